package id.garvilix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import matematika.solusi.AritmetikaPenjumlahan;
import matematika.solusi.Cover;
import matematika.solusi.R;

@RunWith(RobolectricTestRunner.class)
public class LigaReceiverTest {

	private final Context konteks = RuntimeEnvironment.getApplication();
	private final SharedPreferences pref = konteks.getSharedPreferences("id.garvilix.shared_preferences", Context.MODE_PRIVATE);

	private void koneksi(boolean tersambung) {
		NetworkInfo info = tersambung ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
		shadowOf(konteks.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
		konteks.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void mencatatPutusDanSambungSetelahCoverMenyimpanIdAplikasi() {
		koneksi(false);
		koneksi(true);
		assertEquals("", pref.getString("pref_last_state", ""));

		ActivityController<Cover> cover = Robolectric.buildActivity(Cover.class).setup();
		assertEquals("197", pref.getString("pref_app_id", ""));
		koneksi(true);
		assertEquals("connected", pref.getString("pref_last_state", ""));
		// siaran ulang saat tetap tersambung (mis. pindah jaringan) bukan putus
		koneksi(true);
		assertEquals("connected", pref.getString("pref_last_state", ""));
		assertEquals(-1, pref.getLong("pref_last_disconnect", -1));
		koneksi(false);
		assertEquals("disconnected", pref.getString("pref_last_state", ""));
		long putus = pref.getLong("pref_last_disconnect", -1);
		assertTrue(putus > 0);
		koneksi(true);
		assertEquals("connected", pref.getString("pref_last_state", ""));
		assertEquals(putus, pref.getLong("pref_last_disconnect", -1));

		cover.pause();
		cover.resume();
		cover.get().findViewById(R.id.MainAritmetika).performClick();
		cover.get().findViewById(R.id.Penjumlahan).performClick();
		Intent berikut = shadowOf(cover.get()).getNextStartedActivity();
		Robolectric.buildActivity(AritmetikaPenjumlahan.class, berikut).setup();
	}
}
