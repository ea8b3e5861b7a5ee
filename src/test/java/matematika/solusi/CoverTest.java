package matematika.solusi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoverTest {

	@Test
	public void grupMembukaDanMenutupSubTombol() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof AplikasiAnalitik);
		Cover cover = Robolectric.setupActivity(Cover.class);
		Button grup = cover.findViewById(R.id.MainAritmetika);
		Button penjumlahan = cover.findViewById(R.id.Penjumlahan);
		assertEquals(View.GONE, penjumlahan.getVisibility());
		grup.performClick();
		assertEquals(View.VISIBLE, penjumlahan.getVisibility());
		assertEquals(R.drawable.minus, shadowOf(grup.getCompoundDrawables()[2]).getCreatedFromResId());
		grup.performClick();
		assertEquals(View.GONE, penjumlahan.getVisibility());
		assertEquals(R.drawable.plus, shadowOf(grup.getCompoundDrawables()[2]).getCreatedFromResId());
		grup.performClick();
		penjumlahan.performClick();
		Intent berikut = shadowOf(cover).getNextStartedActivity();
		assertEquals(AritmetikaPenjumlahan.class.getName(), berikut.getComponent().getClassName());
	}
}
