// Stand-in for AdMob's AdView (Google Play services), which can't be had here: a plain empty View
// that only keeps what it is given. It shows no ads and calls no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize ukuran;
	private String idIklan;
	private AdRequest permintaan;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize ukuran) {
		this.ukuran = ukuran;
	}

	public void setAdUnitId(String idIklan) {
		this.idIklan = idIklan;
	}

	public void loadAd(AdRequest permintaan) {
		this.permintaan = permintaan;
	}

	public void destroy() {
		permintaan = null;
	}
}
