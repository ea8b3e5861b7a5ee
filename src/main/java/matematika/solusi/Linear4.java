/*
 * Runs a screen that solves two linear equations in x and y by elimination and shows the worked
 * steps as HTML in a WebView. Hitung reads both input fields. It asks CekGradien whether the
 * quotients of each equation's first two constants match: if they do, it shows that result, and
 * otherwise it hands both strings to PersamaanL to build the step-by-step page. All arithmetic is
 * done on expression strings through ProsesBilangan, where x joins factors and : joins a dividend
 * and divisor, and ProsesPersamaanLinier supplies each equation's three constants. The error,
 * information and help panels each disable the header, body and footer buttons while shown, and
 * dismissing them enables the buttons again.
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

/**
 * Public methods taking a single View have the signature an onClick layout attribute needs;
 * nothing in this class calls them itself.
 */
public class Linear4 extends Activity {
	
	/**
	 * The parameters of CekGradien and PersamaanL reuse these names, so inside those methods the
	 * names mean the passed strings, not these fields.
	 */
	private EditText Persamaan1,Persamaan2;
	/**
	 * webview starts with an asset page and is replaced by each Hitung result; webhelp holds the
	 * help page and webisi1 the explanation panel.
	 */
	private WebView webview,webhelp,webisi1;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private ProsesPersamaanLinier prosespersamaan;
	/**
	 * Created with the instance so it already exists when onCreate uses it for the explanation
	 * HTML and the ad unit id.
	 */
	private Campuran campuran =new Campuran();
	/**
	 * LAlarm, LKeterangan and LHelp are overlay panels switched between VISIBLE and GONE; iklan is
	 * the container that receives the ad view.
	 */
	private LinearLayout LAlarm,LKeterangan,iklan,LHelp;
	private KeyboardVirtual keys ;
	/**
	 * These three containers are always disabled and enabled together by matikan and hidupkan.
	 */
	private LinearLayout head,body,foot;
	/**
	 * Kept as a field so onDestroy can release the same ad view that onCreate created.
	 */
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView; calling it
		// afterwards raises an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		setContentView(R.layout.linear4);
		
		Persamaan1 = (EditText)findViewById(R.id.isiPersamaan1);
		Persamaan2 = (EditText)findViewById(R.id.isiPersamaan2);
		// The custom keyboard is attached to both equation fields; Hitung hides it before
		// computing.
		keys= new KeyboardVirtual(this,R.id.keyboardview,R.xml.key_linier);
		keys.registerEditText(R.id.isiPersamaan1) ;
		keys.registerEditText(R.id.isiPersamaan2) ;		
		webview=(WebView)findViewById(R.id.isiwebLinear4);
		webview.loadUrl("file:///android_asset/keterangan1.html");	
		LAlarm = (LinearLayout)findViewById(R.id.AlarmLinear4);	
		LKeterangan = (LinearLayout)findViewById(R.id.KeteranganLinear4);
		LHelp = (LinearLayout)findViewById(R.id.HelpLinear4);
		prosesstring=new ProsesString() ;		
		prosesbil = new ProsesBilangan();
		prosespersamaan=new ProsesPersamaanLinier() ;
			
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);
		iklan=(LinearLayout)findViewById(R.id.uji);	
		webhelp =(WebView)findViewById(R.id.isiHelpLinear4);
		webhelp.loadUrl("file:///android_asset/help.html");	
		webisi1 =(WebView)findViewById(R.id.isiKeteranganLinear4);			
		// Two string resources are combined by IsiKeterangan and wrapped by HeadKeterangan into
		// the HTML for the explanation panel.
		String isiKeterangan=campuran.HeadKeterangan(campuran.IsiKeterangan(
				getString(R.string.DefinisiPersamaanLinier)
				,getString(R.string.KeteranganPersamaanLinier)
				)
        );
		// The asset base URL lets relative references inside the generated HTML resolve against
		// the app's assets folder.
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html",  "UTF-8", "");	
		
    	// The banner is built in code rather than in the layout and is placed inside the iklan
    	// container once its request has been issued.
    	adView= new AdView(this);
    	adView.setAdSize(AdSize.BANNER);
    	adView.setAdUnitId(campuran.iklan(2));
    	
    	AdRequest adRequest = new AdRequest.Builder()
    		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    		.addTestDevice("abc")
    	    .build();
    	adView.loadAd(adRequest);
    	iklan.addView(adView);
      
	}
	
    /**
     * Closes this screen and opens Cover with the extra PersamaanLinier set to ada, the same path
     * as onBackPressed.
     */
    public void KembaliKlik(View view){     
		finish();
		Intent intent=new Intent(this, Cover.class) ;
		intent.putExtra("PersamaanLinier", "ada") ;
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);	
    }
    
    @Override
    protected void onDestroy()
    {
    	// The ad view is destroyed before the superclass teardown so it is released while the
    	// activity still exists.
    	adView.destroy();
    	super.onDestroy();
    }

    /**
     * super.onBackPressed is not called, so the back key always runs this explicit return to Cover
     * instead of the default finish.
     */
    @Override
    public  void onBackPressed() 
    {
		finish();
		Intent intent=new Intent(this, Cover.class) ;
		intent.putExtra("PersamaanLinier", "ada") ;		
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);		
		startActivity(intent);
    }
	
    /**
     * Shows either CekGradien's HTML or PersamaanL's full solution in webview, or the alarm panel
     * when a field is empty.
     */
    public void Hitung(View view)
    {
    	iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		
        String garis1 =Persamaan1.getText().toString();
        String garis2 =Persamaan2.getText().toString();
        // Only a truly empty field is rejected; a field holding spaces still goes on to the
        // constant parser.
        if(!garis1.equals("") && !garis2.equals(""))
        {
			String[] Cek=CekGradien(garis1,garis2);
			// When the quotients match, the elimination is skipped entirely, because it would
			// divide by a zero x total in PersamaanL.
			if (Cek[0].equals("Sama"))
			{
				String Cetak=Cek[1];
				webview.loadDataWithBaseURL("file:///android_asset/", Cetak, "text/html",  "UTF-8", "");
			}
			else
			{
				String Cetak=PersamaanL(garis1,garis2);
				webview.loadDataWithBaseURL("file:///android_asset/", Cetak, "text/html",  "UTF-8", "");	
			}
        }
        else
        {
        	kesalahan();
        }
    }
    
    /**
     * Divides constant 0 by constant 1 for each equation and compares the two result strings. It
     * returns the sama string with an HTML page showing both values when they are equal, and the
     * Beda string with an empty page otherwise. Because the test is string equality, it depends on
     * both quotients being formatted identically.
     */
    public String[] CekGradien (String Persamaan1,String Persamaan2)
	{
		
		String[] Konst1= prosespersamaan.KonstantaLinear(Persamaan1) ;
		String[] Konst2= prosespersamaan.KonstantaLinear(Persamaan2) ;
		String M1=prosesbil.ProsesAritmetika2(Konst1[0]+":"+Konst1[1])	;
		String M2=prosesbil.ProsesAritmetika2(Konst2[0]+":"+Konst2[1])	;	
		String Status;
		String Hasil="";
		
		if (M1.equals(M2))
		{
			Status=getString(R.string.sama);
        			Hasil="<html><body>"+
			        		"<div id=\"mainDiv\"> "+getString(R.string.Gradien1dan2)+"</div>"+		
		                	M1+" = "+M2+"</body></html>"	;
		}
		else
		{
			Status=getString(R.string.Beda);
		}	
		
		// Index 0 holds the status and index 1 the HTML; Hasil stays empty on the Beda path.
		String[] Isi = {Status , Hasil} ;		
		return Isi;	
		
	}
	

    /**
     * The constants from KonstantaLinear pair index 0 with x, index 1 with y and index 2 with the
     * right side, so each equation reads -k0 x + k1 y = k2. Both y terms are scaled to a common
     * value, combined to cancel y, and solved for x. Then x is substituted into the first equation
     * to get y, and every step is written into one HTML string.
     */
    public String PersamaanL ( String Persamaan1 , String Persamaan2  )
    {
    	
    	String[] Konst1=prosespersamaan.KonstantaLinear(Persamaan1) ;
		System.out.println(Konst1[0]);
		System.out.println(Konst1[1]);
		System.out.println(Konst1[2]);
    	String[] Konst2=prosespersamaan.KonstantaLinear(Persamaan2) ;
    	
    	// Built from the constants before the next overwrite, shown as (-k0)x - k2 = (-k1)y and
    	// passed through ValidasiPersamaanLinear2 for display.
    	String buatpersamaan1=prosesstring.ValidasiPersamaanLinear2(
    				 prosesbil.ProsesAritmetika2(Konst1[0]+"x-1")+"x"
					+"-"
					+Konst1[2]+"="
					+prosesbil.ProsesAritmetika2(Konst1[1]+"x-1")+"y"
    			);
    	
    	String buatpersamaan2=prosesstring.ValidasiPersamaanLinear2(
				 prosesbil.ProsesAritmetika2(Konst2[0]+"x-1")+"x"
				+"-"
				+Konst2[2]+"="
				+prosesbil.ProsesAritmetika2(Konst2[1]+"x-1")+"y"
				);    	
    	    	
    	// Negates index 2 in place, so every later Konst[2]+"x-1" gives back the original k2, and
    	// HasilC1 and HasilC2 become k2 times their multiplier. These lines must stay after the
    	// two displays built above.
    	Konst1[2]=prosesbil.ProsesAritmetika2(Konst1[2]+"x-1") ;
    	Konst2[2]=prosesbil.ProsesAritmetika2(Konst2[2]+"x-1") ;    	    	
    	
    	String Tanda1,Tanda2,Tanda;
    	
    	// The sign is read from the first character of the y constant string; an empty string here
    	// would throw StringIndexOutOfBoundsException.
    	if (Konst1[1].charAt(0)=='-')
    	{
    		Tanda1 = "-";
    	}
    	else
    	{
    		Tanda1 = "+";
    	}
    	if (Konst2[1].charAt(0)=='-')
    	{
    		Tanda2 = "-";
    	}else
    	{Tanda2 = "+";}

    	// Subtract the equations when the y coefficients share a sign, add them otherwise
    	if (Tanda1.equals("-") && Tanda2.equals("-"))
    	{
    		Tanda="-";
    	}   
    	else if(Tanda1.equals("-") && Tanda2.equals("+"))
    	{
    		Tanda="+";
    	}
    	else if(Tanda1.equals("+") && Tanda2.equals("-"))
    	{
    		Tanda="+";
    	}
    	else
    	{
    		Tanda="-";
    	}
    	
    	// Absolute y coefficients feed the common value and are the y coefficients printed beside
    	// Tanda1 and Tanda2 in the tables.
    	String absy1 = prosesbil.AbsolutValue(prosesbil.ProsesAritmetika(Konst1[1] + "+0"));
    	String absy2 = prosesbil.AbsolutValue(prosesbil.ProsesAritmetika(Konst2[1] + "+0"));
         //Mencari hasil x dan y
      	String isiKPK=absy1+","+absy2;    	
      	// The first element returned by KPK has its commas replaced by x, so ProsesAritmetika2
      	// multiplies its parts into HasilKPK.
      	String HasilKPK=prosesbil.ProsesAritmetika2((prosesbil.KPK(isiKPK)[0]).replace(",", "x"));
      	
      	// Each multiplier is HasilKPK divided by that equation's absolute y coefficient. For
      	// example, with absy1 = 3, absy2 = 2 and HasilKPK = 6, hasilKPK1 = 2 and hasilKPK2 = 3.
      	String hasilKPK1=prosesbil.ProsesAritmetika2(HasilKPK+":"+absy1);
      	String hasilKPK2=prosesbil.ProsesAritmetika2(HasilKPK+":"+absy2);
    
      	// The scaled terms are -k0·m and k2·m, while Hasily is |k1·m|, which equals HasilKPK in
      	// both equations. With 2x + 3y = 8 (k0 = -2, k1 = 3, k2 = 8) and m1 = 2, this gives 4x +
      	// 6y = 16.
      	String Hasilx1= prosesbil.ProsesAritmetika2(Konst1[0] + "x-1x"+hasilKPK1);
      	String Hasily1= prosesbil.AbsolutValue(prosesbil.ProsesAritmetika2(Konst1[1] + "x"+hasilKPK1));
      	String HasilC1= prosesbil.ProsesAritmetika2(Konst1[2] + "x-1x"+hasilKPK1);
      	
      	// With x - 2y = -3 (k0 = -1, k1 = -2, k2 = -3) and m2 = 3, this gives 3x, 6y and -9.
      	String Hasilx2	= prosesbil.ProsesAritmetika2(Konst2[0] + "x-1x"+hasilKPK2);
      	String Hasily2	= prosesbil.AbsolutValue(prosesbil.ProsesAritmetika2(Konst2[1] + "x"+hasilKPK2));
      	String HasilC2	= prosesbil.ProsesAritmetika2(Konst2[2] + "x-1x"+hasilKPK2);      	  
      	
      	// The y terms cancel under Tanda: in the example the signs differ, so Tanda is +, giving
      	// Jumlahx = 4 + 3 = 7 and JumlahC = 16 + -9 = 7.
      	String Jumlahx	= prosesbil.ProsesAritmetika(Hasilx1 + Tanda+Hasilx2);
      	String JumlahC	= prosesbil.ProsesAritmetika(HasilC1 + Tanda+HasilC2);
      	// Gives x = 7:7 = 1 in the example; Jumlahx is zero only when the quotients match, which
      	// Hitung screens out with CekGradien.
      	String Hasilx	= prosesbil.ProsesAritmetika2(JumlahC+":"+Jumlahx);
      	
      	// This is the first equation's x term with x substituted, -k0·x; in the example, 1 × -1 ×
      	// -2 = 2.
      	String Subtitusix=prosesbil.ProsesAritmetika2(Hasilx+"x-1x"+Konst1[0]);
      	
      	// Moves the substituted x term to the right side, k2 - Subtitusix, which is 8 - 2 = 6 in
      	// the example; the expression passes through ValidasiPersamaan1 before evaluation.
      	String JumlahCy=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(
      					  prosesbil.ProsesAritmetika2(Konst1[2]+"x-1")
      					+"-"
      					+Subtitusix
      					));    	
      	
      	// Divides by the signed k1, not absy1, so the sign held in Tanda1 is kept: 6:3 = 2, and x
      	// = 1, y = 2 satisfies both example equations.
      	String Hasily=prosesbil.ProsesAritmetika2(JumlahCy+":"+Konst1[1]);
     
    	// The page shows, in order: both equations, HasilKPK with each multiplier, the scaled
    	// equations, their combination under Tanda with 0 standing in the y column, x as JumlahC
    	// over Jumlahx, the substitution steps for y, and a closing line with both values.
    	String Hasil=new StringBuilder()
      	.append("<html><head>")		
      	.append(prosesstring.css())
      	.append("</head>")		
      	.append("<body>")		
      	.append("<div id=\"mainDiv\">")		
      	.append(getString(R.string.Persamaan1))		
      	.append(" = ")
      	.append(buatpersamaan1)		
      	.append("</div>")	
      	.append("<div id=\"rumus\">")
      	.append("<table>")	
      	.append("<tbody>")
		.append("<tr>")
		.append("<td id=\"id1\">")
		.append(prosesbil.ProsesAritmetika2(Konst1[0]+"x-1"))
		.append("x")
      	.append("</td>")
      	.append("<td id=\"id1\">"+Tanda1+"</td>")
      	.append("<td id=\"id1\">")
      	.append(absy1)
      	.append("y</td><td id=\"id1\">=</td><td id=\"id1\">")
      	.append(prosesbil.ProsesAritmetika2(Konst1[2]+"x-1"))
      	
      	.append("</td>")	
	  	.append("</tr>")	
	  	.append("</tbody>")	
	  	.append("</table>")
	  	.append("</div>")
	  	.append("<div id=\"mainDiv\">")		
      	.append(getString(R.string.Persamaan2))
      	.append(" = ")
      	.append(buatpersamaan2)
      	.append("</div>")
      	.append("<div id=\"rumus\">")
      	.append("<table>")	
      	.append("<tbody>")
		.append("<tr>")
      	.append("<td id=\"id2\">")
      	.append(prosesbil.ProsesAritmetika2(Konst2[0]+"x-1"))
      	.append("x")
      	.append("</td>")
      	.append("<td id=\"id2\">"+Tanda2+"</td>")
      	.append("<td id=\"id2\">")
		.append(absy2+"y")
      	.append("</td>")
      	.append("<td id=\"id2\">=</td><td id=\"id2\">")
      	.append(prosesbil.ProsesAritmetika2(Konst2[2]+"x-1"))
      	.append("</td>")	
      			  	.append("</tr>")		  	
      	.append("</tbody>")	
      	.append("</table>")
      	.append("</div>")
      	.append("<div id=\"mainDiv\">")		
      	.append(getString(R.string.samakanKostanta))
      	.append("</div>")
      	.append("<div id=\"mainDiv\">")		
      	.append("KPK = "+HasilKPK)
      	.append("</div>")
      	.append("<div id=\"mainDiv\">")		
		.append("- "+getString(R.string.pengaliPersamaan)+"1  = KPK/"
	  			  				+getString(R.string.konstanta)+" y1 ="
	  			  				+HasilKPK+"/"
	  			  				+absy1+"= "
	  			  				+hasilKPK1)
	  	.append("</div>")
	  	.append("<div id=\"mainDiv\">")		
		.append("- "+getString(R.string.pengaliPersamaan)+" 2  = KPK/"
    		  			  			+getString(R.string.konstanta)+" y2 ="
	  			  			+HasilKPK+"/"
	  			  			+absy2+"= "
	  			  			+hasilKPK2)	
	  	.append("</div>")
	  	.append("<div id=\"mainDiv\">")	
    	.append(getString(R.string.SehinggaMenjadi)+" ;")
    	.append("</div>")
      .append("<div id=\"rumus\">")
	  					.append(getString(R.string.Persamaan1))
						.append("</div>")
						.append("<div id=\"rumus\">")
						.append("<table>")	
						.append("<tbody>")
					.append("<tr>")
					.append("<td id=\"id1\">")
					.append(prosesbil.ProsesAritmetika2(Konst1[0]+"x-1"))
					.append("x.")
					.append(hasilKPK1)
					.append("</td>")
			      	.append("<td id=\"id1\">")
			      	.append(Tanda1)
			      	.append("</td>")
			      	.append("<td id=\"id1\">")
			      	.append(absy1+"y."+hasilKPK1)
					.append("</td>")
					.append("<td id=\"id1\">=</td><td id=\"id1\">")
			      	.append(prosesbil.ProsesAritmetika2(Konst1[2]+"x-1"))
			      	.append(".")
			      	.append(hasilKPK1)
			      	.append("</td>")
			      	
					.append("</tr>")
					.append("<tr>")
			      	.append("<td id=\"id1\">")
			      	.append(Hasilx1+"x")
			      	.append("</td>")
					.append("<td id=\"id1\">")
					.append(Tanda1)
					.append("</td>")
			      	.append("<td id=\"id1\">")
			      	.append(Hasily1+"y")
			      	.append("</td>")
			      	.append("<td id=\"id1\">=</td><td id=\"id1\">")
			      	.append(HasilC1)
			      	.append("</td></tr>")
				.append("</tbody></table></div>")
				.append("<div id=\"mainDiv\">")		
		      	.append(getString(R.string.Persamaan2))
		  	   .append("</div><div id=\"rumus\">")
				.append("<table><tbody>")
				.append("<tr>")
				.append("<td id=\"id2\">")
				.append(prosesbil.ProsesAritmetika2(Konst2[0]+"x-1"))
				.append("x.")
				.append(hasilKPK2)
				.append("</td>")
				.append("<td id=\"id2\">")
				.append(Tanda2)
				.append("</td>")
			    .append("<td id=\"id2\">")
			    .append(absy2+"y.")
			    .append(hasilKPK2)
				.append("</td>")
				.append("<td id=\"id2\">=</td>")
				.append("<td id=\"id2\">")
				.append(prosesbil.ProsesAritmetika2(Konst2[2]+"x-1"))
				.append(".")
				.append(hasilKPK2)
			    .append("</td></tr>")
				.append("</tbody></table>")
			.append("</div>")
			.append("<div id=\"rumus\">")
				.append("<table>")
				.append("<tbody>")
				
					.append("<tr><td id=\"id2\">")
			    	.append(Hasilx2+"x")
					.append("</td><td id=\"id2\">")
			    	.append(Tanda2)
					.append("</td><td id=\"id2\">")
			    	.append(Hasily2+"y")
					.append("</td><td id=\"id2\">=</td><td id=\"id2\">")
			    	.append(HasilC2)
					.append("</td></tr>")
					
				.append("</tbody></table>")
			.append("</div>")
			  
			.append("<div id=\"mainDiv\">")		
		    .append(getString(R.string.MencariNilaiX)+";")
		  		.append("</div>")
		  	.append("<div id=\"rumus\">")
		      	.append("<table>")
				.append("<tbody>")
		      	.append("<tr><td id=\"id1\">")
				.append(Hasilx1+"x")
				.append("</td>")
				.append("<td id=\"id1\">"+Tanda1+"</td>")
				.append("<td id=\"id1\">")
				.append(Hasily1+"y")
				.append("</td>")
				.append("<td id=\"id1\">=</td>")
				.append("<td id=\"id1a\">")
				.append(HasilC1)
				.append("</td>")
				.append("</tr>")
				.append("</tbody></table>")
				.append("</div>")
			.append("<div id=\"rumus\">")
			.append("<table>")
			.append("<tbody>")
			.append("<tr><td id=\"id2\" class=\"bagi\">")
				.append(Hasilx2+"x")
				.append("</td>")
				.append("<td id=\"id2\" class=\"bagi\">"+Tanda2+"</td>")
				.append("<td id=\"id2\" class=\"bagi\">")
				.append(Hasily2+"y")
				.append("</td>")
				.append("<td id=\"id2\" class=\"bagi\">=</td>")
				.append("<td id=\"id2a\" class=\"bagi\">")
				.append(HasilC2)
				.append("</td>")
				.append("<td id=\"id2\" class=\"bagi\">")
				.append(Tanda)
				.append("</td></tr>")
				.append("<tr>")
				.append("<td id=\"id4\">")
				.append(Jumlahx+"x")
				.append("</td>")
				.append("<td id=\"id4\">")
				.append(Tanda)
			    .append("</td>")
				.append("<td id=\"id4\">0")
				.append("</td>")
				.append("<td id=\"id4\">=</td>")
				.append("<td id=\"id4a\">")
				.append(JumlahC)
				.append("</td></tr>")
					
					.append("<tr><td></td><td></td><td"
							+" id=\"id4\""
							+"  style=\"text-align: right;\""
							+">")
					.append("x")
							.append("</td>")
							.append("<td>=</td>")
							.append("<td id=\"id4a\" class=\"bagi\">")
					.append(JumlahC)
					.append("</td></tr>")
					.append("<tr>")
					.append("<td> </td><td> </td><td> </td><td> </td>")
					.append("<td id=\"id4a\">")
					.append(Jumlahx)
					.append("</td></tr>")
					.append("<tr><td> </td><td> </td><td"
							+" id=\"id4\""
							+" style=\"text-align: right;\""
							+">")
					.append("x")
							.append("</td><td>=</td>")
				.append("<td id=\"id4a\">")
				.append(Hasilx)
				.append("</td>")
				.append("</tr>")
							 
				.append(" </tbody>")
				.append(" </table>")
				.append("</div>")
				.append("<div id=\"mainDiv\">")		
					.append(getString(R.string.MencariNilaiY))
					.append(" ")
					.append(getString(R.string.Persamaan1))
					.append(";")
				.append("</div>")
				.append("<div id=\"rumus\">")
					.append("<table>")
				.append("<tbody>")
					.append("<tr><td id=\"id3\">")
					.append(prosesbil.ProsesAritmetika2(Konst1[0]+"x-1")+"x")
					.append("</td><td id=\"id1\">"+Tanda1+"</td><td id=\"id1\">")
					.append(absy1+"y")
					.append("</td><td id=\"id1\">=</td>")
					.append("<td id=\"id2\">")
					.append(prosesbil.ProsesAritmetika2(Konst1[2]+"x-1"))
					.append("</td></tr>")
					
					.append("<tr><td id=\"id3\">")
					.append(Hasilx+".")
					.append(prosesbil.ProsesAritmetika2(Konst1[0]+"x-1"))
					.append("</td>")
					.append("<td id=\"id1\">"+Tanda1+"</td>")
					.append("<td id=\"id1\">")
				    .append(absy1+"y")
					.append("</td><td id=\"id1\">=</td><td id=\"id2\">")
				    .append(prosesbil.ProsesAritmetika2(Konst1[2]+"x-1"))
				    .append("</td>")
					.append("</tr>")
				   
				    .append("<tr><td id=\"id4\">")
				    .append(Subtitusix)
				    .append("</td><td id=\"id1\">"+Tanda1+"</td>")
					.append("<td id=\"id1\">")
				    .append(absy1+"y")
					.append("</td>")
			    	.append("<td id=\"id1\">=</td>")
			    	.append("<td id=\"id2\">")
				    .append(prosesbil.ProsesAritmetika2(Konst1[2]+"x-1"))
				    .append("</td>")				    		
					.append("</tr>")
				    
					.append("<tr>")
					.append("<td> </td>")
					.append("<td id=\"id1\">"+Tanda1+"</td>")
					.append("<td id=\"id1\">")
					.append(absy1+"y")
				    .append("</td>")
					.append("<td id=\"id1\">=</td>")
					.append("<td id=\"id4\">")
				    .append(prosesstring.ValidasiPersamaan3(
				    		prosesbil.ProsesAritmetika2(Konst1[2]+"x-1")
						      	+"-"
						      	+Subtitusix
						      	))
					.append("</td></tr>")
							
					.append("<tr><td> </td><td> </td>")
					.append("<td id=\"id1\">y</td>")
					.append("<td id=\"id1\">=</td>")
					
				    .append("<td id=\"id4\" class=\"bagi\">")
					.append(JumlahCy)
					.append("</td></tr>")
					
					.append("<tr><td> </td><td> </td><td> </td><td> </td>")
					.append("<td id=\"id1\">")
					.append(Konst1[1])
					.append("</td></tr>")
				   
						   
					.append("<tr><td> </td><td> </td>")
					.append("<td id=\"id1\">y</td>")
					.append("<td id=\"id1\">=</td>")
					.append("<td id=\"id5\">")
					.append(Hasily)
					.append("</td></tr>")
							 
					.append("</tbody></table>")
				.append("</div>")
				.append("<div id=\"rumus\">")		
				.append(getString(R.string.HasilNilaix)) 	
				.append(" = ")
				.append(Hasilx)
				.append(" ")
				.append(getString(R.string.Dan))
				.append("y = ")
				.append(Hasily)
				.append(".")
				.append("</div>")
				.append("</</body></html>")
				.toString();
    		return Hasil;
	}
    
    
	/**
	 * Shows the alarm panel and disables all buttons; only Lanjutkan hides the panel and enables
	 * the buttons again.
	 */
	public void kesalahan(){
	   	LAlarm.setVisibility(LinearLayout.VISIBLE);
	   	matikan();
	}
	
	public void Lanjutkan(View view){
		LAlarm.setVisibility(LinearLayout.GONE);
		hidupkan();
	}
	
	/**
	 * Closes the information panel that Linear4About opened and enables the buttons again.
	 */
	public void Linear4Ok(View view){
		LKeterangan.setVisibility(LinearLayout.GONE);
		hidupkan();
	}
	
	/**
	 * Opens the information panel loaded into webisi1 in onCreate, disabling the buttons until
	 * Linear4Ok runs.
	 */
	public void Linear4About(View view){
		LKeterangan.setVisibility(LinearLayout.VISIBLE);
		matikan();
	}

	/**
	 * Opens the help panel holding webhelp and disables the buttons until HelpLinear4Ok runs.
	 */
	public void HelpLinear4(View view){
		LHelp.setVisibility(LinearLayout.VISIBLE);
		matikan();
	}

	public void HelpLinear4Ok(View view){
		LHelp.setVisibility(LinearLayout.GONE);
		hidupkan();
	}
	
	/**
	 * Disables the buttons in all three containers through Campuran.MatikanTombol; hidupkan
	 * applies HidupkanTombol to the same three containers.
	 */
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	
	public 	void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
