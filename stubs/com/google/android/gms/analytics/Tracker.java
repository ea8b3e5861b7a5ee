// Stand-in for Google Analytics' Tracker (Google Play services), which can't be had here: it keeps
// the screen name and the last hit it is given and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
	private String namaLayar;
	private Map<String, String> hitTerakhir;

	public void setScreenName(String namaLayar) {
		this.namaLayar = namaLayar;
	}

	public void send(Map<String, String> hit) {
		hitTerakhir = hit;
	}
}
