/*
 * An Android screen that solves the relation Luas = Panjang x Lebar for whichever of the three
 * quantities is chosen, and shows the working as generated HTML in a WebView. Statuspilihan holds
 * the chosen mode as one of three resource label strings. The Pilih methods set it, hide the input
 * row of the quantity being solved and clear every input; Hitung compares against the same strings
 * to pick HitungLuas, HitungPanjang or HitungLebar. The error, about and help overlays disable the
 * header, body and footer buttons through matikan, and their dismiss handlers re-enable them
 * through hidupkan.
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

public class LuasPersegiPanjang extends Activity {

	/**
	 * webview receives each computed working; IsiwebKeteranganLSegi4 shows the about text built in
	 * onCreate; webhelp loads the bundled help page.
	 */
	private WebView webview, IsiwebKeteranganLSegi4,webhelp;
	private Button pilihan;
	/**
	 * LLuas, LPanjang and LLebar are the input rows, one hidden per mode; ceklis is the mode
	 * picker, alarm the error overlay, and head, body and foot the containers whose buttons
	 * matikan and hidupkan toggle.
	 */
	private LinearLayout ceklis, Keterangan2,Keterangan3, LLuas, LPanjang, LLebar, alarm,iklan,head,body,foot;

	private EditText IsiLuas, IsiPanjang, IsiLebar;

	/**
	 * Statuspilihan always holds one of the Campuran10, Campuran4 or Campuran5 strings once
	 * onCreate has run; the K fields keep the raw text last read from the inputs.
	 */
	private String Statuspilihan = "", KLuas, KPanjang, KLebar;

	/**
	 * campuran builds the about HTML and toggles button groups, prosesstring gates input with
	 * CekAngka and supplies the CSS, and prosesbil formats numbers and evaluates the expression
	 * string.
	 */
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;

	/**
	 * The custom keyboard is attached to the three inputs in onCreate and hidden at the start of
	 * every Hitung.
	 */
	private KeyboardVirtual keys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title feature must be requested before setContentView, because Android rejects
		// window feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.luas_persegi_panjang);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();

		pilihan = (Button) findViewById(R.id.PilihanSegiEmpat);

		LLuas = (LinearLayout) findViewById(R.id.LLuas4);
		LPanjang = (LinearLayout) findViewById(R.id.LPanjang4);
		LLebar = (LinearLayout) findViewById(R.id.LLebar4);
		ceklis = (LinearLayout) findViewById(R.id.CeklistPilihanLuasPersegi);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanLuasPersegiClass);

		// The default mode is the Campuran10 label, so until another option is picked Hitung runs
		// HitungLuas and the IsiLuas row stays in the layout as loaded.
		Statuspilihan = getString(R.string.Campuran10);

		IsiLuas = (EditText) findViewById(R.id.IsiLuas4);
		IsiPanjang = (EditText) findViewById(R.id.IsiPanjang4);
		IsiLebar = (EditText) findViewById(R.id.IsiLebar4);

		// teks
		webview = (WebView) findViewById(R.id.isiwebLPersegi);
		IsiwebKeteranganLSegi4 = (WebView) findViewById(R.id.isiKeteranganLSegi4);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganLSegi4);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpLSegi4);

		// keyboard
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.IsiLuas4);
		keys.registerEditText(R.id.IsiPanjang4);
		keys.registerEditText(R.id.IsiLebar4);

		// The about text is three IsiKeterangan pairs joined by <br>, wrapped by HeadKeterangan
		// and then passed through Perbaikanweb before it is loaded.
		String HasilWeb = campuran.HeadKeterangan(campuran.IsiKeterangan(
				getString(R.string.jlsegi41),
				getString(R.string.klsegi41))
				+ "<br>"
				+ campuran.IsiKeterangan(getString(R.string.jlsegi42),
						getString(R.string.klsegi42))
				+ "<br>"
				+ campuran.IsiKeterangan(getString(R.string.jlsegi43),
						getString(R.string.klsegi43)));

		HasilWeb = campuran.Perbaikanweb(HasilWeb);
		IsiwebKeteranganLSegi4.loadDataWithBaseURL("file:///android_asset/",HasilWeb, "text/html", "UTF-8", "");
		
		iklan=(LinearLayout)findViewById(R.id.uji);
		
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		
		// The result view starts with a static asset page; the first successful Hitung replaces
		// it.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		webhelp = (WebView) findViewById(R.id.isiHelpLSegi4);
		webhelp.loadUrl("file:///android_asset/help.html");
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.luas_persegi_panjang, menu);
		return true;
	}

	/**
	 * Closes this screen and starts Cover with the extra Luas=ada; onBackPressed repeats the same
	 * steps.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent intent = new Intent(this, Cover.class);
		intent.putExtra("Luas", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	/**
	 * super is not called, so the default back handling is replaced by opening Cover.
	 */
	@Override
	public void onBackPressed() {
		finish();
		Intent intent = new Intent(this, Cover.class);
		intent.putExtra("Luas", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	public void Pilihan(View v) {
		ceklis.setVisibility(View.VISIBLE);
	}

	/**
	 * The extra panel is shown and the keyboard hidden before dispatch, so both happen even when
	 * the input then fails validation.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();

		if (Statuspilihan.equals(getString(R.string.Campuran10))) {
			HitungLuas();
		} else if (Statuspilihan.equals(getString(R.string.Campuran4))) {
			HitungPanjang();
		} else if (Statuspilihan.equals(getString(R.string.Campuran5))) {
			HitungLebar();
		} else {
			kesalahan();
		}
	}

	/**
	 * Hides the row of the quantity being solved, labels the picker button, sets the mode and
	 * clears all three inputs so that values typed under a previous mode are not reused;
	 * PilihPanjang and PilihLebar follow the same pattern.
	 */
	public void PilihLuas(View v) {
		LLuas.setVisibility(View.GONE);
		LPanjang.setVisibility(View.VISIBLE);
		LLebar.setVisibility(View.VISIBLE);

		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran10));
		Statuspilihan = getString(R.string.Campuran10);

		IsiLuas.setText("");
		IsiPanjang.setText("");
		IsiLebar.setText("");
	}

	public void PilihPanjang(View v) {
		LLuas.setVisibility(View.VISIBLE);
		LPanjang.setVisibility(View.GONE);
		LLebar.setVisibility(View.VISIBLE);

		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran4));
		Statuspilihan = getString(R.string.Campuran4);

		IsiLuas.setText("");
		IsiPanjang.setText("");
		IsiLebar.setText("");
	}

	public void PilihLebar(View v) {
		LLuas.setVisibility(View.VISIBLE);
		LPanjang.setVisibility(View.VISIBLE);
		LLebar.setVisibility(View.GONE);

		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran5));
		Statuspilihan = getString(R.string.Campuran5);

		IsiLuas.setText("");
		IsiPanjang.setText("");
		IsiLebar.setText("");
	}

	/**
	 * Multiplies panjang by lebar. For inputs "5" and "3", parseDouble gives 5.0 and 3.0,
	 * cekBilangan formats each, and ProsesAritmetika2 receives the two formatted strings joined by
	 * "x".
	 */
	public void HitungLuas() {
		KLebar = IsiLebar.getText().toString();
		KPanjang = IsiPanjang.getText().toString();

		// The empty check runs first, so an empty field reaches neither CekAngka nor parseDouble;
		// either failure ends in kesalahan.
		if ((!KLebar.equals("")) && (!KPanjang.equals(""))) {
			if ((prosesstring.CekAngka(KPanjang))
					&& (prosesstring.CekAngka(KLebar))) {
				String Panjang = prosesbil.cekBilangan(Double
						.parseDouble(KPanjang));
				String Lebar = prosesbil
						.cekBilangan(Double.parseDouble(KLebar));
				// The expression is built from the formatted strings, so the values shown in the
				// second HTML row are the same ones that are evaluated.
				String Hitung = prosesbil.ProsesAritmetika2(Panjang + "x"
						+ Lebar);

				// Three formula rows: the labels, the substituted values, and the result cell
				// spanning three columns.
				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10)
						+ "</td>"
						+ "<td >=</td>"
						+ "<td id=\"id2\">"
						+ getString(R.string.Campuran4)
						+ "</td><td>x</td><td id=\"id3\">"
						+ getString(R.string.Campuran5)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10)
						+ "</td>"
						+ "<td >=</td>"
						+ "<td id=\"id2\">"
						+ Panjang
						+ "</td><td>x</td><td id=\"id3\">"
						+ Lebar
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10)
						+ "</td>"
						+ "<td >=</td>" + "<td id=\"hasil\" colSpan=\"3\">"
						+ Hitung + "</td></tr></tbody></table></div></body></html>";

				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,"text/html", "UTF-8", "");
			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}

	/**
	 * Divides luas by lebar, using ":" as the operator. For "12" and "3", ProsesAritmetika2
	 * receives the formatted 12.0 and 3.0 joined by ":".
	 */
	public void HitungPanjang() {
		KLuas = IsiLuas.getText().toString();
		KLebar = IsiLebar.getText().toString();

		if ((!KLebar.equals("")) && (!KLuas.equals(""))) {
			if ((prosesstring.CekAngka(KLuas))
					&& (prosesstring.CekAngka(KLebar))) {
				String Luas = prosesbil
						.cekBilangan(Double.parseDouble(KLuas));
				String Lebar = prosesbil
						.cekBilangan(Double.parseDouble(KLebar));
				String Hitung = prosesbil.ProsesAritmetika2(Luas + ":" + Lebar);

				// The second and third rows draw a fraction: class bagi marks the numerator cell,
				// and rowspan 2 keeps the label and "=" beside both lines.
				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table>"
						+ "\t<tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10)
						+ "</td><td>=</td><td id=\"id2\">"
						+ getString(R.string.Campuran4)
						+ "</td><td>x</td><td id=\"id3\">"
						+ getString(R.string.Campuran5)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\" rowspan=\"2\">"
						+ getString(R.string.Campuran4)
						+ "</td><td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"
						+ getString(R.string.Campuran10)
						+ "</td></tr> <tr><td colspan=\"3\" id=\"id3\">"
						+ getString(R.string.Campuran5)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\" rowspan=\"2\">"
						+ getString(R.string.Campuran4)
						+ "</td><td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"
						+ Luas
						+ "</td></tr><tr><td colspan=\"3\" id=\"id3\">"
						+ Lebar
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"
						+ getString(R.string.Campuran4)
						+ "</td><td>=</td><td colspan=\"3\" id=\"hasil\">"
						+ Hitung + "</td></tr></tbody></table></div></body></html>";

				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,"text/html", "UTF-8", "");
			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}
	}

	/**
	 * Mirrors HitungPanjang but divides luas by panjang; id3a marks the solved quantity's cell
	 * instead of id2a.
	 */
	public void HitungLebar() {
		KLuas = IsiLuas.getText().toString();
		KPanjang = IsiPanjang.getText().toString();

		if ((!KPanjang.equals("")) && (!KLuas.equals(""))) {
			if ((prosesstring.CekAngka(KLuas))
					&& (prosesstring.CekAngka(KPanjang))) {
				String Luas = prosesbil
						.cekBilangan(Double.parseDouble(KLuas));
				String Panjang = prosesbil.cekBilangan(Double
						.parseDouble(KPanjang));
				String Hitung = prosesbil.ProsesAritmetika2(Luas + ":"
						+ Panjang);

				String Hasil = "<html><head>"
						+ prosesstring.css()
						+ "</head><body >"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
						+ getString(R.string.Campuran10)
						+ "</td><td>=</td><td id=\"id2\">"
						+ getString(R.string.Campuran4)
						+ "</td><td>x</td><td id=\"id3\">"
						+ getString(R.string.Campuran5)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\" rowspan=\"2\">"
						+ getString(R.string.Campuran5)
						+ "</td><td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"
						+ getString(R.string.Campuran10)
						+ "</td></tr> <tr><td colspan=\"3\" id=\"id2\">"
						+ getString(R.string.Campuran4)
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\" rowspan=\"2\">"
						+ getString(R.string.Campuran5)
						+ "</td><td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"
						+ Luas
						+ "</td></tr><tr><td colspan=\"3\" id=\"id2\">"
						+ Panjang
						+ "</td></tr></tbody></table></div>"

						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"
						+ getString(R.string.Campuran5)
						+ "</td><td>=</td><td colspan=\"3\" id=\"hasil\">"
						+ Hitung + "</td></tr></tbody></table></div></body></html>";

				webview.loadDataWithBaseURL("file:///android_asset/", Hasil,"text/html", "UTF-8", "");
			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}

	}

	/**
	 * Shows the error overlay and disables the three button groups; only Lanjutkan hides it again.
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
	 * Each overlay pairs a show handler that calls matikan with a dismiss handler that calls
	 * hidupkan.
	 */
	public void LSegi4Ok(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void LSegi4About(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpLSegi4(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpLSegi4Ok(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Disables the button groups of all three containers so that only the open overlay can be
	 * used.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}

	/**
	 * Does not check whether another overlay is still visible, so dismissing any one of them
	 * re-enables all three groups.
	 */
	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}

}
