package matematika.solusi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

// Alat bantu tes: membuka layar seperti Cover membukanya dan menekan tombol lewat android:onClick.
public class UjiLayar {

	// membuka Cover, menekan tombol grup lalu tombol layar, dan membuat layar dari intent Cover
	public static Activity buka(int idGrup, int idTombol) {
		Cover cover = Robolectric.setupActivity(Cover.class);
		cover.findViewById(idGrup).performClick();
		cover.findViewById(idTombol).performClick();
		Intent intent = shadowOf(cover).getNextStartedActivity();
		try {
			Class<? extends Activity> kelas = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(kelas, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static void isi(Activity layar, int id, String teks) {
		((EditText) layar.findViewById(id)).setText(teks);
	}

	// menekan tombol yang memanggil metode ini lewat android:onClick
	public static void klik(Activity layar, String metode) {
		View tombol = cariTombol(layar.getWindow().getDecorView(), metode);
		assertNotNull("tidak ada tombol untuk " + metode, tombol);
		tombol.performClick();
	}

	private static View cariTombol(View v, String metode) {
		View.OnClickListener pendengar = shadowOf(v).getOnClickListener();
		if (pendengar != null && metode.equals(namaMetode(pendengar))) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View hasil = cariTombol(((ViewGroup) v).getChildAt(i), metode);
				if (hasil != null) {
					return hasil;
				}
			}
		}
		return null;
	}

	private static String namaMetode(View.OnClickListener pendengar) {
		try {
			Field f = pendengar.getClass().getDeclaredField("mMethodName");
			f.setAccessible(true);
			return (String) f.get(pendengar);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	// memilih pilihan bila ada, mengisi isian (id, teks, id, teks, ...) lalu menekan Hitung
	public static Activity hitung(Activity layar, String pilih, Object... isian) {
		if (pilih != null) {
			klik(layar, "Pilihan");
			klik(layar, pilih);
		}
		for (int i = 0; i < isian.length; i += 2) {
			isi(layar, (Integer) isian[i], (String) isian[i + 1]);
		}
		klik(layar, "Hitung");
		return layar;
	}

	// teks halaman solusi terakhir, tanpa tag
	public static String halaman(Activity layar, int idWeb) {
		WebView web = layar.findViewById(idWeb);
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		return html.replaceAll("<[^>]*(>|$)", " ").replace("&nbsp;", " ").replaceAll("\\s+", " ").trim();
	}

	// baris terakhir halaman solusi berakhir dengan jawaban ini
	public static void jawaban(String harapan, Activity layar, int idWeb) {
		String teks = halaman(layar, idWeb);
		int awal = teks.length() - harapan.length();
		assertTrue(teks, teks.endsWith(harapan) && (awal == 0 || " =".indexOf(teks.charAt(awal - 1)) >= 0));
	}

	// panel kesalahan tampil, Header/Body/Footer tersembunyi, dan Lanjutkan mengembalikan layar
	public static void salah(Activity layar, int idPanel) {
		assertEquals(View.VISIBLE, layar.findViewById(idPanel).getVisibility());
		assertEquals(View.GONE, layar.findViewById(R.id.Header).getVisibility());
		assertEquals(View.GONE, layar.findViewById(R.id.Body).getVisibility());
		assertEquals(View.GONE, layar.findViewById(R.id.Footer).getVisibility());
		klik(layar, "Lanjutkan");
		assertEquals(View.GONE, layar.findViewById(idPanel).getVisibility());
		assertEquals(View.VISIBLE, layar.findViewById(R.id.Body).getVisibility());
	}
}
