package matematika.solusi;

import static matematika.solusi.UjiLayar.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AritmetikaTest {

	private Activity hitung(int idTombol, int idIsian, String soal) {
		return UjiLayar.hitung(buka(R.id.MainAritmetika, idTombol), null, idIsian, soal);
	}

	private Activity sosial(int idTombol, String pilihan, int[] idIsian, String... nilai) {
		Activity layar = buka(R.id.MainAritmetikaSosial, idTombol);
		if (pilihan != null) {
			klik(layar, "Pilihan");
			klik(layar, pilihan);
		}
		for (int i = 0; i < idIsian.length; i++) {
			isi(layar, idIsian[i], nilai[i]);
		}
		klik(layar, "Hitung");
		return layar;
	}

	@Test
	public void penjumlahan() {
		jawaban("5", hitung(R.id.Penjumlahan, R.id.isiPenjumlahan, "2+3"), R.id.isiwebjumlah);
		jawaban("2", hitung(R.id.Penjumlahan, R.id.isiPenjumlahan, "?+3=5"), R.id.isiwebjumlah);
		jawaban("2", hitung(R.id.Penjumlahan, R.id.isiPenjumlahan, "5=?+3"), R.id.isiwebjumlah);
		salah(hitung(R.id.Penjumlahan, R.id.isiPenjumlahan, "2+3=5"), R.id.CeklistPilihanPenjumlahanClass);
	}

	@Test
	public void pengurangan() {
		jawaban("6", hitung(R.id.Pengurangan, R.id.isiPengurangan, "10-4"), R.id.isiwebkurang);
		jawaban("8", hitung(R.id.Pengurangan, R.id.isiPengurangan, "?-3=5"), R.id.isiwebkurang);
		jawaban("6", hitung(R.id.Pengurangan, R.id.isiPengurangan, "4=10-?"), R.id.isiwebkurang);
		jawaban("6", hitung(R.id.Pengurangan, R.id.isiPengurangan, "10-?=4"), R.id.isiwebkurang);
		salah(hitung(R.id.Pengurangan, R.id.isiPengurangan, "10-a"), R.id.CeklistPilihanPenguranganClass);
	}

	@Test
	public void perkalian() {
		jawaban("6", hitung(R.id.Perkalian, R.id.isiPerkalian, "2x3"), R.id.isiwebjumlah);
		jawaban("3", hitung(R.id.Perkalian, R.id.isiPerkalian, "?x4=12"), R.id.isiwebjumlah);
		salah(hitung(R.id.Perkalian, R.id.isiPerkalian, "2xa"), R.id.CeklistPilihanPerkalianClass);
		// pengali ? bernilai nol, di ruas kiri dan di ruas kanan
		salah(hitung(R.id.Perkalian, R.id.isiPerkalian, "?x0=5"), R.id.CeklistPilihanPerkalianClass);
		salah(hitung(R.id.Perkalian, R.id.isiPerkalian, "5=?x0"), R.id.CeklistPilihanPerkalianClass);
	}

	@Test
	public void pembagian() {
		jawaban("3", hitung(R.id.Pembagian, R.id.isiPembagian, "12:4"), R.id.isiwebpembagian);
		jawaban("3.5", hitung(R.id.Pembagian, R.id.isiPembagian, "7:2"), R.id.isiwebpembagian);
		salah(hitung(R.id.Pembagian, R.id.isiPembagian, "12:?=4"), R.id.CeklistPilihanPembagianClass);
	}

	@Test
	public void brutto() {
		Activity layar = buka(R.id.MainAritmetikaSosial, R.id.Brutto);
		assertEquals(View.GONE, layar.findViewById(R.id.Brutto).getVisibility());
		assertEquals("Brutto", ((Button) layar.findViewById(R.id.pilihanBrutto)).getText().toString());
		int[] tarraNetto = {R.id.isiTarra, R.id.isiNetto};
		jawaban("50", sosial(R.id.Brutto, null, tarraNetto, "5", "45"), R.id.isiwebBrutto);
		jawaban("5", sosial(R.id.Brutto, "PilihTarra", new int[] {R.id.isiBrutto, R.id.isiNetto}, "50", "45"), R.id.isiwebBrutto);
		jawaban("45", sosial(R.id.Brutto, "PilihNetto", new int[] {R.id.isiBrutto, R.id.isiTarra}, "50", "5"), R.id.isiwebBrutto);
		salah(sosial(R.id.Brutto, null, tarraNetto, "5", ""), R.id.CeklistPilihanBruttoClass);
	}

	@Test
	public void bunga() {
		int[] saldoBunga = {R.id.isiSaldo, R.id.isiBunga};
		Activity layar = sosial(R.id.Bunga, null, saldoBunga, "1000000", "10");
		assertTrue(halaman(layar, R.id.isiwebUntung).contains("Bunga = 100000 "));
		jawaban("Saldo Akhir = 1100000", layar, R.id.isiwebUntung);
		layar = sosial(R.id.Bunga, null, saldoBunga, "2500", "6.5");
		assertTrue(halaman(layar, R.id.isiwebUntung).contains("= 162.5 "));
		jawaban("2662.5", layar, R.id.isiwebUntung);
		salah(sosial(R.id.Bunga, null, saldoBunga, "", "10"), R.id.CeklistPilihanBungaClass);
	}

	@Test
	public void diskon() {
		int[] hargaDiskon = {R.id.isiHargaJual, R.id.isiDiskon};
		Activity layar = sosial(R.id.Diskon, null, hargaDiskon, "200000", "15");
		assertTrue(halaman(layar, R.id.isiwebDiskon).contains("= 30000 "));
		jawaban("170000", layar, R.id.isiwebDiskon);
		salah(sosial(R.id.Diskon, null, hargaDiskon, "200000", "15%"), R.id.CeklistPilihanDiskonClass);
	}

	@Test
	public void untungRugi() {
		int[] beliJual = {R.id.isiPembelianutung, R.id.isiPenjualan};
		jawaban("Untung = 20000", sosial(R.id.Keuntungan, null, beliJual, "80000", "100000"), R.id.isiwebUntung);
		jawaban("Rugi = 7499.5", sosial(R.id.Keuntungan, null, beliJual, "50000", "42500.5"), R.id.isiwebUntung);
	}
}
