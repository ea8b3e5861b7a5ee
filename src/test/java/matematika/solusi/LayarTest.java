package matematika.solusi;

import static matematika.solusi.UjiLayar.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayarTest {

	// grup Cover, tombol layar, extra yang dibawa Kembali ke Cover
	private static final Object[][] LAYAR = {
		{R.id.MainPerbandingan, R.id.DataPerbandingan, "Perbandingan"}, {R.id.MainPerbandingan, R.id.DataSkala, "Perbandingan"},
		{R.id.MainAritmetika, R.id.Penjumlahan, "Aritmetika"}, {R.id.MainAritmetika, R.id.Pengurangan, "Aritmetika"},
		{R.id.MainAritmetika, R.id.Perkalian, "Aritmetika"}, {R.id.MainAritmetika, R.id.Pembagian, "Aritmetika"},
		{R.id.MainAritmetikaSosial, R.id.Brutto, "AritmetikaSosial"}, {R.id.MainAritmetikaSosial, R.id.Keuntungan, "AritmetikaSosial"},
		{R.id.MainAritmetikaSosial, R.id.Diskon, "AritmetikaSosial"}, {R.id.MainAritmetikaSosial, R.id.Bunga, "AritmetikaSosial"},
		{R.id.MainLuas, R.id.LSegi4, "Luas"}, {R.id.MainLuas, R.id.LSegi3, "Luas"}, {R.id.MainLuas, R.id.LTRapesium, "Luas"},
		{R.id.MainLuas, R.id.LJajaranGenjang, "Luas"}, {R.id.MainLuas, R.id.LLingkaran, "Luas"},
		{R.id.MainKeliling, R.id.KSegi4, "Keliling"}, {R.id.MainKeliling, R.id.KSegi3, "Keliling"}, {R.id.MainKeliling, R.id.KLingkaran, "Keliling"},
		{R.id.MainSatuan, R.id.SatuanPanjang, "Satuan"}, {R.id.MainSatuan, R.id.SatuanLuas, "Satuan"}, {R.id.MainSatuan, R.id.SatuanBerat, "Satuan"},
		{R.id.MainFaktor, R.id.FPB, "Faktor"}, {R.id.MainFaktor, R.id.KPK, "Faktor"},
		{R.id.MainVolume, R.id.VBalok, "Volume"}, {R.id.MainVolume, R.id.VLimasSegi3, "Volume"}, {R.id.MainVolume, R.id.VPrismaSegi3, "Volume"},
		{R.id.MainVolume, R.id.VTabung, "Volume"}, {R.id.MainVolume, R.id.VKerucut, "Volume"}, {R.id.MainVolume, R.id.VLingkaran, "Volume"},
		{R.id.MainPecah, R.id.PJumlah, "Pecahan"}, {R.id.MainPecah, R.id.PKurang, "Pecahan"}, {R.id.MainPecah, R.id.PKali, "Pecahan"},
		{R.id.MainPecah, R.id.PBagi, "Pecahan"},
		{R.id.MainPersamaanLinier, R.id.Linier1, "PersamaanLinier"}, {R.id.MainPersamaanLinier, R.id.Linier2, "PersamaanLinier"},
		{R.id.MainPersamaanLinier, R.id.Linier3, "PersamaanLinier"}, {R.id.MainPersamaanLinier, R.id.Linier4, "PersamaanLinier"},
	};

	@Test
	public void setiapLayarTerbukaPanelnyaBekerjaDanKembaliKeGrupnya() {
		for (Object[] l : LAYAR) {
			Activity layar = buka((Integer) l[0], (Integer) l[1]);
			String nama = layar.getClass().getSimpleName();
			for (Method m : layar.getClass().getMethods()) {
				String panel = m.getName();
				if (panel.endsWith("About") || panel.startsWith("Help") && !panel.endsWith("Ok")) {
					klik(layar, panel);
					assertEquals(nama + " " + panel, View.GONE, layar.findViewById(R.id.Body).getVisibility());
					klik(layar, panel.endsWith("About") ? panel.replace("About", "Ok") : panel + "Ok");
					assertEquals(nama + " " + panel, View.VISIBLE, layar.findViewById(R.id.Body).getVisibility());
				}
			}
			klik(layar, "KembaliKlik");
			Intent kembali = shadowOf(layar).getNextStartedActivity();
			assertEquals(nama, Cover.class.getName(), kembali.getComponent().getClassName());
			Cover cover = Robolectric.buildActivity(Cover.class, kembali).setup().get();
			assertEquals(nama, View.VISIBLE, cover.findViewById((Integer) l[1]).getVisibility());
			layar.onBackPressed();
			assertEquals(nama, l[2], shadowOf(layar).getNextStartedActivity().getExtras().keySet().iterator().next());
		}
	}

	@Test
	public void keyboardVirtualMengetikDanTersembunyi() throws Exception {
		Activity layar = buka(R.id.MainAritmetika, R.id.Penjumlahan);
		EditText isian = layar.findViewById(R.id.isiPenjumlahan);
		KeyboardView keyboard = layar.findViewById(R.id.keyboardview);
		assertEquals(View.GONE, keyboard.getVisibility());
		long t = SystemClock.uptimeMillis();
		isian.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		isian.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(View.VISIBLE, keyboard.getVisibility());
		Method ambil = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
		ambil.setAccessible(true);
		KeyboardView.OnKeyboardActionListener pendengar = (KeyboardView.OnKeyboardActionListener) ambil.invoke(keyboard);
		for (String tombol : new String[] {"2", "+", "3", "3"}) {
			for (Keyboard.Key k : keyboard.getKeyboard().getKeys()) {
				if (tombol.equals(String.valueOf(k.label))) {
					pendengar.onKey(k.codes[0], k.codes);
				}
			}
		}
		pendengar.onKey(Keyboard.KEYCODE_DELETE, null);
		assertEquals("2+3", isian.getText().toString());
		klik(layar, "Hitung");
		assertEquals(View.GONE, keyboard.getVisibility());
		jawaban("5", layar, R.id.isiwebjumlah);
	}
}
