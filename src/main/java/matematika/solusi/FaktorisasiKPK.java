package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FaktorisasiKPK extends Activity {
	private ProsesString prosesstring; //proses inisialisasi objek prosesstring
	private ProsesBilangan prosesbil; //proses inisialisasi objek prosesangka
	private Campuran campuran = new Campuran(); //proses inisialisasi method umum
	private KeyboardVirtual keys; //proses inisialisasi keyboard virtual
	private EditText isiKPK; //objek id1 menunjukkan unsur yang menjadi input pengguna
	private WebView webview; //objek id2 menunjukkan webview tempat menghasilkan hasil hitungan program
	private WebView IsiwebKeteranganKPK; //keterangan program
	private LinearLayout alarm; //keterangan kesalahan yang muncul menggunakan layout ini
	private LinearLayout Keterangan2; //laman keterangan program
	private LinearLayout iklan; //objek iklan
	private LinearLayout head; //objek head (bagian atas laman - judul laman)
	private LinearLayout body; //objek body (bagian tengah laman - input dan output)
	private LinearLayout foot; //objek foot (bagian bawah laman - keterangan laman)
	private LinearLayout Keterangan3; //keterangan help
	private WebView webhelp; //keterangan help lebih lanjut
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//menghilangkan judul kotak program
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	  	//set laman menjadi layar penuh
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//atur layout
		setContentView(R.layout.faktorisasi_kpk);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		//menentukan file XML yang sesuai
		isiKPK = (EditText) findViewById(R.id.isiKPK);
		//memunculkan file XML agar bisa menjadi Output pengguna
		webview=(WebView) findViewById(R.id.isiwebKPK);
		//class pilihan pada faktorisasi KPK
		alarm=(LinearLayout) findViewById(R.id.CeklistPilihanKPKClass);
		//menjalankan proses keyboard virtual
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkakoma);
		keys.registerEditText(R.id.isiKPK);
		//memunculkan tulisan keterangan dalam file XML
		IsiwebKeteranganKPK=(WebView) findViewById(R.id.isiKeteranganKPK);
		//Proses Isi Halaman Keterangan
		Keterangan2=(LinearLayout) findViewById(R.id.KeteranganKPK);
		//proses help
		Keterangan3=(LinearLayout) findViewById(R.id.HelpKPK);
		//menghapus css dalam webview halaman keterangan jika ada
		String HasilWeb=campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.jkpk1), getString(R.string.kkpk1))+"<br>"+campuran.IsiKeterangan(getString(R.string.jkpk2), getString(R.string.kkpk2)));
		HasilWeb=campuran.Perbaikanweb(HasilWeb);
		IsiwebKeteranganKPK.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		//untuk memanggil layout xml iklan
		iklan=(LinearLayout) findViewById(R.id.uji);
		//untuk memanggil layout diatas
		head=(LinearLayout) findViewById(R.id.Header);
		//untuk memanggil layout tengah
		body=(LinearLayout) findViewById(R.id.Body);
		//untuk memanggil layout bawah
		foot=(LinearLayout) findViewById(R.id.Footer);
		//proses pemanggilan file html dari direktori asset
		webview.loadUrl("file:///android_asset/keterangan1.html");
		//memanggil file xml help
		webhelp=(WebView) findViewById(R.id.isiHelpKPK);
		//menampilkan keterangan help dari file html
		webhelp.loadUrl("file:///android_asset/help.html");
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Inisialisasi menu
		getMenuInflater().inflate(R.menu.faktorisasi_kpk, menu);
		return true;
	}
	//proses tombol kembali ke laman Cover
	public void KembaliKlik(View v) {
		finish();
		Intent toCover = new Intent(FaktorisasiKPK.this, Cover.class);
		toCover.putExtra("Faktor", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		//memanggil laman Cover.java untuk Intent
		startActivity(toCover);
	}
	@Override
	public void onBackPressed() {
	    finish();
		Intent toCover = new Intent(FaktorisasiKPK.this, Cover.class);
		toCover.putExtra("Faktor", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		//memanggil laman Cover.java untuk Intent
		startActivity(toCover);
	}
	public void Hitung(View v) {
		//ke layout iklan
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		//membaca masukan pengguna dan memasukkannya ke variabel String
		String Angka=isiKPK.getText().toString();
		//jika masukan pengguna tidak kosong maka proses KPK akan dilakukan
		if(!Angka.equals("")) {
			String[] NilaiKPK=prosesbil.KPK(Angka); //proses KPK
			String[] NilaiPembagi=NilaiKPK[0].split(","); //proses pembaginya
			String[] NilaiBagi=NilaiKPK[1].split(";"); //array hasil pembagian
			//proses retur rumus keterangan dan HTML
			String Hasil="<html><head>"+prosesstring.css()+"</head><body >";
			Hasil+="<div id=\"rumus\"><table><tbody>";
			for(int i=0;i<NilaiBagi.length;i++) {
				if(i==NilaiBagi.length-1) {
					Hasil+="<tr><td id=\"FPB1\">1</td><td id=\"FPB2\">"+NilaiBagi[i].replace(",", "</td><td id=\"FPB2\">")+"</td></tr>";
				} else {
				Hasil+=" <tr><td id=\"FPB1\">"+NilaiPembagi[i]+"</td><td id=\"FPB2\">"+NilaiBagi[i].replace(",", "</td><td id=\"FPB2\">")+"</td></tr> ";
				}
			}
			Hasil+="</table></tbody></div>  ";
			Hasil+="<div id=\"rumus\"><table >";
			Hasil+="  <tbody><tr><td id=\"id1a\"> KPK</td><td>=</td><td id=\"hasil\">"+NilaiKPK[0].replace(",", " x ")+"</td></tr>";
			Hasil+="</table></tbody></div>";
			Hasil+="<div id=\"rumus\"><table><tbody>";
			Hasil+="<tr><td id=\"id1a\"> KPK</td><td>=</td><td id=\"hasil\">"+prosesbil.ProsesAritmetika2(NilaiKPK[0].replace(",", " x "))+"</td></tr>";
			Hasil+=" </tbody></table></div></body></html>";
			//loading data pada laman output HTML
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		} else kesalahan();
	}
	//Kesalahan Masukan pengguna
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}
	//lanjutkan program
	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void KPKOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	public void KPKAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpKPK(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpKPKOk(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	public void matikan() {
		//untuk mematikan semua tombol agar pengguna tidak bisa menekannya saat pesan kesalahan muncul
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	public void hidupkan () {
		//untuk menghidupkan semua tombol kembali
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
