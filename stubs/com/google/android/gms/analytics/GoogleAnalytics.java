// Stand-in for Google Analytics (Google Play services), which can't be had here: one instance a
// process that counts the activities it is told of and reports nothing anywhere.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private int aktivitasBerjalan;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public void reportActivityStart(Activity activity) {
		aktivitasBerjalan++;
	}

	public void reportActivityStop(Activity activity) {
		aktivitasBerjalan--;
	}
}
