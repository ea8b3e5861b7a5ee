package matematika.solusi;

import static matematika.solusi.UjiLayar.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumeSatuanTest {

	// memilih pekerjaan lewat panel Pilihan, mengisi pasangan (id, nilai), lalu Hitung
	// V = luas alas x tinggi
	private void alasKaliTinggi(int idTombol, int v, int a, int t, int web, int panel, String alas, String tinggi, String volume) {
		Activity layar = buka(R.id.MainVolume, idTombol);
		jawaban(volume, hitung(layar, "PilihVolume", a, alas, t, tinggi), web);
		jawaban("12", hitung(layar, "PilihLuasAlas", v, "60", t, "5"), web);
		jawaban("7.5", hitung(layar, "PilihTinggi", v, "45", a, "6"), web);
		salah(hitung(layar, "PilihVolume", t, "5"), panel);
	}

	// V = 1/3 x luas alas x tinggi
	private void sepertiga(int idTombol) {
		Activity layar = buka(R.id.MainVolume, idTombol);
		int web = R.id.isiwebVLimas3;
		jawaban("12", hitung(layar, "PilihLuasAlas", R.id.IsiVolumeL3, "20", R.id.IsiTinggiL3, "5"), web);
		assertTrue(halaman(layar, web).contains("= 60 5"));
		jawaban("5", hitung(layar, "PilihTinggi", R.id.IsiVolumeL3, "20", R.id.IsiLuasAlasL3, "12"), web);
		assertTrue(halaman(layar, web).contains("Tinggi = 3 x Volume Luas Alas"));
		jawaban("19.99999999998", hitung(layar, "PilihVolume", R.id.IsiLuasAlasL3, "12", R.id.IsiTinggiL3, "5"), web);
		salah(hitung(layar, "PilihVolume", R.id.IsiLuasAlasL3, "12"), R.id.CeklistPilihanVolumeLimasSegi3Class);
	}

	// mengetik nilai, menekan tombol satuan, lalu membaca hasil
	private void ubah(Activity layar, int idIsi, int idTempat, String nilai, String harapan, String... tombol) {
		isi(layar, idIsi, nilai);
		for (String t : tombol) {
			klik(layar, t);
		}
		assertEquals(harapan, ((TextView) layar.findViewById(idTempat)).getText().toString());
	}

	private void terpilih(Activity layar, int idTombol, int latar) {
		assertEquals(latar, shadowOf(layar.findViewById(idTombol).getBackground()).getCreatedFromResId());
	}

	@Test
	public void balok() {
		alasKaliTinggi(R.id.VBalok, R.id.IsiVolumeBalok, R.id.IsiLuasAlas4, R.id.IsiTinggi4, R.id.isiwebVBalok,
				R.id.CeklistPilihanVolumeBalokClass, "12", "5", "60");
	}

	@Test
	public void prismaSegi3() {
		alasKaliTinggi(R.id.VPrismaSegi3, R.id.IsiVolumeP3, R.id.IsiLuasAlasP3, R.id.IsiTinggiP3, R.id.isiwebVPrisma3,
				R.id.CeklistPilihanVolumePrismaSegi3Class, "15", "8", "120");
	}

	@Test
	public void tabung() {
		alasKaliTinggi(R.id.VTabung, R.id.IsiVolumeTabung, R.id.IsiLuasAlasTabung, R.id.IsiTinggiTabung, R.id.isiwebVTabung,
				R.id.CeklistPilihanVolumeTabungClass, "154", "10", "1540");
	}

	@Test
	public void limasSegi3() {
		sepertiga(R.id.VLimasSegi3);
	}

	@Test
	public void kerucut() {
		sepertiga(R.id.VKerucut);
	}

	@Test
	public void bola() {
		Activity layar = buka(R.id.MainVolume, R.id.VLingkaran);
		int web = R.id.isiwebVLingkaran;
		jawaban("Volume = 4.190476190475", hitung(layar, "PilihVolume", R.id.IsiVDiameter, "2"), web);
		jawaban("6", hitung(layar, "PilihDiameter", R.id.IsiVolumeLingkaran, "113.142857142857"), web);
		assertTrue(halaman(layar, web).contains("3 x Volume"));
		assertTrue(halaman(layar, web).contains("= 339.428571428571 12.571428571428"));
		salah(hitung(layar, "PilihVolume"), R.id.CeklistPilihanKelilingLingkaranClass);
	}

	@Test
	public void satuanPanjang() {
		Activity layar = buka(R.id.MainSatuan, R.id.SatuanPanjang);
		int i = R.id.isiSatuanPanjang, t = R.id.tempatSatuanPanjang;
		ubah(layar, i, t, "2.5", "2500", "KM1");
		terpilih(layar, R.id.KM1, R.drawable.tomboltab1b);
		terpilih(layar, R.id.M1, R.drawable.tomboltab1a);
		ubah(layar, i, t, "150", "1.5", "CM1");
		ubah(layar, i, t, "1234", "0.1234", "MM1", "DaM2");
		terpilih(layar, R.id.DAM2, R.drawable.tomboltab2b);
		terpilih(layar, R.id.M2, R.drawable.tomboltab2a);
		ubah(layar, i, t, "", "0");
	}

	@Test
	public void satuanLuas() {
		Activity layar = buka(R.id.MainSatuan, R.id.SatuanLuas);
		int i = R.id.isiSatuanLuas, t = R.id.tempatSatuanLuas;
		ubah(layar, i, t, "2", "20000", "CM2");
		terpilih(layar, R.id.CM22, R.drawable.tomboltab2b);
		terpilih(layar, R.id.M22, R.drawable.tomboltab2a);
		ubah(layar, i, t, "250", "2.5", "DM1", "M2");
		terpilih(layar, R.id.DM12, R.drawable.tomboltab1b);
		ubah(layar, i, t, "", "0");
	}

	@Test
	public void satuanBerat() {
		Activity layar = buka(R.id.MainSatuan, R.id.SatuanBerat);
		int i = R.id.isiSatuanBerat, t = R.id.tempatSatuanBerat;
		ubah(layar, i, t, "2.5", "2500", "KG1");
		terpilih(layar, R.id.KG1, R.drawable.tomboltab1b);
		terpilih(layar, R.id.G1, R.drawable.tomboltab1a);
		ubah(layar, i, t, "750", "0.75", "G1", "KG2");
		terpilih(layar, R.id.KG2, R.drawable.tomboltab2b);
		ubah(layar, i, t, "", "0");
	}
}
