package matematika.solusi;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CoverTest {

	@Test
	public void grupMembukaDanMenutupSubTombol() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof AplikasiAnalitik);
		Cover cover = Robolectric.setupActivity(Cover.class);
		Button penjumlahan = cover.findViewById(R.id.Penjumlahan);
		assertEquals(View.GONE, penjumlahan.getVisibility());
		cover.findViewById(R.id.MainAritmetika).performClick();
		assertEquals(View.VISIBLE, penjumlahan.getVisibility());
		cover.findViewById(R.id.MainAritmetika).performClick();
		assertEquals(View.GONE, penjumlahan.getVisibility());
		cover.findViewById(R.id.MainAritmetika).performClick();
		penjumlahan.performClick();
		Intent berikut = Shadows.shadowOf(cover).getNextStartedActivity();
		assertEquals(AritmetikaPenjumlahan.class.getName(), berikut.getComponent().getClassName());
	}
}
