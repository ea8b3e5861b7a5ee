/*
 * Runs a calculator screen that reads a purchase price and a selling price, subtracts them through
 * ProsesBilangan and renders the steps as HTML tables in a WebView. The difference is labelled
 * with one of two strings chosen by its sign. A custom keyboard feeds both fields, an alarm panel
 * handles empty or rejected input, and the description and help overlays hide the header, body and
 * footer through matikan until they are dismissed with hidupkan. Every overlay open must therefore
 * be paired with its close.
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
import android.widget.EditText;
import android.widget.LinearLayout;

public class AritmetikaSosialUntungRugi extends Activity {

	/**
	 * Purchase and selling price inputs, both typed through the KeyboardVirtual registered in
	 * onCreate.
	 */
	private EditText IsiPembelian, IsiPenjualan;

	/**
	 * alarm is the input-error panel, Keterangan2 the description panel and Keterangan3 the help
	 * panel.
	 */
	private LinearLayout alarm, Keterangan2, Keterangan3;

	private WebView webview, IsiwebKeteranganUntungRugi, webhelp;

	/**
	 * iklan is made visible by Hitung; head, body and foot are hidden while an overlay is open.
	 */
	private LinearLayout iklan, head, body, foot;

	private String KPembelian, KPenjualan;

	private ProsesBilangan prosesbil;

	private ProsesString prosesstring;

	private Campuran campuran = new Campuran();

	private KeyboardVirtual keys;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.aritmetika_sosial_untung_rugi);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();

		IsiPembelian = (EditText) findViewById(R.id.isiPembelianutung);
		IsiPenjualan = (EditText) findViewById(R.id.isiPenjualan);

		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanUntungRugiClass);
		webview = (WebView) findViewById(R.id.isiwebUntung);
		IsiwebKeteranganUntungRugi = (WebView) findViewById(R.id.isiKeteranganUntungRugi);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganUntungRugi);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpUntungRugi);

		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isiPembelianutung);
		keys.registerEditText(R.id.isiPenjualan);

		// The description page stacks two title and definition blocks separated by a line break,
		// then wraps them as a page linking definisi.css and turns placeholder words into tags.
		String Hasil = campuran.IsiKeterangan(getString(R.string.juntungrugi1),
				getString(R.string.kuntungrugi1))
				+ "<br>"
				+ campuran.IsiKeterangan(getString(R.string.juntungrugi2),
						getString(R.string.kuntungrugi2));
		String Hasil1 = campuran.HeadKeterangan(Hasil);
		String Hasil2 = campuran.Perbaikanweb(Hasil1);

		// The asset base URL lets the relative definisi.css link resolve against the app's assets.
		IsiwebKeteranganUntungRugi.loadDataWithBaseURL(
				"file:///android_asset/", Hasil2, "text/html", "UTF-8", "");

		iklan = (LinearLayout) findViewById(R.id.uji);

		// tombol
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);

		webview.loadUrl("file:///android_asset/keterangan1.html");

		webhelp = (WebView) findViewById(R.id.isiHelpUntungRugi);
		webhelp.loadUrl("file:///android_asset/help.html");

	}

	/**
	 * Finishes this screen and opens Cover with the extra AritmetikaSosial set to ada;
	 * onBackPressed repeats this so both exits behave alike.
	 */
	public void KembaliKlik(View view) {
		this.finish();
		Intent i = new Intent(AritmetikaSosialUntungRugi.this, Cover.class)
				.putExtra("AritmetikaSosial", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {
		this.finish();
		Intent i = new Intent(AritmetikaSosialUntungRugi.this, Cover.class)
				.putExtra("AritmetikaSosial", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	/**
	 * Click handler for the compute button. Empty fields are rejected first, and the strings reach
	 * Double.parseDouble only when CekAngka accepts both; any other case calls kesalahan and keeps
	 * the previous result on screen.
	 */
	public void Hitung(View view) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();

		KPenjualan = IsiPenjualan.getText().toString();
		KPembelian = IsiPembelian.getText().toString();

		if ((KPembelian.equals(""))|| (KPenjualan.equals("")))
            kesalahan();  
        else
            if ((prosesstring.CekAngka(KPembelian)&& (prosesstring.CekAngka(KPenjualan))))
            {
    			//Proses Utama 
    			String Pembelian = prosesbil.cekBilangan( Double.parseDouble(KPembelian));
    			String Penjualan = prosesbil.cekBilangan( Double.parseDouble(KPenjualan));
    			// The difference is selling minus buying, so a positive value means the sale price
    			// is higher. For example, if cekBilangan yields 150000 sold and 120000 bought, the
    			// expression string is 150000-120000.
    			String Untung= prosesbil.ProsesAritmetika(Penjualan+"-"+Pembelian);
    			
    			//Kebutuhan
    			Double cekUntung = Double.parseDouble(Untung);
    			String Status = "";
    			if(cekUntung>=0) Status = getString(R.string.Campuran19); else Status = getString(R.string.Campuran20);
    			
    			 //CSS
                 String css = prosesstring.css();
    			
    			// The last row shows the chosen label with the difference passed through
    			// AbsolutValue, while the row above it keeps the signed value.
    			String Keluaran="<html><head>"+ 
               		 			css+"</head><body >"+ 
               		 			"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">" +
               		 			 		getString(R.string.Campuran21)+"</td><td >=</td><td id=\"id2\"> "+
               		 			 			getString(R.string.Campuran34)+" </td><td>-</td><td id=\"id3\"> "+
               		 			 				getString(R.string.Campuran35)+"</td></tr></tbody></table></div>"+
               		 			"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
               		 					getString(R.string.Campuran21)+"</td><td >=</td><td id=\"id2\">"+
               		 						Penjualan+"</td><td>-</td><td id=\"id3\">"+
               		 							Pembelian+"</td></tr></tbody></table></div>"+	 
               		 			"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
               		 					getString(R.string.Campuran21)+"</td><td >=</td><td id=\"hasil\" colSpan=\"3\">"+
               		 						Untung+"</td></tr></tbody></table></div>"+
               		 			"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
               		 					Status+"</td><td >=</td><td id=\"hasil\" colSpan=\"3\">"+
               		 						prosesbil.AbsolutValue(Untung)+"</td></tr></tbody></table></div>"+
               		 			"</body></html>";

                 webview.loadDataWithBaseURL("file:///android_asset/", Keluaran, "text/html", "UTF-8", "");
            }
               
            else
            	 kesalahan();
		

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.aritmetika_sosial_untung_rugi, menu);
		return true;
	}

	/**
	 * Shows the input-error panel and hides the main sections; Lanjutkan dismisses it and undoes
	 * both.
	 */
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View view) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * UntungRugiAbout and UntungRugiOk open and close the description panel, HelpUntungRugi and
	 * HelpUntungRugiOk the help panel, each pairing the visibility change with matikan or
	 * hidupkan.
	 */
	public void UntungRugiOk(View view) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void UntungRugiAbout(View view) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpUntungRugi(View view) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpUntungRugiOk(View view) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Hides header, body and footer so only the open overlay is usable; hidupkan makes all three
	 * visible again.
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
