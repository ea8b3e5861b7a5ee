/*
 * Activity screen that takes two points typed as "x,y" pairs and renders in a WebView the HTML
 * steps for the straight line through them. Hitung validates the input and passes it to Gradien,
 * which returns a seven-slot String array: the slope HTML, the slope, x1, y1, a "true"/"false"
 * status, and the slope's numerator and denominator. The slope text then picks PersamaanL when it
 * has no '.', otherwise PersamaanL2. The alarm, description and help overlays disable the header,
 * body and footer buttons while they show and re-enable them when closed.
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

public class Linear1 extends Activity{
	/**
	 * Shared helper that builds the description HTML, supplies the ad unit id and turns the
	 * buttons in a layout off and on.
	 */
	private Campuran campuran = new Campuran();
	private AdView adView;
	private EditText Titik1,Titik2;
	private WebView webview,webhelp,webisi1;
	/**
	 * LAlarm, LKeterangan and LHelp are the overlay panels; head, body and foot hold the buttons
	 * that matikan and hidupkan toggle; iklan hosts the ad banner.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp,head,body,foot,iklan;
	private KeyboardVirtual keys;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//hilangkan Status Bar dan Title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature must run before setContentView below, because Android rejects
		// window feature requests once content has been set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//Menampilkan Linear1
		setContentView(R.layout.linear1);
		//Inisialisasi Keyboard
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull2);
		// Both point fields are registered with the custom keyboard, so input comes from the
		// R.xml.angkafull2 key layout instead of the system keyboard.
		keys.registerEditText(R.id.isiTitik1);
		keys.registerEditText(R.id.isiTitik2);
		
		//Inisialisasi untuk titik 1 & 2
		Titik1 = (EditText)findViewById(R.id.isiTitik1);
		Titik2 = (EditText)findViewById(R.id.isiTitik2);
		//Inisialisasi untuk WebView Isi hasi 
		webview = (WebView)findViewById(R.id.isiwebLinear1);
		// Shows the bundled description page until Hitung replaces it with a computed result.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		//Inisialisasi untuk LinearLayout pesan peringatan dan keterangan
		LAlarm = (LinearLayout)findViewById(R.id.AlarmLinear1);
		LKeterangan = (LinearLayout)findViewById(R.id.KeteranganLinear1);
		LHelp = (LinearLayout)findViewById(R.id.HelpLinear1);
		//Inisialisasi blok kelas untuk ProsesString dan ProsesBilangan
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		
		//Inisialisasi LinearLayout
		head = (LinearLayout)findViewById(R.id.Header);
		body = (LinearLayout)findViewById(R.id.Body);
		foot = (LinearLayout)findViewById(R.id.Footer);
		
		//iklan
		iklan = (LinearLayout)findViewById(R.id.uji);
		
		//inisialisasi untuk webview di help
		webhelp = (WebView)findViewById(R.id.isiHelpLinear1);
		webhelp.loadUrl("file:///android_asset/help.html");
		//inisialisasi untuk webview di keterangan
		webisi1 = (WebView)findViewById(R.id.isiKeteranganLinear1);
		// The definition and description strings are wrapped by IsiKeterangan and then
		// HeadKeterangan into a single HTML page, loaded with the assets folder as base URL so
		// relative asset references resolve.
		String isiKeterangan = campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanLinier),getString(R.string.KeteranganPersamaanLinier)));
		webisi1.loadDataWithBaseURL("file:///android_asset/",isiKeterangan,"text/html","UTF-8","");
				
		//buat Baner
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		// The banner is built in code and added to the iklan container at the end of onCreate;
		// onDestroy later releases it.
		adView.setAdUnitId(campuran.iklan(5));
		
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
		adView.loadAd(adRequest);
		
		// The banner is appended to iklan, which Hitung sets to VISIBLE on every press.
		iklan.addView(adView);
	}
	
	//Method ketika Tombol Kembali ditekan
	public void KembaliKlik(View v){
		// The Back button and the hardware back key take the same path: close this screen and open
		// Cover with the extra "PersamaanLinier" set to "ada".
		this.finish();
		Intent intent = new Intent(this,Cover.class);
		intent.putExtra("PersamaanLinier","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy(){
		// Releases the banner created in onCreate before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}

	//method jika tombol kembali HP di tekan
	@Override
	public void onBackPressed(){
		// Same sequence as KembaliKlik.
		this.finish();
		Intent intent = new Intent(this,Cover.class);
		intent.putExtra("PersamaanLinier","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(intent);
	}
	
	//fungsi onClick Menghitung dan Menampilkan Hasilnya
	public void Hitung(View v){
		// The banner is shown and the custom keyboard hidden before any validation, so both happen
		// even when the input is rejected.
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		
		String DataTitik1 = Titik1.getText().toString();
		String DataTitik2 = Titik2.getText().toString();
		// Identical text in both fields is rejected at once, since two equal points cannot define
		// a line.
		if ( !DataTitik1.equals(DataTitik2) ){
			// Each field must split on ',' into exactly two parts; "1,2" passes, while "1" or
			// "1,2,3" goes to kesalahan.
			if ( DataTitik1.split(",").length == 2 && DataTitik2.split(",").length == 2 ){
				String[] Data = Gradien(Titik1.getText().toString(),Titik2.getText().toString());
				// Slot 4 is "false" when a coordinate fails CekAngka or when the x difference is
				// zero, as with points 2,1 and 2,5.
				if ( Data[4].equals("true") ){
					// Slot 1 is the slope text: without a '.' the equation is shown with a whole
					// slope, otherwise PersamaanL2 keeps the slope as a fraction.
					if ( Data[1].indexOf(".") == -1 ){
						//hitung persamaan linier dengan M bilangan bulat
						String Hasil = PersamaanL(Data[2],Data[3],Data,Data[0]);
						webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8","");
					}
					else{
						//hitung persamaan linier dengan M bilangan desimal
						String Hasil = PersamaanL2(Data[2],Data[3],Data,Data[0]);
						webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8","");
					}
				}else{
					// Each rejected case opens the same alarm overlay and disables the buttons
					// until Lanjutkan is pressed.
					kesalahan();
				}
			}
			else{
				kesalahan();
			}
		}
		else{
			kesalahan();
		}
	}
	
	//Metode untuk menghitung dan menampilkan perhitungan gradien
	public String[] Gradien(String titik1,String titik2){
		// Callers must pass strings that split into at least two parts, because indexes 0 and 1
		// are read without a length check; Hitung guarantees this.
		String[] ttk1 = titik1.split(",");
		String[] ttk2 = titik2.split(",");
		// These defaults are what a failed check returns: empty strings in every slot except
		// Status.
		String x1 = "",y1 = "",Hasil = "",Persamaan = "",Status,G1a = "",G1b = "";
		if( prosesstring.CekAngka(ttk1[0]) && prosesstring.CekAngka(ttk1[1]) && prosesstring.CekAngka(ttk2[0]) && prosesstring.CekAngka(ttk2[1]) ){
			
			x1 = ttk1[0]; y1 = ttk1[1];
			String x2 = ttk2[0],y2 = ttk2[1];
			
			// Builds the difference expressions as text; for points 1,2 and 3,6 the calls receive
			// "6-2" and "3-1".
			G1a = prosesbil.ProsesAritmetika(y2+"-"+y1 );
			G1b = prosesbil.ProsesAritmetika(x2+"-"+x1 );
			
			// The numerator and denominator are joined with ':' and evaluated by ProsesAritmetika2
			// to give the slope placed in slot 1.
			String G2a = prosesbil.ProsesAritmetika2(G1a+":"+G1b );
			
			// Three row pairs show the slope formula, the formula with the coordinates filled in,
			// and the computed differences, followed by a final row with the slope itself.
			Persamaan = getString(R.string.MencariGradien)+
						";<table>"+
							"<tbody>"+
								"<tr><td rowspan=\"2\">M</td><td rowspan=\"2\">=</td><td class=\"bagi\">y2</td><td class=\"bagi\">-</td><td class=\"bagi\">y1</td></tr>"+
								"<tr><td>x2</td><td>-</td><td>x1</td></tr>"+
								"<tr><td rowspan=\"2\">M</td><td rowspan=\"2\">=</td><td class=\"bagi\">"+y2+"</td><td class=\"bagi\">-</td><td class=\"bagi\">"+y1+"</td></tr>"+
								"<tr><td>"+x2+"</td><td>-</td><td>"+x1+"</td></tr>"+
								"<tr><td rowspan=\"2\">M</td><td rowspan=\"2\">=</td><td colspan=\"3\" class=\"bagi\">"+G1a+"</td></tr>"+
								"<tr><td colspan=\"3\">"+G1b+"</td></tr>"+
								"<tr><td>M</td><td>=</td><td colspan=\"3\">"+G2a+"</td></tr>"+
							"</tbody>"+
						"</table>";
			// The zero check parses the already computed denominator text, so it needs that text
			// to be something Double.parseDouble can read.
			if( Double.parseDouble(G1b) == 0 ){Status = "false";}else{Status = "true";} Hasil = G2a;
		}else{Status = "false";}
		// Order matters: Hitung and both equation builders read this array by position (1 slope, 2
		// x1, 3 y1, 4 status, 5 numerator, 6 denominator).
		String[] isi = { Persamaan,Hasil,x1,y1,Status,G1a,G1b };
		return isi;
	}
	
	/**
	 * PersamaanM is the slope HTML from Gradien slot 0; it is placed at the top of the page ahead
	 * of the equation steps.
	 */
	public String PersamaanL(String x1,String y1,String[] Gradien,String PersamaanM){
		String tanda1,Persamaan;
		
		String M = Gradien[1];
		String Mx = M + "x";
		// M times x1 is formed as the numerator times x1 and then divided by the denominator, all
		// in expression text; for numerator 4, denominator 2 and x1 1 the inner call receives
		// "4x1" and the outer call receives its result followed by ":2".
		String Mx1 = prosesbil.ProsesAritmetika2( prosesbil.ProsesAritmetika2(Gradien[5]+"x"+x1) + ":"+ Gradien[6] );
		
		// C = y1 - M*x1 is written as "0-" + Mx1 + "+" + y1 and normalised by ValidasiPersamaan1
		// before ProsesAritmetika evaluates it.
		String NilaiC = "0-"+Mx1+"+"+y1;
		String ValNilaiC = prosesstring.ValidasiPersamaan1(NilaiC);
		
		String C = prosesbil.ProsesAritmetika(ValNilaiC);
		// The sign of C is read from a '-' in its text; the last row prints that sign followed by
		// AbsolutValue(C), which gives y = Mx - 3 rather than y = Mx + -3.
		if( C.indexOf("-") == -1 ){
			tanda1 = "+";
		}else{
			tanda1 = "-";
		}
		
		String Lebar = "y - y1 = M ( x - x1 ) ";
		// The body width is fixed from the character count of the template: 22 characters times 12
		// plus 40 gives 304 px.
		int BodyPixel = ( Lebar.length() * 12 ) + 40;
		
		Persamaan = "" +
				"<html>" +
					"<head>"+
						prosesstring.css()+
					"</head>"+
					"<body style=\"width: "+BodyPixel+"px;\">"+
						"<div id=\"mainDiv\">"+PersamaanM+"</div>" +
						"<div id=\"mainDiv\">"+getString(R.string.PerhitunganUntukMendapatkanPersamaan)+";</div>"+
						"<div id=\"mainDiv\">"+getString(R.string.MasukanTitik)+" ( "+getString(R.string.sampleTitik)+" : "+x1+","+y1+" )</div>"+
						
						"<div id=\"rumus\">" +
							"<table>" +
								"<tbody>" +
									"<tr>" +
										"<td rowspan=\"2\">M</td>" +
										"<td rowspan=\"2\">=</td>" +
										"<td class=\"bagi\" id =\"id1\">y</td>" +
										"<td class =\"bagi\">-</td>" +
										"<td class=\"bagi\" id =\"id2\">y1</td>" +
									"</tr>" +
									"<tr>" +
										"<td id =\"id3\">x</td>" +
										"<td>-</td>" +
										"<td id =\"id4\">x1</td>" +
									"</tr>" +
								"</tbody>" +
							"</table>" +
						"</div>" +
						
						"<div id=\"rumus\">" +
							"<table>" +
								"<tbody>" +
									"<tr>" +
										"<td id =\"id1\">y</td>" +
										"<td>-</td>" +
										"<td id =\"id2\">y1</td>" +
										"<td>=</td>" +
										"<td>M</td>" +
										"<td>(</td>" +
										"<td id =\"id3\">x</td>" +
										"<td>-</td>" +
										"<td id =\"id4\">x1</td>" +
										"<td>)</td>" +
									"</tr>" +
								"</tbody>" +
							"</table>" +
						"</div>" +
						
						"<div id=\"rumus\">" +
							"<table>" +
								"<tbody>" +
									"<tr>" +
										"<td id =\"id1\">y</td>" +
										"<td>-</td>" +
										"<td id =\"id2\">"+y1+"</td>" +
										"<td>=</td>" +
										"<td>"+M+"</td>" +
										"<td>(</td>" +
										"<td id =\"id3\">x</td>" +
										"<td>-</td>" +
										"<td id =\"id4\">"+x1+"</td>" +
										"<td>)</td>" +
									"</tr>" +
								"</tbody>" +
							"</table>"+
						"</div>"+
						
						"<div id=\"rumus\">"+
							"<table>"+
								"<tbody>"+
								"</tbody>"+
							"</table>"+
							"<table>"+
								"<tbody>"+
									"<tr>"+
										"<td id =\"id1\">y</td><td>=</td><td>"+Mx+"</td>"+
										"<td>-</td><td id =\"id4\">"+Mx1+"</td><td>+</td>"+
										"<td id =\"id2\">"+y1+"</td>"+
									"</tr>"+
								"</tbody>"+
							"</table>"+
						"</div>"+
						
						"<div id=\"rumus\">"+
							"<table>"+
								"<tbody>"+
									"<tr>"+
										"<td id =\"id1\">y</td><td>=</td><td>"+Mx+"</td>"+
										"<td>"+tanda1+"</td><td colspan=\"3\" id =\"id4\">"+prosesbil.AbsolutValue(C)+"</td>"+
									"</tr>"+
								"</tbody>"+
							"</table>"+
						"</div>";
		
		return Persamaan;
	}
	
	/**
	 * Used when the slope is not whole: the slope stays as the fraction numerator over
	 * denominator, and the final line is multiplied through by the denominator to avoid decimals.
	 */
	public String PersamaanL2(String x1,String y1,String[] Gradien,String PersamaanM){
		String tanda1,Persamaan;
		
		String M = Gradien[1];
		String Pembilang = Gradien[5];
		String Penyebut = Gradien[6];
		
		//cari C
		String NilaiC = "0-"+prosesbil.ProsesAritmetika2(x1+"x"+Gradien[5])+"+"+prosesbil.ProsesAritmetika2(y1+"x"+Penyebut);
		String ValNilaiC = prosesstring.ValidasiPersamaan1(NilaiC);
		// Numerator times x1, shown over the denominator in the expanded steps.
		String Hasilx1 = prosesbil.ProsesAritmetika2(Pembilang+"x"+x1);
		String C = prosesbil.ProsesAritmetika(ValNilaiC);
		// As in PersamaanL, the sign is taken from the text of C and the absolute value is printed
		// separately.
		if( C.indexOf("-") == -1 ){
			tanda1 = "+";
		}else{
			tanda1 = "-";
		}
		
		//ititalisasi lebar persamaannya
		String Lebar = "y - y1 = M ( x - x1 ) ";
		// Same fixed width as PersamaanL: 22*12+40 = 304 px.
		int BodyPixel = ( Lebar.length() * 12 ) + 40;
		
		Persamaan = "" +
				"<html>" +
					"<head>"+
						prosesstring.css()+
					"</head>"+
					"<body style=\"width: "+BodyPixel+"px;\">"+
						"<div id=\"mainDiv\">"+PersamaanM+"</div>"+
						"<div id=\"mainDiv\">"+getString(R.string.PerhitunganUntukMendapatkanPersamaan)+";</div>"+
						"<div id=\"mainDiv\">"+getString(R.string.MasukanTitik)+" ( "+getString(R.string.sampleTitik)+" : "+x1+","+y1+" )</div>"+
						
						"<div id=\"rumus\">"+
							"<table>  "+
								"<tbody>"+
									"<tr>"+
										"<td rowspan=\"2\">M</td><td rowspan=\"2\">=</td><td class=\"bagi\" id=\"id1\">y</td><td class=\"bagi\">-</td><td class=\"bagi\" id=\"id2\">y1</td>"+
									"</tr>"+
									"<tr>"+
										"<td id=\"id3\">x</td><td>-</td><td id=\"id4\">x1</td>"+
									"</tr>"+
								"  </tbody>"+
							"</table>"+
						"</div>"+
						
						"<div id=\"rumus\">"+
							"<table>  "+
								"<tbody>"+
									"<tr>"+
										"<td id=\"id1\">y</td><td>-</td><td id=\"id2\">y1</td><td>=</td><td>M</td>"+
										"<td>(</td><td id=\"id3\">x</td><td>-</td><td id=\"id4\">x1</td><td>)</td>"+
									"</tr>"+
								"  </tbody>"+
							"</table>"+
						"</div>"+
						
						"<div id=\"rumus\">"+
							"<table>  "+
								"<tbody>"+
									"<tr>"+
										"<td rowspan=\"2\" id=\"id1\">y</td><td rowspan=\"2\">-</td><td rowspan=\"2\" id=\"id2\">"+y1+"</td>"+
										"<td rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Pembilang+"</td><td rowspan=\"2\">(</td>"+
										"<td rowspan=\"2\" id=\"id3\">x</td><td rowspan=\"2\">-</td><td rowspan=\"2\" id=\"id4\">"+x1+"</td>"+
										"<td rowspan=\"2\">)</td>"+
									"</tr>"+
									"<tr>"+
										"<td id=\"id1\">"+Penyebut+"</td>"+
									"</tr>"+
								"  </tbody>"+
							"</table>"+
						"</div>"+
						
						"<div id=\"rumus\">"+
							"<table>  "+
								"<tbody>"+
									"<tr>"+
										"<td rowspan=\"2\" id=\"id1\">y</td><td rowspan=\"2\">=</td>"+
										"<td id=\"id6\" class=\"bagi\">"+Pembilang+"</td><td rowspan=\"2\">x</td><td rowspan=\"2\">-</td>"+
										"<td id=\"id4\" class=\"bagi\">"+Hasilx1+"</td><td rowspan=\"2\">+</td>"+
										"<td rowspan=\"2\" id=\"id2\">"+y1+"</td>"+
									"</tr>"+
									"<tr>"+
										"<td id=\"id1\">"+Penyebut+"</td>"+
										"<td id=\"id1\">"+Penyebut+"</td>"+
									"</tr>"+
								"  </tbody>"+
							"</table>"+
						"</div>"+
						
						"<div id=\"rumus\">"+
							"<table>  "+
								"<tbody>"+
									"<tr>"+
										"<td rowspan=\"2\" id=\"id1\">y</td><td rowspan=\"2\">=</td>"+
										"<td id=\"id6\" class=\"bagi\">"+Pembilang+"</td><td rowspan=\"2\">x</td><td rowspan=\"2\">-</td>"+
										"<td id=\"id4\" class=\"bagi\">"+Hasilx1+"</td><td rowspan=\"2\">+</td>"+
										"<td id=\"id2\" class=\"bagi\">"+y1+" * "+Penyebut+"</td>"+
									"</tr>"+
									"<tr>"+
										"<td id=\"id1\">"+Penyebut+"</td>"+
										"<td id=\"id1\">"+Penyebut+"</td><td id=\"id1\">"+Penyebut+"</td>"+
									"</tr>"+
								"  </tbody>"+
							"</table>"+
						"</div>"+
						
						"<div id=\"rumus\">"+
							"<table>  "+
								"<tbody>"+
									"<tr>"+
										"<td rowspan=\"2\" id=\"id1\">y</td><td rowspan=\"2\">=</td>"+
										"<td id=\"id6\" class=\"bagi\">"+Pembilang+"x</td><td class=\"bagi\">-</td>"+
										"<td id=\"id4\" class=\"bagi\">"+Hasilx1+"</td><td class=\"bagi\">+</td>"+
										"<td id=\"id2\" class=\"bagi\">"+prosesbil.ProsesAritmetika2(y1+"x"+Penyebut)+"</td>"+
									"</tr>"+
									"<tr>"+
										"<td colspan=\"5\" id=\"id1\">"+Penyebut+"</td>"+
									"</tr>"+
								"  </tbody>"+
							"</table>"+
						"</div>"+
						
						"<div id=\"rumus\">"+
							"<table>  "+
								"<tbody>"+
									"<tr>"+
										"<td id=\"id1\">"+Penyebut+"y</td><td>=</td>"+
										"<td id=\"id6\">"+Pembilang+"x</td><td>"+tanda1+"</td><td colspan=\"3\" id=\"id4\">"+prosesbil.AbsolutValue(C)+"</td>"+
									"</tr>"+
								"  </tbody>"+
							"</table>"+
						"</div>";
		
		return Persamaan;
	}
	
	/**
	 * Shows the input error overlay and disables all buttons; Lanjutkan undoes both.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	/**
	 * Each overlay's close handler must call hidupkan, or the buttons disabled by matikan stay
	 * disabled.
	 */
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void Linear1Ok(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Opens the description overlay loaded in onCreate; Linear1Ok closes it.
	 */
	public void Linear1About(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	
	/**
	 * Opens the help page; HelpLinear1Ok closes it.
	 */
	public void HelpLinear1(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpLinear1Ok(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Disables the buttons in all three layouts while an overlay is shown.
	 */
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	/**
	 * Enables the buttons in the same three layouts again.
	 */
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
