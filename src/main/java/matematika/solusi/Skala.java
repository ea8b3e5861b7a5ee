/*
 * Runs a map-scale calculator screen built on the proportion A : B = C : D, where A is the map
 * distance, B the real distance and C:D the scale. The user picks one of three modes from a pop-up
 * list. The Pilih handlers store the mode in Statuspilihan, hide the input row for the quantity
 * being solved and clear every field. Hitung then dispatches to the matching Hitung method, which
 * reads the EditText values, checks them (through CekData when a scale is involved) and builds an
 * HTML page of worked steps in the result WebView. Invalid input opens an error panel through
 * kesalahan, which, like the about and help panels, disables the header, body and footer until the
 * panel's closing handler turns them back on.
 */
package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Screen activity whose public methods taking a View act as button handlers, while the Hitung and
 * Perbandingan methods produce the result pages.
 */
public class Skala extends Activity {
	/**
	 * Both keyboards attach to the same keyboard view id but load different key layouts; keys
	 * serves the two distance fields and keys1 the scale field.
	 */
	private KeyboardVirtual keys;
	private KeyboardVirtual keys1;
	private Button pilihan;
	/**
	 * Holds the text of R.string.Skala, JarakSebenarnya or JarakPeta. Hitung compares it against
	 * freshly fetched resource strings, so any other value falls through to the error panel.
	 */
	private String Statuspilihan;
	private Campuran campuran = new Campuran();
	/**
	 * Body of the fallback page returned by Perbandingan1 to 4 when the scale parts are not
	 * numeric; this class leaves it empty.
	 */
	private String messageBody = "";
	/**
	 * Raw text of the scale and distance fields, reread at the start of each calculation rather
	 * than kept in sync with edits.
	 */
	private String KJarakPeta,KJarakSebenarnya,KSkala;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	/**
	 * ceklis is the mode chooser, alarm the error panel, Keterangan2 the about panel and
	 * Keterangan3 the help panel. head, body and foot are the regions disabled while any of those
	 * panels is open.
	 */
	private LinearLayout LSkala,LJarakSebenarnya,LJarakPeta,ceklis,alarm,Keterangan2,head,body,foot,iklan,Keterangan3;
	private EditText IsiSkala,IsiJarakSebenarnya,IsiJarakPeta;
	private WebView webview,IsiwebKeteranganSkala,webhelp;
	private String caption2,caption3;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);	      
	       	// Must run before setContentView, because window features can no longer be requested
	       	// once content has been set.
	       	requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.skala);
	        prosesstring = new ProsesString();
			prosesbil = new ProsesBilangan();
	        pilihan = (Button)findViewById(R.id.PilihanSkala);	    
            // Starts in scale mode without calling PilihSkala, so rows and fields keep the state
            // the layout gives them until a mode is picked.
            Statuspilihan = getString(R.string.Skala); 
            LSkala = (LinearLayout)findViewById(R.id.LSkala);
            LJarakSebenarnya = (LinearLayout)findViewById(R.id.LJarakSebenarnya);
            LJarakPeta = (LinearLayout)findViewById(R.id.LJarakPeta);
            ceklis = (LinearLayout)findViewById(R.id.CeklistPilihanSkala);
            alarm = (LinearLayout)findViewById(R.id.CeklistPilihanSkalaClass);     
            IsiSkala = (EditText)findViewById(R.id.IsiSkala);
            IsiJarakSebenarnya = (EditText)findViewById(R.id.IsiJarakSebenarnya);
            IsiJarakPeta = (EditText)findViewById(R.id.IsiJarakPeta);
            webview =(WebView)findViewById(R.id.isiwebVLimas3);
            IsiwebKeteranganSkala = (WebView)findViewById(R.id.isiKeteranganSkala);
            Keterangan2 = (LinearLayout)findViewById(R.id.KeteranganSkala);
            Keterangan3 = (LinearLayout)findViewById(R.id.HelpSkala);
			// Each field is registered with exactly one of the two instances, which pairs the
			// scale field with key_banding2 and the distance fields with angka.
			keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angka);
			keys1 = new KeyboardVirtual(this,R.id.keyboardview,R.xml.key_banding2);			
			keys1.registerEditText(R.id.IsiSkala);
			keys.registerEditText(R.id.IsiJarakSebenarnya);
			keys.registerEditText(R.id.IsiJarakPeta);
			// The about text is wrapped by three Campuran helpers, innermost first. It is loaded
			// with the assets folder as base URL so relative references in it resolve there.
			String HasilWeb = campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(
					getString(R.string.jSkala),
					getString(R.string.kSkala))));
			IsiwebKeteranganSkala.loadDataWithBaseURL("file:///android_asset/",HasilWeb, "text/html", "UTF-8", "");

			iklan = (LinearLayout)findViewById(R.id.uji);
			head = (LinearLayout)findViewById(R.id.Header);
			body = (LinearLayout)findViewById(R.id.Body);
			foot = (LinearLayout)findViewById(R.id.Footer);

			// The result view starts on a bundled explanation page until the first calculation
			// replaces it.
			webview.loadUrl("file:///android_asset/keterangan1.html");
			//help
			webhelp =(WebView)findViewById(R.id.isiHelpSkala);
			webhelp.loadUrl("file:///android_asset/help.html");
	}
	/**
	 * Closes this screen and reopens Cover with the extra Perbandingan set to ada. onBackPressed
	 * repeats the same steps, so the back key and the back button behave alike.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent intent = new Intent(this,Cover.class );
        intent.putExtra("Perbandingan","ada");
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        startActivity(intent);				
	}	
	@Override
	public void onBackPressed() {
       finish();
		Intent intent = new Intent(this,Cover.class );
        intent.putExtra("Perbandingan","ada");
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        startActivity(intent);		
    }
	/**
	 * Only shows the chooser; it is hidden again by whichever Pilih handler is tapped.
	 */
	public void Pilihan(View v){
		ceklis.setVisibility(View.VISIBLE);		
	}
	/**
	 * Reveals the iklan container and hides the distance keyboard before dispatching on the
	 * current mode.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		if (Statuspilihan.equals(getString(R.string.Skala))){
			  HitungSkala();
	    } else if(Statuspilihan.equals(getString(R.string.JarakSebenarnya))){
			  HitungJarakSebenarnya();						  
	      } 
		  else if(Statuspilihan.equals(getString(R.string.JarakPeta))){
			    HitungJarakPeta();		    
			    		
		  }else{
			  kesalahan();
		  }
	}	
	/**
	 * Solving for the scale, so its own row is hidden and both distance rows are shown. All three
	 * fields are cleared so values typed for another mode are never reused.
	 */
	public void PilihSkala(View v){
		LSkala.setVisibility(View.GONE);
		LJarakSebenarnya.setVisibility(View.VISIBLE);
		LJarakPeta.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);					
		pilihan.setText(getString(R.string.Skala));
		Statuspilihan = getString(R.string.Skala);	
		IsiSkala.setText("");
		IsiJarakSebenarnya.setText("");
		IsiJarakPeta.setText("");		
	}
	/**
	 * Same pattern as PilihSkala, with the real-distance row hidden because that is the value
	 * being solved.
	 */
	public void PilihJarakSebenarnya(View v){
		LSkala.setVisibility(View.VISIBLE);
		LJarakSebenarnya.setVisibility(View.GONE);
		LJarakPeta.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);					
		pilihan.setText(getString(R.string.JarakSebenarnya));
		Statuspilihan = getString(R.string.JarakSebenarnya);	
		IsiSkala.setText("");
		IsiJarakSebenarnya.setText("");
		IsiJarakPeta.setText("");
	}
	/**
	 * Same pattern again, with the map-distance row hidden.
	 */
	public void PilihJarakPeta(View v){
		LSkala.setVisibility(View.VISIBLE);
		LJarakSebenarnya.setVisibility(View.VISIBLE);
		LJarakPeta.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);					
		pilihan.setText(getString(R.string.JarakPeta));
		Statuspilihan = getString(R.string.JarakPeta);	
		IsiSkala.setText("");
		IsiJarakSebenarnya.setText("");
		IsiJarakPeta.setText("");
	}
	//hitung Skala
	public void HitungSkala(){	
		KJarakPeta = IsiJarakPeta.getText().toString();
		KJarakSebenarnya = IsiJarakSebenarnya.getText().toString();			
		if (KJarakPeta.equals("") || KJarakSebenarnya.equals("")){
			kesalahan();
		}else if (prosesstring.CekAngka(KJarakSebenarnya) &&
				prosesstring.CekAngka(KJarakPeta)){			
			String JarakSebenarnya = prosesbil.cekBilangan(Double.parseDouble(KJarakSebenarnya));
			String JarakPeta = prosesbil.cekBilangan(Double.parseDouble(KJarakPeta));
			// Multiplies the real distance by 1 and then divides by the map distance. For values
			// written as 500000 and 5, the inner call gets 500000x1 and the outer call gets its
			// result followed by :5, matching the displayed formula 1 : 500000 over 5.
			String Hitung = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika2(JarakSebenarnya+"x1")+":"+JarakPeta);
			// The page shows both inputs, the formula with labels, the formula with values and the
			// result. It inlines the stylesheet from prosesstring.css instead of linking
			// css/style.css like the other pages.
			String Hasil = "<html><head>"+
					prosesstring.css()+
					"</head><body >"+
					"<div id=\"maindiv\"><table><tr><td id=\"id2\">"+ getString(R.string.JarakSebenarnya2)+"</td><td>=</td><td id=\"id2\">"+JarakSebenarnya+"</td></tr> </table></div>"+
					"<div id=\"maindiv\"><table><tr><td id=\"id2\">"+ getString(R.string.JarakPeta)+"</td><td>=</td><td id=\"id2\">"+JarakPeta+"</td></tr> </table></div>"+
					"<div id=\"maindiv\"><table><tbody>" +
					"<tr><td id=\"id1\" colspan=\"1\" rowspan=\"2\">"+getString(R.string.Skala)+"</td><td colspan=\"1\" rowspan=\"2\">=</td>" +
					"<td colspan=\"1\" rowspan=\"2\">1</td><td colspan=\"1\" rowspan=\"2\">:</td><td class=\"bagi\" id=\"id2\">"
					+ getString(R.string.JarakSebenarnya2) + "  </td></tr>" +					
					"<tr><td id=\"id3\">"+getString(R.string.JarakPeta)+"</td></tr>" +					
					"</tbody></table></div>"+
					"<div id=\"rumus\"><table><tbody>" +
					"<tr><td id=\"id1\" colspan=\"1\" rowspan=\"2\">"+getString(R.string.Skala)+"</td><td colspan=\"1\" rowspan=\"2\">=</td>" +
					"<td colspan=\"1\" rowspan=\"2\">1</td><td colspan=\"1\" rowspan=\"2\">:</td><td class=\"bagi\" id=\"id2\">"
					+prosesbil.ProsesAritmetika2(JarakSebenarnya+"x1")+"</td></tr>" +					
					"<tr><td id=\"id3\">"+JarakPeta+"</td></tr>" +					
					"</tbody></table></div>"+
					"<div id=\"rumus\"><table><tbody>" +
					"<tr><td id=\"id1\">"+getString(R.string.Skala)+"</td><td>=</td><td>1</td><td>:</td>" +
					"<td id=\"hasil\">"+Hitung+"</td>" +					
					"</tr>" +					
					"</tbody></table></div>"+
					"</body></html>";
			webview.loadDataWithBaseURL("file:///android_asset/",Hasil, "text/html", "UTF-8", "");
		}else{
			kesalahan();
		}			
	}	
	//hitung JarakSebenarnya
	public void HitungJarakSebenarnya(){	
		KSkala = IsiSkala.getText().toString();
		KJarakPeta = IsiJarakPeta.getText().toString();		
		// Spaces are stripped so that the + and : splitting in CekData sees compact terms.
		String DataA = KJarakPeta.replace(" ", "");
		String DataPerbandingan = KSkala.replace(" ", "");
		if (DataA.equals("") || DataPerbandingan.equals("")){
			kesalahan();
		}else{
		   String Hasil;
		   // A map distance that mentions A is rejected, because A already names the map distance
		   // itself in the proportion.
		   if(DataA.indexOf("A")==-1){			
			// Code 2 means the map distance is a plain value, so B = A·D/C directly. Code 1 means
			// it is an expression in B, so the proportion has to be solved as an equation. Code 0
			// means a bad term count or a non-numeric scale.
			String[] cek = CekData(DataA,DataPerbandingan,"B");
			if (cek[0].equals("2")){
				Hasil = Perbandingan1(cek[1],DataPerbandingan);
				// Each generated page is also echoed to standard output.
				System.out.println(Hasil);
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil, "text/html", "UTF-8", "");	
			}else if(cek[0].equals("1")){
				Hasil = Perbandingan3(cek[1],DataPerbandingan);
				System.out.println(Hasil);
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil, "text/html", "UTF-8", "");
			}
			else{
				kesalahan();
			}
		   }else{
			   kesalahan();
		   }
		}			
	}
	//Hitung Jarak Peta
	public void HitungJarakPeta(){	
		KSkala = IsiSkala.getText().toString();
		KJarakSebenarnya = IsiJarakSebenarnya.getText().toString();		
		String DataB = KJarakSebenarnya.replace(" ", "");
		String DataPerbandingan = KSkala.replace(" ", "");
		if (DataB.equals("") || DataPerbandingan.equals("")){
			kesalahan();
		}else{
			// The real distance is passed through ProsesAritmetika2 with x1 appended before
			// CekData splits it on + and checks each term for A.
			String[] cek = CekData(prosesbil.ProsesAritmetika2(DataB+"x1"),DataPerbandingan,"A");
			String Hasil;
		if (cek[0].equals("2")){
			Hasil = Perbandingan2(cek[1],DataPerbandingan);
			System.out.println(Hasil);
			webview.loadDataWithBaseURL("file:///android_asset/",Hasil, "text/html", "UTF-8", "");
		}else if(cek[0].equals("1")){
			// Checked on the raw input: an expression in A that also mentions B is rejected, since
			// B is the quantity that expression stands for.
			if(DataB.indexOf("B")==-1){
			Hasil = Perbandingan4(cek[1],DataPerbandingan);
			System.out.println(Hasil);
			webview.loadDataWithBaseURL("file:///android_asset/",Hasil, "text/html", "UTF-8", "");
			}else{
				kesalahan();
			}
		}else{
			kesalahan();
		}		
       }			
	}
	/**
	 * Shared error path that opens the alarm panel and disables the screen. Perbandingan1 to 4
	 * also call it from inside their own failure branches.
	 */
	public void kesalahan(){
	alarm.setVisibility(View.VISIBLE);
	matikan();		
    }
	/**
	 * Closes the error panel; every path through kesalahan depends on this to re-enable the
	 * screen.
	 */
	public void Lanjutkan(View v){    	
        alarm.setVisibility(View.GONE);
        hidupkan();            
    }
	/**
	 * The about and help panels follow the same pairing as the error panel: showing a panel
	 * disables the screen, and hiding it enables the screen again.
	 */
	public void SkalaOk(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	public void SkalaAbout(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpSkala(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpSkalaOk(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * Disables the controls in all three regions through Campuran; hidupkan is its exact
	 * counterpart.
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
	/**
	 * Classifies a distance expression and returns {code, rewritten data}. Data is split on + and
	 * Perbandingan on :, and any non-zero code requires the ratio to have exactly two parts that
	 * pass CekAngka. Two terms with the letter in exactly one give code 1, with the letter term
	 * placed first. Two terms where neither or both contain the letter are summed and give code 2.
	 * One term gives code 2, and any other term count gives 0.
	 */
	public String[] CekData(String Data,String Perbandingan,String Huruf ){
		String hasil[] = new String [2];
		String GantiData;
		String[] isiData = Data.split("\\+");
		GantiData = "";
		String[] isiPerbandingan = Perbandingan.split(":");
		int jumlahData = isiData.length;
		int jumlahPerbandingan = isiPerbandingan.length;
		if(jumlahData==2){
			// With letter B, 2B+3 keeps its order as 2B+3.
			if (isiData[0].indexOf(Huruf)>=0 && isiData[1].indexOf(Huruf)<0){
				GantiData = isiData[0] +"+"+ isiData[1];				
				if (jumlahPerbandingan==2){
					if(prosesstring.CekAngka(isiPerbandingan[0]) && prosesstring.CekAngka(isiPerbandingan[1])){
						hasil[0]= "1";
					}else{hasil[0]="0";}
				}else{hasil[0]="0";}
			}else if(isiData[1].indexOf(Huruf)>=0 && isiData[0].indexOf(Huruf)<0){
				GantiData = isiData[1] +"+"+isiData[0];
				if (jumlahPerbandingan==2){
					if(prosesstring.CekAngka(isiPerbandingan[0]) && prosesstring.CekAngka(isiPerbandingan[1])){
						hasil[0]= "1";
					}else{hasil[0]="0";}
				}else{GantiData = Data;hasil[0]="0";}
			}else{
				// Neither or both terms contain the letter, so the sum is evaluated by
				// ProsesAritmetika and treated as a plain value; with letter B, 4+6 is summed
				// here.
				GantiData = prosesbil.ProsesAritmetika(isiData[0] +"+"+isiData[1]);
				if (jumlahPerbandingan==2){
					if(prosesstring.CekAngka(isiPerbandingan[0]) && prosesstring.CekAngka(isiPerbandingan[1])){
						hasil[0]= "2";
					}else{hasil[0]="0";}
				}else{hasil[0]="0";}
			}
		}else if(jumlahData==1){
			// A single term is passed through unchanged and marked 2 even if it contains the
			// letter; the CekAngka check in Perbandingan1 or 2 then applies to it.
			GantiData = Data;
			if (jumlahPerbandingan==2){
				if(prosesstring.CekAngka(isiPerbandingan[0]) && prosesstring.CekAngka(isiPerbandingan[1])){
					hasil[0]= "2";
				}else{hasil[0]="0";}
			}else{hasil[0]="0";}
		}else {hasil[0]="0";}
	// The rewritten data is returned with every code, and stays empty when the term count is
	// neither 1 nor 2.
	hasil[1]=GantiData;
	return  hasil;
	}
	 /**
	  * Solves A : B = C : D for the real distance B, given a numeric map distance A and scale C:D.
	  * Cross-multiplying gives B·C = A·D, so B = A·D/C. For A = 5 and scale 1:100000, it builds
	  * 5x100000, then that result followed by :1.
	  */
	 public String Perbandingan1(String A,String Perbandingan){
		 String NilaiA,BandingA,BandingB,Hasil;
		 // Indexing two parts is reached only after CekData found exactly two numeric ratio parts
		 // for codes 1 and 2.
		 String [] Banding = Perbandingan.replace(" ", "").split(":") ;
		 if (prosesstring.CekAngka(A) && prosesstring.CekAngka(Banding[0]) && prosesstring.CekAngka(Banding[1])){
			NilaiA = A; BandingA = Banding[0]; BandingB = Banding[1];
			String HasilAxD = prosesbil.ProsesAritmetika2(NilaiA+"x"+BandingB);
			String HasilBanding = prosesbil.ProsesAritmetika2(HasilAxD+":"+BandingA);
			// Walks through the proportion diagram, the values substituted into it, the
			// cross-multiplication and the division that gives B. Styles come from css/style.css
			// under the assets base URL.
			Hasil = "<html><head> <link rel=stylesheet href=\"css/style.css\"></head>"+
            "<body>"+               
            "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.JarakPeta)+" A  </td><td>=</td><td id=\"id1\">"+NilaiA+"</td></tr></tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody><tr><td id=\"id6a\">"+getString(R.string.Skala)+" 1:...</td><td>=</td><td id=\"id6\">"+Banding[0]+" : "+Banding[1]+"</td></tr></tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td>" +
            "</tr>" +
            "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>" +
            "</tr>" +
            "<tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td>" +
            "</tr> " +
            "</tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">D</td>" +
            "</tr>" +
            " </tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td id=\"id1\">"+NilaiA+"</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"+BandingA+"</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">"+BandingB+"</td>" +
            "</tr>" +
            " </tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td id=\"id2\">B</td><td>&nbsp;x&nbsp;</td><td id=\"id3\">"+BandingA+"</td><td style=\"text-align: center;\">=</td><td id=\"id1\">"+NilaiA+"</td><td> x&nbsp; </td><td id=\"id4\">"+BandingB+"</td>" +
            "</tr> " +
            "</tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td style=\"text-align: center;\"><strong id=\"id3\">"+BandingA+"</strong><strong id=\"id2\">B</strong></td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\"id=\"id5\">"+HasilAxD+"</td>" +
            "</tr>" +
            "</tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td style=\"text-align: center;\"id=\"id2\" rowspan=\"2\">B</td><td rowspan=\"2\" style=\"text-align: center;\">=</td>   <td style=\"text-align: center;\"id=\"id5\" class=\"bagi\">"+HasilAxD+"</td>" +
            "</tr><tr><td style=\"text-align: center;\"id=\"id3\">"+BandingA+"</td>" +
            "</tr></tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td style=\"text-align: center;\"id=\"id2\">B</td><td style=\"text-align: center;\">=</td>                      <td style=\"text-align: center;\"id=\"id6\">"+HasilBanding+"</td>" +
            "</tr><tbody></table></div>"+
            "</body></html>";
		 }else{
			 // Fallback page with the empty message body. The error panel is opened here, and the
			 // caller still loads this page into the result view.
			 Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"+
	                  messageBody+"</body></html>";
			 kesalahan();
			 	 
		 }
		 return Hasil;
	 }
	/**
	 * Reverse of Perbandingan1: solves for the map distance A given a real distance B. From A·D =
	 * B·C it follows that A = B·C/D, so B = 500000 with scale 1:100000 builds 500000x1, then that
	 * result followed by :100000.
	 */
	public String Perbandingan2(String B,String Perbadingan){
		String NilaiB,BandingA,BandingB,Hasil;
		// The same two-part precondition from CekData holds here.
		String [] Banding = Perbadingan.replace(" ", "").split(":") ;
		 if (prosesstring.CekAngka(B) && prosesstring.CekAngka(Banding[0]) && prosesstring.CekAngka(Banding[1])){
            NilaiB = B; BandingA = Banding[0]; BandingB = Banding[1];
            String HasilBxC = prosesbil.ProsesAritmetika2(NilaiB+"x"+BandingA);
            String HasilBanding = prosesbil.ProsesAritmetika2(HasilBxC+":"+BandingB);
            // Same step layout as Perbandingan1, with the roles of A and B and of C and D swapped.
            Hasil = "<html><head> <link rel=stylesheet href=\"css/style.css\"></head>"+
            "<body>"+               
            "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"+getString(R.string.JarakSebenarnya)+" B  </td><td>=</td><td id=\"id2\">"+NilaiB+"</td></tr></tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody><tr><td id=\"id6a\">"+getString(R.string.Skala)+" 1:....</td><td>=</td><td id=\"id6\">"+Banding[0]+" : "+Banding[1]+"</td></tr></tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td>" +
            "</tr>" +
            "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>" +
            "</tr>" +
            "<tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td>" +
            "</tr> " +
            "</tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">D</td>" +
            "</tr>" +
            " </tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">"+NilaiB+"</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"+BandingA+"</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">"+BandingB+"</td>" +
            "</tr>" +
            " </tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td id=\"id1\">A</td><td>&nbsp;x&nbsp;</td><td id=\"id4\">"+BandingB+"</td><td style=\"text-align: center;\">=</td><td id=\"id2\">"+NilaiB+"</td><td> x&nbsp; </td><td id=\"id3\">"+BandingA+"</td>" +
            "</tr> " +
            "</tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td style=\"text-align: center;\"><strong id=\"id3\">"+BandingB+"</strong><strong id=\"id1\">A</strong></td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\"id=\"id5\">"+HasilBxC+"</td>" +
            "</tr>" +
            "</tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td style=\"text-align: center;\"id=\"id1\" rowspan=\"2\">A</td><td rowspan=\"2\" style=\"text-align: center;\">=</td><td style=\"text-align: center;\"id=\"id5\" class=\"bagi\">"+HasilBxC+"</td>" +
            "</tr><tr><td style=\"text-align: center;\"id=\"id3\">"+BandingB+"</td>" +
            "</tr></tbody></table></div>"+
            "<div id=\"rumus\"><table><tbody>" +
            "<tr><td style=\"text-align: center;\"id=\"id1\">A</td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\"id=\"id6\">"+HasilBanding+"</td>" +
            "</tr> " +
            "</tbody></table></div>"+
            "</body></html>";
		 }else{
			 // Same fallback as in Perbandingan1: an empty body plus the error panel.
			 Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"+
	                  messageBody+"</body></html>";
			 kesalahan();
		 }
		 return Hasil;
	 }		
	/**
	 * Solves the proportion when the map distance is linear in B, A = kB ± m, with scale C:D. From
	 * D·A = C·B it follows that (C − kD)·B = ±m·D, so B is Nilai2D over BCD and A is the
	 * expression evaluated at that B. With A = 2B+3 and scale 5:1: NilaiBD = 2, Nilai2D = 3, BCD =
	 * 3, B = 1 and A = 5, which gives 5 : 1 as required.
	 */
	public String Perbandingan3(String A,String Perbandingan){
		  String isiA,Tanda="";
		  String BandingA,BandingB,Hasil;
		  String []Banding = Perbandingan.replace(" ", "").split(":") ;
		  // Depends on CekData having put the B term first, so that NilaiPecahA[0] is the B term
		  // and NilaiPecahA[1] the constant.
		  isiA = prosesstring.ValidasiPersamaan1(A);		 
		  // The sign comes from the first - or + found after position 0, so a leading minus on the
		  // B term is not taken as the separator.
		  if (isiA.indexOf("-")>0){ Tanda="-";}else if(isiA.indexOf("+")>0){Tanda="+";}
		  String[] NilaiPecahA = isiA.split("\\+");
		  // Splitting the B term on B leaves its coefficient: 2B gives [2], while a bare B gives
		  // an empty array because Java drops trailing empty strings, hence the length test below.
		  String[] NilaiKonstantaB = NilaiPecahA[0].split("B");
		  int jumlah = NilaiKonstantaB.length;
		  
		  if (prosesstring.CekAngka(Banding[0]) && prosesstring.CekAngka(Banding[1])){
	            BandingA = Banding[0]; BandingB = Banding[1];
	            String NilaiBD,BCD;
	            // A bare B has coefficient 1, so k·D is just D.
	            if (jumlah == 0){
	            	NilaiBD = BandingB;
		        } else { 
		        	NilaiBD = prosesbil.ProsesAritmetika2(BandingB+"x"+NilaiKonstantaB[0]);
		        }	
	            // The right-hand constant ±m·D, with the sign multiplied in as x+1 or x-1.
	            String Nilai2D = prosesbil.ProsesAritmetika2(NilaiPecahA[1]+"x"+Tanda+"1x"+BandingB);
	            // C − kD, the coefficient left on B after moving kD·B across; when C equals kD
	            // this is zero, and the next step divides by it.
	            BCD = prosesbil.ProsesAritmetika(BandingA+"-"+NilaiBD);
	           
	            String NilaiB = prosesbil.ProsesAritmetika2(Nilai2D+":"+BCD);
	            // GantiB shows the expression with the solved value written in place of B, for
	            // display only.
	            String GantiB = isiA.replace("B",NilaiB);
	            // B in the first term becomes x followed by the value, so 2B with B = 1 becomes
	            // 2x1, and the constant is then added back with its sign.
	            String HasilA = prosesbil.ProsesAritmetika(prosesbil.ProsesAritmetika2(NilaiPecahA[0].replace("B","x"+NilaiB))+Tanda+NilaiPecahA[1]);
	            		// The page repeats the substitution into the proportion, then shows the
	            		// cross-multiplication, the collection of B terms, the division, and
	            		// finally A with B substituted and evaluated.
	            		Hasil = "<html><head>" +
			            "<link rel=stylesheet href=\"css/style.css\"></head><body>"+
			            "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+ getString(R.string.JarakPeta) +" A" +
			            "  </td><td>=</td><td id=\"id1\">"+isiA+"</td></tr></tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>" +
			            "<tr><td id=\"id6a\">"+ getString(R.string.Skala) +" 1:...</td><td>=</td><td id=\"id6\">"+Banding[0]+" : "+Banding[1]+"</td></tr>" +
			            "</tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>" +
			            "<tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td>" +
			            "</tr>" +
			            "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>" +
			            "</tr>" +
			            "<tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td>" +
			            "</tr> " +
			            "</tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>" +
			            "   <tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>" +
			            "   </tr>" +
			            " </tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>" +
			            "   <tr><td id=\"id1\">("+isiA+")</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"+BandingA+"</td><td>&nbsp;: </td><td id=\"id4\">"+BandingB+"</td>" +					
			            "   </tr>" +
			            " </tbody></table></div>"+					                      
			            "<div id=\"rumus\"><table><tbody>" +
			            "<tr><td id=\"id2\">B</td><td>&nbsp;x&nbsp;</td><td id=\"id3\">"+BandingA+"</td><td style=\"text-align: center;\">=</td><td id=\"id1\">("+isiA+")</td><td>&nbsp;x&nbsp; </td><td id=\"id4\">"+BandingB+"</td>" +					
			            "   </tr> " +
			            "</tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody> <tr><td><font id=\"id3\">"+BandingA+"</font><font id=\"id2\">B</font></td>" +			                      
			            "<td style=\"text-align: center;\">=</td><td ><font id=\"id5\">"+NilaiBD+"</font><font id=\"id2\">B</font></td><td> "+Tanda+"</td>" +	                                                   
			            "<td id=\"id6\">"+prosesstring.NilaiPositif(Nilai2D)+"</td>   </tr></tbody></table></div>"+					                                  
			            "<div id=\"rumus\"><table><tbody>   <tr><td><font id=\"id3\">"+BandingA+"</font><font id=\"id2\">B</font>-" +
			            "<font id=\"id5\">"+NilaiBD+"</font><font id=\"id2\">B</font></td>" +	                                                  
			            "<td>=</td><td id=\"id6\">"+Nilai2D+"</td>" +	                        
			            "<td></td><td></td>   </tr></tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>   <tr><td > <font id=\"id9\">"+BCD+"</font>" +
			            "<font id=\"id2\">B</font></td><td>=</td><td id=\"id6\">"+Nilai2D+"</td>" +	                        
			            "<td></td><td></td>   </tr></tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>   <tr><td colspan=\"1\" rowspan=\"2\"id=\"id2\">B</td>" +
			            "<td colspan=\"1\" rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Nilai2D+"</td><td></td><td></td>   </tr>" +
			            "   <tr><td id=\"id9\">"+BCD+"</td><td></td><td></td>   </tr>  </tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody> <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"+NilaiB+"</td><td></td><td></td>   </tr> " +					  			                    
			            "</tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">A</td><td>=</td><td id=\"id1\">("+isiA+")</td>   </tr>" +
			                      
			            "  </tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody> <tr><td id=\"id1\">A</td><td>=</td><td id=\"id8\">"+GantiB+"</td>   </tr>"+                        
			                      
			            "  </tbody></table></div>"+                                  
			            "<div id=\"rumus\"><table><tbody> <tr><td id=\"id1\">A</td><td>=</td><td id=\"id8\">"+HasilA+"</td>   </tr> " +                      
			            "</tbody></table></div>"+
			            "</body></html>";
		  }else{
					// Fallback for a non-numeric scale: empty body plus the error panel.
					Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"+
		                      messageBody+"</body></html>";    			 
					kesalahan();
		  }		
		return Hasil;		 
	}	
	/**
	 * Counterpart of Perbandingan3 for a real distance linear in A, B = kA ± m. From D·A = C·B it
	 * follows that (D − kC)·A = ±m·C; here NilaiB ends up holding the solved A and HasilA the
	 * resulting B. With B = 2A+3 and scale 1:5: NilaiBD = 2, Nilai2D = 3, BCD = 3, A = 1 and B =
	 * 5.
	 */
	public String Perbandingan4(String A,String Perbandingan){
		  String isiA,Tanda="";
		  String BandingA,BandingB,Hasil;
		  String []Banding = Perbandingan.replace(" ", "").split(":") ;
		  isiA = prosesstring.ValidasiPersamaan1(A);		 
		  if (isiA.indexOf("-")>0){ Tanda="-";}else if(isiA.indexOf("+")>0){Tanda="+";}
		  String[] NilaiPecahA = isiA.split("\\+");
		  // A bare A splits to an empty array, which is treated as coefficient 1 below.
		  String[] NilaiKonstantaB = NilaiPecahA[0].split("A");
		  int jumlah = NilaiKonstantaB.length;
		  
		  if (prosesstring.CekAngka(Banding[0]) && prosesstring.CekAngka(Banding[1])){
	            BandingA = Banding[0]; BandingB = Banding[1];
	            String NilaiBD,BCD;
	            if (jumlah == 0){
	            	// With coefficient 1, k·C is just C.
	            	NilaiBD = BandingA;
		        } else { 
		        	NilaiBD = prosesbil.ProsesAritmetika2(BandingA+"x"+NilaiKonstantaB[0]);
		        }	
	            // The right-hand constant ±m·C, using the scale's first part because A is the
	            // unknown here.
	            String Nilai2D = prosesbil.ProsesAritmetika2(NilaiPecahA[1]+"x"+Tanda+"1x"+BandingA);
	            // D − kC; this is zero when D equals kC, and the next step divides by it.
	            BCD = prosesbil.ProsesAritmetika(BandingB+"-"+NilaiBD);
	           
	            String NilaiB = prosesbil.ProsesAritmetika2(Nilai2D+":"+BCD);
	            // Writes the solved A into the expression for display; the next line evaluates it
	            // to B.
	            String GantiB = isiA.replace("A",NilaiB);
	            String HasilA = prosesbil.ProsesAritmetika(prosesbil.ProsesAritmetika2(NilaiPecahA[0].replace("A","x"+NilaiB))+Tanda+NilaiPecahA[1]);
	            		// Same step layout as Perbandingan3, with A as the unknown and B as the
	            		// given expression.
	            		Hasil = "<html><head>" +
			            "<link rel=stylesheet href=\"css/style.css\"></head><body>"+
			            "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+ getString(R.string.JarakSebenarnya) +" B" +
			            "  </td><td>=</td><td id=\"id1\">"+isiA+"</td></tr></tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>" +
			            "<tr><td id=\"id6a\">"+ getString(R.string.Skala) +" 1:...</td><td>=</td><td id=\"id6\">"+Banding[0]+" : "+Banding[1]+"</td></tr>" +
			            "</tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>" +
			            "<tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td>" +
			            "</tr>" +
			            "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>" +
			            "</tr>" +
			            "<tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td>" +
			            "</tr> " +
			            "</tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>" +
			            "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>" +
			            "   </tr>" +
			            " </tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>" +
			            "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">("+isiA+")</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"+BandingA+"</td><td>&nbsp;: </td><td id=\"id4\">"+BandingB+"</td>" +					
			            "   </tr>" +
			            " </tbody></table></div>"+					                      
			            "<div id=\"rumus\"><table><tbody>" +
			            "   <tr><td id=\"id1\">A</td><td>&nbsp;x&nbsp;</td><td id=\"id4\">"+BandingB+"</td><td style=\"text-align: center;\">=</td><td id=\"id2\">("+isiA+")</td><td>&nbsp;x&nbsp; </td><td id=\"id3\">"+BandingA+"</td>" +					
			            "   </tr> " +
			            "</tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>   <tr><td><font id=\"id4\">"+BandingB+"</font><font id=\"id2\">A</font></td>" +			                      
			            "<td style=\"text-align: center;\">=</td><td ><font id=\"id5\">"+NilaiBD+"</font><font id=\"id2\">A</font></td><td> "+Tanda+"</td>" +	                                                   
			            "<td id=\"id6\">"+prosesstring.NilaiPositif(Nilai2D)+"</td>   </tr></tbody></table></div>"+					                                  
			            "<div id=\"rumus\"><table><tbody>   <tr><td><font id=\"id4\">"+BandingB+"</font><font id=\"id2\">A</font>-" +
			            "<font id=\"id5\">"+NilaiBD+"</font><font id=\"id2\">A</font></td>" +	                                                  
			            "<td>=</td><td id=\"id6\">"+Nilai2D+"</td>" +	                        
			            "<td></td><td></td>   </tr> </tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>  <tr><td > <font id=\"id9\">"+BCD+"</font>" +
			            "<font id=\"id2\">A</font></td><td>=</td><td id=\"id6\">"+Nilai2D+"</td>" +	                        
			            "<td></td><td></td>   </tr>  </tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody> <tr><td colspan=\"1\" rowspan=\"2\"id=\"id2\">A</td>" +
			            "<td colspan=\"1\" rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Nilai2D+"</td><td></td><td></td>   </tr>" +
			            "   <tr><td id=\"id9\">"+BCD+"</td><td></td><td></td>   </tr></tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>   <tr><td id=\"id2\">A</td><td>=</td><td id=\"id8\">"+NilaiB+"</td><td></td><td></td>   </tr> " +					  			                    
			            "</tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody>   <tr><td id=\"id2\">B</td><td>=</td><td id=\"id1\">("+isiA+")</td>   </tr>" +
			                      
			            "  </tbody></table></div>"+
			            "<div id=\"rumus\"><table><tbody> <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"+GantiB+"</td>   </tr>"+                        
			                      
			            "  </tbody></table></div>"+                                  
			            "<div id=\"rumus\"><table><tbody> <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"+HasilA+"</td>   </tr> " +                      
			            "</tbody></table></div>"+
			            "</body></html>";
		  }else{
					// Fallback for a non-numeric scale: empty body plus the error panel.
					Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"+
		                      messageBody+"</body></html>";    			 
					kesalahan();
		  }		
		return Hasil;		 
	}
}
