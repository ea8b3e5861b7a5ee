/*
 * Finds the line through a typed point that is perpendicular to a typed linear equation, and shows
 * each worked step as HTML in a WebView. Hitung checks both inputs. GradienTegak then reads the
 * equation's constants and derives the original gradient M1 and the perpendicular gradient M2.
 * PersamaanL writes the point-slope working when M2 is kept as a single value, and PersamaanL2
 * when it is kept as a fraction. The alarm, description and help overlays all work the same way:
 * showing one calls matikan on the header, body and footer layouts, and dismissing it calls
 * hidupkan to undo that.
 */
package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Linear3 extends Activity {
	/**
	 * Persamaan holds the equation and Titik1 holds the point, typed as "x,y"; Hitung reads both.
	 */
	private EditText Persamaan,Titik1;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private ProsesPersamaanLinier prosespersamaan;
	/**
	 * webview shows the results and starts with keterangan1.html, webhelp shows the help page, and
	 * webisi1 fills the description overlay.
	 */
	private WebView webview,webhelp,webisi1;
	/**
	 * LAlarm, LKeterangan and LHelp are overlays that are only switched between VISIBLE and GONE;
	 * each switch is paired with matikan or hidupkan.
	 */
	private LinearLayout LAlarm;
	private LinearLayout LKeterangan;
	private LinearLayout LHelp;
	/**
	 * head, body and foot are passed together to campuran in matikan and hidupkan.
	 */
	private LinearLayout head;
	private LinearLayout body;	
	private LinearLayout foot;
	/**
	 * iklan holds the banner AdView and is made visible again on every Hitung.
	 */
	private LinearLayout iklan;
	private KeyboardVirtual keys,keys1;
	private AdView adView;
	private Campuran campuran=new Campuran();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.linear3); 
        Persamaan=(EditText)   findViewById(R.id.isiPersamaan);
        Titik1=(EditText)  findViewById(R.id.isiTitik1a);
        
        // Each virtual keyboard is bound to one field: keys1 uses the key_linier layout for the
        // equation, and keys uses angkafull2 for the point.
        keys1=new KeyboardVirtual(this,R.id.keyboardview1,R.xml.key_linier);
        keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull2);	
        
        keys1.registerEditText(R.id.isiPersamaan);
        keys.registerEditText(R.id.isiTitik1a);
        
		webview = (WebView) findViewById(R.id.isiwebLinear3);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm=(LinearLayout) findViewById(R.id.AlarmLinear3);
		LKeterangan=(LinearLayout) findViewById(R.id.KeteranganLinear3);
		LHelp=(LinearLayout) findViewById(R.id.HelpLinear3);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		prosespersamaan=new ProsesPersamaanLinier();
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);
		iklan=(LinearLayout) findViewById(R.id.uji);
		webhelp = (WebView) findViewById(R.id.isiHelpLinear3);
		webhelp.loadUrl("file:///android_asset/help.html");
		webisi1 = (WebView) findViewById(R.id.isiKeteranganLinear3);
		
		// The description overlay is built from two string resources and loaded with the asset
		// folder as base URL, so the markup can refer to asset files by relative path.
		String isiKeterangan=campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanLinier),getString(R.string.KeteranganPersamaanLinier)));
		webisi1.loadDataWithBaseURL("file:///android_asset/",isiKeterangan,"text/html","UTF-8","");		
		
		//iklan
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(3));
		// Emulators are registered as test devices, so they receive test ads rather than live
		// ones.
		AdRequest adRequest = new AdRequest.Builder()
			    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
			    .addTestDevice("abc")
			    .build();		
		adView.loadAd(adRequest);
		iklan.addView(adView);	
    } 	
    
    /**
     * KembaliKlik behaves exactly like onBackPressed: it closes this screen and opens Cover with
     * the extra PersamaanLinier set to "ada".
     */
    public void KembaliKlik(View v){
		finish();
		Intent intent = new Intent(this,  Cover.class);		
		intent.putExtra("PersamaanLinier", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);	
    }
    
    @Override
    protected void onDestroy() {
		// The AdView is destroyed before the superclass call, while the activity is still being
		// torn down.
		adView.destroy();
		super.onDestroy();
    }

    public void onBackPressed() {
		finish();
		Intent intent = new Intent(this,  Cover.class);		
		intent.putExtra("PersamaanLinier", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
    }
    
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		// Both keyboards are hidden before validation, so they are gone whether the input passes
		// or fails.
		keys.hideCustomKeyboard();
		keys1.hideCustomKeyboard();
		// split drops trailing empty parts. A point typed as "3," therefore yields one part and
		// fails the length check, and "1,2,3" yields three parts and fails too.
		String[] Data=(Persamaan.getText().toString()).split("=");
		String[] Titik=(Titik1.getText().toString()).split(",");
		// The checks run in this order: exactly two point parts, both numeric, at most one "="
		// part split, then full equation validation. Any failure shows the alarm overlay through
		// kesalahan.
		if (Titik.length==2){							
			if (prosesstring.CekAngka(Titik[0])==true && prosesstring.CekAngka(Titik[1])==true ){
				if (Data.length == 2 || Data.length == 1) {
					if (prosespersamaan.validasiPersamaan(Persamaan.getText().toString())==true){
						String[] Gradien=GradienTegak(Persamaan.getText().toString());
						// GradienTegak returns a "/" form only when it kept M2 as a fraction, so
						// this test picks the fraction layout.
						if (Gradien[0].indexOf("/")==-1){
							String Hasil=PersamaanL(Titik[0],Titik[1],Gradien[0],Gradien[1]);
							webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8","");
						} else {
							String Hasil=PersamaanL2(Titik[0],Titik[1],Gradien[0],Gradien[1]);
							webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8","");						
						}							
					} else kesalahan();
				} else kesalahan();
			} else kesalahan();
		} else kesalahan();	
	}
	
	/**
	 * Returns a pair: [0] is the perpendicular gradient, either a single value or
	 * "numerator/denominator", and [1] is the HTML for the gradient working, which the caller puts
	 * at the top of the result page.
	 */
	public String[] GradienTegak(String Persamaan){
		// From buatpersamaan below, konstanta[0] is the x coefficient, konstanta[1] the y
		// coefficient and konstanta[2] the constant, rearranged as "a x + c = b y".
		String[] konstanta=prosespersamaan.KonstantaLinear(Persamaan);
		String M1=prosesbil.ProsesAritmetika2(konstanta[0]+":"+konstanta[1]);
		// Perpendicular lines satisfy M1 × M2 = -1, so M2 is computed directly as -b : a rather
		// than by inverting M1. For a = 2, b = 4 this gives -4 : 2 = -2.
		String M2=prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika2("-1x"+konstanta[1])+":"+konstanta[0]);
		String buatpersamaan=konstanta[0]+"x"+"+"+konstanta[2]+"="+konstanta[1]+"y";

		String Persamaan2="<div id=\"mainDiv\">"+getString(R.string.PersamaanMenjadi)+" = "+prosesstring.ValidasiPersamaanLinear2(buatpersamaan)+"</div>"+
		"<div id=\"rumus\">"+getString(R.string.GradienM1)+"  = "+getString(R.string.konstanta)+" x / "+getString(R.string.konstanta)+" y</div>"+
		"<div id=\"rumus\">"+getString(R.string.GradienM1)+"  = "+prosesbil.ProsesAritmetika2(konstanta[0])+" / "+konstanta[1]+"="+M1+"</div>"+
		"<div id=\"mainDiv\">"+getString(R.string.MencariGradienM2TegakLurusM1)+"</div>"+
		"<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">M2</td><td>x</td><td id =\"id2\">M1</td><td>=</td><td align=\"center\">-1</td></tr></tbody></table></div>"+
		"<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">M2</td><td>x</td><td id =\"id2\">"+M1+"</td><td>=</td><td align=\"center\">-1</td></tr></tbody></table></div>"+
		"<div id=\"rumus\"><table><tbody><tr><td rowspan=\"2\" id =\"id1\">M2</td><td rowspan=\"2\">=</td><td colspan=\"3\" align=\"center\">-1</td></tr><tr><td colspan=\"3\" id =\"id2\">"+M1+"</td></tr></tbody></table></div>"+
		"<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">M2</td><td>=</td><td colspan=\"3\" id =\"id2\">"+M2+"</td></tr></tbody></table></div>";
		String[] Hasil=new String[2];
		// A decimal quotient is replaced by the exact fraction "-b/a". For a = 3, b = 2, -2 : 3 is
		// not whole, so Hasil[0] becomes "-2/3", which sends Hitung to PersamaanL2.
		if (M2.indexOf(".")==-1) Hasil[0]=M2; else Hasil[0]=prosesbil.ProsesAritmetika2("-1x"+konstanta[1])+"/"+konstanta[0];
		Hasil[1]=Persamaan2;
	    return Hasil;		
	}

	
    /**
     * Expands y - y1 = M(x - x1) into y = Mx + C, where C = y1 - M·x1.
     */
    public String PersamaanL(String x1,String y1,String M,String PersamaanM){
    	String Mx=M+"x";
    	String Mx1=prosesbil.ProsesAritmetika2(M+"x"+x1);
    	// C is written as the expression "0-M·x1+y1" and normalised by ValidasiPersamaan1 before
    	// it is evaluated. For M = -2 and the point (1,3), M·x1 is -2, and C is evaluated to 5.
    	String NilaiC=("0"+"-"+Mx1+"+"+y1);    	
   
    	String ValNilaiC=prosesstring.ValidasiPersamaan1(NilaiC);
    	String C=prosesbil.ProsesAritmetika(ValNilaiC);
    	String tanda;
    	// The sign is printed separately and C is shown through AbsolutValue, so the last line
    	// reads "y = -2x + 5" rather than "+ -5" style text.
    	if (C.indexOf("-")==-1) tanda="+";
    	else tanda="-";    
    	String Lebar="y - y1 = M ( x - x1 ) ";
    	// The width comes from a fixed template string of 22 characters, so the body is always 22
    	// × 12 + 40 = 304 px, whatever the input.
    	int BodyPixel=(Lebar.length()*12)+40;
	    String Persamaan="<html>"+
		"<head>"+prosesstring.css()+"</head>"+
		"<body "+ "style=\"width: "+BodyPixel+"px;\">"+PersamaanM+
		"<div id=\"mainDiv\">"+getString(R.string.PerhitunganUntukMendapatkanPersamaan)+";</div>"+
		"<div id=\"mainDiv\">"+getString(R.string.MasukanTitik)+" ( "+getString(R.string.sampleTitik)+" : "+x1+","+y1+" )</div>"+
		"<div id=\"rumus\"><table><tbody><tr><td rowspan=\"2\">M</td><td rowspan=\"2\">=</td><td class=\"bagi\" id =\"id1\">y</td><td class =\"bagi\">-</td><td class=\"bagi\" id =\"id2\">y1</td></tr><tr><td id =\"id3\">x</td><td>-</td><td id =\"id4\">x1</td></tr></tbody></table></div>"+
    	"<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">y</td><td>-</td><td id =\"id2\">y1</td><td>=</td><td>M</td><td>(</td><td id =\"id3\">x</td><td>-</td><td id =\"id4\">x1</td><td>)</td></tr></tbody></table></div>"+
    	"<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">y</td><td>-</td><td id =\"id2\">"+y1+"</td><td>=</td><td>"+M+"</td><td>(</td><td id =\"id3\">x</td><td>-</td><td id =\"id4\">"+x1+"</td><td>)</td></tr></tbody></table></div></div>"+
    	"<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">y</td><td>=</td><td>"+Mx+"</td><td>-</td><td id =\"id4\">"+Mx1+"</td><td>+</td><td id =\"id2\">"+y1+"</td></tr></tbody></table></div>"+
		"<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">y</td><td>=</td><td>"+Mx+"</td><td>"+tanda+"</td><td colspan=\"3\" id =\"id4\">"+prosesbil.AbsolutValue(C)+"</td></tr></tbody></table></div>";
	    return Persamaan;	
    }
    
    /**
     * Handles a fractional gradient p/q by multiplying both sides by q, giving the final form q·y
     * = p·x + C with C = y1·q - x1·p.
     */
    public String PersamaanL2(String x1,String y1,String M,String PersamaanM){
   
    	String[] dataM=M.split("/");
    	String Pembilang=dataM[0];
    	String Penyebut=dataM[1];
    
    	// For M = "-2/3" and the point (1,3), p = -2 and q = 3. The expression is 0 - (1×-2) +
    	// (3×3), which evaluates to 11, so the result is 3y = -2x + 11. At x = 1 this gives 9 =
    	// 3·3.
    	String NilaiC=("0"+"-"+prosesbil.ProsesAritmetika2(x1+"x"+Pembilang)+"+"+prosesbil.ProsesAritmetika2(y1+"x"+Penyebut));
    	String ValNilaiC=prosesstring.ValidasiPersamaan1(NilaiC); 
    	// Hasilx1 is p·x1, shown as the middle numerator in the working rows. It is computed
    	// separately from the one inside NilaiC because it is displayed on its own.
    	String Hasilx1=prosesbil.ProsesAritmetika2(Pembilang+"x"+x1);
    	String Hasil=prosesbil.ProsesAritmetika(ValNilaiC);    	    	
    	String tanda;
    	// As in PersamaanL, the sign of C picks the operator and its absolute value is printed.
    	if (Hasil.indexOf("-")==-1) tanda="+";
    	else tanda="-";   	
	    	
    	String Lebar="y - y1 = M ( x - x1 ) ";
    	int BodyPixel=(Lebar.length()*12)+40;
    	String Persamaan="<html>"+
    	"<head>"+prosesstring.css()+"</head>"+
    	"<body "+ "style=\"width: "+BodyPixel+"px;\">"+
    	    	"<div id=\"mainDiv\">"+PersamaanM+"</div>"+
    	    	"<div id=\"mainDiv\">"+getString(R.string.PerhitunganUntukMendapatkanPersamaan)+";</div>"+
    	    	"<div id=\"mainDiv\">"+getString(R.string.MasukanTitik)+" ( "+getString(R.string.sampleTitik)+" : "+x1+","+y1+" )</div>"+	    			
       	    	"<div id=\"rumus\"><table>  <tbody><tr><td rowspan=\"2\">M</td><td rowspan=\"2\">=</td><td class=\"bagi\" id=\"id1\">y</td><td class=\"bagi\">-</td><td class=\"bagi\" id=\"id2\">y1</td></tr><tr><td id=\"id3\">x</td><td>-</td><td id=\"id4\">x1</td></tr>  </tbody></table></div>"+  
    	    	"<div id=\"rumus\"><table>  <tbody><tr><td id=\"id1\">y</td><td>-</td><td id=\"id2\">y1</td><td>=</td><td>M</td><td>(</td><td id=\"id3\">x</td><td>-</td><td id=\"id4\">x1</td><td>)</td></tr>  </tbody></table></div>"+
    	    	"<div id=\"rumus\"><table>  <tbody><tr><td rowspan=\"2\" id=\"id1\">y</td><td rowspan=\"2\">-</td><td rowspan=\"2\" id=\"id2\">"+y1+"</td><td rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Pembilang+"</td><td rowspan=\"2\">(</td><td rowspan=\"2\" id=\"id3\">x</td><td rowspan=\"2\">-</td><td rowspan=\"2\" id=\"id4\">"+x1+"</td><td rowspan=\"2\">)</td></tr><tr><td id=\"id1\">"+Penyebut+"</td></tr>  </tbody></table></div>"+
    	    	"<div id=\"rumus\"><table>  <tbody><tr><td rowspan=\"2\" id=\"id1\">y</td><td rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Pembilang+"</td><td rowspan=\"2\">x</td><td rowspan=\"2\">-</td><td id=\"id4\" class=\"bagi\">"+Hasilx1+"</td><td rowspan=\"2\">+</td><td rowspan=\"2\" id=\"id2\">"+y1+"</td></tr><tr><td id=\"id1\">"+Penyebut+"</td><td id=\"id1\">"+Penyebut+"</td></tr>  </tbody></table></div>"+	
    	    	"<div id=\"rumus\"><table>  <tbody><tr><td rowspan=\"2\" id=\"id1\">y</td><td rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Pembilang+"</td><td rowspan=\"2\">x</td><td rowspan=\"2\">-</td><td id=\"id4\" class=\"bagi\">"+Hasilx1+"</td><td rowspan=\"2\">+</td><td id=\"id2\" class=\"bagi\">"+y1+" * "+Penyebut+"</td></tr><tr><td id=\"id1\">"+Penyebut+"</td><td id=\"id1\">"+Penyebut+"</td><td id=\"id1\">"+Penyebut+"</td></tr>  </tbody></table></div>"+	
    	    	"<div id=\"rumus\"><table>  <tbody><tr><td rowspan=\"2\" id=\"id1\">y</td><td rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Pembilang+"x</td><td class=\"bagi\">-</td><td id=\"id4\" class=\"bagi\">"+Hasilx1+"</td><td class=\"bagi\">+</td><td id=\"id2\" class=\"bagi\">"+prosesbil.ProsesAritmetika2(y1+"x"+Penyebut)+"</td></tr><tr><td colspan=\"5\" id=\"id1\">"+Penyebut+"</td></tr>  </tbody></table></div>"+
    	    	"<div id=\"rumus\"><table>  <tbody><tr><td id=\"id1\">"+Penyebut+"y</td><td>=</td><td id=\"id6\">"+Pembilang+"x</td><td>"+tanda+"</td><td colspan=\"3\" id=\"id4\">"+prosesbil.AbsolutValue(Hasil)+"</td></tr>  </tbody></table></div>";
   
    	return Persamaan;	
    }
    
    /**
     * Shows the error overlay and disables the layouts behind it. Lanjutkan reverses both steps.
     */
    public void kesalahan(){
    	LAlarm.setVisibility(LinearLayout.VISIBLE);
   		matikan(); 		
    }	
	
    public void Lanjutkan(View v){
   		LAlarm.setVisibility(LinearLayout.GONE);
   		hidupkan(); 		
    } 
    
    public void Linear3Ok(View v){
		LKeterangan.setVisibility(LinearLayout.GONE);
		hidupkan();	
   }    
    
    public void Linear3About(View v){
    	LKeterangan.setVisibility(LinearLayout.VISIBLE);
   		matikan(); 	   	
   }
    
    public void HelpLinear3(View v){
    	LHelp.setVisibility(LinearLayout.VISIBLE);
   		matikan(); 	    	
    }
    
    public void HelpLinear3Ok(View v){
		LHelp.setVisibility(LinearLayout.GONE);
		hidupkan();    	
    }

	   /**
	    * Each overlay's show handler calls this, and its dismiss handler calls hidupkan on the
	    * same three layouts.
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
