/*
 * Computes one of three weight quantities (Brutto, Tarra or Netto) from the other two typed into
 * EditText fields, and shows the worked formula as HTML in a WebView. The Pilih* handlers set
 * Statuspilihan, hide the field of the quantity to be computed and clear all inputs. Hitung then
 * dispatches on that mode to HitungBrutto, HitungTarra or HitungNetto. Each of those validates
 * with ProsesString, does the arithmetic with ProsesBilangan and loads the page. The error, about
 * and help overlays disable the header, body and footer through matikan, and their dismiss
 * handlers re-enable them through hidupkan, so each show call needs a matching dismiss.
 */
package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AritmetikaSosialBrutto extends Activity {
	private WebView webview,IsiwebKeteranganBrutto,webhelp;
	private Button pilihan;
	private LinearLayout LBrutto,LTarra,LNetto,ceklis,Keterangan2,alarm,head,body,foot,iklan,Keterangan3;
	private EditText IsiBrutto,IsiTarra,IsiNetto;
	/**
	 * Hitung compares this against the exact literals "Brutto", "Tarra" and "Netto", so any other
	 * value falls through to kesalahan. It starts in Brutto mode, matching a layout whose Brutto
	 * field is expected to be hidden initially.
	 */
	private String Statuspilihan="Brutto";
	/**
	 * Raw input text, read fresh on each calculation; each Hitung* method fills only the two
	 * fields it needs.
	 */
	private String KBrutto, KNetto, KTarra;
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private KeyboardVirtual keys;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws, so
		// this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.aritmetika_sosial_brutto);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		pilihan=(Button)findViewById(R.id.pilihanBrutto);
			LBrutto=(LinearLayout)findViewById(R.id.Brutto);
			LNetto=(LinearLayout)findViewById(R.id.Netto);
			LTarra=(LinearLayout)findViewById(R.id.Tarra);
		ceklis=(LinearLayout)findViewById(R.id.CeklistPilihanBrutto);
		alarm=(LinearLayout)findViewById(R.id.CeklistPilihanBruttoClass);
		IsiBrutto=(EditText)findViewById(R.id.isiBrutto);
		IsiTarra=(EditText)findViewById(R.id.isiTarra);
		IsiNetto=(EditText)findViewById(R.id.isiNetto);
		webview = (WebView) this.findViewById(R.id.isiwebBrutto);
		IsiwebKeteranganBrutto = (WebView) this.findViewById(R.id.isiKeteranganBrutto);
		Keterangan2=(LinearLayout)findViewById(R.id.KeteranganBrutto);
		Keterangan3=(LinearLayout)findViewById(R.id.HelpBrutto);
		// All three input fields are registered with the KeyboardVirtual built on the layout's
		// keyboardview, and Hitung hides that keyboard before showing a result.
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull);
		keys.registerEditText(R.id.isiBrutto);
		keys.registerEditText(R.id.isiTarra);
		keys.registerEditText(R.id.isiNetto);
		
		String JBrutto1=getString(R.string.jbrutto1);
		String KBrutto1=getString(R.string.kbrutto1);
		String JBrutto2=getString(R.string.jbrutto2);
		String KBrutto2=getString(R.string.kbrutto2);
		String JBrutto3=getString(R.string.jbrutto3);
		String KBrutto3=getString(R.string.kbrutto3);
		
		String Keterangan=(campuran.IsiKeterangan(JBrutto1, KBrutto1)+"<br>"+
				campuran.IsiKeterangan(JBrutto2, KBrutto2)+"<br>"+
				campuran.IsiKeterangan(JBrutto3, KBrutto3));
		
		Keterangan=campuran.HeadKeterangan(Keterangan);
		
		String HasilWeb=campuran.Perbaikanweb(Keterangan);
		
		IsiwebKeteranganBrutto.loadDataWithBaseURL(
				"file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		iklan = (LinearLayout) findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		
		// The result view shows a bundled asset page until the first successful calculation
		// replaces it.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp = (WebView) this.findViewById(R.id.isiHelpBrutto);
		webhelp.loadUrl("file:///android_asset/help.html");
	}
	
	/**
	 * Finishes this screen and starts Cover with the extra "AritmetikaSosial"="ada", using the
	 * custom enter/exit animations.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent intent = new Intent(AritmetikaSosialBrutto.this, Cover.class);
		intent.putExtra("AritmetikaSosial","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    startActivity(intent);
		}
	
	@Override
	public void onBackPressed() {
		finish();
		Intent intent = new Intent(AritmetikaSosialBrutto.this, Cover.class);
		intent.putExtra("AritmetikaSosial","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    startActivity(intent);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.aritmetika_sosial_brutto, menu);
		return true;
	}
	
	/**
	 * Makes the iklan container visible and hides the custom keyboard before running the
	 * calculation for the current mode.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		if (Statuspilihan.equals("Brutto")){
			HitungBrutto();
		}else if (Statuspilihan.equals("Tarra")){
			HitungTarra();
		}else if (Statuspilihan.equals("Netto")){
			HitungNetto();
		}else{
			kesalahan();
		}
	}
	/**
	 * Only opens the choice list; each Pilih* handler closes it again.
	 */
	public void Pilihan(View v){
		ceklis.setVisibility(View.VISIBLE);
	}
	/**
	 * Hides the Brutto input because Brutto is the output, and shows the other two inputs. It
	 * clears all three fields so values typed in another mode are not reused as the wrong
	 * quantity.
	 */
	public void PilihBrutto(View v){
		LBrutto.setVisibility(View.GONE);
		LTarra.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		LNetto.setVisibility(View.VISIBLE);
		pilihan.setText("Brutto");
		Statuspilihan="Brutto";
		IsiBrutto.setText("");
		IsiTarra.setText("");
		IsiNetto.setText("");
		}
	public void PilihTarra(View v){
		LBrutto.setVisibility(View.VISIBLE);
		LTarra.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		LNetto.setVisibility(View.VISIBLE);
		pilihan.setText("Tarra");
		Statuspilihan="Tarra";
		IsiBrutto.setText("");
		IsiTarra.setText("");
		IsiNetto.setText("");
		}
	public void PilihNetto(View v){
		LBrutto.setVisibility(View.VISIBLE);
		LTarra.setVisibility(View.VISIBLE);
		LNetto.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText("Netto");
		Statuspilihan="Netto";
		IsiBrutto.setText("");
		IsiTarra.setText("");
		IsiNetto.setText("");
		}
	
	/**
	 * Brutto = Tarra + Netto. An empty field or a value rejected by CekAngka leads to kesalahan,
	 * and Double.parseDouble runs only after both checks pass. Each value is normalised by
	 * cekBilangan before the "Tarra+Netto" expression string is built and evaluated.
	 */
	public void HitungBrutto(){
		KNetto=IsiNetto.getText().toString();
		KTarra=IsiTarra.getText().toString();
		if ((KNetto.equals(""))||(KTarra.equals(""))){
			kesalahan();
		}else{
			if ((prosesstring.CekAngka(KTarra))&&(prosesstring.CekAngka(KNetto))){
			String Tarra=prosesbil.cekBilangan(Double.parseDouble(KTarra));
			String Netto=prosesbil.cekBilangan(Double.parseDouble(KNetto));
			String Hitung=prosesbil.ProsesAritmetika(Tarra+"+"+Netto);
			// The page stacks three rows: the symbolic formula, the same formula with the values
			// substituted, and the result. The td ids select styles from prosesstring.css().
			String Rumus="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\"> "+
					getString(R.string.Campuran0)+"</td><td >=</td><td id=\"id2\"> "+
					getString(R.string.Campuran1)+"</td><td>+</td><td id=\"id3\"> "+
					getString(R.string.Campuran2)+"</td></tr></tbody></table></div>";
			String Rumus0="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\"> "+
					getString(R.string.Campuran0)+"</td><td >=</td><td id=\"id2\">"+
					Tarra+"</td><td>+</td><td id=\"id3\">"+
					Netto+"</td></tr></tbody></table></div>";
			String Rumus1="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\"> "+
					getString(R.string.Campuran0)+"</td><td >=</td><td id=\"hasil\" colSpan=\"3\">"+
					Hitung+"</td></tr></tbody></table></div>";
			// The CSS from ProsesString goes into the head so the row ids render styled.
			String Hasil="<html><head>"+prosesstring.css()+"</head><body >"+Rumus+Rumus0+Rumus1+"</body></html>";
			webview.loadDataWithBaseURL(
				    "file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			}else{
			kesalahan();
			}
		}
		}
	/**
	 * Tarra = Brutto − Netto. The page shows the base relation, its rearranged form, the
	 * substituted values and the result, with the same empty-input and numeric checks as
	 * HitungBrutto.
	 */
	public void HitungTarra(){
		KBrutto=IsiBrutto.getText().toString();
		KNetto=IsiNetto.getText().toString();
		if ((KNetto.equals(""))||(KBrutto.equals(""))){
			kesalahan();
		}else{
			if ((prosesstring.CekAngka(KBrutto))&&(prosesstring.CekAngka(KNetto))){
			String Brutto=prosesbil.cekBilangan(Double.parseDouble(KBrutto));
			String Netto=prosesbil.cekBilangan(Double.parseDouble(KNetto));
			// The operand order matters: Brutto comes first, so the result is Brutto minus Netto.
			String Hitung=prosesbil.ProsesAritmetika(Brutto+"-"+Netto);
			String Rumus="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\"> "+
					getString(R.string.Campuran0)+"</td><td >=</td><td id=\"id2\"> "+
					getString(R.string.Campuran1)+"</td><td>+</td><td id=\"id3\"> "+
					getString(R.string.Campuran2)+"</td></tr></tbody></table></div>";
			String Rumus0="<div id=\"rumus\"><table><tbody><tr><tr><td id=\"id2a\"> "+
					getString(R.string.Campuran1)+"</td><td >=</td><td id=\"id1\"> "+
					getString(R.string.Campuran0)+"</td><td>-</td><td id=\"id3\"> "+
					getString(R.string.Campuran2)+"</td></tr></tbody></table></div>";
			String Rumus1="<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\"> "+
					getString(R.string.Campuran1)+"</td><td >=</td><td id=\"id1\">"+
					Brutto+"</td><td>-</td><td id=\"id3\">"+
					Netto+"</td></tr></tbody></table></div>";
			String Rumus2="<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\"> "+
					getString(R.string.Campuran1)+"</td><td >=</td><td id=\"hasil\" colSpan=\"3\">"+
					Hitung+"</td></tr></tbody></table></div>";
			String Hasil="<html><head>"+prosesstring.css()+"</head><body >"+Rumus+Rumus0+Rumus1+Rumus2+"</body></html>";
			webview.loadDataWithBaseURL(
				    "file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			}else{
				kesalahan();
			}
		}
		}
	/**
	 * Netto = Brutto − Tarra, evaluated from the string "Brutto-Tarra" after the same empty-input
	 * and CekAngka checks.
	 */
	public void HitungNetto(){
		KBrutto=IsiBrutto.getText().toString();
		KTarra=IsiTarra.getText().toString();
		if ((KTarra.equals(""))||(KBrutto.equals(""))){
			kesalahan();
		}else{
			if ((prosesstring.CekAngka(KBrutto))&&(prosesstring.CekAngka(KTarra))){
			String Brutto=prosesbil.cekBilangan(Double.parseDouble(KBrutto));
			String Tarra=prosesbil.cekBilangan(Double.parseDouble(KTarra));
			String Hitung=prosesbil.ProsesAritmetika(Brutto+"-"+Tarra);
			String Rumus="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\"> "+
					getString(R.string.Campuran0)+"</td><td >=</td><td id=\"id2\"> "+
					getString(R.string.Campuran1)+"</td><td>+</td><td id=\"id3\"> "+
					getString(R.string.Campuran2)+"</td></tr></tbody></table></div>";
			String Rumus0="<div id=\"rumus\"><table><tbody><tr><tr><td id=\"id3a\"> "+
					getString(R.string.Campuran2)+"</td><td >=</td><td id=\"id1\"> "+
					getString(R.string.Campuran0)+"</td><td>-</td><td id=\"id2\"> Tarra</td></tr></tbody></table></div>";
			String Rumus1="<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\"> "+
					getString(R.string.Campuran2)+"</td><td >=</td><td id=\"id1\">"+
					Brutto+"</td><td>-</td><td id=\"id2\">"+
					Tarra+"</td></tr></tbody></table></div>";
			String Rumus2="<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\"> "+
					getString(R.string.Campuran2)+"</td><td >=</td><td id=\"hasil\" colSpan=\"3\">"+
					Hitung+"</td></tr></tbody></table></div>";
			String Hasil="<html><head>"+prosesstring.css()+"</head><body >"+Rumus+Rumus0+Rumus1+Rumus2+"</body></html>";
			webview.loadDataWithBaseURL(
				    "file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			}else{
				kesalahan();
			}
		}
		}
	/**
	 * Shows the error overlay and disables the controls underneath; only Lanjutkan re-enables
	 * them.
	 */
	public void kesalahan(){
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}
	public void Lanjutkan(View v){
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void BruttoOk(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	public void BruttoAbout(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBrutto(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpBruttoOk(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * Both matikan and hidupkan act on the same three containers, so disable and enable stay
	 * symmetric.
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
