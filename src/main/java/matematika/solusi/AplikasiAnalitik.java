package matematika.solusi;

import java.util.HashMap;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

public class AplikasiAnalitik extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	private HashMap<TrackerName, Tracker> daftarTracker = new HashMap<TrackerName, Tracker>();

	public synchronized Tracker getTracker(TrackerName nama) {
		if (!daftarTracker.containsKey(nama)) {
			daftarTracker.put(nama, new Tracker());
		}
		return daftarTracker.get(nama);
	}
}
