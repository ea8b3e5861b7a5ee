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

public class FaktorisasiFPB extends Activity {
	private ProsesString prosesstring; //proses inisialisasi objek prosesstring
	private ProsesBilangan prosesbil; //proses inisialisasi objek prosesangka
	private Campuran campuran = new Campuran(); //proses inisialisasi method umum
	private KeyboardVirtual keys; //proses inisialisasi keyboard virtual
	private EditText isiFPB; //objek id1 menunjukkan unsur yang menjadi input pengguna
	private WebView webview; //objek id2 menunjukkan webview tempat menghasilkan hasil hitungan program
	private WebView IsiwebKeteranganFPB; //keterangan program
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
		setContentView(R.layout.faktorisasi_fpb);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		//menentukan file XML yang sesuai
		isiFPB = (EditText) findViewById(R.id.isiFPB);
		//memunculkan file XML agar bisa menjadi Output pengguna
		webview=(WebView) findViewById(R.id.isiwebFPB);
		//class pilihan pada faktorisasi FPB
		alarm=(LinearLayout) findViewById(R.id.CeklistPilihanFPBClass);
		//menjalankan proses keyboard virtual
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkakoma);
		keys.registerEditText(R.id.isiFPB);
		//memunculkan tulisan keterangan dalam file XML
		IsiwebKeteranganFPB=(WebView) findViewById(R.id.isiKeteranganFpb);
		//Proses Isi Halaman Keterangan
		Keterangan2=(LinearLayout) findViewById(R.id.KeteranganFPB);
		//proses help
		Keterangan3=(LinearLayout) findViewById(R.id.HelpFPB);
		//menghapus css dalam webview halaman keterangan jika ada
		String HasilWeb=campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.jfpb1), getString(R.string.kfpb1))+"<br>"+campuran.IsiKeterangan(getString(R.string.jfpb2), getString(R.string.kfpb2)));
		HasilWeb=campuran.Perbaikanweb(HasilWeb);
		IsiwebKeteranganFPB.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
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
		webhelp=(WebView) findViewById(R.id.isiHelpFPB);
		//menampilkan keterangan help dari file html
		webhelp.loadUrl("file:///android_asset/help.html");
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Inisialisasi menu
		getMenuInflater().inflate(R.menu.faktorisasi_fpb, menu);
		return true;
	}
	//proses tombol kembali ke laman Cover
	public void KembaliKlik(View v) {
		finish();
		Intent toCover = new Intent(FaktorisasiFPB.this, Cover.class);
		toCover.putExtra("Faktor", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		//memanggil laman Cover.java untuk Intent
		startActivity(toCover);
	}
	@Override
	public void onBackPressed() {
	    finish();
		Intent toCover = new Intent(FaktorisasiFPB.this, Cover.class);
		toCover.putExtra("Faktor", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		//memanggil laman Cover.java untuk Intent
		startActivity(toCover);
	}
	public String cekPersamaan(String teks) {
		String Hasil="";
		if(teks.equals("")) {
			Hasil="";
		} else {
			Hasil=teks.replace(" ", "");
		}
		return Hasil;
	}
	public void Hitung(View v) {
		//ke layout iklan
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		//membaca masukan pengguna dan memasukkannya ke variabel String
		String Angka1=isiFPB.getText().toString();
		String Angka=cekPersamaan(Angka1);
		//jika masukan pengguna tidak kosong maka proses FPB akan dilakukan
		if(!Angka.equals("")) {
			//proses FPB dan pembagiannya
			String[] NilaiFPB=prosesbil.FPB(Angka);
			String[] NilaiPembagi=NilaiFPB[0].split(",");
			String[] NilaiBagi=NilaiFPB[1].split(";");
			//proses retur rumus keterangan dan HTML
			String Hasil="<html><head>"+prosesstring.css()+"</head><body >";
			Hasil+="<div id=\"rumus\"><table><tbody>";
			for(int i=0;i<NilaiBagi.length;i++) {
				if(i==NilaiBagi.length-1) Hasil+=" <tr><td id=\"FPB1\">1</td><td id=\"FPB2\">"+NilaiBagi[i].replace(",", "</td><td id=\"FPB2\">")+"</td></tr> ";
				else Hasil+="<tr><td id=\"FPB1\">"+NilaiPembagi[i]+"</td><td id=\"FPB2\">"+NilaiBagi[i].replace(",", "</td><td id=\"FPB2\">")+"</td></tr>";
			}
			Hasil+="</table></tbody></div>";
			Hasil+="<div id=\"rumus\"><table >";
			Hasil+="  <tbody><tr><td id=\"id1a\"> FPB</td><td>=</td><td id=\"hasil\">"+NilaiFPB[0].replace(",", " x ")+"</td></tr>";
			Hasil+="</table></tbody></div>";
			Hasil+="<div id=\"rumus\"><table>";
			Hasil+="<tbody><tr><td id=\"id1a\"> FPB</td><td>=</td><td id=\"hasil\">"+prosesbil.ProsesAritmetika2(NilaiFPB[0].replace(",", " x "))+"</td></tr>";
			Hasil+=" </tbody></table></body></div></html>";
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
	public void FpbOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	public void FpbAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpFpb(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpFpbOk(View v) {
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
