package matematika.solusi;

import static matematika.solusi.UjiLayar.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerbandinganLinearTest {

	private Activity hitung(int idGrup, int idTombol, String pilih, int idIsian1, String isian1, int idIsian2, String isian2) {
		return UjiLayar.hitung(buka(idGrup, idTombol), pilih, idIsian1, isian1, idIsian2, isian2);
	}

	// layar Linear: iklan di kotak uji, lalu dua isian dan Hitung
	private Activity linear(int idTombol, int idIsian1, String isian1, int idIsian2, String isian2) {
		Activity layar = hitung(R.id.MainPersamaanLinier, idTombol, null, idIsian1, isian1, idIsian2, isian2);
		assertTrue(((ViewGroup) layar.findViewById(R.id.uji)).getChildAt(0) instanceof AdView);
		return layar;
	}

	@Test
	public void perbandingan() {
		jawaban("B = 9", hitung(R.id.MainPerbandingan, R.id.DataPerbandingan, "PilihAB", R.id.isiA, "6", R.id.isiPerbandingan, "2:3"), R.id.isiwebPerbandingan);
		Activity layar = hitung(R.id.MainPerbandingan, R.id.DataPerbandingan, "PilihAB", R.id.isiA, "2B+3", R.id.isiPerbandingan, "3:2");
		assertTrue(halaman(layar, R.id.isiwebPerbandingan).contains("B = -6"));
		jawaban("A = -9", layar, R.id.isiwebPerbandingan);
		jawaban("A = 6", hitung(R.id.MainPerbandingan, R.id.DataPerbandingan, "PilihBA", R.id.isiB, "9", R.id.isiPerbandingan, "2:3"), R.id.isiwebPerbandingan);
		salah(hitung(R.id.MainPerbandingan, R.id.DataPerbandingan, "PilihAB", R.id.isiA, "", R.id.isiPerbandingan, "2:3"), R.id.CeklistPerbandinganClass);
		salah(hitung(R.id.MainPerbandingan, R.id.DataPerbandingan, "PilihBA", R.id.isiB, "3B+1", R.id.isiPerbandingan, "2:3"), R.id.CeklistPerbandinganClass);
	}

	@Test
	public void skala() {
		jawaban("1 : 100000", hitung(R.id.MainPerbandingan, R.id.DataSkala, "PilihSkala", R.id.IsiJarakSebenarnya, "500000", R.id.IsiJarakPeta, "5"), R.id.isiwebVLimas3);
		jawaban("400000", hitung(R.id.MainPerbandingan, R.id.DataSkala, "PilihJarakSebenarnya", R.id.IsiSkala, "1:100000", R.id.IsiJarakPeta, "4"), R.id.isiwebVLimas3);
		jawaban("6", hitung(R.id.MainPerbandingan, R.id.DataSkala, "PilihJarakPeta", R.id.IsiSkala, "1:250", R.id.IsiJarakSebenarnya, "1500"), R.id.isiwebVLimas3);
		salah(hitung(R.id.MainPerbandingan, R.id.DataSkala, "PilihSkala", R.id.IsiJarakSebenarnya, "500000", R.id.IsiJarakPeta, ""), R.id.CeklistPilihanSkalaClass);
	}

	@Test
	public void linear1() {
		jawaban("y = 2x - 1", linear(R.id.Linier1, R.id.isiTitik1, "2,3", R.id.isiTitik2, "4,7"), R.id.isiwebLinear1);
		jawaban("2y = 1x + 1", linear(R.id.Linier1, R.id.isiTitik1, "1,1", R.id.isiTitik2, "3,2"), R.id.isiwebLinear1);
		salah(linear(R.id.Linier1, R.id.isiTitik1, "2,3", R.id.isiTitik2, "2,3"), R.id.AlarmLinear1);
		salah(linear(R.id.Linier1, R.id.isiTitik1, "2,3", R.id.isiTitik2, "2,5"), R.id.AlarmLinear1);
	}

	@Test
	public void linear2() {
		jawaban("y = 2x + 1", linear(R.id.Linier2, R.id.isiGradien, "2", R.id.isiTitik2, "1,3"), R.id.isiwebLinear2);
		jawaban("2y = 1x - 2", linear(R.id.Linier2, R.id.isiGradien, "1/2", R.id.isiTitik2, "4,1"), R.id.isiwebLinear2);
		salah(linear(R.id.Linier2, R.id.isiGradien, "", R.id.isiTitik2, "1,3"), R.id.AlarmLinear2);
		salah(linear(R.id.Linier2, R.id.isiGradien, "1/", R.id.isiTitik2, "1,3"), R.id.AlarmLinear2);
		// gradien diketik terakhir: keyboard gradien ikut tersembunyi setelah Hitung
		Activity layar = buka(R.id.MainPersamaanLinier, R.id.Linier2);
		isi(layar, R.id.isiTitik2, "3,4");
		layar.findViewById(R.id.isiGradien).requestFocus();
		isi(layar, R.id.isiGradien, "-2");
		assertEquals(View.VISIBLE, layar.findViewById(R.id.keyboardview1).getVisibility());
		klik(layar, "Hitung");
		assertEquals(View.GONE, layar.findViewById(R.id.keyboardview1).getVisibility());
		jawaban("y = -2x + 10", layar, R.id.isiwebLinear2);
	}

	@Test
	public void linear3() {
		jawaban("-2y = 1x - 6", linear(R.id.Linier3, R.id.isiPersamaan, "y=2x+3", R.id.isiTitik1a, "4,1"), R.id.isiwebLinear3);
		jawaban("y = 1x + 1", linear(R.id.Linier3, R.id.isiPersamaan, "x+y=5", R.id.isiTitik1a, "1,2"), R.id.isiwebLinear3);
		salah(linear(R.id.Linier3, R.id.isiPersamaan, "y=3", R.id.isiTitik1a, "4,1"), R.id.AlarmLinear3);
	}

	@Test
	public void linear4() {
		jawaban("x = 3 dan y = 2.", linear(R.id.Linier4, R.id.isiPersamaan1, "x+y=5", R.id.isiPersamaan2, "x-y=1"), R.id.isiwebLinear4);
		Activity layar = linear(R.id.Linier4, R.id.isiPersamaan1, "3x+4y=10", R.id.isiPersamaan2, "2x+6y=8");
		jawaban("x = 2.8 dan y = 0.4.", layar, R.id.isiwebLinear4);
		assertTrue(halaman(layar, R.id.isiwebLinear4).contains("Persamaan 1 = -3x+10=4y"));
		jawaban("titik potong. -0.666666666667 = -0.666666666667", linear(R.id.Linier4, R.id.isiPersamaan1, "2x+3y=6", R.id.isiPersamaan2, "4x+6y=12"), R.id.isiwebLinear4);
		jawaban("x = -1 dan y = -3.", linear(R.id.Linier4, R.id.isiPersamaan1, "x+y-1=-5", R.id.isiPersamaan2, "x-y=2"), R.id.isiwebLinear4);
		jawaban("x = 2 dan y = 2.", linear(R.id.Linier4, R.id.isiPersamaan1, "1/2x+y=3", R.id.isiPersamaan2, "x-y=0"), R.id.isiwebLinear4);
		salah(linear(R.id.Linier4, R.id.isiPersamaan1, "", R.id.isiPersamaan2, "x-y=1"), R.id.AlarmLinear4);
	}
}
