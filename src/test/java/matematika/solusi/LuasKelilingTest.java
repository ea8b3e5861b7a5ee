package matematika.solusi;

import static matematika.solusi.UjiLayar.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuasKelilingTest {

	// isian: pasangan id kolom dan nilainya
	private Activity hitung(int idGrup, int idTombol, String pilih, Object... isian) {
		return UjiLayar.hitung(buka(idGrup, idTombol), pilih, isian);
	}

	@Test
	public void luasPersegiPanjang() {
		jawaban("40", hitung(R.id.MainLuas, R.id.LSegi4, "PilihLuas", R.id.IsiPanjang4, "8", R.id.IsiLebar4, "5"), R.id.isiwebLPersegi);
		jawaban("8", hitung(R.id.MainLuas, R.id.LSegi4, "PilihPanjang", R.id.IsiLuas4, "40", R.id.IsiLebar4, "5"), R.id.isiwebLPersegi);
		jawaban("3.333333333333", hitung(R.id.MainLuas, R.id.LSegi4, "PilihLebar", R.id.IsiLuas4, "10", R.id.IsiPanjang4, "3"), R.id.isiwebLPersegi);
		salah(hitung(R.id.MainLuas, R.id.LSegi4, "PilihLuas", R.id.IsiPanjang4, "8"), R.id.CeklistPilihanLuasPersegiClass);
	}

	@Test
	public void luasSegiTiga() {
		jawaban("30", hitung(R.id.MainLuas, R.id.LSegi3, "PilihLuas", R.id.IsiAlas3, "10", R.id.IsiTinggi3, "6"), R.id.isiwebLSegitiga);
		jawaban("10", hitung(R.id.MainLuas, R.id.LSegi3, "PilihAlas", R.id.IsiLuas3, "30", R.id.IsiTinggi3, "6"), R.id.isiwebLSegitiga);
		Activity layar = hitung(R.id.MainLuas, R.id.LSegi3, "PilihTinggi", R.id.IsiLuas3, "20", R.id.IsiAlas3, "8");
		assertTrue(halaman(layar, R.id.isiwebLSegitiga).contains("Tinggi = 2 x Luas Alas"));
		jawaban("5", layar, R.id.isiwebLSegitiga);
		salah(hitung(R.id.MainLuas, R.id.LSegi3, "PilihLuas", R.id.IsiAlas3, "10"), R.id.CeklistPilihanLuasSegitigaClass);
	}

	@Test
	public void luasTrapesium() {
		jawaban("40", hitung(R.id.MainLuas, R.id.LTRapesium, "PilihLuas", R.id.IsiAtastr, "6", R.id.IsiBawahtr, "10", R.id.IsiTinggitr, "5"), R.id.isiwebLTr);
		jawaban("6", hitung(R.id.MainLuas, R.id.LTRapesium, "PilihAtas", R.id.IsiLuastr, "40", R.id.IsiBawahtr, "10", R.id.IsiTinggitr, "5"), R.id.isiwebLTr);
		jawaban("10", hitung(R.id.MainLuas, R.id.LTRapesium, "PilihBawah", R.id.IsiLuastr, "40", R.id.IsiAtastr, "6", R.id.IsiTinggitr, "5"), R.id.isiwebLTr);
		jawaban("5", hitung(R.id.MainLuas, R.id.LTRapesium, "PilihTinggi", R.id.IsiLuastr, "40", R.id.IsiAtastr, "6", R.id.IsiBawahtr, "10"), R.id.isiwebLTr);
		salah(hitung(R.id.MainLuas, R.id.LTRapesium, "PilihLuas", R.id.IsiAtastr, "6", R.id.IsiBawahtr, "10"), R.id.CeklistPilihanLuasTrapesiumClass);
	}

	@Test
	public void luasJajaranGenjang() {
		jawaban("60", hitung(R.id.MainLuas, R.id.LJajaranGenjang, "PilihLuas", R.id.IsiAlasJg, "12", R.id.IsiTinggiJg, "5"), R.id.isiwebLJajaranGenjang);
		jawaban("12", hitung(R.id.MainLuas, R.id.LJajaranGenjang, "PilihAlas", R.id.IsiLuasJg, "60", R.id.IsiTinggiJg, "5"), R.id.isiwebLJajaranGenjang);
		jawaban("4", hitung(R.id.MainLuas, R.id.LJajaranGenjang, "PilihTinggi", R.id.IsiLuasJg, "10", R.id.IsiAlasJg, "2.5"), R.id.isiwebLJajaranGenjang);
		salah(hitung(R.id.MainLuas, R.id.LJajaranGenjang, "PilihLuas", R.id.IsiAlasJg, "12"), R.id.CeklistPilihanLuasJajaranGenjangClass);
	}

	@Test
	public void luasLingkaran() {
		jawaban("314.2857142857", hitung(R.id.MainLuas, R.id.LLingkaran, "PilihLuas", R.id.IsiLDiameter, "20"), R.id.isiwebLLingkaran);
		jawaban("28", hitung(R.id.MainLuas, R.id.LLingkaran, "PilihDiameter", R.id.IsiLuasLingkaran, "616"), R.id.isiwebLLingkaran);
		salah(hitung(R.id.MainLuas, R.id.LLingkaran, "PilihLuas"), R.id.CeklistPilihanLuasLingkaranClass);
	}

	@Test
	public void kelilingSegiEmpat() {
		jawaban("26", hitung(R.id.MainKeliling, R.id.KSegi4, "PilihKeliling", R.id.IsiPanjang4k, "8", R.id.IsiLebar4k, "5"), R.id.isiwebKPersegi);
		jawaban("8", hitung(R.id.MainKeliling, R.id.KSegi4, "PilihPanjang", R.id.IsiKeliling4, "26", R.id.IsiLebar4k, "5"), R.id.isiwebKPersegi);
		jawaban("3.5", hitung(R.id.MainKeliling, R.id.KSegi4, "PilihLebar", R.id.IsiKeliling4, "15", R.id.IsiPanjang4k, "4"), R.id.isiwebKPersegi);
		salah(hitung(R.id.MainKeliling, R.id.KSegi4, "PilihKeliling", R.id.IsiPanjang4k, "8"), R.id.CeklistPilihanKelilingPersegiClass);
	}

	@Test
	public void kelilingSegiTiga() {
		jawaban("12", hitung(R.id.MainKeliling, R.id.KSegi3, "PilihKeliling", R.id.IsiSisiDatar3, "3", R.id.IsiSisiTegak3, "4", R.id.IsiSisiMiring3, "5"), R.id.isiwebKSegitiga);
		jawaban("3", hitung(R.id.MainKeliling, R.id.KSegi3, "PilihSisiDatar", R.id.IsiKeliling3, "12", R.id.IsiSisiTegak3, "4", R.id.IsiSisiMiring3, "5"), R.id.isiwebKSegitiga);
		jawaban("8", hitung(R.id.MainKeliling, R.id.KSegi3, "PilihSisiTegak", R.id.IsiKeliling3, "24", R.id.IsiSisiDatar3, "6", R.id.IsiSisiMiring3, "10"), R.id.isiwebKSegitiga);
		jawaban("5", hitung(R.id.MainKeliling, R.id.KSegi3, "PilihSisiMiring", R.id.IsiKeliling3, "12", R.id.IsiSisiDatar3, "3", R.id.IsiSisiTegak3, "4"), R.id.isiwebKSegitiga);
		salah(hitung(R.id.MainKeliling, R.id.KSegi3, "PilihKeliling", R.id.IsiSisiDatar3, "3", R.id.IsiSisiTegak3, "4"), R.id.CeklistPilihanKelilingSegitigaClass);
	}

	@Test
	public void kelilingLingkaran() {
		jawaban("44", hitung(R.id.MainKeliling, R.id.KLingkaran, "PilihKeliling", R.id.IsiKDiameter, "14"), R.id.isiwebKLingkaran);
		jawaban("14", hitung(R.id.MainKeliling, R.id.KLingkaran, "PilihDiameter", R.id.IsiKelilingLingkaran, "44"), R.id.isiwebKLingkaran);
		jawaban("7", hitung(R.id.MainKeliling, R.id.KLingkaran, "PilihDiameter", R.id.IsiKelilingLingkaran, "22"), R.id.isiwebKLingkaran);
		salah(hitung(R.id.MainKeliling, R.id.KLingkaran, "PilihKeliling"), R.id.CeklistPilihanKelilingLingkaranClass);
	}
}
