/*
 * Computes interest from a balance (Saldo) and a percentage rate (Bunga), then the new balance,
 * and shows each step as styled HTML in a WebView. Mathematically, interest = Saldo × Bunga ÷ 100
 * and new balance = Saldo + interest; for example, 1000 at 5 gives 5000, then 50, then 1050. Empty
 * or non-numeric input shows an error overlay instead. As in the other calculators, the error,
 * about and help overlays disable the header, body and footer, and their dismiss handlers
 * re-enable them.
 */
package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AritmetikaSosialBunga extends Activity {
	private WebView webview, IsiwebKeteranganBunga, webhelp;
	private LinearLayout Keterangan2, Keterangan3, alarm, head, body, foot, iklan;
	private EditText IsiSaldo,IsiBunga;
	/**
	 * Raw input text captured on each Hitung call.
	 */
	private String KSaldo, KBunga;
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private KeyboardVirtual keys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.aritmetika_sosial_bunga);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		IsiSaldo = (EditText) findViewById(R.id.isiSaldo);
		IsiBunga = (EditText) findViewById(R.id.isiBunga);
		alarm=(LinearLayout)findViewById(R.id.CeklistPilihanBungaClass);
		webview = (WebView) this.findViewById(R.id.isiwebUntung);
		IsiwebKeteranganBunga = (WebView) this.findViewById(R.id.isiKeteranganBunga);
		Keterangan2=(LinearLayout)findViewById(R.id.KeteranganBunga);
		Keterangan3=(LinearLayout)findViewById(R.id.HelpBunga);
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull);
		keys.registerEditText(R.id.isiSaldo);
		keys.registerEditText(R.id.isiBunga);
		
		String JBunga1 = getString(R.string.jbunga1);
		String KBunga1 = getString(R.string.kbunga1);
		// The about panel has a single title/content pair, wrapped and post-processed the same way
		// as in the other calculators.
		String Keterangan = campuran.IsiKeterangan(JBunga1, KBunga1);
		Keterangan=campuran.HeadKeterangan(Keterangan);
		
		String HasilWeb = campuran.Perbaikanweb(Keterangan);

		IsiwebKeteranganBunga.loadDataWithBaseURL("file:///android_asset/",
				HasilWeb, "text/html", "UTF-8", "");
		iklan = (LinearLayout) findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp = (WebView) this.findViewById(R.id.isiHelpBunga);
		webhelp.loadUrl("file:///android_asset/help.html");
	}

	/**
	 * Finishes this screen and starts Cover with the extra "AritmetikaSosial"="ada", using the
	 * custom animations.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent intent = new Intent(AritmetikaSosialBunga.this, Cover.class);
		intent.putExtra("AritmetikaSosial", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent intent = new Intent(AritmetikaSosialBunga.this, Cover.class);
		intent.putExtra("AritmetikaSosial", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}

	/**
	 * Each step's result string is fed into the next expression. Multiplication and division go
	 * through ProsesAritmetika2, and the final addition goes through ProsesAritmetika.
	 * Double.parseDouble is reached only after both fields are non-empty and pass CekAngka.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		KSaldo = IsiSaldo.getText().toString();
		KBunga = IsiBunga.getText().toString();
		if ((KSaldo.equals("")) || (KBunga.equals(""))) {
			kesalahan();
		} else {
			if ((prosesstring.CekAngka(KSaldo))&&(prosesstring.CekAngka(KBunga))) {
				String Saldo = prosesbil.cekBilangan(Double
						.parseDouble(KSaldo));
				String Bunga = prosesbil.cekBilangan(Double
						.parseDouble(KBunga));
				// The operator is written as the letter "x", which is the form passed to
				// ProsesAritmetika2 for multiplication here.
				String SaldoKaliBunga = prosesbil.ProsesAritmetika2(Saldo + "x" + Bunga);
				String Hasil = prosesbil.ProsesAritmetika2(SaldoKaliBunga+ ":100");
				String PenambahanSaldo = prosesbil.ProsesAritmetika(Hasil+"+"+Saldo);
				// Rumus through Rumus2 derive the interest (symbolic formula, substituted values,
				// product, quotient), and Rumus3 through Rumus5 derive the new balance from it.
				String Rumus="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
						getString(R.string.Campuran24)+"</td><td >= (</td><td id=\"id2\">"+
						getString(R.string.Campuran27)+"</td><td>x</td><td id=\"id3\">"+
						getString(R.string.Campuran26)+"</td><td>):</td><td>100</td></tr></tbody></table></div>";
				String Rumus0="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
						getString(R.string.Campuran24)+"</td><td >= (</td><td id=\"id2\">"+
						Saldo+"</td><td>x</td><td id=\"id3\">"+
						Bunga+"</td><td>):</td><td>100</td></tr></tbody></table></div>";
				String Rumus1="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
						getString(R.string.Campuran24)+"</td><td >=</td><td id=\"id4\" >"+
						SaldoKaliBunga+"<td >:</td><td>100</td></tr></tbody></table></div>";
				String Rumus2="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
						getString(R.string.Campuran24)+"</td><td >=</td><td id=\"hasil\" colSpan=\"5\">"+
						Hasil+"</td></tr></tbody></table><br>";
				String Rumus3="<div id=\"rumus\"><table><tbody></tr><tr><td id=\"id1a\">"+
						getString(R.string.Campuran25)+"</td><td >=</td><td id=\"id5\" > "+
						getString(R.string.Campuran27)+"<td >+</td><td id=\"hasil\">"+
						getString(R.string.Campuran24)+"</td></tr></tbody></table></div>";
				String Rumus4="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
						getString(R.string.Campuran25)+"</td><td >=</td><td id=\"id5\" >"+
						Saldo+"<td >+</td><td id=\"hasil\">"+
						Hasil+"</td></tr></tbody></table></div>";
				String Rumus5="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
						getString(R.string.Campuran25)+"</td><td >=</td><td id=\"hasil\" colSpan=\"5\">"+
						PenambahanSaldo+"</td></tr></tbody></table></div>";
				// All rows are concatenated in order under the CSS from ProsesString and loaded
				// with the asset base URL.
				String Keluaran = "<html><head>" + prosesstring.css()
						+ "</head><body >" + Rumus + Rumus0 + Rumus1 + Rumus2 + Rumus3 + Rumus4 + Rumus5 + "</body></html>";

				webview.loadDataWithBaseURL("file:///android_asset/", Keluaran,
						"text/html", "UTF-8", "");
			} else {
				kesalahan();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.aritmetika_sosial_bunga, menu);
		return true;
	}

	/**
	 * Shows the error overlay and disables the controls until Lanjutkan is pressed.
	 */
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void BungaOk(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	public void BungaAbout(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBunga(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBungaOk(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * Disables the same three containers that hidupkan later re-enables.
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
