/*
 * Solves the relation L = (A + B) : 2 x T for whichever of its four quantities the user picks, and
 * shows each step as a rendered HTML page. A picker sets the mode string Statuspilihan and shows
 * only the three input rows needed; Hitung then sends the work to the matching Hitung* method,
 * which reads the fields, checks them, builds the step-by-step HTML with ProsesBilangan and loads
 * it into the result WebView. When input is missing or fails the number check, an alarm panel
 * opens and matikan disables the header, body and footer buttons until Lanjutkan re-enables them.
 * The about and help panels use the same disable and re-enable pairing.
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

public class LuasTrapesium extends Activity {
	/**
	 * webview shows the result of each calculation and starts with a static asset page;
	 * IsiwebKeteranganLTrapesium shows the description built in onCreate; webhelp shows the help
	 * page.
	 */
	private WebView webview, IsiwebKeteranganLTrapesium, webhelp;

	/**
	 * LLuas, LAtas, LBawah and LTinggi are the input rows that the Pilih* methods show or hide.
	 * ceklis is the mode picker, alarm is the error panel and Keterangan2 and Keterangan3 are the
	 * about and help overlays. head, body and foot are the regions whose buttons are turned off
	 * while an overlay is open.
	 */
	private LinearLayout LLuas, LAtas, LBawah, LTinggi, ceklis, alarm,
			Keterangan2, Keterangan3, head, body, foot, iklan;

	/**
	 * The K* strings hold the raw text read from the fields on the last calculation. Statuspilihan
	 * holds the current mode and must equal one of the four string resources tested in Hitung, or
	 * Hitung shows the error panel.
	 */
	private String KLuas, KAtas, KBawah, KTinggi, Statuspilihan = "";

	/**
	 * Supplies the description HTML helpers and the button disable and enable calls used by
	 * matikan and hidupkan.
	 */
	private Campuran campuran = new Campuran();

	private EditText IsiLuas, IsiAtas, IsiBawah, IsiTinggi;

	private ProsesString prosesstring;

	private ProsesBilangan prosesbil;

	private Button pilihan;

	/**
	 * Custom number keyboard that is attached to the four input fields in onCreate and hidden
	 * before each calculation.
	 */
	private KeyboardVirtual keys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, or Android throws when the title
		// feature is requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.luas_trapesium);
		// The screen starts in the mode whose target is L, so a press on Hitung before any pick
		// runs HitungLuas.
		Statuspilihan = getString(R.string.Campuran10);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		pilihan = (Button) findViewById(R.id.pilihanluastrapesium);
		LLuas = (LinearLayout) findViewById(R.id.LLuastr);
		LBawah = (LinearLayout) findViewById(R.id.LBawah);
		LAtas = (LinearLayout) findViewById(R.id.LAtas);
		LTinggi = (LinearLayout) findViewById(R.id.LTinggitr);
		ceklis = (LinearLayout) findViewById(R.id.CeklistPilihanLuasTrapesium);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanLuasTrapesiumClass);
		IsiLuas = (EditText) findViewById(R.id.IsiLuastr);
		IsiAtas = (EditText) findViewById(R.id.IsiAtastr);
		IsiBawah = (EditText) findViewById(R.id.IsiBawahtr);
		IsiTinggi = (EditText) findViewById(R.id.IsiTinggitr);
		webview = (WebView) findViewById(R.id.isiwebLTr);
		IsiwebKeteranganLTrapesium = (WebView) findViewById(R.id.isiKeteranganLTrapesium);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganLTrapesium);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpLTrapesium);

		// All four fields are registered, including the one hidden by the current mode, so
		// switching modes needs no new keyboard setup.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.IsiLuastr);
		keys.registerEditText(R.id.IsiAtastr);
		keys.registerEditText(R.id.IsiBawahtr);
		keys.registerEditText(R.id.IsiTinggitr);

		// Three label and explanation pairs from string resources are each formatted by
		// IsiKeterangan and joined with <br>, and the whole text is then wrapped by
		// HeadKeterangan.
		String HeadKeterangan = campuran.HeadKeterangan(campuran.IsiKeterangan(
				getString(R.string.jltrapesium1),
				getString(R.string.kltrapesium1))
				+ "<br>"
				+ campuran.IsiKeterangan(getString(R.string.jltrapesium2),
						getString(R.string.kltrapesium2))
				+ "<br>"
				+ campuran.IsiKeterangan(getString(R.string.jltrapesium3),
						getString(R.string.kltrapesium3)));

		HeadKeterangan = campuran.Perbaikanweb(HeadKeterangan);

		IsiwebKeteranganLTrapesium.loadDataWithBaseURL(
				"file:///android_asset/", HeadKeterangan, "text/html", "UTF-8",
				"");

		iklan = (LinearLayout) findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);

		// The result view shows this static page until the first successful calculation replaces
		// it.
		webview.loadUrl("file:///android_asset/keterangan1.html");

		webhelp = (WebView) findViewById(R.id.isiHelpLTrapesium);

		webhelp.loadUrl("file:///android_asset/help.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.luas_trapesium, menu);
		return true;
	}

	/**
	 * Entry point for the calculate button. It reveals the iklan layout and hides the custom
	 * keyboard first, then picks the solver by comparing Statuspilihan with the same string
	 * resources the Pilih* methods store, so the strings must match exactly.
	 */
	public void Hitung(View v) {

		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();

		if (Statuspilihan.equals(getString(R.string.Campuran10))) {
			HitungLuas();

		} else if (Statuspilihan.equals(getString(R.string.Campuran13))) {
			HitungAtas();

		} else if (Statuspilihan.equals(getString(R.string.Campuran14))) {
			HitungBawah();

		} else if (Statuspilihan.equals(getString(R.string.Campuran6))) {
			HitungTinggi();

		} else {
			kesalahan();

		}
	}

	/**
	 * Closes this screen and opens Cover with the extra "Luas" set to "ada". onBackPressed repeats
	 * the same steps, so the hardware back key and this button lead to the same place.
	 */
	public void KembaliKlik(View v) {

		this.finish();

		Intent intent = new Intent(this, Cover.class);

		intent.putExtra("Luas", "ada");

		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);

		startActivity(intent);
	}

	/**
	 * Replaces the default back behaviour completely because super is not called; the activity is
	 * finished and Cover is started with the same extra as KembaliKlik.
	 */
	public void onBackPressed() {

		this.finish();

		Intent intent = new Intent(this, Cover.class);

		intent.putExtra("Luas", "ada");

		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);

		startActivity(intent);
	}

	/**
	 * Only opens the picker. The picker is closed by any of the four Pilih* methods, and this
	 * panel does not disable the other buttons the way the error and help panels do.
	 */
	public void Pilihan(View v) {
		ceklis.setVisibility(View.VISIBLE);
	}

	/**
	 * Each Pilih* method hides the row of the quantity to be solved, shows the other three, closes
	 * the picker, puts the mode name on the button and stores it in Statuspilihan. All four fields
	 * are cleared so that values typed in an earlier mode are not reused.
	 */
	public void PilihLuas(View v) {
		LLuas.setVisibility(View.GONE);
		LBawah.setVisibility(View.VISIBLE);
		LAtas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran10));
		Statuspilihan = getString(R.string.Campuran10);
		IsiLuas.setText("");
		IsiAtas.setText("");
		IsiBawah.setText("");
		IsiTinggi.setText("");
	}

	public void PilihAtas(View v) {
		LLuas.setVisibility(View.VISIBLE);
		LBawah.setVisibility(View.VISIBLE);
		LAtas.setVisibility(View.GONE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran13));
		Statuspilihan = getString(R.string.Campuran13);
		IsiLuas.setText("");
		IsiAtas.setText("");
		IsiBawah.setText("");
		IsiTinggi.setText("");
	}

	public void PilihBawah(View v) {
		LLuas.setVisibility(View.VISIBLE);
		LBawah.setVisibility(View.GONE);
		LAtas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);

		pilihan.setText(getString(R.string.Campuran14));
		Statuspilihan = getString(R.string.Campuran14);
		IsiLuas.setText("");
		IsiAtas.setText("");
		IsiBawah.setText("");
		IsiTinggi.setText("");
	}

	public void PilihTinggi(View v) {
		LLuas.setVisibility(View.VISIBLE);
		LBawah.setVisibility(View.VISIBLE);
		LAtas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);

		pilihan.setText(getString(R.string.Campuran6));
		Statuspilihan = getString(R.string.Campuran6);
		IsiLuas.setText("");
		IsiAtas.setText("");
		IsiBawah.setText("");
		IsiTinggi.setText("");
	}

	/**
	 * Solves for L from the fields for A, B and T. Each value is checked for emptiness and then
	 * with CekAngka before parseDouble, and any failure goes to kesalahan. The expression strings
	 * are chained, each result feeding the next: A+B, then that sum with ":2", then that with "x"
	 * and T. For inputs A=4, B=6, T=5 this is (4 + 6) : 2 x 5 = 25.
	 */
	public void HitungLuas() {

		KTinggi = IsiTinggi.getText().toString();
		KAtas = IsiAtas.getText().toString();
		KBawah = IsiBawah.getText().toString();

		if (KTinggi.equals("") || KBawah.equals("") || KAtas.equals("")) {

			kesalahan();

		} else if (prosesstring.CekAngka(KAtas) && prosesstring.CekAngka(KBawah)
				&& prosesstring.CekAngka(KTinggi)) {

			Double A = Double.parseDouble(KAtas);

			Double B = Double.parseDouble(KBawah);

			Double T = Double.parseDouble(KTinggi);

			// The parsed doubles are turned back into strings by cekBilangan; these strings are
			// both fed to the arithmetic helpers and printed in the page, so the shown numbers
			// match the ones used.
			String AT = prosesbil.cekBilangan(A);

			String BB = prosesbil.cekBilangan(B);

			String TT = prosesbil.cekBilangan(T);

			String RumusAT = AT + "+" + BB;

			String AB = prosesbil.ProsesAritmetika(RumusAT);

			RumusAT = AB + ":2";

			String ABSetengah = prosesbil.ProsesAritmetika2(RumusAT);

			RumusAT = ABSetengah + "x" + TT;

			String H = prosesbil.ProsesAritmetika2(RumusAT);

			String CSS = prosesstring.css();

			// Five stacked formula tables: the general formula with labels, the same formula with
			// the entered numbers, the summed numerator over 2, the halved sum times T, and
			// finally H. In the first three tables, cells spanning two rows sit beside a top row
			// and a colspan=3 bottom row, so the top row is drawn as a numerator over a
			// denominator of 2.
			String Hasil = "<html><head>" + CSS + "</head>" + "<body >"
					+ "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id=\"id1a\"> "
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td id=\"id2\" class=\"bagi\">"
					+ getString(R.string.Campuran13) + "</td>"
					+ "<td class=\"bagi\">+</td>"
					+ "<td id=\"id3\" class=\"bagi\">"
					+ getString(R.string.Campuran14) + "</td>"
					+ "<td rowspan=\"2\">x</td>"
					+ "<td rowspan=\"2\" id=\"id4\">"
					+ getString(R.string.Campuran6) + "</td>" + "</tr>"
					+ "<tr>" + "<td colspan=\"3\" style=\"text-align: center\">"
					+ "2" + "</td>" + "</tr>" + "</tbody>" + "</table>"
					+ "</div>" + "" + "<div id=\"rumus\">" + "<table>"
					+ "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id=\"id1a\"> "
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td id=\"id2\" class=\"bagi\">" + AT + "</td>"
					+ "<td class=\"bagi\">+</td>"
					+ "<td id=\"id3\" class=\"bagi\">" + BB + "</td>"
					+ "<td rowspan=\"2\">x</td>"
					+ "<td rowspan=\"2\" id=\"id4\">" + TT + "</td>" + "</tr>"
					+ "<tr>" + "<td colspan=\"3\" style=\"text-align: center\">"
					+ "2" + "</td>" + "</tr>" + "</tbody>" + "</table>"
					+ "</div>" + "" + "<div id=\"rumus\">" + "<table>"
					+ "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id=\"id1a\"> "
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td colspan=\"3\" rowspan=\"1\" id=\"id2\" class=\"bagi\">"
					+ AB + "</td>" + "<td rowspan=\"2\">x</td>"
					+ "<td rowspan=\"2\" id=\"id4\">" + TT + "</td>" + "</tr>"
					+ "<tr>" + "<td colspan=\"3\" style=\"text-align: center\">"
					+ "2" + "</td>" + "</tr>" + "</tbody>" + "</table>"
					+ "</div>" + "" + "<div id=\"rumus\">" + "<table>"
					+ "<tbody>" + "<tr>" + "<td id=\"id1a\"> "
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td>=</td>" + "<td colspan=\"2\" id=\"id3\">" + ABSetengah
					+ "</td>" + "<td>x</td>" + "<td colspan=\"2\" id=\"id4\">"
					+ TT + "</td>" + "</tr>" + "</tbody>" + "</table>"
					+ "</div>" + "" + "<div id=\"rumus\">" + "<table>"
					+ "<tbody>" + "<tr>" + "<td id=\"id1a\"> "
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td>=</td>"
					+ "<td colspan=\"5\" rowspan=\"1\" id=\"hasil\">" + H
					+ "</td>" + "</tr>" + "</tbody>" + "</table>" + "</div>"
					+ "</body>" + "</html>";

			webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
					"text/html", "UTF-8", "");

		} else {
			kesalahan();

		}
	}

	/**
	 * Solves for T by rearranging the relation to 2 x L : (A + B). 2xL and A+B are worked out
	 * separately as jml and jml2 and then divided. For L=25, A=4, B=6 this gives 50 : 10 = 5. The
	 * same empty and CekAngka checks send bad input to kesalahan.
	 */
	public void HitungTinggi() {

		KLuas = IsiLuas.getText().toString();

		KAtas = IsiAtas.getText().toString();

		KBawah = IsiBawah.getText().toString();

		if (KLuas.equals("") || KBawah.equals("") || KAtas.equals("")) {

			kesalahan();

		} else if (prosesstring.CekAngka(KAtas) && prosesstring.CekAngka(KBawah)
				&& prosesstring.CekAngka(KLuas)) {

			Double A = Double.parseDouble(KAtas);

			Double B = Double.parseDouble(KBawah);

			Double L = Double.parseDouble(KLuas);

			String AA = prosesbil.cekBilangan(A);

			String BB = prosesbil.cekBilangan(B);

			String LL = prosesbil.cekBilangan(L);

			// The multiplier comes first, as "2x" followed by L, so the expression matches the
			// order printed in the page.
			String RumusAT = "2" + "x" + LL;

			String jml = prosesbil.ProsesAritmetika2(RumusAT);

			RumusAT = AA + "+" + BB;

			String jml2 = prosesbil.ProsesAritmetika(RumusAT);

			RumusAT = jml + ":" + jml2;

			String H = prosesbil.ProsesAritmetika2(RumusAT);

			String CSS = prosesstring.css();

			// Five tables: the general formula, the rearranged formula with labels, the same with
			// numbers, jml over jml2, and the result. The rows padded with empty cells keep each
			// fraction's table the same width.
			String Hasil = "<html><head>" + CSS + "</head>" + "<body >"
					+ "<div id=\"rumus\">"
					+ "<table>"
					+ "<tbody>"
					+ "<tr>"
					+ "<td rowspan=\"2\" id=\"id1a\"> "
					+ getString(R.string.Campuran10)
					+ "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td id=\"id2\" class=\"bagi\">"
					+ getString(R.string.Campuran13)
					+ "</td>"
					+ "<td class=\"bagi\">+</td>"
					+ "<td id=\"id3\" class=\"bagi\">"
					+ getString(R.string.Campuran14)
					+ "</td>"
					+ "<td rowspan=\"2\">x</td>"
					+ "<td rowspan=\"2\" id=\"id4\">"
					+ getString(R.string.Campuran6)
					+ "</td>"
					+ "</tr>"
					+ "<tr>"
					+ "<td colspan=\"3\" style=\"text-align: center\">"
					+ "2"
					+ "</td>"
					+ "</tr>"
					+ "</tbody>"
					+ "</table>"
					+ "</div>"
					+ ""
					+ "<div id=\"rumus\">"
					+ "<table>"
					+ "<tbody>"
					+ "<tr>"
					+ "<td rowspan=\"2\" id=\"id4a\">"
					+ getString(R.string.Campuran6)
					+ "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td class=\"bagi\">2</td>"
					+ "<td class=\"bagi\">x</td>"
					+ "<td id=\"id1\" class=\"bagi\">"
					+ getString(R.string.Campuran10)
					+ "</td>"
					+ "<td></td>"
					+ "<td></td>"
					+ "</tr>"
					+ " "
					+ "<tr>"
					+ "<td id=\"id2\">"
					+ getString(R.string.Campuran13)
					+ "</td>"
					+ "<td>+</td>"
					+ "<td id=\"id3\">"
					+ getString(R.string.Campuran14)
					+ "</td>" + "<td></td>" + "<td></td>" + "</tr>" + ""
					+ "</tbody>" + "</table>" + "</div>" + "" + "<div id=\"rumus\">"
					+ "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id=\"id4a\">"
					+ getString(R.string.Campuran6) + "</td>"
					+ "<td rowspan=\"2\">=</td>" + "<td class=\"bagi\">" + "2"
					+ "</td>" + "<td class=\"bagi\">x</td>"
					+ "<td id=\"id1\" class=\"bagi\">" + LL + "</td>"
					+ "<td></td>" + "<td></td>" + "</tr>" + "<tr>"
					+ "<td id=\"id2\">" + AA + "</td>" + "<td>+</td>"
					+ "<td id=\"id3\">" + BB + "</td>" + "<td></td>"
					+ "<td></td>" + "</tr>" + "</tbody>" + "</table>"
					+ "</div>" + "" + "<div id=\"rumus\">" + "<table>"
					+ "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id=\"id4a\">"
					+ getString(R.string.Campuran6) + "</td>"
					+ "<td rowspan=\"2\" >=</td>"
					+ "<td colspan=\"3\" id=\"id1\" class=\"bagi\">" + jml
					+ "</td>" + "<td colspan=\"2\"></td>" + "</tr>" + "<tr>"
					+ "<td colspan=\"3\" id=\"id2\">" + jml2 + "</td>"
					+ "<td></td>" + "<td></td>" + "</tr>" + "</tbody>"
					+ "</table>" + "</div>" + "" + "<div id=\"rumus\">"
					+ "<table>" + "<tbody>" + "<tr>" + "<td id=\"id4a\">"
					+ getString(R.string.Campuran6) + "</td>" + "<td>=</td>"
					+ "<td id=\"Hasil\" colspan=\"5\">" + H + "</td>"
					+ "</tr>" + "</tbody>" + "</table>" + "</div>" + "</body>"
					+ "</html>";

			webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
					"text/html", "UTF-8", "");

		} else {
			kesalahan();

		}
	}

	/**
	 * Solves for A by rearranging to 2 x L : T - B. The evaluation runs in that order: jml = 2xL,
	 * jml2 = jml : T, then H = jml2 - B. For L=25, T=5, B=6 this is 50 : 5 = 10 and then 10 - 6 =
	 * 4. Empty or non-numeric input in the L, T or B fields goes to kesalahan.
	 */
	public void HitungAtas() {

		// Mendapatkan inputan dari EditText

		KLuas = IsiLuas.getText().toString();

		KTinggi = IsiTinggi.getText().toString();

		KBawah = IsiBawah.getText().toString();

		if (KLuas.equals("") || KBawah.equals("") || KTinggi.equals("")) {

			kesalahan();

		} else if (prosesstring.CekAngka(KTinggi)
				&& prosesstring.CekAngka(KBawah) && prosesstring.CekAngka(KLuas)) {

			Double T = Double.parseDouble(KTinggi);

			Double B = Double.parseDouble(KBawah);

			Double L = Double.parseDouble(KLuas);

			String TT = prosesbil.cekBilangan(T);

			String BB = prosesbil.cekBilangan(B);

			String LL = prosesbil.cekBilangan(L);

			String RumusAtas = "2" + "x" + LL;

			String jml = prosesbil.ProsesAritmetika2(RumusAtas);

			RumusAtas = jml + ":" + TT;

			String jml2 = prosesbil.ProsesAritmetika2(RumusAtas);

			// The subtraction is done only after the division, so B is taken away from 2L : T and
			// not from T.
			RumusAtas = jml2 + "-" + BB;

			String H = prosesbil.ProsesAritmetika(RumusAtas);

			String CSS = prosesstring.css();

			// Six tables: the general formula, the rearranged formula with labels, the same with
			// numbers, jml over T minus B, jml2 minus B, and the result. In the fraction tables
			// the subtracted term spans both rows, so it sits beside the fraction and not under
			// it.
			String Hasil = "<html><head>" + CSS + "</head>" + "<body >"
					+ "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id =\"id1a\"> "
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td id =\"id2\" class=\"bagi\">"
					+ getString(R.string.Campuran13) + "</td>"
					+ "<td class=\"bagi\">+</td>"
					+ "<td id =\"id3\" class=\"bagi\">"
					+ getString(R.string.Campuran14) + "</td>"
					+ "<td rowspan=\"2\">x</td>"
					+ "<td rowspan=\"2\" id =\"id4\">"
					+ getString(R.string.Campuran6) + "</td>" + "</tr>" + "<tr>"
					+ "<td colspan=\"3\" style=\"text-align: center\">" + "2"
					+ "</td>" + "</tr>" + "</tbody>" + "</table>" + "</div>"
					+ "" + "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id =\"id2a\">"
					+ getString(R.string.Campuran13) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td class=\"bagi\">2</td>"
					+ "<td class=\"bagi\">x</td>"
					+ "<td id =\"id1\" class=\"bagi\">"
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td rowspan=\"2\">-</td>"
					+ "<td rowspan=\"2\" id =\"id3\">"
					+ getString(R.string.Campuran14) + "</td>" + "</tr> "
					+ "<tr>" + "<td colspan=\"3\" id =\"id4\">"
					+ getString(R.string.Campuran6) + "</td>" + "</tr>"
					+ "</tbody>" + "</table>" + "</div>" + "" + "<div id=\"rumus\">"
					+ "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id =\"id2a\">"
					+ getString(R.string.Campuran13) + "</td>"
					+ "<td rowspan=\"2\">=</td>" + "<td class=\"bagi\">" + "2"
					+ "</td>" + "<td class=\"bagi\">x</td>"
					+ "<td id =\"id1\" class=\"bagi\">" + LL + "</td>"
					+ "<td rowspan=\"2\">-</td>"
					+ "<td rowspan=\"2\" id =\"id3\">" + BB + "</td>"
					+ "</tr>" + "<tr>" + "<td colspan=\"3\" id =\"id4\">" + TT
					+ "</td>" + "</tr>" + "</tbody>" + "</table>" + "</div>"
					+ "" + "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id =\"id2a\">"
					+ getString(R.string.Campuran13) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td colspan=\"3\" id =\"id1\" class=\"bagi\">" + jml
					+ "</td>" + "<td rowspan=\"2\">-</td>"
					+ "<td rowspan=\"2\" id =\"id3\">" + BB + "</td>" + "</tr>"
					+ "<tr>" + "<td colspan=\"3\" id =\"id4\">" + TT + "</td>"
					+ "</tr>" + "</tbody>" + "</table>" + "</div>" + ""
					+ "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td id =\"id2a\">" + getString(R.string.Campuran13)
					+ "</td>" + "<td>=</td>"
					+ "<td id =\"id4\">" + jml2 + "</td>"
					+ "<td>-</td>" + "<td id =\"id3\">" + BB + "</td>"
					+ "<td></td>" + "<td></td>" + "</tr>" + "</tbody>"
					+ "</table>" + "</div>" + "" + "<div id=\"rumus\">"
					+ "<table>" + "<tbody>" + "<tr>" + "<td id =\"id2a\">"
					+ getString(R.string.Campuran13) + "</td>" + "<td>=</td>"
					+ "<td colspan=\"5\" id =\"hasil\">" + H + "</td>"
					+ "</tr>" + "</tbody>" + "</table>" + "</div>" + "</body>"
					+ "</html>";

			webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
					"text/html", "UTF-8", "");

		} else {
			kesalahan();

		}
	}

	/**
	 * Mirror of HitungAtas with the roles of the A and B fields swapped: it reads L, T and A and
	 * works out 2 x L : T - A. For L=25, T=5, A=4 the steps are 50, then 10, then 10 - 4 = 6.
	 */
	public void HitungBawah() {

		// Mendapatkan inputan dari EditText

		KLuas = IsiLuas.getText().toString();

		KTinggi = IsiTinggi.getText().toString();

		KAtas = IsiAtas.getText().toString();

		if (KLuas.equals("") || KAtas.equals("") || KTinggi.equals("")) {

			kesalahan();

		} else if (prosesstring.CekAngka(KTinggi) && prosesstring.CekAngka(KAtas)
				&& prosesstring.CekAngka(KLuas)) {

			Double T = Double.parseDouble(KTinggi);

			Double A = Double.parseDouble(KAtas);

			Double L = Double.parseDouble(KLuas);

			String TT = prosesbil.cekBilangan(T);

			String AA = prosesbil.cekBilangan(A);

			String LL = prosesbil.cekBilangan(L);

			String RumusBawah = "2" + "x" + LL;

			String jml = prosesbil.ProsesAritmetika2(RumusBawah);

			RumusBawah = jml + ":" + TT;

			String jml2 = prosesbil.ProsesAritmetika2(RumusBawah);

			RumusBawah = jml2 + "-" + AA;

			String H = prosesbil.ProsesAritmetika(RumusBawah);

			String CSS = prosesstring.css();

			// Same six-table layout as HitungAtas, with the B quantity on the left-hand side and A
			// as the subtracted term.
			String Hasil = "<html><head>" + CSS + "</head>" + "<body >"
					+ "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id =\"id1a\"> "
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td id =\"id3\" class=\"bagi\">"
					+ getString(R.string.Campuran13) + "</td>"
					+ "<td class=\"bagi\">+</td>"
					+ "<td id =\"id2\" class=\"bagi\">"
					+ getString(R.string.Campuran14) + "</td>"
					+ "<td rowspan=\"2\">x</td>"
					+ "<td rowspan=\"2\" id =\"id4\">"
					+ getString(R.string.Campuran6) + "</td>" + "</tr>" + "<tr>"
					+ "<td colspan=\"3\" style=\"text-align: center\">" + "2"
					+ "</td>" + "</tr>" + "</tbody>" + "</table>" + "</div>"
					+ "" + "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id =\"id2a\">"
					+ getString(R.string.Campuran14) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td class=\"bagi\">2</td>"
					+ "<td class=\"bagi\">x</td>"
					+ "<td id =\"id1\" class=\"bagi\">"
					+ getString(R.string.Campuran10) + "</td>"
					+ "<td rowspan=\"2\">-</td>"
					+ "<td rowspan=\"2\" id =\"id3\">"
					+ getString(R.string.Campuran13) + "</td>" + "</tr> "
					+ "<tr>" + "<td colspan=\"3\" id =\"id4\">"
					+ getString(R.string.Campuran6) + "</td>" + "</tr>"
					+ "</tbody>" + "</table>" + "</div>" + "" + "<div id=\"rumus\">"
					+ "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id =\"id2a\">"
					+ getString(R.string.Campuran14) + "</td>"
					+ "<td rowspan=\"2\">=</td>" + "<td class=\"bagi\">" + "2"
					+ "</td>" + "<td class=\"bagi\">x</td>"
					+ "<td id =\"id1\" class=\"bagi\">" + LL + "</td>"
					+ "<td rowspan=\"2\">-</td>"
					+ "<td rowspan=\"2\" id =\"id3\">" + AA + "</td>"
					+ "</tr>" + "<tr>" + "<td colspan=\"3\" id =\"id4\">" + TT
					+ "</td>" + "</tr>" + "</tbody>" + "</table>" + "</div>"
					+ "" + "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td rowspan=\"2\" id =\"id2a\">"
					+ getString(R.string.Campuran14) + "</td>"
					+ "<td rowspan=\"2\">=</td>"
					+ "<td colspan=\"3\" id =\"id1\" class=\"bagi\">" + jml
					+ "</td>" + "<td rowspan=\"2\">-</td>"
					+ "<td rowspan=\"2\" id =\"id3\">" + AA + "</td>" + "</tr>"
					+ "<tr>" + "<td colspan=\"3\" id =\"id4\">" + TT + "</td>"
					+ "</tr>" + "</tbody>" + "</table>" + "</div>" + ""
					+ "<div id=\"rumus\">" + "<table>" + "<tbody>" + "<tr>"
					+ "<td id =\"id2a\">" + getString(R.string.Campuran14)
					+ "</td>" + "<td>=</td>"
					+ "<td id =\"id4\">" + jml2 + "</td>"
					+ "<td>-</td>" + "<td id =\"id3\">" + AA + "</td>"
					+ "<td></td>" + "<td></td>" + "</tr>" + "</tbody>"
					+ "</table>" + "</div>" + "" + "<div id=\"rumus\">"
					+ "<table>" + "<tbody>" + "<tr>" + "<td id =\"id2a\">"
					+ getString(R.string.Campuran14) + "</td>" + "<td>=</td>"
					+ "<td colspan=\"5\" id =\"hasil\">" + H + "</td>"
					+ "</tr>" + "</tbody>" + "</table>" + "</div>" + "</body>"
					+ "</html>";

			webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
					"text/html", "UTF-8", "");

		} else {
			kesalahan();

		}
	}

	/**
	 * Shared error path for every solver and for an unknown mode. It shows the alarm panel and
	 * disables the buttons, so the user has to press Lanjutkan before going on.
	 */
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}

	/**
	 * Closes the error panel and re-enables the buttons that kesalahan turned off.
	 */
	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Closes the about overlay opened by LTrapesiumAbout and restores the buttons.
	 */
	public void LTrapesiumOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void LTrapesiumAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}

	/**
	 * Opens the help overlay and disables the buttons underneath; HelpLTrapesiumOk undoes both.
	 */
	public void HelpLTrapesium(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpLTrapesiumOk(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Called on every error, about or help overlay open; hidupkan is its counterpart on close.
	 * Keeping the two paired matters, because an unpaired call would leave the screen's buttons
	 * disabled.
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
