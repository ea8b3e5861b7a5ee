package matematika.solusi;

import static matematika.solusi.UjiLayar.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaktorPecahanTest {

	private Activity hitung(int idGrup, int idTombol, int idIsian, String soal) {
		return UjiLayar.hitung(buka(idGrup, idTombol), null, idIsian, soal);
	}

	// jawaban tanpa tanda minus di depannya
	private void hasil(String harapan, Activity layar, int idWeb) {
		jawaban("= " + harapan, layar, idWeb);
	}

	private void memuat(String harapan, Activity layar, int idWeb) {
		String teks = halaman(layar, idWeb);
		assertTrue(teks, teks.contains(harapan));
	}

	@Test
	public void fpb() {
		Activity layar = hitung(R.id.MainFaktor, R.id.FPB, R.id.isiFPB, "12,18");
		memuat("FPB = 2 x 3", layar, R.id.isiwebFPB);
		hasil("6", layar, R.id.isiwebFPB);
		hasil("12", hitung(R.id.MainFaktor, R.id.FPB, R.id.isiFPB, "24,36,60"), R.id.isiwebFPB);
		salah(hitung(R.id.MainFaktor, R.id.FPB, R.id.isiFPB, " "), R.id.CeklistPilihanFPBClass);
		salah(hitung(R.id.MainFaktor, R.id.FPB, R.id.isiFPB, ""), R.id.CeklistPilihanFPBClass);
	}

	@Test
	public void kpk() {
		Activity layar = hitung(R.id.MainFaktor, R.id.KPK, R.id.isiKPK, "12,18");
		memuat("KPK = 2 x 2 x 3 x 3", layar, R.id.isiwebKPK);
		hasil("36", layar, R.id.isiwebKPK);
		hasil("120", hitung(R.id.MainFaktor, R.id.KPK, R.id.isiKPK, "6,8,10"), R.id.isiwebKPK);
		salah(hitung(R.id.MainFaktor, R.id.KPK, R.id.isiKPK, ""), R.id.CeklistPilihanKPKClass);
	}

	@Test
	public void pecahTambah() {
		hasil("0.833333333333", hitung(R.id.MainPecah, R.id.PJumlah, R.id.isiPecahTambah, "1/2+1/3"), R.id.isiwebPecahTambah);
		hasil("0.25", hitung(R.id.MainPecah, R.id.PJumlah, R.id.isiPecahTambah, "1/2+?=3/4"), R.id.isiwebPecahTambah);
		hasil("0.25", hitung(R.id.MainPecah, R.id.PJumlah, R.id.isiPecahTambah, "1/4=-?+1/2"), R.id.isiwebPecahTambah);
		salah(hitung(R.id.MainPecah, R.id.PJumlah, R.id.isiPecahTambah, ""), R.id.CeklistPilihanPecahTambahClass);
		salah(hitung(R.id.MainPecah, R.id.PJumlah, R.id.isiPecahTambah, "a/2+1/4"), R.id.CeklistPilihanPecahTambahClass);
	}

	@Test
	public void pecahKurang() {
		hasil("0.166666666667", hitung(R.id.MainPecah, R.id.PKurang, R.id.isiPecahKurang, "1/2-1/3"), R.id.isiwebPecahKurang);
		hasil("0.833333333333", hitung(R.id.MainPecah, R.id.PKurang, R.id.isiPecahKurang, "?-1/3=1/2"), R.id.isiwebPecahKurang);
		hasil("0.166666666667", hitung(R.id.MainPecah, R.id.PKurang, R.id.isiPecahKurang, "1/2-?=1/3"), R.id.isiwebPecahKurang);
		hasil("0.25", hitung(R.id.MainPecah, R.id.PKurang, R.id.isiPecahKurang, "1/4-1/2=-?"), R.id.isiwebPecahKurang);
		hasil("0.25", hitung(R.id.MainPecah, R.id.PKurang, R.id.isiPecahKurang, "1/4=-?+1/2"), R.id.isiwebPecahKurang);
		salah(hitung(R.id.MainPecah, R.id.PKurang, R.id.isiPecahKurang, "1/2+1/3=1/4"), R.id.CeklistPilihanPecahKurangClass);
	}

	@Test
	public void pecahKali() {
		hasil("0.375", hitung(R.id.MainPecah, R.id.PKali, R.id.isiPecahKali, "1/2x3/4"), R.id.isiwebPecahKali);
		hasil("1.5", hitung(R.id.MainPecah, R.id.PKali, R.id.isiPecahKali, "1/2x?=3/4"), R.id.isiwebPecahKali);
		salah(hitung(R.id.MainPecah, R.id.PKali, R.id.isiPecahKali, ""), R.id.CeklistPilihanPecahKaliClass);
	}

	@Test
	public void pecahBagi() {
		hasil("1.5", hitung(R.id.MainPecah, R.id.PBagi, R.id.isiPecahBagi, "3/4:1/2"), R.id.isiwebPecahBagi);
		hasil("0.666666666667", hitung(R.id.MainPecah, R.id.PBagi, R.id.isiPecahBagi, "1/2:?=3/4"), R.id.isiwebPecahBagi);
		salah(hitung(R.id.MainPecah, R.id.PBagi, R.id.isiPecahBagi, ""), R.id.CeklistPilihanPecahBagiClass);
	}
}
