// Stand-in for AdMob's AdRequest (Google Play services), which can't be had here: it only keeps
// the test devices that it is built with and is sent nowhere.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	private final List<String> perangkatUji;

	private AdRequest(List<String> perangkatUji) {
		this.perangkatUji = perangkatUji;
	}

	public static final class Builder {
		private final List<String> perangkatUji = new ArrayList<String>();

		public Builder addTestDevice(String idPerangkat) {
			perangkatUji.add(idPerangkat);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(perangkatUji);
		}
	}
}
