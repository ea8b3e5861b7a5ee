/*
 * An Android screen that works in one of two directions. It either computes a volume from a
 * diameter as 4/3 x 22/7 x r³, or recovers r and the diameter from a volume, and shows each step
 * as an HTML page in a WebView. The user picks a mode through Pilihan and PilihVolume or
 * PilihDiameter, which set Statuspilihan. Hitung then calls the matching calculation, and bad
 * input goes to kesalahan. Overlay panels (error, about, help) are shown together with matikan and
 * hidden together with hidupkan, so every show must be paired with a hide.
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

public class VolumeLingkaran extends Activity {
	/**
	 * Builds the expression strings and the CSS, and its CekAngka check gates every parse of user
	 * input.
	 */
	private ProsesString prosesstring;
	/**
	 * Turns doubles into display strings (cekBilangan) and evaluates expression strings such as
	 * "22:7" (ProsesAritmetika2), whose results feed later expressions.
	 */
	private ProsesBilangan prosesbil;
	private LinearLayout LVolume;
	private LinearLayout LDiameter;
	private LinearLayout ceklis;
	private LinearLayout alarm;
	private LinearLayout Keterangan2;
	private LinearLayout Keterangan3;
	private LinearLayout head;
	private LinearLayout body;
	private LinearLayout foot;
	private LinearLayout iklan;
	private KeyboardVirtual keys;
	private Button pilihan;
	/**
	 * Holds the current mode as the text of a string resource, and Hitung compares by equals. The
	 * mode works only while Campuran29 and Campuran12 resolve to different texts. It starts in
	 * volume mode, because onCreate sets it to Campuran29.
	 */
	private String Statuspilihan = "";
	private EditText IsiVolume;
	private EditText IsiDiameter;
	private WebView webview;
	private WebView IsiwebKeteranganLLingkaran;
	private WebView webhelp;
	/**
	 * Raw text of the volume field, read fresh on each HitungDiameter call.
	 */
	private String KVolume;
	/**
	 * Raw text of the diameter field, read fresh on each HitungVolume call.
	 */
	private String KDiameter;
	private Campuran campuran = new Campuran();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.volume_lingkaran);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		pilihan = (Button) findViewById(R.id.PilihanvLingkaran);
		LVolume = (LinearLayout) findViewById(R.id.LVolumeLingkaran1);
		LDiameter = (LinearLayout) findViewById(R.id.LVDiameter1);
		Statuspilihan = getString(R.string.Campuran29);
		ceklis = (LinearLayout) findViewById(R.id.CeklistPilihanVolumeLingkaran);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanKelilingLingkaranClass);
		IsiVolume = (EditText) findViewById(R.id.IsiVolumeLingkaran);
		IsiDiameter = (EditText) findViewById(R.id.IsiVDiameter);
		webview = (WebView) findViewById(R.id.isiwebVLingkaran);
		IsiwebKeteranganLLingkaran = (WebView) findViewById(R.id.isiKeteranganVLingkaran);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganVLingkaran);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpVLingkaran);
		// Custom number keyboard from the angka key layout, shown in the keyboardview view. Only
		// the two input fields registered below use it.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.IsiVolumeLingkaran);
		keys.registerEditText(R.id.IsiVDiameter);
		// MENAMPILKAN WEBVIEW KETERANGAN DARI BAGIANK AKU
		String JVolume1 = getString(R.string.jVolume1);
		String KVolume1 = getString(R.string.kVolume1);
		// Builds the explanation page from two string resources through three Campuran steps, in
		// this order: content, then header, then final cleanup.
		String KeteranganAwal = campuran.IsiKeterangan(JVolume1, KVolume1);
		String KeteranganHead = campuran.HeadKeterangan(KeteranganAwal);
		String HasilWeb = campuran.Perbaikanweb(KeteranganHead);
		// The asset base URL lets relative references inside the generated HTML load from the
		// app's assets.
		IsiwebKeteranganLLingkaran.loadDataWithBaseURL("file:///android_asset/",
				HasilWeb, "text/html", "UTF-8", "");
		// END
		iklan = (LinearLayout) findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		// MENAMPILKAN WEBVIEW KETERANGAN DARI BAGIANK AKU
		webview.loadUrl("file:///android_asset/keterangan1.html");
		// END
		// MENAMPILKAN WEBVIEW HELP
		webhelp = (WebView) findViewById(R.id.isiHelpVLingkaran);
		webhelp.loadUrl("file:///android_asset/help.html");
		// END

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.keliling_lingkaran, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	/**
	 * Closes this screen and opens Cover, passing the extra "Volume" = "ada". onBackPressed does
	 * the same, so the button and the system back key behave alike.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent intent = new Intent(this, Cover.class);
		intent.putExtra("Volume", "ada");
		this.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent intent = new Intent(this, Cover.class);
		intent.putExtra("Volume", "ada");
		this.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	/**
	 * Shows the mode choice panel. PilihVolume and PilihDiameter hide it again.
	 */
	public void Pilihan(View v) {
		ceklis.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the custom keyboard before calculating so the result page is not covered. iklan is
	 * made visible on every press, even when the input then fails.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		// Any Statuspilihan other than the two mode texts goes straight to the error panel.
		if (Statuspilihan.equals(getString(R.string.Campuran29))) {
			HitungVolume();
		} else if (Statuspilihan.equals(getString(R.string.Campuran12))) {
			HitungDiameter();
		} else {
			kesalahan();
		}
	}

	/**
	 * Volume mode needs a diameter as input, so it shows the diameter panel and hides the volume
	 * panel. Both fields are cleared so text typed in the other mode is never calculated.
	 */
	public void PilihVolume(View v) {
		LVolume.setVisibility(View.GONE);
		LDiameter.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran29));
		Statuspilihan = getString(R.string.Campuran29);
		IsiVolume.setText("");
		IsiDiameter.setText("");
	}

	/**
	 * The reverse of PilihVolume. It shows the volume input, labels the button with the diameter
	 * text, and clears both fields.
	 */
	public void PilihDiameter(View v) {
		LVolume.setVisibility(View.VISIBLE);
		LDiameter.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran12));
		Statuspilihan = getString(R.string.Campuran12);
		IsiVolume.setText("");
		IsiDiameter.setText("");
	}

	/**
	 * Computes r = diameter:2, then r x r x r, then 4/3 x 22/7 x r³, all as expression strings
	 * using ':' and 'x'. For diameter 14 this gives r = 7, r³ = 343, and a volume of about
	 * 1437.33. An empty or non-numeric field shows the error panel instead.
	 */
	public void HitungVolume() {
		KDiameter = IsiDiameter.getText().toString();
		if (!KDiameter.equals("")) {
			// parseDouble is reached only after CekAngka accepts the text, and the empty string
			// was already rejected above.
			if (prosesstring.CekAngka(KDiameter) == true) {
				// The input is normalised through cekBilangan once, so the same string appears in
				// the steps and in the arithmetic.
				String Diameter = prosesbil.cekBilangan(Double.parseDouble(KDiameter));
				String Jarijari = prosesbil.ProsesAritmetika2(Diameter + ":2");
				String Jarijaripangkattiga = prosesbil.ProsesAritmetika2(Jarijari + "x" + Jarijari + "x" + Jarijari);
				String Seper = prosesbil.ProsesAritmetika2("4:3");
				String Hitung = prosesbil.ProsesAritmetika2(Seper + "x" + prosesbil.ProsesAritmetika2("22:7") + "x"
						+ Jarijaripangkattiga);
				String phi = prosesbil.ProsesAritmetika2("22:7");
				// The page shows the steps in order: the radius formula, the division with the
				// diameter, r, the volume formula, the formula with r³ filled in, and the result.
				// prosesstring.css() supplies the styles for the "rumus", "bagi" and "hasil" ids
				// and classes.
				String Hasil = "<html>" + "<head>" + prosesstring.css() + "</head>"
						+ "<body >"
						// 2 R
						+ "<div id=\"rumus\">"
						+ "<table>"
						+ "<tbody>"
						+ "<tr>"
						+ "<td id=\"id2a\" rowspan=\"2\"> "
						+ getString(R.string.Campuran28)
						+ "</td>"
						+ "<td rowspan=\"2\">=</td>"
						+ "<td class=\"bagi\" colspan=\"4\" id=\"id3\"> " + getString(R.string.Campuran12) + "</td>"
						+ "<td>&nbsp;</td>"
						+ "</tr>"
						+ "<tr>"
						+ "<td colspan=\"4\" style=\"text-align: center\">2</td>"
						+ "<td>&nbsp;</td>"
						+ "</tr>"
						+ "</tbody>"
						+ "</table>"
						+ "</div>"
						// END

						// SEKARANG PEMBAGIAN
						+ "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>" + "<td id=\"id2a\" rowspan=\"2\"> "
						+ getString(R.string.Campuran28) + "</td>"
						+ "<td rowspan=\"2\">=</td>" + "<td class=\"bagi\" colspan=\"4\" id=\"id3\">" + Diameter
						+ "</td>" + "<td>&nbsp;</td>" + "</tr>" + "<tr>"
						+ "<td colspan=\"4\" style=\"text-align: center\">2</td>" + "<td>&nbsp;</td>" + "</tr>"
						+ "</tbody>" + "</table>" + "</div>"
						// END

						// MENGHITUNG JARI-JARI DAN VOLUME
						+ "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>" + "<td id=\"id2a\"> "
						+ getString(R.string.Campuran28) + "</td>"
						+ "<td>=</td>" + "<td colspan=\"4\" id=\"id2a\" style=\"text-align: center\">" + Jarijari + "</td>"
						+ "<td>&nbsp;</td>" + "</tr>" + "<tr>" + "<td>&nbsp;</td>" + "<td>&nbsp;</td>"
						+ "<td colspan=\"4\" style=\"text-align: center\">&nbsp;</td>" + "<td>&nbsp;</td>"
						+ "</tr>" + "</tbody>" + "</table>" + "</div>" + "<div id=\"rumus\">"
						+ "<table>" + "<tbody>" + "<tr>" + "<td id=\"id1a\">" + getString(R.string.Campuran29) + "</td>"
						+ "<td>=<td>4/3 x " + phi + "</td>" + "<td>x</td>" + "<td id=\"id2\">r&sup3;</td>" + "</tr>"
						+ "</tbody>" + "</table>" + "</div>" + "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
						+ "<td id=\"id1a\">" + getString(R.string.Campuran29) + "</td>"
						+ "<td>=<td>4/3 x " + phi + "</td>" + "<td>x</td>" + "<td id=\"id2\">"
						+ Jarijaripangkattiga + "</td>" + "</tr>" + "</tbody>"
						// HASIL
						+ "</table>" + "</div>" + "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
						+ "<td id=\"id1a\"> " + getString(R.string.Campuran29) + "</td>"
						+ "<td>=</td>"
						+ "<td  colspan=\"5\" id=\"hasil\"><p>"
						+ Hitung
						+ "</p></td>" + "</tr>" + "</tbody>" + "</table>" + "</div>" + "</body>" + "</html>";

				// Replaces whatever page the result WebView showed before, starting with the
				// keterangan1 asset.
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}

	/**
	 * Inverts the volume formula: r³ = 3 x V : (22/7 x 4), r is the cube root of that, and the
	 * diameter is 2 x r. For V = 1437.33, 3 x V is about 4312 and the divisor is about 12.571, so
	 * r³ is about 343, r = 7 and the diameter is 14.
	 */
	public void HitungDiameter() {
		KVolume = IsiVolume.getText().toString();
		if (!KVolume.equals("")) {
			if (prosesstring.CekAngka(KVolume) == true) {
				String Volume = prosesbil.cekBilangan(Double.parseDouble(KVolume));
				// The divisor 22/7 x 4 is evaluated once and reused both in the r³ step and in the
				// page.
				String Pembagi = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika2("22:7") + " x 4");
				String Volume3 = prosesbil.ProsesAritmetika2(Volume + "x" + "3");
				String HasilAwal = prosesbil.ProsesAritmetika2(Volume3 + ":" + Pembagi);
				// akar pangkat tiga dari r³
				String Jarijari = prosesbil.cekBilangan(Math.pow(Double.parseDouble(HasilAwal), (1.0 / 3.0)));
				// The diameter is computed from the rounded string form of r, so the shown 2 x r
				// matches the r printed above it.
				String Hitung = prosesbil.ProsesAritmetika2("2x" + Jarijari);
				// MENDAPATKAN PHI
				String phi = prosesbil.ProsesAritmetika2("22:7");
				// MENAMPILKAN HASIL
				String Hasil = "<html>" + "<head>" + prosesstring.css() + "</head>"
						+ "<body >"
						// RUMUS VOLUME
						+ "<div id=\"rumus\">" 
						+ "<table>" 
						+ "<tbody>" 
						+ "<tr>"
						+ "<td id=\"id1a\">"
						+ getString(R.string.Campuran29) + "</td>"
						+ "<td>=</td>" 
						+ "<td>4/3 x " + phi + "</td>" 
						+ "<td>x</td>" 
						+ "<td id=\"id2\">r&sup3;</td>"
						+ "</tr>"
						+ "</tbody>" 
						+ "</table>" 
						+ "</div>"
						// END

						// MENCARI R PANGKAT TIGA
						+ "<div id=\"rumus\">"
						+ "<table>" 
						+ "<tbody>" 
						+ "<tr>"
						+ "<td id=\"id2a\">r&sup3;</td>"
						+ "<td rowspan=\"2\">=  </td>" 
						+ "<td>3 x </td>" 
						+ "<td class=\"bagi\" colspan=\"5\" id=\"id1\">Volume </td>"
						+ "</tr>" 
						+ "<tr>" 
						+ "<td>&nbsp;</td>"
						+ "<td colspan=\"5\" style=\"text-align: center\">4 x " + phi + "</td>" 
						+ "<td>&nbsp;</td>"
						+ "</tr>" 
						+ "</tbody>" 
						+ "</table>" 
						+ "</div>"
						// END

						// MENDAPATKAN HASIL BAGI
						+ "<div id=\"rumus\">"
						+ "<table>" 
						+ "<tbody>" 
						+ "<tr>"
						+ "<td id=\"id2a\">r&sup3;</td>"						
						+ "<td rowspan=\"2\">=</td>"
						+ "<td class=\"bagi\" colspan=\"5\" id=\"id1\">" + Volume3 + "</td>" 
						+ "</tr>"
						+ "<tr>"
						+ "<td>&nbsp;</td>"
						+ "<td colspan=\"5\" style=\"text-align: center\">"	+ Pembagi + "</td>"						
						+ "<td>&nbsp;</td>"
						+ "</tr>" 
						+ "</tbody>"
						+ "</table>" 
						+ "</div>"
						// END

						// NILAI R PANGKAT TIGA
						+ "<div id=\"rumus\">"
						+ "<table>" 
						+ "<tbody>" 
						+ "<tr>"
						+ "<td id=\"id2a\">r&sup3;</td>"
						+ "<td>=</td>"
						+ "<td>&nbsp;</td>"
						+ "<td colspan=\"5\" id=\"hasil\">" + HasilAwal + "</td>" 
						+ "</tr>" 
						+ "</tbody>"						
						+ "</table>" 
						+ "</div>"
						// END

						// MENCARI R
						+ "<div id=\"rumus\">"
						+ "<table>"
						+ "<tbody>"
						+ "<tr>"
						+ "<td id=\"id2a\">r</td>"
						+ "<td>=</td>"
						+ "<td style=\"text-align: right\">&sup3;<strong>&radic;</strong></td>"
						+ "<td class=\"garis\" colspan=\"5\" id=\"hasil\">" + HasilAwal + "</td>" 
						+ "</tr>" + "</tbody>" + "</table>" + "</div>"
						// HASIL
						+ "<div id=\"rumus\">"
						+ "<table>" 
						+ "<tbody>" 
						+ "<tr>"
						+ "<td id=\"id2a\">r</td>"
						+ "<td>=</td>" 						
						+ "<td colspan=\"5\" id=\"id2\">" + Jarijari + "</td>" 
						+ "</tr>"
						+ "<tr>" 
						+ "<td>&nbsp;</td>" 
						+ "<td>&nbsp;</td>"
						+ "<td colspan=\"5\">&nbsp;</td>" 
						+ "</tr>" 
						+ "</tbody>" 
						+ "</table>"
						+ "</div>"
						// END

						// MENGHITUNG DIAMETER
						+ "<div id=\"rumus\">" 
						+ "<table>" 
						+ "<tbody>" 
						+ "<tr>"
						+ "<td id=\"id3a\"> " + getString(R.string.Campuran12) + "</td>" 
						+ "<td>=</td>"
						+ "<td style=\"text-align: center\">2</td>" 
						+ "<td>x</td>" 
						+ "<td colspan=\"3\" id=\"id2\">r</td>"
						+ "</tr>" 
						+ "</tbody>" 
						+ "</table>" 
						+ "</div>"
						+ "<div id=\"rumus\">"
						+ "<table>" 
						+ "<tbody>" 
						+ "<tr>"
						+ "<td id=\"id3a\"> " + getString(R.string.Campuran12) + "</td>" 
						+ "<td>=</td>"
						+ "<td style=\"text-align: center\">2</td>" 
						+ "<td>x</td>" 
						+ "<td colspan=\"3\" id=\"id2\">" + Jarijari + "</td>"
						+ "</tr>" 
						+ "</tbody>" 
						+ "</table>" 
						+ "</div>"
						// HASIL
						+ "<div id=\"rumus\">"
						+ "<table>" 
						+ "<tbody>" 
						+ "<tr>"
						+ "<td id=\"id3a\"> " + getString(R.string.Campuran12) + "</td>"
						+ "<td>=</td>"
						+ "<td colspan=\"5\" id=\"hasil\">" + Hitung + "</td>" 
						+ "</tr>" 
						+ "</tbody>"
						+ "</table>" 
						+ "</div>" + "</body>" + "</html>";
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}

	/**
	 * Shows the error panel and disables the buttons of all three regions until Lanjutkan is
	 * pressed.
	 */
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}

	/**
	 * Dismisses the error panel and undoes kesalahan's matikan.
	 */
	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Closes the about panel opened by LLingkaranAbout and re-enables the buttons.
	 */
	public void LLingkaranOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Opens the about panel, which shows the explanation built in onCreate, and disables the
	 * buttons behind it.
	 */
	public void LLingkaranAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}

	/**
	 * Opens the help panel with help.html, disabling the buttons behind it until HelpLLingkaranOk
	 * is pressed.
	 */
	public void HelpLLingkaran(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpLLingkaranOk(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Applies Campuran.MatikanTombol to the header, body and footer layouts so that nothing behind
	 * an open panel reacts.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}

	/**
	 * Mirrors matikan region by region. Calling it while another panel is still open re-enables
	 * the buttons behind that panel too.
	 */
	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}

}
