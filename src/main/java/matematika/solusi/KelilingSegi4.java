/*
 * Lets the user solve the perimeter formula of a rectangle, K = 2P + 2L, for whichever one of
 * perimeter, length or width is unknown, and shows the worked steps as HTML in a WebView. The mode
 * string Statuspilihan is set by the three Pilih handlers and read by Hitung, which dispatches to
 * one of three Hitung methods. Each of those reads the two visible EditTexts, checks them with
 * ProsesString, builds expression strings for ProsesBilangan, and loads the resulting step-by-step
 * page. Any bad or empty input goes to kesalahan, which shows an alert panel and disables the
 * head, body and foot containers until Lanjutkan re-enables them. The info and help panels follow
 * the same pattern of disabling the containers while open.
 */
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

/**
 * Screen for rectangle perimeter problems, with its own numeric keyboard, an explanation panel and
 * a help panel.
 */
public class KelilingSegi4 extends Activity {
	private LinearLayout head;
	private LinearLayout body;
	private LinearLayout foot;
	private LinearLayout iklan;
	/**
	 * Custom on-screen keyboard bound to the three input fields in onCreate; Hitung hides it
	 * before showing a result.
	 */
	private KeyboardVirtual keys;
	/**
	 * Chooser panel for the unknown; Pilihan shows it and each Pilih handler hides it again.
	 */
	private LinearLayout ceklis;
	private WebView webview;
	private Button pilihan;
	private LinearLayout LKeliling;
	private LinearLayout LPanjang;
	private LinearLayout LLebar;
	/**
	 * Alert panel shown by kesalahan and hidden by Lanjutkan.
	 */
	private LinearLayout alarm;
	private EditText IsiKeliling;
	private EditText IsiPanjang;
	private EditText IsiLebar;
	private String KKeliling;
	private String KPanjang;
	private String KLebar;
	/**
	 * Holds one of the string resources Campuran3, Campuran4 or Campuran5 and selects the
	 * calculation in Hitung; onCreate replaces this empty value with Campuran3, so perimeter is
	 * the default mode.
	 */
	private String Statuspilihan = "";
	private WebView IsiwebKeteranganKSegi4;
	private LinearLayout Keterangan2;
	private LinearLayout Keterangan3;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private WebView webhelp;
	/**
	 * Helper that builds the explanation HTML and enables or disables the buttons inside a
	 * container.
	 */
	private Campuran campuran = new Campuran();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title window feature has to be requested before setContentView, as Android
		// requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.keliling_segi4);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		pilihan = (Button) findViewById(R.id.PilihanSegiEmpat);
		Statuspilihan = getString(R.string.Campuran3);
		LKeliling = (LinearLayout) findViewById(R.id.LKeliling4);
		LPanjang = (LinearLayout) findViewById(R.id.LPanjang4k);
		LLebar = (LinearLayout) findViewById(R.id.LLebar4k);
		ceklis = (LinearLayout) findViewById(R.id.CeklistPilihanKelilingPersegi);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanKelilingPersegiClass);
		IsiKeliling = (EditText) findViewById(R.id.IsiKeliling4);
		IsiPanjang = (EditText) findViewById(R.id.IsiPanjang4k);
		IsiLebar = (EditText) findViewById(R.id.IsiLebar4k);
		webview = (WebView) findViewById(R.id.isiwebKPersegi);
		IsiwebKeteranganKSegi4 = (WebView) findViewById(R.id.isiKeteranganKsegi4);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganKsegi4);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpKsegi4);
		// The keyboard is built from the keyboardview layout and the angka key layout and serves
		// only the three fields registered below it.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.IsiKeliling4);
		keys.registerEditText(R.id.IsiPanjang4k);
		keys.registerEditText(R.id.IsiLebar4k);

		// Each explanation entry pairs two string resources; the three entries are joined with br
		// tags, wrapped by HeadKeterangan and passed through Perbaikanweb before loading. These
		// locals share names with the panel fields only inside onCreate.
		String Keterangan1 = campuran.IsiKeterangan(getString(R.string.jksegi41), getString(R.string.kksegi41));
		String Keterangan2 = campuran.IsiKeterangan(getString(R.string.jksegi42), getString(R.string.kksegi42));
		String Keterangan3 = campuran.IsiKeterangan(getString(R.string.jksegi43), getString(R.string.kksegi43));
		String KetS41 = Keterangan1 + "<br>" + Keterangan2 + "<br>"+ Keterangan3;
		String UPKeterangan = campuran.HeadKeterangan(KetS41);		
		String HasilWeb = campuran.Perbaikanweb(UPKeterangan);
		// The asset base URL lets relative links and styles in the generated HTML resolve against
		// the app's assets folder.
		IsiwebKeteranganKSegi4.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		iklan = (LinearLayout) findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		
		// The result view starts with a static asset page until the first calculation replaces it.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp = (WebView) findViewById(R.id.isiHelpKsegi4);
		webhelp.loadUrl("file:///android_asset/help.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.keliling_segi4, menu);
		return true;
	}

	/**
	 * Closes this screen and opens Cover with the extra Keliling set to ada, using the same steps
	 * as onBackPressed.
	 */
	public void KembaliKlik(View v) {
		finish();// menutup activity
		Intent intent = new Intent(this, Cover.class);
		intent.putExtra("Keliling", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	/**
	 * Back is routed to Cover in the same way as KembaliKlik instead of only finishing.
	 */
	@Override
	public void onBackPressed() {
		finish();// menutup activity
		Intent intent = new Intent(this, Cover.class);
		intent.putExtra("Keliling", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	public void Pilihan(View v) {
		ceklis.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the iklan container and hides the keyboard, then picks the calculation by comparing
	 * the mode string with the three resources; a mode matching none of them is reported as an
	 * error.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		if (Statuspilihan.equals(getString(R.string.Campuran3))) {
			HitungKeliling();
		} else if (Statuspilihan.equals(getString(R.string.Campuran4))) {
			HitungPanjang();
		} else if (Statuspilihan.equals(getString(R.string.Campuran5))) {
			HitungLebar();
		} else {
			kesalahan();
		}

	}

	/**
	 * Perimeter mode hides the perimeter field and shows length and width; all three fields are
	 * cleared so values typed in an earlier mode never feed the new one. PilihPanjang and
	 * PilihLebar follow the same pattern for their own unknown.
	 */
	public void PilihKeliling(View v) {
		LKeliling.setVisibility(View.GONE);
		LPanjang.setVisibility(View.VISIBLE);
		LLebar.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran3));
		Statuspilihan = getString(R.string.Campuran3);
		IsiKeliling.setText("");
		IsiPanjang.setText("");
		IsiLebar.setText("");
	}

	public void PilihPanjang(View v) {
		LKeliling.setVisibility(View.VISIBLE);
		LPanjang.setVisibility(View.GONE);
		LLebar.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran4));
		Statuspilihan = getString(R.string.Campuran4);
		IsiKeliling.setText("");
		IsiPanjang.setText("");
		IsiLebar.setText("");

	}

	public void PilihLebar(View v) {
		LKeliling.setVisibility(View.VISIBLE);
		LPanjang.setVisibility(View.VISIBLE);
		LLebar.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran5));
		Statuspilihan = getString(R.string.Campuran5);
		IsiKeliling.setText("");
		IsiPanjang.setText("");
		IsiLebar.setText("");
	}

	/**
	 * Computes K = 2P + 2L from length and width. For length p and width l it asks
	 * ProsesAritmetika2 for "px2" and "lx2", then gives ProsesAritmetika the two results joined
	 * with "+".
	 */
	public void HitungKeliling() {
		KLebar = IsiLebar.getText().toString();
		KPanjang = IsiPanjang.getText().toString();
		// Empty fields are rejected before parsing, because Double.parseDouble would throw on an
		// empty string.
		if (KLebar.equals("") || KPanjang.equals("")) {
			kesalahan();
		} else {
			boolean cekpanjang = prosesstring.CekAngka(KPanjang);
			boolean ceklebar = prosesstring.CekAngka(KLebar);
			// Parsing runs only after CekAngka has accepted both inputs; otherwise the alert is
			// shown.
			if (cekpanjang && ceklebar) {
				// cekBilangan turns the parsed double back into the text used both in the
				// expressions and in the displayed steps.
				String Panjang = prosesbil.cekBilangan(Double.parseDouble(KPanjang));
				String Lebar = prosesbil.cekBilangan(Double.parseDouble(KLebar));
				String P2 = prosesbil.ProsesAritmetika2(Panjang+"x2");
				String L2 = prosesbil.ProsesAritmetika2(Lebar+"x2");
				String AritMetika = P2 +"+"+L2;
				String Hitung = prosesbil.ProsesAritmetika(AritMetika);
				// Four rows: the formula in words, the formula with the input values, the two
				// doubled terms, and the final sum.
				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran3)
						+ "</td><td >=</td><td id=\"id2\">( 2 x "+ getString(R.string.Campuran4)+ " )</td><td>+</td><td id=\"id3\">( 2 x "+getString(R.string.Campuran5)+" )</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran3)
						+ "</td><td >=</td><td id=\"id2\">( 2 x"+ Panjang+" )</td><td>+</td><td id=\"id3\">( 2 x"+Lebar+" )</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">" + getString(R.string.Campuran3) + "</td><td >=</td><td id=\"id2\">" + P2 + "</td><td>+</td><td id=\"id3\">" + L2 + "</td></tr></tbody></table></div>" 
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">" +getString(R.string.Campuran3)+ "</td><td >=</td><td id=\"hasil\" colSpan=\"3\">"+Hitung+"</td></tr></tbody></table></div>"
						+"</body></html>";
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil, "text/html", "UTF-8", "");
				} else {
				kesalahan();
			}

		}

	}

	/**
	 * Solves for length as P = (K - 2L) / 2: width doubled via "lx2", then "K-2l" through
	 * ProsesAritmetika, then that result with ":2" through ProsesAritmetika2.
	 */
	public void HitungPanjang() {
		KKeliling = IsiKeliling.getText().toString();
		KLebar = IsiLebar.getText().toString();

		// Length mode needs perimeter and width; the length field is hidden in this mode and is
		// not read.
		if (KLebar.equals("") || KKeliling.equals("")) {
			kesalahan();
		} else {
			boolean cekkeliling = prosesstring.CekAngka(KKeliling);
			boolean ceksisi = prosesstring.CekAngka(KLebar);
			if (cekkeliling && ceksisi) {
				String Keliling = prosesbil.cekBilangan(Double.parseDouble(KKeliling));
				String Lebar = prosesbil.cekBilangan(Double.parseDouble(KLebar));
				String L2 = prosesbil.ProsesAritmetika2(Lebar+"x2");
				String AritMetikaKurang = Keliling +"-" +L2;
				String HitungAwal = prosesbil.ProsesAritmetika(AritMetikaKurang);
				// Halving comes after the subtraction, so the page shows the intermediate 2P value
				// before the final length.
				String Hitung = prosesbil.ProsesAritmetika2(HitungAwal+":2");
				// Rows go from the formula, to 2P = K - 2L, to the substituted values, then a
				// fraction row where the rowspan and colspan cells put HitungAwal over 2, then the
				// result.
				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">" +getString(R.string.Campuran3)+ "</td><td>=</td><td id=\"id2\">( 2 x "+getString(R.string.Campuran4)+" )</td><td>+</td><td id=\"id3\">( 2 x "+getString(R.string.Campuran5)+" )</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id2a\" rowspan=\"1\">2"+getString(R.string.Campuran4)+"</td><td rowspan=\"1\">=</td><td colspan=\"1\" rowspan=\"1\"  id=\"id1\">" +getString(R.string.Campuran3)+ "</td><td colspan=\"1\" rowspan=\"1\">-</td><td colspan=\"1\" rowspan=\"1\" id=\"id3\">(2 x "+getString(R.string.Campuran5)+ ")</td>"
						+ "</tr><tr></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id2a\" rowspan=\"1\">2"+getString(R.string.Campuran4)+"</td><td rowspan=\"1\">=</td><td rowspan=\"1\"  colspan=\"1\" id=\"id1\">" +Keliling+ "</td><td rowspan=\"1\" colspan=\"1\">-</td><td colspan=\"1\" id=\"id3\" rowspan=\"1\">( 2 x "+Lebar+" )</td>"
						+ "</tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id2a\" rowspan=\"1\">2"+getString(R.string.Campuran4)+"</td><td rowspan=\"1\">=</td><td rowspan=\"1\"  colspan=\"1\" id=\"id1\">" +Keliling+ "</td><td rowspan=\"1\" colspan=\"1\">-</td><td colspan=\"1\" id=\"id3\" rowspan=\"1\">"+L2+"</td>"
						+ "</tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id2a\" rowspan=\"2\">"+getString(R.string.Campuran4)+"</td><td rowspan=\"2\">=</td><td rowspan=\"1\" class=\"bagi\" colspan=\"3\" id=\"id1\">" +HitungAwal+ "<br></td>"
						+ "</tr><tr>"
						+ "<td rowspan=\"1\" style=\"text-align: center;\" colspan=\"3\">2</td>"
						+ "</tr>"
						+ "</tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id2a\">"+getString(R.string.Campuran4)+"</td><td>=</td><td colspan=\"3\" id=\"hasil\">" +Hitung+ " </td>"
						+ "</tr></tbody></table></div>"
						+"</body></html>";
				
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil, "text/html", "UTF-8", "");

			} else {
				kesalahan();
			}

		}

	}

	/**
	 * Solves for width as L = (K - 2P) / 2, mirroring HitungPanjang with the roles of length and
	 * width swapped.
	 */
	public void HitungLebar() {
		KKeliling = IsiKeliling.getText().toString();
		KPanjang = IsiPanjang.getText().toString();
		// Width mode needs perimeter and length; the width field is not read here.
		if (KPanjang.equals("") || KKeliling.equals("")) {
			kesalahan();
		} else {
			boolean cekkeliling = prosesstring.CekAngka(KKeliling);
			boolean ceksisi = prosesstring.CekAngka(KPanjang);
			if (cekkeliling && ceksisi) {
				String Keliling = prosesbil.cekBilangan(Double.parseDouble(KKeliling));
				String Panjang = prosesbil.cekBilangan(Double.parseDouble(KPanjang));
				String P2 = prosesbil.ProsesAritmetika2(Panjang+"x2");
				String AritMetikaKurang = Keliling +"-" +P2;
				String Hitungawal = prosesbil.ProsesAritmetika(AritMetikaKurang);
				// The ":2" division is applied to the subtraction result, as in HitungPanjang.
				String Hitung = prosesbil.ProsesAritmetika2(Hitungawal+":2");
				// Same row layout as HitungPanjang, with width as the left-hand side and the
				// doubled length as the subtracted term.
				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">" +getString(R.string.Campuran3)+ "</td><td>=</td><td id=\"id2\">( 2 x "+getString(R.string.Campuran4)+" )</td><td>+</td><td id=\"id3\">( 2 x "+getString(R.string.Campuran5)+" )</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id3a\" rowspan=\"1\">2"+getString(R.string.Campuran5)+"</td><td rowspan=\"1\">=</td><td colspan=\"1\" rowspan=\"1\"  id=\"id1\">" +getString(R.string.Campuran3)+ "</td><td colspan=\"1\" rowspan=\"1\">-</td><td colspan=\"1\" rowspan=\"1\" id=\"id2\">( 2 x "+getString(R.string.Campuran4)+ " )</td>"
						+ "</tr><tr></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id3a\" rowspan=\"1\">2"+getString(R.string.Campuran5)+"</td><td rowspan=\"1\">=</td><td rowspan=\"1\"  colspan=\"1\" id=\"id1\">" +Keliling+ "</td><td rowspan=\"1\" colspan=\"1\">-</td><td colspan=\"1\" id=\"id2\" rowspan=\"1\">( 2 x "+Panjang+" )</td>"
						+ "</tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id3a\" rowspan=\"1\">2"+getString(R.string.Campuran5)+"</td><td rowspan=\"1\">=</td><td rowspan=\"1\"  colspan=\"1\" id=\"id1\">" +Keliling+ "</td><td rowspan=\"1\" colspan=\"1\">-</td><td colspan=\"1\" id=\"id2\" rowspan=\"1\">" +P2+ " </td>"
						+ "</tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id3a\" rowspan=\"2\">" +getString(R.string.Campuran5)+ "</td><td rowspan=\"2\">=</td><td rowspan=\"1\" class=\"bagi\" colspan=\"3\" id=\"id1\">" +Hitungawal+ "<br></td>"
						+ "</tr><tr>"
						+ "<td rowspan=\"1\" style=\"text-align: center;\" colspan=\"3\">2</td>"
						+ "</tr>"
						+ "</tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id3a\">" +getString(R.string.Campuran5)+ "</td><td>=</td><td colspan=\"3\" id=\"hasil\">" +Hitung+ " </td>"
						+ "</tr></tbody></table></div>"
						+"</body></html>";
				
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil, "text/html", "UTF-8", "");

			} else {
				kesalahan();
			}
		}

	}

	/**
	 * Error path shared by every calculation and by an unknown mode: shows the alert and locks the
	 * rest of the screen until Lanjutkan is pressed.
	 */
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}

	/**
	 * Closes the alert and re-enables the head, body and foot containers.
	 */
	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * KSegi4About and KSegi4Ok, like HelpKSegi4 and HelpKSegi4Ok, are open and close pairs;
	 * opening disables the containers and closing enables them again.
	 */
	public void KSegi4Ok(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void KSegi4About(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpKSegi4(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpKSegi4Ok(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Disables the buttons in all three containers through Campuran, so only controls outside
	 * them, such as those on an open panel, stay usable.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}

	/**
	 * Reverses matikan on the same three containers.
	 */
	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
