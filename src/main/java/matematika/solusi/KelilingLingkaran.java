/*
 * Computes a circle's circumference from its diameter, or its diameter from a circumference, and
 * shows the worked steps as generated HTML in a WebView. onCreate binds the views, registers both
 * inputs with an on-screen numeric keyboard and loads the info and help pages. Statuspilihan holds
 * the chosen mode as resource text: PilihKeliling and PilihDiameter set it, and Hitung reads it to
 * pick HitungKeliling or HitungDiameter. Bad input and the info and help panels each show an
 * overlay and call matikan to disable the header, body and footer buttons, and the matching
 * dismiss handler calls hidupkan to enable them again.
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

public class KelilingLingkaran extends Activity{
	private ProsesString prosesstring; 
	private ProsesBilangan prosesbil;
	private String KKeliling;
	private String KDiameter;
	/**
	 * Starts empty but is set in onCreate to the Campuran3 text, so circumference is the default
	 * mode; Hitung compares it against the same resource strings.
	 */
	private String Statuspilihan="";
	private Button pilihan;
	private EditText IsiKeliling;
	private EditText IsiDiameter;
	private LinearLayout LDiameter,LKeliling, ceklis,alarm,Keterangan2,Keterangan3,iklan;
	private LinearLayout head,foot,body;
	private WebView webview;
	private WebView IsiwebKeteranganKLingkaran;
	private WebView webhelp;
	private Campuran campuran=new Campuran();
	private KeyboardVirtual keys;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	     WindowManager.LayoutParams.FLAG_FULLSCREEN);
	 	    
	    setContentView(R.layout.keliling_lingkaran);
	    prosesstring = new ProsesString();
	    prosesbil= new ProsesBilangan();
	    Statuspilihan=getString(R.string.Campuran3);
	    pilihan=(Button)findViewById(R.id.PilihanKelilingLingkaran);
	    LKeliling=(LinearLayout)findViewById(R.id.LKelilingLingkaran);
	    LDiameter=(LinearLayout)findViewById(R.id.LKDiameter);
	    ceklis =(LinearLayout)findViewById(R.id.CeklistPilihanKelilingLingkaran);
	    alarm=(LinearLayout)findViewById(R.id.CeklistPilihanKelilingLingkaranClass);
	    IsiKeliling=(EditText)findViewById(R.id.IsiKelilingLingkaran);
	    IsiDiameter=(EditText)findViewById(R.id.IsiKDiameter);
	    webview=(WebView) findViewById(R.id.isiwebKLingkaran);
	    IsiwebKeteranganKLingkaran=(WebView)findViewById(R.id.isiKeteranganKLingkaran);
	    Keterangan2=(LinearLayout)findViewById(R.id.KeteranganKLingkaran);
	    Keterangan3=(LinearLayout)findViewById(R.id.HelpKLingkaran);
	    // Both inputs are registered so the custom numeric keyboard serves either field; Hitung
	    // hides it before computing.
	    keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.angka);
	    keys.registerEditText(R.id.IsiKelilingLingkaran);
	    keys.registerEditText(R.id.IsiKDiameter);
	    // Builds three label/value entries from paired string resources, separated by <br>, for
	    // the info panel.
	    String Identitas=campuran.IsiKeterangan(getString(R.string.jklingkaran1),getString(R.string.kklingkaran1))+"<br>"+campuran.IsiKeterangan(getString(R.string.jklingkaran2),getString(R.string.kklingkaran2))+"<br>"+campuran.IsiKeterangan(getString(R.string.jklingkaran3),getString(R.string.kklingkaran3));
	    String HasilWeb=campuran.Perbaikanweb(campuran.HeadKeterangan(Identitas));
	    // The asset base URL lets the generated HTML reference files under assets with relative
	    // paths.
	    IsiwebKeteranganKLingkaran.loadDataWithBaseURL( "file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
	    iklan=(LinearLayout)findViewById(R.id.uji);
	    head=(LinearLayout)findViewById(R.id.Header);body=(LinearLayout)findViewById(R.id.Body);foot=(LinearLayout)findViewById(R.id.Footer);
	    webview.loadUrl("file:///android_asset/keterangan1.html");
	    webhelp=(WebView) findViewById(R.id.isiHelpKLingkaran);
	    webhelp.loadUrl("file:///android_asset/help.html");
	    	    
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.keliling_lingkaran, menu);
        return true;
    }
    
    
    
	/**
	 * Closes this screen and opens Cover with the extra Keliling=ada, with the custom transition
	 * animations.
	 */
	public void KembaliKlik(View v){
	    finish();
	   	Intent intent;
	 	   intent=new Intent(this,Cover.class);
	 	   intent.putExtra("Keliling","ada");
	 	   overridePendingTransition(R.anim.anim_in,R.anim.anim_out);	
	 	   startActivity(intent);
	    }
	/**
	 * Does not call super, so the default back handling is replaced by the same steps KembaliKlik
	 * performs.
	 */
	public void onBackPressed(){
	    finish();
	   	Intent intent;
	 	   intent=new Intent(this,Cover.class);
	 	   intent.putExtra("Keliling","ada");
	 	   overridePendingTransition(R.anim.anim_in,R.anim.anim_out);	
	 	   startActivity(intent);
	    }	
	/**
	 * Shows the mode checklist; PilihKeliling or PilihDiameter hides it again.
	 */
	public void Pilihan(View v){
		ceklis.setVisibility(View.VISIBLE);		
	}
	/**
	 * If Statuspilihan matches neither mode string, the error overlay is shown instead of a
	 * result.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();		
		if(Statuspilihan.equals(getString(R.string.Campuran3))){
			HitungKeliling();			
		}else 
			if(Statuspilihan.equals(getString(R.string.Campuran12))){
				HitungDiameter();			
			}
		else{
			kesalahan();
		}
	}
	/**
	 * Circumference mode needs a diameter, so the diameter input is shown and the circumference
	 * input hidden. Both fields are cleared so a value typed in the other mode is not carried
	 * over.
	 */
	public void PilihKeliling (View v){
		LKeliling.setVisibility(View.GONE);
		LDiameter.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);	
		pilihan.setText(getString(R.string.Campuran3));
		Statuspilihan=getString(R.string.Campuran3);
		IsiKeliling.setText("");
		IsiDiameter.setText("");
	}
	/**
	 * Diameter mode needs a circumference, so the circumference input is shown and the diameter
	 * input hidden, and both fields are cleared.
	 */
	public void PilihDiameter (View v){
		LKeliling.setVisibility(View.VISIBLE);
		LDiameter.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);	
		pilihan.setText(getString(R.string.Campuran12));
		Statuspilihan=getString(R.string.Campuran12);	
		IsiKeliling.setText("");
		IsiDiameter.setText("");
	}	
	public void HitungKeliling(){
		KDiameter=IsiDiameter.getText().toString();
		// An empty field or text that CekAngka rejects both lead to kesalahan, so
		// Double.parseDouble only sees text that passed CekAngka.
		if (!KDiameter.equals("")){
			if(prosesstring.CekAngka(KDiameter)){  
				String Diameter=prosesbil.cekBilangan(Double.parseDouble(KDiameter));    
				// The evaluator takes expression strings with ":" for division and "x" for
				// multiplication. With a diameter of 14 this evaluates 14:2, giving r = 7.
				String Jarijari=prosesbil.ProsesAritmetika2(Diameter+":2");
			
				// Continuing the example, 2x22:7x7 is 44 in ordinary arithmetic, using 22/7 for
				// pi.
				String Hitung=prosesbil.ProsesAritmetika2("2x22:7x"+Jarijari);
				// Evaluated on its own so the page shows the same value of pi that the calculation
				// uses.
				String phi=prosesbil.ProsesAritmetika2("22:7");
				
				// The page shows r = d/2, then the same with the diameter filled in, the radius, K
				// = 2 x pi x r, that line with the radius filled in, and the result.
				String Hasil="<html><head>"+prosesstring.css()+"</head><body ><div id=\"rumus\"><table><tbody><tr><td id=\"id2a\" rowspan=\"2\"> "+getString(R.string.Campuran28)+"</td><td rowspan=\"2\">=</td>"+
						"<td class=\"bagi\" colspan=\"4\" id=\"id3\"> "+getString(R.string.Campuran12)+"</td><td>&nbsp;</td></tr><tr><td colspan=\"4\" style=\"text-align: center\">2</td><td>&nbsp;</td>"+
						"</tr></tbody></table></div><div id=\"rumus\"><table><tbody><tr><td id=\"id2a\" rowspan=\"2\"> "+getString(R.string.Campuran28)+"</td>"+
						"<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"4\" id=\"id3\">"+Diameter+"</td><td>&nbsp;</td></tr><tr><td colspan=\"4\" style=\"text-align: center\">2</td>"+
						"<td>&nbsp;</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\"> "+getString(R.string.Campuran28)+"</td><td>=</td><td colspan=\"4\" id=\"id2a\" style=\"text-align: center\">"+Jarijari+"</td><td>&nbsp;</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3)+"</td><td>=</td><td>2</td><td>x</td><td>"+phi+"</td><td>x</td><td id=\"id2\">r</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3)+"</td><td>=</td><td>2</td><td>x</td><td>"+phi+"</td><td>x</td><td id=\"id2\">"+Jarijari+"</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3)+"</td><td>=</td><td  colspan=\"5\" id=\"hasil\"><p>"+Hitung+"</p></td></tr></tbody></table></div></body></html>";    			
				webview.loadDataWithBaseURL( "file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			}else{
				kesalahan();				
			}
		}else{
			kesalahan();			
		}
	}
	public void HitungDiameter(){
		KKeliling=IsiKeliling.getText().toString();
		if (!KKeliling.equals("")){
			if(prosesstring.CekAngka(KKeliling)){
				String Keliling=prosesbil.cekBilangan(Double.parseDouble(KKeliling));    
				// The divisor 2 x 22/7 is computed first so the radius is a single division. For a
				// circumference of 44 the divisor is 44/7.
				String Pembagi=prosesbil.ProsesAritmetika2("2x"+prosesbil.ProsesAritmetika("22:7"));
				// Continuing the example, 44 divided by 44/7 gives r = 7.
				String HasilAwal=prosesbil.ProsesAritmetika2(Keliling+":"+Pembagi);
				String Jarijari=HasilAwal;
				// Diameter is twice the radius, so the example gives 14.
				String Hitung=prosesbil.ProsesAritmetika2("2x"+Jarijari);
				String phi=prosesbil.ProsesAritmetika2("22:7");
				
				// The page shows K = 2 x pi x r, then r = K/(2 x pi) in general and with the input
				// filled in, the radius, d = 2 x r, that line with the radius filled in, and the
				// result.
				String Hasil="<html><head>"+prosesstring.css()+"</head><body ><div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3)+"</td><td>=</td><td>2</td><td>x</td><td>"+phi+"</td><td>x</td><td id=\"id2\">r</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">r</td><td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"5\" id=\"id1\">"+getString(R.string.Campuran3)+"</td>"+
						"</tr><tr><td>&nbsp;</td><td>2</td><td>x</td><td colspan=\"2\" style=\"text-align: center\">"+phi+"</td><td>&nbsp;</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">r</td><td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"5\" id=\"id1\">"+Keliling+"</td></tr><tr>"+
						"<td>&nbsp;</td><td>2</td><td>x</td><td colspan=\"2\" style=\"text-align: center\">"+phi+"</td><td>&nbsp;</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">r</td><td>=</td><td>&nbsp;</td><td colspan=\"5\" id=\"hasil\">"+HasilAwal+"</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\"> "+getString(R.string.Campuran12)+"</td><td>=</td><td style=\"text-align: center\">2</td><td>x</td><td colspan=\"3\" id=\"id2\">r</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\"> "+getString(R.string.Campuran12)+"</td><td>=</td><td style=\"text-align: center\">2</td><td>x</td><td colspan=\"3\" id=\"id2\">"+Jarijari+"</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\"> "+getString(R.string.Campuran12)+"</td><td>=</td><td colspan=\"5\" id=\"hasil\">"+Hitung+"</td></tr></tbody></table></div></body></html>";    			
				webview.loadDataWithBaseURL( "file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			}else{
				kesalahan();				
			}
		}else{
			kesalahan();			
		}
	}
	/**
	 * Shows the error overlay and disables the other controls until Lanjutkan dismisses it.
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
	 * Dismisses the info panel opened by KLingkaranAbout and enables the controls again.
	 */
	public void KLingkaranOk(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	public void KLingkaranAbout(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	/**
	 * Opens the help panel; HelpKLingkaranOk closes it and enables the controls.
	 */
	public void HelpKLingkaran(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();		
	}
	
	public void HelpKLingkaranOk(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Disables the controls in the header, body and footer so only the open overlay can be used.
	 * Each overlay that calls this has a dismiss handler that calls hidupkan.
	 */
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	/**
	 * Reverses matikan for the same three sections.
	 */
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}

}
