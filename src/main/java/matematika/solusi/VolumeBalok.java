package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VolumeBalok extends Activity {
	private LinearLayout LVolume, LLuasAlas, LTinggi, iklan;//deklarasi linear layout yang menampung editext isian
	private EditText IsiLuasAlas,IsiVolume, IsiTinggi;//deklarasi editext yang berisi angka hitungan
	private LinearLayout ceklis, alarm, head,body,foot,Keterangan2,Keterangan3; // deklarasi linear layout
	private Button pilihan;//deklarasi tombol untuk pilihan pencarian unsur pada volume balok
	private WebView webview, IsiwebKeteranganVBalok,webhelp; //deklarasi webview untuk tampilan html yang berisi solusi
	private KeyboardVirtual keys;//deklarasi kyoard buatan yang tersedia pada file librari
	private String Statuspilihan = "";//deklarasi atribut untuk menyimpan status pilihan
	private String KVolume,KVolumeAlas, KTinggi;//kata yang dipakai untuk menampung hasil inputan dari editext
	private ProsesBilangan prosesbil;//deklarasi class yang berfungsi untuk mengolah data yang diinput menjadi solusi
	private ProsesString prosesstring;//deklarasi class yang berfungsi mengolah string
	private Campuran campuran=new Campuran(); //deklarasi class campuran

	@SuppressWarnings("deprecation")
	@Override
	//fungsi untuk menampilkan data dan aksi yang terjado saat activity dimulai
	//pada metode ini dilakukan inisialisasi dari semua atribut
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//menyembunyikan judul dari layar dan buka layar secara penuh
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//menampilkan layout volume_balok pada layar
		setContentView(R.layout.volume_balok);
		//inisialisasi class prosesstring dan prosesbilangan
		prosesstring = new ProsesString();
		prosesbil=new ProsesBilangan();
		//inisialisasi status pilihan
		Statuspilihan = this.getString(R.string.Campuran29);
		//inisialisasi atribut beserta tampilannya
		pilihan = (Button) findViewById(R.id.PilihanVBalok);
		LVolume = (LinearLayout) findViewById(R.id.LVolumeBalok);
		LLuasAlas = (LinearLayout) findViewById(R.id.LLuasAlas4);
		LTinggi = (LinearLayout) findViewById(R.id.LTinggi4);
		ceklis = (LinearLayout) findViewById(R.id.CeklistPilihanVolumeBalok);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanVolumeBalokClass);
		IsiVolume = (EditText) findViewById(R.id.IsiVolumeBalok);
		IsiLuasAlas=(EditText)findViewById(R.id.IsiLuasAlas4);
		IsiTinggi=(EditText) findViewById(R.id.IsiTinggi4);
		webview = (WebView) findViewById(R.id.isiwebVBalok);
		IsiwebKeteranganVBalok = (WebView) findViewById(R.id.isiKeteranganVBalok);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganVBalok);
		
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpVBalok);
		
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.IsiVolumeBalok);
		keys.registerEditText(R.id.IsiLuasAlas4);
		keys.registerEditText(R.id.IsiTinggi4);
		//menginisialisasi string keterangan untuk tampilan 
		String HasilWeb = campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(this.getString(R.string.jVolume1), this.getString(R.string.kVolume1))));
		IsiwebKeteranganVBalok.loadDataWithBaseURL("file:///android_asset/", HasilWeb,
				"text/html", "UTF-8", "");
		//menginisialiasi layout head, layout body dan layout foot beserta layout iklan
		iklan=(LinearLayout) findViewById(R.id.uji);
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		//menginisialisasi webview keterangan untuk panduan
		webhelp=(WebView) findViewById(R.id.isiHelpVBalok);
		webhelp.loadUrl("file:///android_asset/help.html");
	}
	//fungsi untuk membuat menu opsi
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.volume_balok, menu);
		return true;
	}
	//fungsi saat tombol kembali pada layar ditekan
	//fungsi untuk kembali ke layar cover
	public void KembaliKlik(View v) {
		finish();
		Intent intent = new Intent(VolumeBalok.this, Cover.class);
		intent.putExtra("Volume","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}
	//fungsi saat tombol kembali pada hardware ditekan
	@Override
    public void onBackPressed() {
		finish();
		Intent intent = new Intent(VolumeBalok.this, Cover.class);
		intent.putExtra("Volume","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
    }
	//fungsi mengatur tampilan ceklis
	public void Pilihan(View v) {
		ceklis.setVisibility(View.VISIBLE);
	}
	//fungsi untuk mengatur prosus hitung
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		if (Statuspilihan
				.equals(this.getString(R.string.Campuran29))) {
			HitungVolume();
		}
		else if (Statuspilihan
				.equals(this.getString(R.string.Campuran15))) {
			HitungLuasAlas();
		}
		else if (Statuspilihan
				.equals(this.getString(R.string.Campuran6))) {
			HitungTinggi();

		}		
		else {
			kesalahan();
		}
	}
	//fungsi untuk mengatur tampilan berdasarkan pilihan volume
	public void PilihVolume(View v) {
		LVolume.setVisibility(View.GONE);
		LLuasAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(this.getString(R.string.Campuran29));
		Statuspilihan = this.getString(R.string.Campuran29);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}
	//fungsi untuk mengatur tampilan berdasarkan pilihan luas alas
	public void PilihLuasAlas(View v) {
		LVolume.setVisibility(View.VISIBLE);
		LLuasAlas.setVisibility(View.GONE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(this.getString(R.string.Campuran15));
		Statuspilihan = this.getString(R.string.Campuran15);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}
	//fungsi untuk mengatur tampilan berdasarkan pilihan tinggi
	public void PilihTinggi(View v) {
		LVolume.setVisibility(View.VISIBLE);
		LLuasAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(this.getString(R.string.Campuran6));
		Statuspilihan = this.getString(R.string.Campuran6);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}
	//fungsi untuk menghitung V jika luas alas serta tinggi diketahui
	public void HitungVolume() {
		KTinggi = IsiTinggi.getText().toString();
		KVolumeAlas = IsiLuasAlas.getText().toString();

		if (!KTinggi.equals("") && !KVolumeAlas.equals("")) {
			if(prosesstring.CekAngka(KVolumeAlas)&&prosesstring.CekAngka(KTinggi)){
				//mengubah inputan menjadi bentuk bilangan
				String LuasAlas=prosesbil.cekBilangan(Double.parseDouble(KVolumeAlas));
				String Tinggi=prosesbil.cekBilangan(Double.parseDouble(KTinggi));

				String Hitung = prosesbil
						.ProsesAritmetika2(LuasAlas + "x" + Tinggi);

				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ this.getString(R.string.Campuran29)
						+ "</td><td >=</td><td id=\"id2\"> "
						+ this.getString(R.string.Campuran15)
						+ " </td><td>x</td><td id=\"id3\"> "
						+ this.getString(R.string.Campuran6)
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+this.getString(R.string.Campuran29)+"</td><td >=</td><td id=\"id2\">"+LuasAlas+"</td><td>x</td><td id=\"id3\">"
						+ Tinggi
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+this.getString(R.string.Campuran29)+"</td><td >=</td><td id=\"hasil\" colSpan=\"3\">"+Hitung+"</td></tr></tbody></table></div></body></html>";
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
						"text/html", "UTF-8", "");
			}else{
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}
	//fungsi untuk mencari luas alas jika tinggi dan volume diketahui
	public void HitungLuasAlas() {
		KVolume = IsiVolume.getText().toString();
		KTinggi = IsiTinggi.getText().toString();

		if (!KTinggi.equals("") && !KVolume.equals("")) {
			
			if(prosesstring.CekAngka(KVolume)&&prosesstring.CekAngka(KTinggi)){
				//mengubah inputan menjadi bentuk bilangan
				String Volume=prosesbil.cekBilangan(Double.parseDouble(KVolume));
				String Tinggi=prosesbil.cekBilangan(Double.parseDouble(KTinggi));

				String Hitung = prosesbil
						.ProsesAritmetika2(Volume + ":" + Tinggi);

				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table>"
						+ "\t<tbody><tr><td id=\"id1a\">"
						+ this.getString(R.string.Campuran29)
						+ "</td><td>=</td><td id=\"id2\">"
						+ this.getString(R.string.Campuran15)
						+ "</td><td>x</td><td id=\"id3\">"
						+ this.getString(R.string.Campuran6)
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\" rowspan=\"2\">"
						+ this.getString(R.string.Campuran15)
						+ "</td><td rowspan=\"2\">=</td>"
						+ "<td class=\"bagi\" colspan=\"3\" id=\"id1\">"
						+ this.getString(R.string.Campuran29)
						+ "</td></tr> <tr>"
						+ "<td colspan=\"3\" id=\"id3\">"
						+ this.getString(R.string.Campuran6)
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\" rowspan=\"2\">"
						+ this.getString(R.string.Campuran15)
						+ "</td><td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"+Volume+"</td></tr>"
						+ "<tr><td colspan=\"3\" id=\"id3\">"
						+ Tinggi
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"+this.getString(R.string.Campuran15)+"</td><td>=</td><td colspan=\"3\" id=\"hasil\">"+Hitung+"</td></tr></tbody></table></div></body></html>";
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
						"text/html", "UTF-8", "");
			}else{
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}
	//fungsi untuk mencari tinggi balok jika V dan luas alas diketahui
	public void HitungTinggi() {
		KVolume = IsiVolume.getText().toString();
		KVolumeAlas = IsiLuasAlas.getText().toString();

		if (!KVolumeAlas.equals("") && !KVolume.equals("")) {
			if(prosesstring.CekAngka(KVolume)&&prosesstring.CekAngka(KVolumeAlas)){
				//mengubah inputan menjadi bentuk bilangan
				String Volume=prosesbil.cekBilangan(Double.parseDouble(KVolume));
				String LuasAlas=prosesbil.cekBilangan(Double.parseDouble(KVolumeAlas));

				String Hitung = prosesbil
						.ProsesAritmetika2(Volume + ":" + LuasAlas);

				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ this.getString(R.string.Campuran29)
						+ "</td><td>=</td><td id=\"id2\">"
						+ this.getString(R.string.Campuran15)
						+ "</td><td>x</td><td id=\"id3\">"
						+ this.getString(R.string.Campuran6)
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\" rowspan=\"2\">"
						+ this.getString(R.string.Campuran6)
						+ "</td><td rowspan=\"2\">=</td>"
						+ "<td class=\"bagi\" colspan=\"3\" id=\"id1\">"
						+ this.getString(R.string.Campuran29)
						+ "</td></tr> <tr>"
						+ "<td colspan=\"3\" id=\"id2\">"
						+ this.getString(R.string.Campuran15)
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\" rowspan=\"2\">"
						+ this.getString(R.string.Campuran6)
						+ "</td><td rowspan=\"2\">=</td>"
						+ "<td class=\"bagi\" colspan=\"3\" id=\"id1\">"+Volume+"</td></tr>"
						+ "<tr><td colspan=\"3\" id=\"id2\">"
						+ LuasAlas
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"+this.getString(R.string.Campuran6)+"</td><td>=</td><td colspan=\"3\" id=\"hasil\">"+Hitung+"</td></tr></tbody></table></div></body></html>";
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
						"text/html", "UTF-8", "");
			}else{
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}
	//fungsi untuk mengatur tampilan saat terjadi kesalahan dalam inputan data
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}
	//fungsi untuk mengatur tampilan saat proses dilanjutkan
	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	//fungsi yang mengatur tampilan saat tombol OK ditekan
	public void VBalokOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	//fungsi yang mengatur tampilan saat tulisan tentang ditekan
	public void VBalokAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	//fungsi yang mengatur tampilan saat gambar tanda tanya ditekan
	public void HelpVBalok(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	//fungsi yang mengatur tampilan saat tulisan ok ditekan pada panduan tentang
	public void HelpVBalokOk(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	//fungsi untuk mematikan layout
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	//fungsi untuk menghidupkan layout
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
