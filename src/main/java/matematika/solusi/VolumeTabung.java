/*
 * Solves a cylinder's formula for whichever of three quantities the user picks, reading the other
 * two from text fields typed through a custom on-screen keyboard. The Pilih handlers set
 * Statuspilihan, and Hitung dispatches on it to one of the three calculators. Each calculator
 * checks its inputs, evaluates an expression string through ProsesBilangan, and renders the
 * formula, the substituted values and the result as generated HTML in a WebView. Bad input, help
 * and about panels all disable the header, body and footer through matikan until the matching
 * handler calls hidupkan.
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

public class VolumeTabung extends Activity {

	private LinearLayout ceklis,alarm,LVolume,LLuasAlas,LTinggi;
	private KeyboardVirtual keys;
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;
	private EditText IsiVolume,IsiLuasAlas,IsiTinggi;
	private Button pilihan;
	/**
	 * Statuspilihan holds the selected mode as the text of one of three string resources and is
	 * compared by string equality in Hitung; the K fields keep the raw text read from the inputs
	 * by the last calculation.
	 */
	private String Statuspilihan = "",KVolume,KVolumeAlas,KTinggi;
	private WebView webview,IsiwebKeteranganTabung;
	/**
	 * Created at construction and shared by onCreate, for building the explanation HTML, and by
	 * matikan and hidupkan, for toggling controls.
	 */
	private Campuran campuran = new Campuran();
	private WebView webhelp;
	private LinearLayout head,body,foot,iklan,Keterangan2,Keterangan3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.volume_tabung);
		
		prosesstring = new ProsesString();
		prosesbil= new ProsesBilangan();
		pilihan = (Button)findViewById(R.id.PilihanTabung);
		// Sets the default mode before any Pilih handler runs, so pressing Hitung first runs
		// HitungVolume.
		Statuspilihan = getString(R.string.Campuran29);
		LVolume= (LinearLayout)findViewById(R.id.LVolumeTabung);
		LLuasAlas= (LinearLayout)findViewById(R.id.LLuasAlasTabung);
		LTinggi= (LinearLayout)findViewById(R.id.LTinggiTabung);
		ceklis= (LinearLayout)findViewById(R.id.CeklistPilihanVolumeTabung);
		alarm= (LinearLayout)findViewById(R.id.CeklistPilihanVolumeTabungClass);
		IsiVolume = (EditText)findViewById(R.id.IsiVolumeTabung);
		IsiLuasAlas = (EditText)findViewById(R.id.IsiLuasAlasTabung);
		IsiTinggi = (EditText)findViewById(R.id.IsiTinggiTabung);
		webview=(WebView)findViewById(R.id.isiwebVTabung);
		IsiwebKeteranganTabung=(WebView)findViewById(R.id.isiKeteranganTabung);
		Keterangan2 = (LinearLayout)findViewById(R.id.KeteranganTabung);
		Keterangan3 = (LinearLayout)findViewById(R.id.HelpTabung);

		// All three inputs are tied to the same KeyboardVirtual built from R.xml.angka; Hitung
		// hides it before computing.
		keys=new KeyboardVirtual(this,R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.IsiVolumeTabung);
		keys.registerEditText(R.id.IsiLuasAlasTabung);
		keys.registerEditText(R.id.IsiTinggiTabung);
		// Builds the explanation page in three Campuran steps: the content from two string
		// resources, then a head wrapper, then Perbaikanweb, before loading it.
		String Hasil=campuran.IsiKeterangan(getString(R.string.jVolume1), 
				getString(R.string.kVolume1));
		String HasilWeb=campuran.HeadKeterangan(Hasil);
		String Isi2=campuran.Perbaikanweb(HasilWeb);
		// The asset base URL lets relative references in the generated HTML resolve against the
		// app's assets folder.
		IsiwebKeteranganTabung.loadDataWithBaseURL("file:///android_asset/",Isi2,"text/html", "UTF-8","");
		iklan = (LinearLayout)findViewById(R.id.uji);
		
		head = (LinearLayout)findViewById(R.id.Header);
		body = (LinearLayout)findViewById(R.id.Body);
		foot = (LinearLayout)findViewById(R.id.Footer);
	
		
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		webhelp = (WebView)findViewById(R.id.isiHelpTabung);
		webhelp.loadUrl("file:///android_asset/help.html");
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.volume_tabung, menu);
		return true;
	}
	
	/**
	 * Finishes this screen and opens Cover with the extra "Volume" set to "ada"; onBackPressed
	 * runs the same steps, so both return paths behave alike.
	 */
	public void KembaliKlik(View v){ 
    	finish();
    	Intent next=new Intent(VolumeTabung.this,Cover.class);
    	next.putExtra("Volume", "ada");
	    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(next);
    }
	
	@Override
	public void onBackPressed() {
		finish();
    	Intent next=new Intent(VolumeTabung.this,Cover.class);
    	next.putExtra("Volume", "ada");
	    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(next);
	}
	
	public void Pilihan(View v){
		ceklis.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Makes the iklan panel visible and hides the keyboard on every press, even when the input
	 * later turns out invalid.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		if(Statuspilihan.equals(getString(R.string.Campuran29)))
			HitungVolume();
		else if(Statuspilihan.equals(getString(R.string.Campuran15)))
			HitungLuasAlas();
		else if(Statuspilihan.equals(getString(R.string.Campuran6)))
			HitungTinggi();
		else
			kesalahan();
	}
	
	/**
	 * The quantity being solved for loses its input row, and all three fields are cleared so
	 * values typed in another mode never feed this calculation; PilihLuasAlas and PilihTinggi
	 * follow the same pattern for their own quantity.
	 */
	public void PilihVolume(View v){
		LVolume.setVisibility(View.GONE);
		LLuasAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran29));
		Statuspilihan=getString(R.string.Campuran29);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}
	
	public void PilihLuasAlas(View v){
		LVolume.setVisibility(View.VISIBLE);
		LLuasAlas.setVisibility(View.GONE);
		LTinggi.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran15));
		Statuspilihan=getString(R.string.Campuran15);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}
	
	public void PilihTinggi(View v){
		LVolume.setVisibility(View.VISIBLE);
		LLuasAlas.setVisibility(View.VISIBLE);
		LTinggi.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText(getString(R.string.Campuran6));
		Statuspilihan=getString(R.string.Campuran6);
		IsiVolume.setText("");
		IsiLuasAlas.setText("");
		IsiTinggi.setText("");
	}
	
	/**
	 * Multiplies base area by height: emptiness is checked first, then CekAngka, so
	 * Double.parseDouble only runs on text that passed the check; either failure goes to
	 * kesalahan.
	 */
	public void HitungVolume(){
		KTinggi=IsiTinggi.getText().toString();
		KVolumeAlas=IsiLuasAlas.getText().toString();
		if(!KTinggi.equals("") && !KVolumeAlas.equals(""))
		{
			if(prosesstring.CekAngka(KVolumeAlas) 
					&& prosesstring.CekAngka(KTinggi))
			{
				String kLuasAlas=prosesbil.cekBilangan(Double.parseDouble(KVolumeAlas));
				String kTinggi=prosesbil.cekBilangan(Double.parseDouble(KTinggi));
				// The two formatted operands are joined with "x" into one expression string that
				// ProsesAritmetika2 evaluates; the same formatted strings are reused in the HTML
				// so the shown substitution matches what was computed.
				String Hitung=prosesbil.ProsesAritmetika2(kLuasAlas+"x"+kTinggi);
		    	// Three div#rumus tables: the symbolic formula, the same row with the numbers
		    	// substituted, and the result in td#hasil spanning three columns; the CSS from
		    	// ProsesString goes in the head.
		    	String Hasil="<html><head>" +prosesstring.css()+"</head>"+
		    			"<body ><div id=\"rumus\"><table>" +
		    			"<tbody><tr><td id=\"id1a\">"
		    			+getString(R.string.Campuran29)+"</td><td >=</td><td id=\"id2\">"
		    			+getString(R.string.Campuran15)+"</td><td>x</td><td id=\"id3\">"
		    			+getString(R.string.Campuran6)+"</td></tr></tbody></table>" +
		    			"</div>" +
		    			"<div id=\"rumus\"><table><tbody>" +
		    			"<tr><td id=\"id1a\">"
		    			+getString(R.string.Campuran29)+"</td><td >=</td><td id=\"id2\">"
		    			+kLuasAlas+"</td><td>x</td><td id=\"id3\">"
		    			+kTinggi+"</td></tr></tbody></table></div><div id=\"rumus\">" +
		    			"<table><tbody><tr><td id=\"id1a\">"
		    			+getString(R.string.Campuran29)+"</td><td >=</td>" +
		    			"<td id=\"hasil\" colSpan=\"3\">"+Hitung+"</td></tr></tbody></table></div></body></html>";
		    	webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html", "UTF-8","");
			}
			else
				kesalahan();
		}
		else
			kesalahan();
	}
	
	/**
	 * Divides volume by height using ":" as the operator, with volume as the numerator; the same
	 * empty-then-CekAngka checks guard the parse.
	 */
	public void HitungLuasAlas(){
		KVolume=IsiVolume.getText().toString();
		KTinggi=IsiTinggi.getText().toString();
		if(!KTinggi.equals("") && !KVolume.equals(""))
		{			
			if(prosesstring.CekAngka(KVolume) 
					&& prosesstring.CekAngka(KTinggi))
			{
				String kVolume=prosesbil.cekBilangan(Double.parseDouble(KVolume));
				String kTinggi=prosesbil.cekBilangan(Double.parseDouble(KTinggi));
				String Hitung=prosesbil.ProsesAritmetika2(kVolume+":"+kTinggi);
		    	// The first table repeats the product formula; the next two show the rearranged
		    	// fraction, where rowspan 2 keeps the left label and "=" beside both the numerator
		    	// row (class bagi) and the denominator row.
		    	String Hasil="<html><head>" +prosesstring.css()+
		    			"</head><body ><div id=\"rumus\"><table>" +
		    			"\t<tbody><tr><td id=\"id1a\">"
		    			+getString(R.string.Campuran29)+"</td><td>=</td>" +
		    			"<td id=\"id2\">"
		    			+getString(R.string.Campuran15)+"</td><td>x</td><td id=\"id3\">"
		    			+getString(R.string.Campuran6)+"</td></tr></tbody>" +
		    			"</table></div>" +
		    			"<div id=\"rumus\"><table><tbody>" +
		    			"<tr><td id=\"id2a\" rowspan=\"2\">"
		    			+getString(R.string.Campuran15)+"</td><td rowspan=\"2\">=</td>" +
		    			"<td class=\"bagi\" colspan=\"3\" id=\"id1\">"
		    			+getString(R.string.Campuran29)+"</td></tr> " +
		    					"<tr><td colspan=\"3\" id=\"id3\">"
		    			+getString(R.string.Campuran6)+"</td></tr>" +
		    			"</tbody></table></div><div id=\"rumus\">" +
		    			"<table><tbody><tr><td id=\"id2a\" rowspan=\"2\">"
		    			+getString(R.string.Campuran15)+"</td>" +
		    			"<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"
		    			+kVolume+"</td></tr>" +
		    			"<tr><td colspan=\"3\" id=\"id3\">"
		    			+kTinggi+"</td></tr></tbody></table></div>" +
		    			"<div id=\"rumus\"><table><tbody>" +
		    			"<tr><td id=\"id2a\">"
		    			+getString(R.string.Campuran15)+"</td><td>=</td><td colspan=\"3\" id=\"hasil\">"
		    			+Hitung+"</td></tr></tbody></table></div></body></html>";
		    	webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html", "UTF-8","");
			}
			else
				kesalahan();
		}
		else
			kesalahan();
	}
	
	/**
	 * Divides volume by base area, in the same order of checks and the same page layout as
	 * HitungLuasAlas, with the height label as the solved quantity.
	 */
	public void HitungTinggi(){
		KVolume=IsiVolume.getText().toString();
		KVolumeAlas=IsiLuasAlas.getText().toString();
		if(!KVolumeAlas.equals("") && !KVolume.equals(""))
		{
			if(prosesstring.CekAngka(KVolume) 
					&& prosesstring.CekAngka(KVolumeAlas))
			{
				String kVolume=prosesbil.cekBilangan(Double.parseDouble(KVolume));
				String kVolumeAlas=prosesbil.cekBilangan(Double.parseDouble(KVolumeAlas));
				String Hitung=prosesbil.ProsesAritmetika2(kVolume+":"+kVolumeAlas);
		    	String Hasil="<html><head>" +prosesstring.css()+
		    			"</head><body ><div id=\"rumus\"><table>" +
		    			"<tbody><tr><td id=\"id1a\">"
		    			+getString(R.string.Campuran29)+"</td><td>=</td><td id=\"id2\">"
		    			+getString(R.string.Campuran15)+"</td><td>x</td><td id=\"id3\">"
		    			+getString(R.string.Campuran6)+"</td></tr></tbody></table>" +
		    			"</div>" +
		    			"<div id=\"rumus\"><table><tbody>" +
		    			"<tr><td id=\"id3a\" rowspan=\"2\">"
		    			+getString(R.string.Campuran6)+"</td>" +
		    			"<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"
		    			+getString(R.string.Campuran29)+"</td></tr> " +
		    					"<tr><td colspan=\"3\" id=\"id2\">"
		    			+getString(R.string.Campuran15)+"</td></tr>" +
		    			"</tbody></table></div><div id=\"rumus\"><table><tbody><tr>" +
		    			"<td id=\"id3a\" rowspan=\"2\">"
		    			+getString(R.string.Campuran6)+"</td><td rowspan=\"2\">=</td>" +
		    			"<td class=\"bagi\" colspan=\"3\" id=\"id1\">"
		    			+kVolume+"</td></tr>" +
		    			"<tr><td colspan=\"3\" id=\"id2\">"
		    			+kVolumeAlas+"</td></tr></tbody></table></div>" +
		    			"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"
		    			+getString(R.string.Campuran6)+"</td><td>=</td>" +
		    			"<td colspan=\"3\" id=\"hasil\">"
		    			+Hitung+"</td></tr></tbody></table></div></body></html>";
		    	webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html", "UTF-8","");
			}
			else
				kesalahan();
		}
		else
			kesalahan();
	}
	
	/**
	 * Shows the alarm panel and disables the main controls, so the only way on is Lanjutkan, which
	 * hides the panel and re-enables them.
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
	 * Closes the about panel that TabungAbout opened and re-enables the controls it disabled.
	 */
	public void TabungOk(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void TabungAbout(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	
	/**
	 * Opens the help panel loaded in onCreate; HelpTabungOk is its matching close.
	 */
	public void HelpTabung(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpTabungOk(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Disables controls in the same three containers that hidupkan re-enables, so each
	 * open-and-close pair leaves the screen as it was.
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
