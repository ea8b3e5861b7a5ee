/*
 * Runs a discount calculator screen. It reads a purchase price and a discount percentage from two
 * fields fed by a custom on-screen keyboard, builds the calculation as expression strings handed
 * to ProsesBilangan, and renders each step as HTML tables in a WebView. Empty or rejected input
 * shows an alarm panel instead. Each overlay panel (alarm, description, help) hides the header,
 * body and footer through matikan when it opens and restores them through hidupkan when it closes,
 * so every open must be paired with a close.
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

public class AritmetikaSosialDiskon extends Activity {

	/**
	 * Purchase price and discount percentage inputs, both typed through the KeyboardVirtual
	 * registered in onCreate.
	 */
	private EditText IsiPembelian, IsiDiskon;

	/**
	 * alarm is the input-error panel, Keterangan2 the description panel and Keterangan3 the help
	 * panel; each is opened and closed by its own click handler.
	 */
	private LinearLayout alarm, Keterangan2, Keterangan3;

	/**
	 * webview holds the worked result, which is a placeholder page until Hitung runs; the other
	 * two show the description and the help page.
	 */
	private WebView webview, IsiwebKeteranganDiskon, webhelp;

	/**
	 * iklan is made visible by Hitung; head, body and foot are the sections hidden while an
	 * overlay is open.
	 */
	private LinearLayout iklan, head, body, foot;

	private String KPembelian, KDiskon;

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
		setContentView(R.layout.aritmetika_sosial_diskon);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();

		IsiPembelian = (EditText) findViewById(R.id.isiHargaJual);
		IsiDiskon = (EditText) findViewById(R.id.isiDiskon);

		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanDiskonClass);
		webview = (WebView) findViewById(R.id.isiwebDiskon);
		IsiwebKeteranganDiskon = (WebView) findViewById(R.id.isiKeteranganDiskon);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganDiskon);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpDiskon);

		// Both fields take input from the same virtual keyboard in the layout's keyboardview,
		// using the angkafull key set.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isiHargaJual);
		keys.registerEditText(R.id.isiDiskon);

		// The description page is built in three steps: title and definition wrapped in div
		// blocks, that wrapped in a page linking definisi.css, then placeholder words turned into
		// HTML tags by Perbaikanweb.
		String Hasil = campuran.IsiKeterangan(getString(R.string.jdiskon1),
				getString(R.string.kdiskon1));
		String Hasil1 = campuran.HeadKeterangan(Hasil);
		String Hasil2 = campuran.Perbaikanweb(Hasil1);

		// The asset base URL lets the relative definisi.css link in the page resolve against the
		// app's assets.
		IsiwebKeteranganDiskon.loadDataWithBaseURL("file:///android_asset/",
				Hasil2, "text/html", "UTF-8", "");

		iklan = (LinearLayout) findViewById(R.id.uji);

		// tombol
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);

		// Placeholder content until Hitung replaces it with the calculation.
		webview.loadUrl("file:///android_asset/keterangan1.html");

		webhelp = (WebView) findViewById(R.id.isiHelpDiskon);
		webhelp.loadUrl("file:///android_asset/help.html");

	}

	/**
	 * Finishes this screen and opens Cover with the extra AritmetikaSosial set to ada;
	 * onBackPressed does exactly the same, so the back button and this handler behave alike.
	 */
	public void KembaliKlik(View view) {
		this.finish();
		Intent i = new Intent(AritmetikaSosialDiskon.this, Cover.class)
				.putExtra("AritmetikaSosial", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {
		this.finish();
		Intent i = new Intent(AritmetikaSosialDiskon.this, Cover.class)
				.putExtra("AritmetikaSosial", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	/**
	 * Click handler for the compute button. Empty fields are rejected first, and the strings reach
	 * Double.parseDouble only when CekAngka accepts both; every other case calls kesalahan and
	 * leaves the previous result on screen.
	 */
	public void Hitung(View view) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();

		KPembelian = IsiPembelian.getText().toString();
		KDiskon = IsiDiskon.getText().toString();

		if ((KPembelian.equals(""))|| (KDiskon.equals("")))
            kesalahan();  
        else
            if ((prosesstring.CekAngka(KPembelian)&& (prosesstring.CekAngka(KDiskon))))
            {
    	    	 // Each value is passed through cekBilangan, then the discount is derived as text
    	    	 // expressions: price x percent, that product :100, and price minus the quotient.
    	    	 // For example, if cekBilangan yields 200000 and 10, the first expression is the
    	    	 // string 200000x10 and its result feeds the :100 step.
    	    	 String Pembelian = prosesbil.cekBilangan( Double.parseDouble(KPembelian));
                 String Diskon = prosesbil.cekBilangan( Double.parseDouble(KDiskon));
                 String HargaKaliDiskon = prosesbil.ProsesAritmetika2(Pembelian+"x"+Diskon);
                 String Hasil = prosesbil.ProsesAritmetika2(HargaKaliDiskon+":100");
                 final String HargaBayar = prosesbil.ProsesAritmetika(Pembelian+"-"+Hasil);

                 //CSS
                 String css = prosesstring.css();
                 
                 //Isi Keluaran
                 String Keluaran="<html><head>"+ 
                		 css+"</head><body >"+ 
                			 "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">" +
                					 getString(R.string.Campuran22)+"</td><td >= (</td><td id=\"id2\">"+
                						 getString(R.string.Campuran32)+"</td><td>x</td><td id=\"id3\">"+
                							 getString(R.string.Campuran33)+"</td><td>):</td><td>100</td></tr></tbody></table></div>"+
                			 "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
                					 getString(R.string.Campuran22)+"</td><td >= (</td><td id=\"id2\">"+
                						 Pembelian+"</td><td>x</td><td id=\"id3\">"+
                							 Diskon+"</td><td>):</td><td>100</td></tr></tbody></table></div>"+	 
                			 "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
                					 getString(R.string.Campuran22)+"</td><td >=</td><td id=\"id4\" >"+
                						 HargaKaliDiskon+
                						 "<td >:</td><td colSpan=\"5\">100</td></tr></tbody></table></div>"+
                			 "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
                					 getString(R.string.Campuran22)+"</td><td >=</td><td id=\"hasil\" colSpan=\"5\">"+
                						 Hasil+"</td></tr></tbody></table></div>"+
                			 "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
                					 getString(R.string.Campuran23)+"</td><td >=</td><td id=\"id5\" > "+
                						 getString(R.string.Campuran34)+
                						 "<td >-</td><td id=\"hasil\" colSpan=\"5\">"+
                						 getString(R.string.Campuran22)+"</td></tr></tbody></table></div>"+
                			 "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
                					 getString(R.string.Campuran23)+"</td><td >=</td><td id=\"id5\" >"+
                						 Pembelian+"<td >-</td><td id=\"hasil\">"+
                						 Hasil+"</td></tr></tbody></table></div>"+
                			 "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
                					 getString(R.string.Campuran23)+"</td><td >=</td><td id=\"hasil\" colSpan=\"5\">"+
                						 HargaBayar+"</td></tr></tbody></table></div>"+              			 
                		 "</body></html>";

                 // The page shows one table per row: the formula in words, the formula with the
                 // entered values, the product, the discount, the pay formula, the substitution
                 // and the final amount to pay.
                 webview.loadDataWithBaseURL("file:///android_asset/", Keluaran, "text/html", "UTF-8", "");
            }
               
            else
            	 kesalahan();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.aritmetika_sosial_diskon, menu);
		return true;
	}

	/**
	 * Shows the input-error panel and hides the main sections; Lanjutkan is its dismiss button and
	 * undoes both.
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
	 * DiskonAbout and DiskonOk open and close the description panel, HelpDiskon and HelpDiskonOk
	 * the help panel, each pairing the visibility change with matikan or hidupkan.
	 */
	public void DiskonOk(View view) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void DiskonAbout(View view) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpDiskon(View view) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpDiskonOk(View view) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Hides header, body and footer so only the open overlay is usable; hidupkan makes all three
	 * visible again whichever overlay was closed.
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
