/*
 * Runs a screen for the triangle formula Campuran10 = 1/2 × Campuran11 × Campuran6 that solves for
 * whichever one of the three values the user picks, defaulting to Campuran10. The Pilih methods
 * record the choice in Statuspilihan and hide that input. Hitung then dispatches to one of three
 * solvers, which validate the inputs, build an arithmetic expression string for ProsesBilangan and
 * render the worked steps as HTML in a WebView. Invalid input, the About panel and the Help panel
 * each show an overlay and disable the header, body and footer buttons through matikan, and the
 * matching dismiss handler re-enables them through hidupkan.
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

public class LuasSegiTiga extends Activity {

	/**
	 * Raw text last read from the input fields; each solver overwrites the ones it uses before
	 * validating them.
	 */
	private String KTinggi, KAlas, KLuas ;
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;
	private EditText IsiLuas, IsiAlas, IsiTinggi;
	private LinearLayout LLuas, LAlas, LTinggi, ceklis, alarm, iklan ;
	private Button pilihan;
	/**
	 * Holds the resource string of the chosen unknown, and Hitung compares it by string equality.
	 * It must be set to exactly one of Campuran10, Campuran11 or Campuran6 to reach a solver, so
	 * any other value ends in kesalahan.
	 */
	private String Statuspilihan = "";
	private WebView webview, webhelp, IsiwebKeteranganLSegi3;
	private Campuran campuran = new Campuran();
	private LinearLayout Keterangan2, Keterangan3;
	private LinearLayout head;
	private  LinearLayout body;
	private  LinearLayout foot;
	private  KeyboardVirtual keys;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.luas_segi_tiga);
	    
	    // Starts in Campuran10 mode so that Hitung works before the user opens the picker; this
	    // matches PilihLuas minus clearing the fields.
	    Statuspilihan = getString(R.string.Campuran10);
	    
	    prosesstring = new ProsesString();
	    prosesbil = new ProsesBilangan();
	    
	    pilihan = (Button)findViewById(R.id.PilihanSegiTiga);
	   	  
	    LLuas = (LinearLayout)findViewById(R.id.LLuas3);
	    LAlas = (LinearLayout)findViewById(R.id.LAlas3);
	    LTinggi = (LinearLayout)findViewById(R.id.LTinggi3);
	    ceklis= (LinearLayout)findViewById(R.id.CeklistPilihanLuasSegitiga);
	    alarm= (LinearLayout)findViewById(R.id.CeklistPilihanLuasSegitigaClass);
	   	    
	    IsiLuas = (EditText)findViewById(R.id.IsiLuas3);
	    IsiAlas = (EditText)findViewById(R.id.IsiAlas3);
	    IsiTinggi = (EditText)findViewById(R.id.IsiTinggi3);
	    
	    webview= (WebView)findViewById(R.id.isiwebLSegitiga);
	    IsiwebKeteranganLSegi3= (WebView)findViewById(R.id.isiKeteranganLSegi3);
		
	    Keterangan2 = (LinearLayout)findViewById(R.id.KeteranganLSegi3);
	 	   
		Keterangan3= (LinearLayout)findViewById(R.id.HelpLSegi3);
		// The custom numeric keyboard is bound to all three inputs, so whichever field gains focus
		// uses it; Hitung hides it before showing results.
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angka);
		keys.registerEditText(R.id.IsiLuas3);
		keys.registerEditText(R.id.IsiAlas3);
		keys.registerEditText(R.id.IsiTinggi3);
		
		// Three description entries joined with <br>, then wrapped by HeadKeterangan and passed
		// through Perbaikanweb before loading into the About panel.
		String KeteranganLSegi3 = 
				campuran.IsiKeterangan(getString(R.string.jlsegi31),getString(R.string.klsegi31))
				+"<br>"+ campuran.IsiKeterangan(getString(R.string.jlsegi32),getString(R.string.klsegi32))
				+"<br>" + campuran.IsiKeterangan(getString(R.string.jlsegi33),getString(R.string.klsegi33));
		
		String HeadKeteranganLSegi3=campuran.HeadKeterangan(KeteranganLSegi3);
		String HasilWeb = campuran.Perbaikanweb(HeadKeteranganLSegi3); 
		
		// The asset base URL lets relative links in the generated HTML resolve against the app's
		// assets folder.
		IsiwebKeteranganLSegi3.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		iklan = (LinearLayout)findViewById(R.id.uji); // iklan 
		head = (LinearLayout)findViewById(R.id.Header);
		body = (LinearLayout)findViewById(R.id.Body);
		foot = (LinearLayout)findViewById(R.id.Footer);
		
		// The results view starts with a static asset page until the first successful calculation
		// replaces it.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		webhelp= (WebView)findViewById(R.id.isiHelpLSegi3);
		webhelp.loadUrl("file:///android_asset/help.html");
				
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.luas_segi_tiga, menu);
		return true;
	}
	
	/**
	 * Closes this screen and opens Cover with the extra "Luas" set to "ada", the same steps as the
	 * back button.
	 */
	public void KembaliKlik(View v){
	    finish();
		Intent intent =new Intent(LuasSegiTiga.this,Cover.class);
		intent.putExtra("Luas", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);// biar halusAA
		startActivity(intent); 
	}
	
	@Override
	public void onBackPressed() {
		finish();
		Intent intent =new Intent(LuasSegiTiga.this,Cover.class);
		intent.putExtra("Luas", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);// biar halusAA
		startActivity(intent); 
	}
	
	/**
	 * Only shows the unknown picker; one of PilihLuas, PilihAlas or PilihTinggi hides it again.
	 */
	public void Pilihan(View v){
		ceklis.setVisibility(View.VISIBLE);	
		
	}

	
	/**
	 * The iklan layout is made visible on every press, including presses that end in kesalahan.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		
		if (Statuspilihan.equals(getString(R.string.Campuran10))){
			HitungLuas();
		}
		else if (Statuspilihan.equals(getString(R.string.Campuran11))) {
			HitungAlas();
		}
		
		else if (Statuspilihan.equals(getString(R.string.Campuran6))){
			HitungTinggi();
		}
		else {
			kesalahan();
		}
	}
	
	/**
	 * Each picker handler hides the field of the value being solved for, shows the other two,
	 * updates the button label and Statuspilihan, and clears all three fields so no stale value
	 * carries over into the new mode.
	 */
	public void PilihLuas(View v){
		LLuas.setVisibility(View.GONE);
		LAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran10));
		Statuspilihan=getString(R.string.Campuran10);
		IsiLuas.setText("");
		IsiAlas.setText("");
		IsiTinggi.setText("");
		
	}

	public void PilihAlas(View v){
		LLuas.setVisibility(View.VISIBLE);
		LAlas.setVisibility(View.GONE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran11));
		Statuspilihan=getString(R.string.Campuran11);
		IsiLuas.setText("");
		IsiAlas.setText("");
		IsiTinggi.setText("");

	}
	
	public void PilihTinggi(View v){
		LLuas.setVisibility(View.VISIBLE);
		LAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran6));
		Statuspilihan=getString(R.string.Campuran6);
		IsiLuas.setText("");
		IsiAlas.setText("");
		IsiTinggi.setText("");
		
	}
	
	/**
	 * Reads both fields and stops with kesalahan if either is empty or fails CekAngka. The empty
	 * check runs first, and parsing happens only after both checks pass. For example, if
	 * cekBilangan gives 6 and 4, the expression passed to ProsesAritmetika2 is "0.5x6x4".
	 */
	public void HitungLuas(){
		KTinggi = IsiTinggi.getText().toString();
		KAlas = IsiAlas.getText().toString();
		if (KTinggi.equals("") || KAlas.equals("")) {
			kesalahan();
		}else 
		 if (!prosesstring.CekAngka(KAlas) || !prosesstring.CekAngka(KTinggi)) {
			 	kesalahan();	 
		 }else {
			 String Alas = prosesbil.cekBilangan(Double.parseDouble(KAlas));
			 String Tinggi = prosesbil.cekBilangan(Double.parseDouble(KTinggi));
			 // Uses the textual operator "x" for multiplication, the form ProsesAritmetika2 is
			 // given throughout this class.
			 String Hitung = prosesbil.ProsesAritmetika2("0.5x"+Alas+"x"+Tinggi); 
			 
			 // Three rows: the symbolic formula, the formula with the formatted inputs
			 // substituted, and the computed result. Each row reuses the "rumus" div and the id
			 // cells styled by prosesstring.css().
			 String Hasil ="<html><head>"
                     +prosesstring.css()+
                     "</head><body >" +
                     "<div id=\"rumus\">" +
                     "<table><tbody>" +
                     "<tr><td id=\"id1a\"> "+getString(R.string.Campuran10)+"</td>" +
                     "<td >= </td>" +
                     "<td>1/2 </td>"+
                     "<td>x </td>" +
                     "<td id=\"id2\"> "+getString(R.string.Campuran11)+" </td>"+
                     "<td>x</td>"+
                     "<td id=\"id3\"> "+getString(R.string.Campuran6)+"</td></tr>" +
                     "</tbody></table></div>" +
                     "<div id=\"rumus\">" +
                     "<table><tbody>" +
                     "<tr><td id=\"id1a\"> "+getString(R.string.Campuran10)+"</td>" +
                     "<td >= </td>"+
                     "<td>1/2 </td>" +
                     "<td>x </td>"+
                     "<td id=\"id2\">"+Alas+"</td>" +
                     "<td>x</td>" +
                     "<td id=\"id3\">"+Tinggi+"</td></tr>" +
                     "</tbody></table></div>" +
                     "<div id=\"rumus\">" +
                     "<table><tbody><tr><td id=\"id1a\"> "+getString(R.string.Campuran10)+"</td>" +
                     "<td >=</td>" +
                     "<td id=\"hasil\" colSpan=\"5\">"+Hitung+"</td></tr>" +
                     "</tbody></table></div></body></html>";
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		
		 }
	}
	
	/**
	 * Rearranges the formula as 2 × Campuran10 ÷ Campuran6 in two evaluations, keeping the
	 * intermediate product for display. For example, if cekBilangan gives 12 and 4, the first
	 * expression is "2x12", and its result is joined as HasilAwal + ":4" for the division.
	 */
	public void HitungAlas(){
		KLuas = IsiLuas.getText().toString();
		KTinggi = IsiTinggi.getText().toString();
		
		if (KTinggi.equals("") || KLuas.equals("")) {
			kesalahan();
		}else 
		 if (!prosesstring.CekAngka(KLuas) || !prosesstring.CekAngka(KTinggi)) {
			 	kesalahan();	 
		 }else {
		String Luas = prosesbil.cekBilangan(Double.parseDouble(KLuas));
		String Tinggi = prosesbil.cekBilangan(Double.parseDouble(KTinggi));
		String HasilAwal = prosesbil.ProsesAritmetika2("2x"+Luas);
		// ":" is the division operator in the expression string, and the divisor is the formatted
		// Campuran6 value.
		String Hitung = prosesbil.ProsesAritmetika2(HasilAwal+":"+Tinggi); 
		
		// Four steps are shown as fractions built from rowspan/colspan cells: the original
		// formula, the rearranged form, the substituted values, the intermediate numerator over
		// the divisor, and then the final result.
		String Hasil = "<html><head>"
                +prosesstring.css()+
                "</head><body >" +
                "<div id=\"rumus\">" +
                "<table><tbody><tr><td id=\"id1a\"> "+getString(R.string.Campuran10)+"</td>" +
                "<td>=</td>" +
                "<td>&frac12;</td>" +
                "<td>x</td>" +
                "<td id=\"id2\">Alas</td>" +
                "<td>x</td>" +
                "<td id=\"id3\">"+getString(R.string.Campuran6)+"</td></tr>" +
                "</tbody></table>" +
                "</div><div id=\"rumus\">" +
                "<table><tbody><tr><td colspan=\"1\" rowspan=\"2\"  id=\"id2a\">"+getString(R.string.Campuran11)+"</td>" +
                "<td colspan=\"1\" rowspan=\"2\">=</td>" +
                "<td class=\"bagi\">2</td>" +
                "<td class=\"bagi\">x</td class=\"bagi\">" +
                "<td colspan=\"3\" rowspan=\"1\"id=\"id1\" class=\"bagi\"> "+getString(R.string.Campuran10)+"</td></tr> " +
                "<tr><td colspan=\"5\" rowspan=\"1\" id=\"id3\">"+getString(R.string.Campuran6)+"</td></tr>" +
                "</tbody></table></div>" +
                "<div id=\"rumus\">" +
                "<table><tbody><tr><td colspan=\"1\" rowspan=\"2\" id=\"id2a\">"+getString(R.string.Campuran11)+"</td>" +
                "<td colspan=\"1\" rowspan=\"2\">=</td>" +
                "<td class=\"bagi\">2</td>" +
                "<td class=\"bagi\">x</td>" +
                "<td colspan=\"3\" rowspan=\"1\" id=\"id1\" class=\"bagi\">"+Luas+"</td></tr>" +
                "<tr><td colspan=\"5\" rowspan=\"1\" id=\"id3\">"+Tinggi+"</td></tr>" +
                "</tbody></table></div>" +
                "<div id=\"rumus\">" +
                "<table>" +
                "<tbody><tr><td colspan=\"1\" rowspan=\"2\"id=\"id2a\">"+getString(R.string.Campuran11)+"</td>" +
                "<td colspan=\"1\" rowspan=\"2\">=</td>" +
                "<td colspan=\"5\" rowspan=\"1\" id=\"hasil\" class=\"bagi\">"+HasilAwal+"</td></tr>" +
                "<tr><td colspan=\"5\" rowspan=\"1\" id=\"id3\">"+Tinggi+"</td></tr>" +
                "</tbody></table></div>" +
                "<div id=\"rumus\">" +
                "<table><tbody>" +
                "<tr><td id=\"id2a\">"+getString(R.string.Campuran11)+"</td>" +
                "<td>=</td>" +
                "<td colspan=\"5\" rowspan=\"1\" id=\"hasil\">"+Hitung+"</td></tr>" +
                "</tbody></table></div></body></html>";
				
		webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		
		 }

	}
	
	/**
	 * Mirror of HitungAlas with the roles swapped: Campuran6 = 2 × Campuran10 ÷ Campuran11,
	 * validating the Campuran10 and Campuran11 fields instead. If cekBilangan gives 12 and 3, the
	 * expressions are "2x12" and then HasilAwal + ":3".
	 */
	public void HitungTinggi(){
		KLuas = IsiLuas.getText().toString();
		KAlas = IsiAlas.getText().toString();
		if (KAlas.equals("") || KLuas.equals("")) {
			kesalahan();
		}else 
		 if (!prosesstring.CekAngka(KLuas) || !prosesstring.CekAngka(KAlas)) {
			 	kesalahan();	 
		 }else {
		String Luas = prosesbil.cekBilangan(Double.parseDouble(KLuas));
		String Alas = prosesbil.cekBilangan(Double.parseDouble(KAlas));
		String HasilAwal = prosesbil.ProsesAritmetika2("2x"+Luas);
		// The second evaluation depends on the string result of the first, so both calls must run
		// in this order.
		String Hitung = prosesbil.ProsesAritmetika2(HasilAwal+":"+Alas); 
		
		// Same page layout as in HitungAlas, but the left-hand cell and the denominator rows use
		// Campuran6 and Campuran11 in place of Campuran11 and Campuran6.
		String Hasil = "<html><head>"
                +prosesstring.css()+
                "</head><body >" +
                "<div id=\"rumus\">" +
                "<table><tbody><tr><td id=\"id1a\"> "+getString(R.string.Campuran10)+"</td>" +
                "<td>=</td>" +
                "<td>&frac12;</td>" +
                "<td>x</td>" +
                "<td id=\"id2\">Alas</td>" +
                "<td>x</td>" +
                "<td id=\"id3\">"+getString(R.string.Campuran6)+"</td></tr>" +
                "</tbody></table>" +
                "</div><div id=\"rumus\">" +
                "<table><tbody><tr><td colspan=\"1\" rowspan=\"2\"  id=\"id3a\">"+getString(R.string.Campuran6)+"</td>" +
                "<td colspan=\"1\" rowspan=\"2\">=</td>" +
                "<td class=\"bagi\">2</td>" +
                "<td class=\"bagi\">x</td>" +
                "<td colspan=\"3\" rowspan=\"1\"id=\"id1\" class=\"bagi\"> "+getString(R.string.Campuran10)+"</td></tr> " +
                "<tr><td colspan=\"5\" rowspan=\"1\" id=\"id2\">"+getString(R.string.Campuran11)+"</td></tr>" +
                "</tbody></table></div>" +
                "<div id=\"rumus\">" +
                "<table><tbody><tr><td colspan=\"1\" rowspan=\"2\" id=\"id3a\">"+getString(R.string.Campuran6)+"</td>" +
                "<td colspan=\"1\" rowspan=\"2\">=</td>" +
                "<td class=\"bagi\">2</td>" +
                "<td class=\"bagi\">x</td><td colspan=\"3\" rowspan=\"1\" id=\"id1\" class=\"bagi\">"+Luas+"</td></tr>" +
                "<tr><td colspan=\"5\" rowspan=\"1\" id=\"id2\">"+Alas+"</td></tr>" +
                "</tbody></table></div>" +
                "<div id=\"rumus\">" +
                "<table>" +
                "<tbody><tr><td colspan=\"1\" rowspan=\"2\"id=\"id3a\">"+getString(R.string.Campuran6)+"</td>" +
                "<td colspan=\"1\" rowspan=\"2\">=</td>" +
                "<td colspan=\"5\" rowspan=\"1\" id=\"hasil\" class=\"bagi\">"+HasilAwal+"</td></tr>" +
                "<tr><td colspan=\"5\" rowspan=\"1\" id=\"id2\">"+Alas+"</td></tr>" +
                "</tbody></table></div>" +
                "<div id=\"rumus\">" +
                "<table><tbody>" +
                "<tr><td id=\"id3a\">"+getString(R.string.Campuran6)+"</td>" +
                "<td>=</td>" +
                "<td colspan=\"5\" rowspan=\"1\"id=\"hasil\">"+Hitung+"</td></tr>" +
                "</tbody></table></div></body></html>";
				
		webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		
		 }

	}

	
	/**
	 * Shows the error overlay and disables the rest of the screen; the user must press Lanjutkan
	 * to hide it and restore the buttons.
	 */
	public void kesalahan(){
		alarm.setVisibility(View.VISIBLE);
		matikan();

		
	}
	public void Lanjutkan(View v){
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Dismisses the About panel opened by LSegi3About and restores the buttons.
	 */
	public void LSegi3Ok(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void LSegi3About(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();

	}
	
	/**
	 * Opens the Help panel, whose page was loaded in onCreate, and blocks the other buttons until
	 * HelpLSegi3Ok.
	 */
	public void HelpLSegi3(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();

	}
	
	public void HelpLSegi3Ok(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
		
	}
	
	/**
	 * Disables the buttons in the header, body and footer through Campuran; every overlay that
	 * calls it pairs with a handler that calls hidupkan.
	 */
	public void matikan(){
		
		campuran.MatikanTombol(head);//head
		campuran.MatikanTombol(body);//body
		campuran.MatikanTombol(foot);//foot
				
	}
	
	/**
	 * Re-enables the same three containers disabled by matikan, so the two must cover the same set
	 * of layouts.
	 */
	public void hidupkan(){
		campuran.HidupkanTombol(head);//head
		campuran.HidupkanTombol(body);//body
		campuran.HidupkanTombol(foot);//foot
		
		
	}
}
