/*
 * Solves the pyramid volume formula V = 1/3 × base area × height for whichever of the three
 * quantities the user picks, and shows the worked steps as HTML in a WebView. Statuspilihan holds
 * the picked mode. The Pilih methods set it and show the two matching input rows, and Hitung reads
 * it to choose the calculation. Each calculation checks its two inputs, builds the expression for
 * ProsesBilangan, and renders the formula, the substituted values and the result. Error, about and
 * help panels switch the header, body and footer controls off through matikan and back on through
 * hidupkan.
 */
package matematika.solusi;

import android.annotation.SuppressLint;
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

public class VolumeLimasSegi3 extends Activity {

	/**
	 * Header, body and footer containers are disabled together whenever an overlay panel is shown,
	 * so input cannot be entered behind it.
	 */
	private LinearLayout foot, body, head;
	private LinearLayout LVolume, LLuasAlas, LTinggi, ceklis, alarm;
	private EditText IsiVolume, IsiLuasAlas, IsiTinggi;
	private Button pilihan;
	/**
	 * Raw text read from the input fields at calculation time. It is kept only until the next
	 * calculation reads the fields again.
	 */
	private String KLuasAlas, KTinggi, KVolume;
	private WebView webview, webhelp;
	/**
	 * Holds the label string of the current mode, not an index. Hitung compares it against the
	 * Campuran29, Campuran15 and Campuran6 strings, so the label set on the button and this value
	 * must always come from the same resource.
	 */
	private String Statuspilihan="";
	private WebView IsiwebKeteranganLimasSegi3;
	private LinearLayout Keterangan2, Keterangan3;
	private LinearLayout iklan;
	private KeyboardVirtual keys;
	/**
	 * Shared helper used to wrap the explanation HTML and to disable or enable every button in a
	 * container.
	 */
	private Campuran campuran=new Campuran();
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;

	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.volume_limas_segi3);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		pilihan=(Button)findViewById(R.id.PilihanLimasSegi3);
		// Sets the starting mode to the same string that selects HitungVolume, so a calculation
		// before any choice solves for volume.
		Statuspilihan=getString(R.string.Campuran29);// Pilihan

		LVolume = (LinearLayout) findViewById(R.id.LVolumeL3);
		LLuasAlas = (LinearLayout) findViewById(R.id.LLuasAlasL3);
		LTinggi = (LinearLayout) findViewById(R.id.LTinggiL3);
		ceklis = (LinearLayout) findViewById(R.id.CeklistPilihanVolumeLimasSegi3);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanVolumeLimasSegi3Class);

		IsiVolume = (EditText) findViewById(R.id.IsiVolumeL3);
		IsiLuasAlas = (EditText) findViewById(R.id.IsiLuasAlasL3);
		IsiTinggi= (EditText) findViewById(R.id.IsiTinggiL3);

		webview = (WebView) findViewById(R.id.isiwebVLimas3);
		IsiwebKeteranganLimasSegi3 = (WebView) findViewById(R.id.isiKeteranganLimasSegi3);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganLimasSegi3);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpLimasSegi3);
		// Routes the three numeric fields to the on-screen keyboard built from the angka key
		// layout.
		keys=new KeyboardVirtual(this, R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.IsiVolumeL3);
		keys.registerEditText(R.id.IsiLuasAlasL3);
		keys.registerEditText(R.id.IsiTinggiL3);
		// Builds the explanation page from a title and body string through three nested Campuran
		// calls. It is loaded with the asset folder as base URL, so relative references in the
		// HTML resolve to bundled assets.
		String HasilWeb=campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.jVolume1), getString(R.string.kVolume1))));
		IsiwebKeteranganLimasSegi3.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		
		iklan=(LinearLayout)findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);

		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp = (WebView) findViewById(R.id.isiHelpLimasSegi3);
		webhelp.loadUrl("file:///android_asset/help.html");

	}// On Create

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		getMenuInflater().inflate(R.menu.volume_limas_segi3, menu);
		
		return true;
	}
	
	/**
	 * Closes this screen and opens Cover with the extra Volume set to ada. onBackPressed does
	 * exactly the same, so both exits return to that screen in the same way.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent intent=new Intent(VolumeLimasSegi3.this, Cover.class);
		intent.putExtra("Volume", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
		
	}
	
	@Override
	public void onBackPressed(){
		finish();
		Intent intent=new Intent(VolumeLimasSegi3.this, Cover.class);
		intent.putExtra("Volume", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	/**
	 * Shows the mode chooser. Each Pilih method hides it again.
	 */
	public void Pilihan(View v) {
		ceklis.setVisibility(View.VISIBLE);
	}

	/**
	 * Always shows the iklan container and hides the custom keyboard, even when the inputs turn
	 * out to be invalid. An unrecognised mode string falls through to the error panel.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		
		if (Statuspilihan.equals(getString(R.string.Campuran29))){//Volume
			HitungVolume();
		}else if (Statuspilihan.equals(getString(R.string.Campuran15))){//Luas Alas
			HitungLuasAlas();
		}else if (Statuspilihan.equals(getString(R.string.Campuran6))){//Tinggi
			HitungTinggi();
		}else kesalahan();

	}

	/**
	 * Volume mode: hides the volume row because it is the unknown, and shows base area and height.
	 * All three fields are cleared so values typed for another mode are not reused.
	 */
	public void PilihVolume(View v) {
		LVolume.setVisibility(View.GONE);
		LLuasAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran29));
		Statuspilihan=getString(R.string.Campuran29);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}

	/**
	 * Base-area mode: hides the base-area row and shows volume and height.
	 */
	public void PilihLuasAlas(View v) {
		LVolume.setVisibility(View.VISIBLE);
		LLuasAlas.setVisibility(View.GONE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran15));
		Statuspilihan=getString(R.string.Campuran15);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}
	/**
	 * Height mode: hides the height row and shows volume and base area.
	 */
	public void PilihTinggi(View v) {
		LVolume.setVisibility(View.VISIBLE);
		LLuasAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran6));
		Statuspilihan=getString(R.string.Campuran6);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}

	/**
	 * Needs base area and height. An empty field and a value rejected by CekAngka both lead to the
	 * error panel. Parsing happens only after both strings pass, so it never sees an empty string.
	 */
	public void HitungVolume() {
		KTinggi = IsiTinggi.getText().toString();
		KLuasAlas = IsiLuasAlas.getText().toString();
		if (KTinggi.equals("") || KLuasAlas.equals("")) {
			kesalahan();
		} else {
			if (!prosesstring.CekAngka(KLuasAlas) || !prosesstring.CekAngka(KTinggi)) {
				kesalahan();
			} else {
				// Each input goes through parseDouble and then cekBilangan. The strings it returns
				// are used both in the arithmetic and in the displayed working.
				String Alas=prosesbil.cekBilangan(Double.parseDouble(KLuasAlas));
				String Tinggi=prosesbil.cekBilangan(Double.parseDouble(KTinggi));
				// One third is computed as its own expression first, then multiplied using the x
				// operator. Example: base area 6 and height 4 give 1/3 × 6 × 4 = 8.
				String sepertiga=prosesbil.ProsesAritmetika2("1:3");
				String Hitung=prosesbil.ProsesAritmetika2(sepertiga+"x"+Alas+"x"+Tinggi);
				
				// Three rows: the general formula with labels, the same formula with the entered
				// values, and the result from ProsesAritmetika2.
				String Hasil = "<html><head>" + prosesstring.css()	+ "</head>" + "<body ><div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran29) + "</td><td >"
						+ "= " + "</td><td>1/3 </td><td>x </td><td id=\"id2\"> " 
						+ getString(R.string.Campuran15)
						+ " </td><td>x</td><td id=\"id3\"> " + getString(R.string.Campuran6) + "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran29) + "</td><td >"
						+ "= " + "</td><td>1/3 </td><td>x </td><td id=\"id2\">" 
						+ Alas
						+"</td><td>x</td><td id=\"id3\">" + Tinggi + "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran29) + "</td><td >" + "=" + "</td><td id=\"hasil\" colSpan=\"5\">"
						+ Hitung + "</td></tr></tbody></table></div></body></html>";
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");

			}// Cek Angka

		}// ada Angka

	}
	/**
	 * Solves A = 3V / h in two stages, 3 × volume and then division by height with the : operator.
	 * Example: volume 8 and height 4 give 3 × 8 = 24, then 24 / 4 = 6.
	 */
	public void HitungLuasAlas() {
		KVolume = IsiVolume.getText().toString();
		KTinggi = IsiTinggi.getText().toString();
		if (KTinggi.equals("") || KVolume.equals("")) {
			kesalahan();
		} else {
			if (!prosesstring.CekAngka(KVolume) || !prosesstring.CekAngka(KTinggi)) {
				kesalahan();
			} else {
				String Volume=prosesbil.cekBilangan(Double.parseDouble(KVolume));
				String Tinggi=prosesbil.cekBilangan(Double.parseDouble(KTinggi));
				
				String HasilAwal=prosesbil.ProsesAritmetika2("3x"+Volume);
				String Hitung=prosesbil.ProsesAritmetika2(HasilAwal+":"+Tinggi);
				
				// Renders the original formula, then the rearranged one as a fraction. rowspan
				// makes the label and equals sign span both lines, and colspan makes the
				// denominator span the numerator's cells. Next come the substituted values, the
				// intermediate numerator HasilAwal over the height, and finally the quotient.
				String Hasil = "<html><head>" + prosesstring.css()+ "</head>" 
						+ "<body ><div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">" + getString(R.string.Campuran29) 
						+ "</td><td>" + "=" + "</td><td>1/3" + "</td><td>x" 
						+ "</td><td id=\"id2\">" + getString(R.string.Campuran15)
						+ "</td><td>x" + "</td><td id=\"id3\">" + getString(R.string.Campuran6) + "</td></tr></tbody></table></div>" 
						+ "<div id=\"rumus\"><table><tbody><tr><td colspan=\"1\" rowspan=\"2\"  id=\"id2a\">" + getString(R.string.Campuran15)
						+ "</td><td colspan=\"1\" rowspan=\"2\">" + "=" + "</td><td class=\"bagi\">3</td><td class=\"bagi\">x</td class=\"bagi\">" 
						+ "<td colspan=\"3\" rowspan=\"1\"id=\"id1\" class=\"bagi\">" + getString(R.string.Campuran29)
						+ "</td></tr> <tr><td colspan=\"5\" rowspan=\"1\" id=\"id3\">" + getString(R.string.Campuran6) + "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td colspan=\"1\" rowspan=\"2\" id=\"id2a\">"
						+ getString(R.string.Campuran15) + "</td><td colspan=\"1\" rowspan=\"2\">" + "=" + "</td><td class=\"bagi\">3</td><td class=\"bagi\" >x</td><td colspan=\"3\" rowspan=\"1\" id=\"id1\" class=\"bagi\">"
						+ Volume
						+ "</td></tr><tr><td colspan=\"5\" rowspan=\"1\" id=\"id3\">" + Tinggi + "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td colspan=\"1\" rowspan=\"2\"id=\"id2a\">"
						+ getString(R.string.Campuran15) + "</td><td colspan=\"1\" rowspan=\"2\">" + "=" + "</td><td colspan=\"5\" rowspan=\"1\" id=\"hasil\">"
						+ HasilAwal
						+ "</td></tr><tr><td colspan=\"5\" rowspan=\"1\" id=\"id3\">" + Tinggi + "</td></tr></tbody></table></div>" 
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">" + getString(R.string.Campuran15) 
						+ "</td><td>" + "=</td>" + "<td colspan=\"5\" rowspan=\"1\" id=\"hasil\">"+ Hitung +"</td></tr></tbody></table></div></body></html>";
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");

			}// Cek Angka

		}// ada Angka

	}
	
	/**
	 * Mirrors HitungLuasAlas with base area as the divisor: h = 3V / A. Example: volume 8 and base
	 * area 6 give 24 / 6 = 4.
	 */
	public void HitungTinggi() {
		KVolume = IsiVolume.getText().toString();
		KLuasAlas = IsiLuasAlas.getText().toString();
		if (KLuasAlas.equals("") || KVolume.equals("")) {
			kesalahan();
		} else {
			if (!prosesstring.CekAngka(KVolume) || !prosesstring.CekAngka(KLuasAlas)) {
				kesalahan();
			} else {
				String Volume=prosesbil.cekBilangan(Double.parseDouble(KVolume));
				String Alas=prosesbil.cekBilangan(Double.parseDouble(KLuasAlas));
				String HasilAwal=prosesbil.ProsesAritmetika2("3x"+Volume);
				String Hitung=prosesbil.ProsesAritmetika2(HasilAwal+":"+Alas);
				
				// Same five-step layout as the base-area page, with height as the unknown and base
				// area in the denominator.
				String Hasil = "<html><head>" + prosesstring.css()+ "</head>" 
						+ "<body ><div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">" + getString(R.string.Campuran29) 
						+ "</td><td>" + "=" + "</td><td>1/3" + "</td><td>x" 
						+ "</td><td id=\"id2\">" + getString(R.string.Campuran15)
						+ "</td><td>x" + "</td><td id=\"id3\">" + getString(R.string.Campuran6) + "</td></tr></tbody></table></div>" 
						+ "<div id=\"rumus\"><table><tbody><tr><td colspan=\"1\" rowspan=\"2\"  id=\"id3a\">" + getString(R.string.Campuran6)
						+ "</td><td colspan=\"1\" rowspan=\"2\">" + "=" + "</td><td class=\"bagi\">3</td><td class=\"bagi\">x</td>" 
						+ "<td colspan=\"3\" rowspan=\"1\"id=\"id1\" class=\"bagi\">" + getString(R.string.Campuran29)
						+ "</td></tr> <tr><td colspan=\"5\" rowspan=\"1\" id=\"id2\">" + getString(R.string.Campuran15) + "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td colspan=\"1\" rowspan=\"2\" id=\"id3a\">"
						+ getString(R.string.Campuran6) + "</td><td colspan=\"1\" rowspan=\"2\">" + "=" + "</td><td class=\"bagi\">3</td><td class=\"bagi\">x</td>"
						+"<td colspan=\"3\" rowspan=\"1\" id=\"id1\" class=\"bagi\">"
						+ Volume
						+ "</td></tr><tr><td colspan=\"5\" rowspan=\"1\" id=\"id2\">" + Alas + "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td colspan=\"1\" rowspan=\"2\"id=\"id3a\">"
						+ getString(R.string.Campuran6) + "</td><td colspan=\"1\" rowspan=\"2\">" + "=" + "</td><td colspan=\"5\" rowspan=\"1\" id=\"hasil\">"
						+ HasilAwal
						+ "</td></tr><tr><td colspan=\"5\" rowspan=\"1\" id=\"id2\">" + Alas + "</td></tr></tbody></table></div>" 
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">" + getString(R.string.Campuran6) 
						+ "</td><td>" + "=</td>" + "<td colspan=\"5\" rowspan=\"1\"id=\"hasil\">"+ Hitung +"</td></tr></tbody></table></div></body></html>";
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");

			}// Cek Angka

		}// ada Angka

	}
	/**
	 * Shows the error panel and disables the main controls. Lanjutkan is the only method here that
	 * hides it again and re-enables them.
	 */
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
		
	}
	public void Lanjutkan(View v){
		alarm.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Closes the about panel that LimasSegi3About opened and restores the controls it disabled.
	 */
	public void LimasSegi3Ok(View view) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void LimasSegi3About(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	
	/**
	 * Opens the help page loaded in onCreate and disables the main controls until HelpLimasSegi3Ok
	 * is pressed.
	 */
	public void HelpLimasSegi3(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpLimasSegi3Ok(View view) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Disables header, body and footer together. hidupkan restores the same three, so these calls
	 * must stay paired for every panel that is opened and closed.
	 */
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}

}
