/*
 * Drives a parallelogram calculator screen that solves for area, base or height from the other two
 * values. The user opens a chooser with Pilihan, and one of the Pilih methods records the mode in
 * Statuspilihan, shows the two input rows needed and clears all fields. Hitung then dispatches on
 * that mode to a compute method. Each compute method checks the typed text, builds an arithmetic
 * expression for ProsesBilangan and renders the formula steps as HTML in the result WebView. The
 * error, about and help overlays call matikan when shown and hidpkan when closed, so each show
 * must be matched by its close to unlock the header, body and footer again.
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

public class LuasJajaranGenjang extends Activity {

	/**
	 * Custom numeric keyboard attached to the three input fields; Hitung hides it before computing
	 * so the result area is visible.
	 */
	private KeyboardVirtual keys;
	/**
	 * webview receives the computed HTML, IsiwebKeteranganLJajaranGenjang holds the explanation
	 * text and webhelp holds the help page.
	 */
	private WebView webview, IsiwebKeteranganLJajaranGenjang, webhelp;
	private Button pilihan;
	private EditText IsiLuas, IsiTinggi, IsiAlas;
	/**
	 * Statuspilihan holds a string resource value rather than a code, and Hitung compares it
	 * against the same resources, so those three resource strings must differ for dispatch to
	 * work; KAlas, KTinggi and KLuas keep the raw text read by the most recent calculation.
	 */
	private String Statuspilihan = "", KAlas, KTinggi, KLuas;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private Campuran campuran = new Campuran();
	/**
	 * LLuas, LAlas and LTinggi are the input rows toggled per mode, ceklis is the mode chooser,
	 * alarm is the error overlay, and head, body and foot are the containers locked while an
	 * overlay is open.
	 */
	private LinearLayout ceklis, alarm, LLuas, LAlas, LTinggi, iklan,
			Keterangan2, Keterangan3, head, body, foot;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView or Android throws, which is
		// why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.luas_jajaran_genjang);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		pilihan = (Button) findViewById(R.id.PilihanJajaranGenjang);
		// Starts in area mode, so Hitung computes the area until another mode is picked.
		Statuspilihan = getString(R.string.Campuran10);
		LLuas = (LinearLayout) findViewById(R.id.LLuasJg);
		LAlas = (LinearLayout) findViewById(R.id.LAlasJg);
		LTinggi = (LinearLayout) findViewById(R.id.LTinggiJg);
		ceklis = (LinearLayout) findViewById(R.id.CeklistPilihanLuasJajaranGenjang);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanLuasJajaranGenjangClass);
		IsiLuas = (EditText) findViewById(R.id.IsiLuasJg);
		IsiAlas = (EditText) findViewById(R.id.IsiAlasJg);
		IsiTinggi = (EditText) findViewById(R.id.IsiTinggiJg);
		webview = (WebView) findViewById(R.id.isiwebLJajaranGenjang);
		IsiwebKeteranganLJajaranGenjang = (WebView) findViewById(R.id.isiKeteranganLJajaranGenjang);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganLJajaranGenjang);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpLJajaranGenjang);

		// All three EditText ids are registered so the custom keyboard, not the system one, serves
		// every input.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.IsiLuasJg);
		keys.registerEditText(R.id.IsiAlasJg);
		keys.registerEditText(R.id.IsiTinggiJg);

		// Each explanation line is built from a paired heading and text resource, and the three
		// are joined with line breaks before wrapping.
		String Ket1 = campuran.IsiKeterangan(getString(R.string.jljajarangenjang1),
				getString(R.string.kljajarangenjang1));
		String Ket2 = campuran.IsiKeterangan(getString(R.string.jljajarangenjang2),
				getString(R.string.kljajarangenjang2));
		String Ket3 = campuran.IsiKeterangan(getString(R.string.jljajarangenjang3),
				getString(R.string.kljajarangenjang3));

		String HasilWeb = campuran.Perbaikanweb(campuran.HeadKeterangan(Ket1 + "<br>"
				+ Ket2 + "<br>" + Ket3));
		// The asset base URL lets relative references inside the generated HTML load from the
		// app's asset folder.
		IsiwebKeteranganLJajaranGenjang
				.loadDataWithBaseURL("file:///android_asset/", HasilWeb,
						"text/html", "UTF-8", "");
		// The iklan container is only looked up here; Hitung makes it visible on the first
		// calculation.
		iklan = (LinearLayout) findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp = (WebView) findViewById(R.id.isiHelpLJajaranGenjang);
		webhelp.loadUrl("file:///android_asset/help.html");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.luas_jajaran_genjang, menu);
		return true;
	}

	/**
	 * Finishes this screen and returns to Cover with the extra "Luas" set to "ada"; onBackPressed
	 * repeats the same steps so both exits land in the same place.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent intent1 = new Intent(this, Cover.class);
		intent1.putExtra("Luas", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent1);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent intent1 = new Intent(this, Cover.class);
		intent1.putExtra("Luas", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent1);
	}

	/**
	 * Only shows the chooser; every Pilih method hides it again.
	 */
	public void Pilihan(View v) {
		ceklis.setVisibility(View.VISIBLE);
	}

	/**
	 * Any Statuspilihan value that matches none of the three resources falls through to kesalahan.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		if (Statuspilihan.equals(getString(R.string.Campuran10))) {
			HitungLuas();
		} else if (Statuspilihan.equals(getString(R.string.Campuran11))) {
			HitungAlas();
		} else if (Statuspilihan.equals(getString(R.string.Campuran6))) {
			HitungTinggi();
		} else {

			kesalahan();
		}
	}

	/**
	 * The area row is hidden because area is the output in this mode; clearing all three fields
	 * stops values typed for a previous mode from being reused.
	 */
	public void PilihLuas(View v) {
		LLuas.setVisibility(View.GONE);
		LAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran10));
		Statuspilihan = getString(R.string.Campuran10);
		IsiLuas.setText("");
		IsiAlas.setText("");
		IsiTinggi.setText("");
	}

	/**
	 * Base mode: the base row is hidden and area and height are the inputs.
	 */
	public void PilihAlas(View v) {
		LLuas.setVisibility(View.VISIBLE);
		LAlas.setVisibility(View.GONE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran11));
		Statuspilihan = getString(R.string.Campuran11);
		IsiLuas.setText("");
		IsiAlas.setText("");
		IsiTinggi.setText("");
	}

	/**
	 * Height mode: the height row is hidden and area and base are the inputs.
	 */
	public void PilihTinggi(View v) {
		LLuas.setVisibility(View.VISIBLE);
		LAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran6));
		Statuspilihan = getString(R.string.Campuran6);
		IsiLuas.setText("");
		IsiAlas.setText("");
		IsiTinggi.setText("");
	}

	/**
	 * Both fields must be non-empty and pass CekAngka before parseDouble runs; if either check
	 * fails, the error overlay opens and the previous result stays in the webview.
	 */
	public void HitungLuas() {
		String Hitung, Alas, Tinggi, Hasil;

		KTinggi = IsiTinggi.getText().toString();
		KAlas = IsiAlas.getText().toString();
		if (!(KTinggi.equals("")) && !(KAlas.equals(""))) {
			if (prosesstring.CekAngka(KAlas) && prosesstring.CekAngka(KTinggi)) {

				// Each number is passed through cekBilangan, and the returned strings are used
				// both in the expression and in the displayed substitution, so the shown values
				// match what was computed.
				Alas = prosesbil.cekBilangan(Double.parseDouble(KAlas));
				Tinggi = prosesbil.cekBilangan(Double.parseDouble(KTinggi));

				// The expression is a single string such as base, then "x", then height, and
				// ProsesAritmetika2 evaluates it.
				Hitung = prosesbil.ProsesAritmetika2(Alas + "x" + Tinggi);

				// Renders three rows: the symbolic formula, the formula with the entered values
				// substituted, and the result under the literal label Luas.
				Hasil = "<html><head>" + prosesstring.css() + "</head><body >" +

				"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10) + "</td><td >=</td><td id=\"id2\"> "
						+ getString(R.string.Campuran11) + " </td><td>x</td>"
						+ "<td id=\"id3\"> " + getString(R.string.Campuran6)
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10) + " </td><td >=</td>"
						+ "<td id=\"id2\">" + Alas + "</td><td>x</td>"
						+ "<td id=\"id3\">" + Tinggi
						+ "</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id1a\">Luas</td><td >=</td>"
						+ "<td id=\"hasil\" colSpan=\"3\">" + Hitung
						+ "</td></tr></tbody></table></div></body></html>";

				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
						"text/html", "UTF-8", "");

			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}

	/**
	 * Same validation path as HitungLuas, but it reads area and height and divides them.
	 */
	public void HitungAlas() {
		String Hitung, Luas, Tinggi, Hasil;

		KLuas = IsiLuas.getText().toString();
		KTinggi = IsiTinggi.getText().toString();
		if (!(KTinggi.equals("")) && !(KLuas.equals(""))) {
			if (prosesstring.CekAngka(KLuas) && prosesstring.CekAngka(KTinggi)) {

				Luas = prosesbil.cekBilangan(Double.parseDouble(KLuas));
				Tinggi = prosesbil.cekBilangan(Double.parseDouble(KTinggi));

				// The ":" operator builds a division expression of area over height for
				// ProsesAritmetika2.
				Hitung = prosesbil.ProsesAritmetika2(Luas + ":" + Tinggi);

				// Renders four rows: the base formula, the formula rearranged as a fraction using
				// the bagi class, the fraction with values substituted, and the result.
				Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"

						+ "<div id=\"rumus\"><table>"
						+ "\t<tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10)
						+ "</td><td>=</td><td id=\"id2\">"
						+ getString(R.string.Campuran11)
						+ "</td><td>x</td><td id=\"id3\">"
						+ getString(R.string.Campuran6)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id2a\" rowspan=\"2\">"
						+ getString(R.string.Campuran11)
						+ "</td><td rowspan=\"2\">=</td>"
						+ "<td class=\"bagi\" colspan=\"3\" id=\"id1\">"
						+ getString(R.string.Campuran10)
						+ "</td></tr> <tr><td colspan=\"3\" id=\"id3\">"
						+ getString(R.string.Campuran6)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr>"
						+ "<td id=\"id2a\" rowspan=\"2\">"
						+ getString(R.string.Campuran11) + "</td><td rowspan=\"2\">=</td>"
						+ "<td class=\"bagi\" colspan=\"3\" id=\"id1\">" + Luas
						+ "</td></tr>" + "<tr><td colspan=\"3\" id=\"id3\">"
						+ Tinggi + "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table>"
						+ "<tbody><tr><td id=\"id2a\">" + getString(R.string.Campuran11)
						+ "</td><td>=</td><td colspan=\"3\" id=\"hasil\">" + Hitung
						+ "</td></tr></tbody></table></div></body></html>";

				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
						"text/html", "UTF-8", "");

			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}

	/**
	 * Mirror of HitungAlas, solving for height by dividing area by base.
	 */
	public void HitungTinggi() {
		String Hitung, Luas, Alas, Hasil;

		KLuas = IsiLuas.getText().toString();
		KAlas = IsiAlas.getText().toString();
		if (!(KAlas.equals("")) && !(KLuas.equals(""))) {
			if (prosesstring.CekAngka(KLuas) && prosesstring.CekAngka(KAlas)) {

				Luas = prosesbil.cekBilangan(Double.parseDouble(KLuas));
				Alas = prosesbil.cekBilangan(Double.parseDouble(KAlas));

				// Divides area by base using the same ":" form as HitungAlas.
				Hitung = prosesbil.ProsesAritmetika2(Luas + ":" + Alas);

				// Same four-row layout as HitungAlas, with height as the left side and base as the
				// denominator.
				Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10)
						+ "</td><td>=</td><td id=\"id2\">"
						+ getString(R.string.Campuran11)
						+ "</td><td>x</td><td id=\"id3\">"
						+ getString(R.string.Campuran6)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\" rowspan=\"2\">"
						+ getString(R.string.Campuran6)
						+ "</td>"
						+ "<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"
						+ getString(R.string.Campuran10)
						+ "</td></tr>"
						+ "<tr><td colspan=\"3\" id=\"id2\">"
						+ getString(R.string.Campuran11)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\" rowspan=\"2\">"
						+ getString(R.string.Campuran6) + "</td><td rowspan=\"2\">=</td>"
						+ "<td class=\"bagi\" colspan=\"3\" id=\"id1\">" + Luas
						+ "</td></tr>" + "<tr><td colspan=\"3\" id=\"id2\">" + Alas
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"
						+ getString(R.string.Campuran6)
						+ "</td><td>=</td><td colspan=\"3\" id=\"hasil\">" + Hitung
						+ "</td></tr></tbody></table></div></body></html>";

				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
						"text/html", "UTF-8", "");

			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}

	/**
	 * Shows the error overlay and locks the rest of the screen; only Lanjutkan closes it.
	 */
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Closes the explanation overlay opened by LJajaranGenjangAbout.
	 */
	public void LJajaranGenjangOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void LJajaranGenjangAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}

	/**
	 * Opens the help overlay; HelpLJajaranGenjangOk is its matching close.
	 */
	public void HelpLJajaranGenjang(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpLJajaranGenjangOk(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Applies the same lock to the header, body and footer containers; hidupkan undoes it for the
	 * same three.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}

	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}

}
