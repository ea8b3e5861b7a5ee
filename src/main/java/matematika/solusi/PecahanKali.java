/*
 * An Android screen that reads a fraction multiplication equation typed on a custom keyboard, with
 * the unknown written as "?", and renders a worked solution as HTML in a WebView. Hitung checks
 * the input's shape, finds which side of "=" holds the "?", swaps sides so the unknown is always
 * on the right, and routes the string to Kasus5 or Kasus4. Both builders normalise the string,
 * split it into numerator and denominator lists, evaluate intermediate expressions and join the
 * steps into one HTML page. Bad input opens a warning panel through kesalahan, which disables the
 * header, body and footer buttons until Lanjutkan enables them again; the about and help panels
 * use the same matikan/hidupkan pairing.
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

public class PecahanKali extends Activity{
	/**
	 * Helper objects shared by the builders; all view and keyboard fields below are set only in
	 * onCreate, so every handler assumes onCreate has run.
	 */
	private ProsesString prosesstring = new ProsesString();
	private ProsesBilangan prosesbil = new ProsesBilangan();	
	private ProsesPecah pecah = new ProsesPecah();
	private Campuran campuran = new Campuran();
	private KeyboardVirtual keys;
	private WebView webview,IsiwebKeteranganPecahKali,webhelp;
	private EditText isi;
	private LinearLayout iklan,head,body,foot,alarm,Keterangan2,Keterangan3;
	@Override
  	protected void onCreate(Bundle savedInstanceState) {
      	super.onCreate(savedInstanceState);
      	requestWindowFeature(Window.FEATURE_NO_TITLE);
      	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
      	setContentView(R.layout.pecahan_kali);
		isi = (EditText)findViewById(R.id.isiPecahKali);
		webview = (WebView)findViewById(R.id.isiwebPecahKali);
		IsiwebKeteranganPecahKali=(WebView)findViewById(R.id.isiKeteranganPecahKali);
		Keterangan2=(LinearLayout)findViewById(R.id.KeteranganPecahKali);
		Keterangan3=(LinearLayout)findViewById(R.id.HelpPecahKali);
		alarm=(LinearLayout)findViewById(R.id.CeklistPilihanPecahKaliClass);
		// The keyboard must exist before registerEditText binds it to the input field; Hitung
		// hides it again before solving.
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.key_pecahkali);
		keys.registerEditText(R.id.isiPecahKali);
		// Three heading/body string resource pairs are joined with "<br>", wrapped by
		// HeadKeterangan and passed through Perbaikanweb to make the about panel's HTML.
		String HasilWeb=campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.jkalipecah1),getString(R.string.kkalipecah1))+"<br>"+campuran.IsiKeterangan(getString(R.string.jkalipecah2),getString(R.string.kkalipecah2))+"<br>"+campuran.IsiKeterangan(getString(R.string.jkalipecah3),getString(R.string.kkalipecah3))));
		// The asset base URL lets relative references in the generated HTML resolve against the
		// app's assets.
		IsiwebKeteranganPecahKali.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		iklan=(LinearLayout)findViewById(R.id.uji);
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);
		// The result view shows this asset page until Hitung replaces it with a solution.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp = (WebView)findViewById(R.id.isiHelpPecahKali);
		webhelp.loadUrl("file:///android_asset/help.html");
  	}
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pecah_tambah, menu);
        return true;
    } 
    /**
     * Same as the back button: close this screen and reopen Cover with the extra "Pecahan" set to
     * "ada".
     */
    public void KembaliKlik(View v){
    	finish ();
		Intent intent = new Intent(this,Cover.class);
		intent.putExtra("Pecahan","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(intent);
    }
    /**
     * Replaces the default back behaviour entirely, since super is not called.
     */
    public void onBackPressed(){
		finish();
		Intent intent = new Intent(this,Cover.class);
		intent.putExtra("Pecahan","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(intent);
    }
    public void Hitung(View v){
    	// The "uji" layout is made visible on every press, even when the input is then rejected.
    	iklan.setVisibility(View.VISIBLE);
    	keys.hideCustomKeyboard(); 
    	String getIsi=isi.getText().toString();
    	if(!getIsi.equals("")){
			boolean cekpecahan=prosesstring.validasiPecahan(getIsi);
			if(cekpecahan){
				// split drops trailing empty strings, so "1/2x3/4=" gives one part and later
				// becomes "1/2x3/4==?"; more than one "=" gives three or more parts and is
				// rejected.
				String[]pisah=getIsi.split("=");
				int jumlah=pisah.length;
				if(jumlah==1){
					int cek=getIsi.indexOf("?");
					if(cek==-1){
						// With no "=" and no "?", the input is read as a product to evaluate, e.g.
						// "1/2x3/4" becomes "1/2x3/4=?".
						String persamaan=getIsi+"=?";
						String Hasil=Kasus5(persamaan);
			    		webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");		
					}
					else{kesalahan();}
				}	
				else if(jumlah==2){
					int cek01=pisah[0].indexOf("?");
					int cek02=pisah[1].indexOf("?");
					if(cek01==-1 && cek02==-1){
						kesalahan();
					}
					else if(cek01==-1 && cek02!=-1){
		    			String[]kata1=prosesstring.ExplodeKata1(pisah[1]); 
						if(pisah[1].charAt(0)=='-' && kata1.length==2){
							String Hasil=Kasus5(getIsi);
							webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");		
						}
						else if(pisah[1].charAt(0)!='-' && kata1.length==1){
							String Hasil=Kasus5(getIsi);
							webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");		
						}
						else{
							String Hasil=Kasus4(getIsi);
			    			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");		
						}	
					}
					else if(cek01!=-1 && cek02==-1){
		    			String[]kata2=prosesstring.ExplodeKata1(pisah[0]);
						if(pisah[0].charAt(0)=='-' && kata2.length==2){
							String Hasil=Kasus5(pisah[1]+"="+pisah[0]);
			    			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");		
						}	
						else if(pisah[0].charAt(0)!='-' && kata2.length==1){
							String Hasil=Kasus5(pisah[1]+"="+pisah[0]);
			    			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");		
						}					
						else{
							String Hasil=Kasus4(pisah[1]+"="+pisah[0]);
			    			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");		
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
			else{kesalahan();}
    	}
    	else{kesalahan();}
    }
  	/**
  	 * Builds the cross-multiplication steps for an equation whose right side has known fractions
  	 * next to the unknown; returns "" on failed checks, and Hitung still loads that empty page.
  	 */
  	public String Kasus4(String persamaan){
  		String Hasil="";
		String validasi=prosesstring.ValidasiPersamaan1(persamaan);
		String validasi1=prosesstring.RemoveDuplicatKarakter(validasi,'/');
		String validasi2=prosesstring.RemoveDuplicatKarakter(validasi1,'?');	
		// When CekAngka rejects the string, the warning panel opens and the empty result is
		// returned.
		boolean cekdata=pecah.CekAngka(validasi2);			
		if(cekdata){
			String[]cekValidasi=validasi2.split("=");
			String TandaTanya="x";
			// Only a match after the first character counts, so a right side starting "-?" keeps
			// the default "x".
			final int cekKurang=cekValidasi[1].indexOf("-?");
			if(cekKurang>0){
				TandaTanya="-";
			}
			else{
				int cekKali=cekValidasi[1].indexOf("x?");
				if(cekKali>0){
					TandaTanya="x";
				}   					
			}
			// The longer "x?/?" and "-?/?" forms are removed before the bare "x?" and "-?", so no
			// stray "/?" is left; e.g. "1/2=3/4x?" becomes "1/2=3/4".
			String kata1=validasi2.replace("x?/?", "");
			String kata2=kata1.replace("x?","");
			String kata2a=kata2.replace("-?/?","");
			String kata2b=kata2a.replace("-?","");
			String kata3=kata2b.replace("=?/?","=");
			String kata4a=kata3.replace("=?","=");
			String kata4=kata4a.replace("=+","=");
			// Pecah1[0] and Pecah1[1] are comma lists, one entry per term; Tanda[i] is the
			// operator placed after term i.
			String[]Pecah1=pecah.PembilangDanPenyebut2(kata4);
			String Tanda[]=prosesstring.TandaAritmetika2(kata4).split(",");
			String G1="";
			String []isipembilang=Pecah1[0].split(",");
		    int jumlah1=isipembilang.length;
			// Interleaves entries with operators, e.g. entries "1","3" with "=" give "1=3"; G1
			// must end up with exactly one "=" or the splits below fail.
			for(int i=0;i<jumlah1;i++){
			    if(i==(jumlah1-1)){
			    	G1=G1+isipembilang[i];
			    }
				else{
					G1=G1+isipembilang[i]+Tanda[i];
				}	
		    }
			String G1a=G1+TandaTanya+"?";
			String G1bs="";
			String []isipembilangb=Pecah1[1].split(",");
			// jumlah1 comes from the first list, so the second list needs at least as many
			// entries.
			for(int i=0;i<jumlah1;i++){
			    if(i==(jumlah1-1)){
			    	G1bs=G1bs+isipembilangb[i];
			    }
				else{
					G1bs=G1bs+isipembilangb[i]+Tanda[i];
				}	
		    }
			// Minus signs are dropped from the denominator expression before it is shown or
			// evaluated.
			G1bs=G1bs.replace("-", "");
			String G1b=G1bs+TandaTanya+"?";
			String G1ba=Pecah1[1]+",?";
			String G2a=G1a;
			String G2b=G1b.replace("-", "");
			String Pecah2a[]=G1.split("=");
			String Pecah2b[]=G1bs.split("=");
			// kaa and kab are the evaluated left numerator and denominator, kba and kbb the right
			// ones.
			String kaa=prosesbil.ProsesAritmetika2(Pecah2a[0]);
			String kab=prosesbil.ProsesAritmetika2(Pecah2b[0]);
			String kba=prosesbil.ProsesAritmetika2(Pecah2a[1]);
			String kbb=prosesbil.ProsesAritmetika2(Pecah2b[1]);
			String G3a=prosesbil.ProsesAritmetika2(Pecah2a[0])+"="+prosesbil.ProsesAritmetika2(Pecah2a[1])+TandaTanya+"?";
			String G3b=prosesbil.ProsesAritmetika2(Pecah2b[0])+"="+prosesbil.ProsesAritmetika2(Pecah2b[1])+TandaTanya+"?";
			// Both sides are multiplied by the other side's denominators; for "1/2=3/4x?" kaa=1,
			// kab=2, kba=3, kbb=4, so G4a reads "1x4=3x4x?" and G4b "2x3=4x3x?".
			String G4a=kaa+"x"+kbb+"="+kba+"x"+kbb+"x?";
			String G4b=kab+"x"+kba+"="+kbb+"x"+kba+"x?";
			String G5a=prosesbil.ProsesAritmetika2(kaa+"x"+kbb)+"="+prosesbil.ProsesAritmetika2(kba+"x"+kbb)+"x?";
			String G5b=prosesbil.ProsesAritmetika2(kab+"x"+kba)+"="+prosesbil.ProsesAritmetika2(kbb+"x"+kba)+"x?";
			String G5a2=prosesbil.ProsesAritmetika2(kaa+"x"+kbb)+"= 1"+"x?";
			String G5b2=prosesbil.ProsesAritmetika2(kab+"x"+kba)+"= 1"+"x?";
			String G6a=prosesbil.ProsesAritmetika2(kaa+"x"+kbb)+"=?";
			String G6b=prosesbil.ProsesAritmetika2(kab+"x"+kba)+"=?";
			// The unknown is the ratio of the cross products; in the example above this evaluates
			// "4:6".
			String G7=prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika2(kaa+"x"+kbb)+":"+prosesbil.ProsesAritmetika2(kab+"x"+kba));
			// Each Tampil4/Tampil5 call pairs a numerator line with its denominator line and
			// receives jumlah1-1 as the operator count; Hasil2 closes the body and html.
			Hasil="<html><head>"+prosesstring.css()+"</head><body >"
					+"<div id=\"rumus\"><table><tbody><tr><td id=\"id4a\">"+getString(R.string.Campuran36)+"</td><td>=</td><td id=\"id4\">"+Pecah1[0]+"</td></tr></tbody></table></div>"
					+"<div id=\"rumus\"><table><tbody><tr><td id=\"id5a\">"+getString(R.string.Campuran37)+"</td><td>=</td><td id=\"id5\">"+Pecah1[1]+"</td></tr></tbody></table></div>"
					+"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"+getString(R.string.Campuran38)+"</td><td>;</td><td id=\"id3\"></td></tr></tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil5(G1a,G1ba,"+",jumlah1-1)+"</tbody></table> Jawab :"					
					+ "<div id=\"rumus\"><table><tbody>"
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil4(G2a,G2b,"x",jumlah1-1)+"</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil4(G3a,G3b,"x",jumlah1-1)+"</tbody></table>"			
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil4(G4a,G4b,"x",jumlah1-1)+"</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil4(G5a,G5b,"x",jumlah1-1)+"</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil4(G5a2,G5b2,"x",jumlah1-1)+"</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil4(G6a,G6b,"x",jumlah1-1)+"</tbody></table>";

			String Hasil2=" <div id=\"rumus\"><table><tbody><tr><td>?</td><td>=</td><td>"+G7+"</td> </tbody></table></div>"
			+ "</body>" 
			+ "</html>";	
			Hasil=Hasil+Hasil2;
		}
		else{kesalahan();}
		return Hasil;
	}			
  	/**
  	 * Solves when the right side is the unknown alone, so the answer is just the left side
  	 * evaluated as a single fraction.
  	 */
  	public String Kasus5(String persamaan){
  		String Hasil="";
		String validasi=prosesstring.ValidasiPersamaan1(persamaan);
		String validasi1=prosesstring.RemoveDuplicatKarakter(validasi,'/');
		String validasi2=prosesstring.RemoveDuplicatKarakter(validasi1,'?');	
		boolean cekdata=pecah.CekAngka(validasi2);			
		if(cekdata){
			String[]cekValidasi=validasi2.split("=");
			String TandaTanya="x";
			final int cekKurang=cekValidasi[1].indexOf("-?");
			if(cekKurang>0){
				TandaTanya="-";
			}
			else{
				int cekKali=cekValidasi[1].indexOf("x?");
				if(cekKali>0){
					TandaTanya="x";
				}   					
			}
			// After these replacements a right side of only "?" leaves "=" with nothing after it,
			// and only the left half of each split is used.
			String kata1=validasi2.replace("x?/?", "");
			String kata2=kata1.replace("x?","");
			String kata2a=kata2.replace("-?/?","");
			String kata2b=kata2a.replace("-?","");
			String kata3=kata2b.replace("=?/?","=");
			String kata4a=kata3.replace("=?","=");
			String kata4=kata4a.replace("=+","=");
			String[]Pecah1=pecah.PembilangDanPenyebut2(kata4);
			String Tanda[]=prosesstring.TandaAritmetika2(kata4).split(",");
			String G1="";
			String []isipembilang=Pecah1[0].split(",");
		    int jumlah1=isipembilang.length;
			for(int i=0;i<jumlah1;i++){
			    if(i==(jumlah1-1)){
			    	G1=G1+isipembilang[i];
			    }
				else{
					G1=G1+isipembilang[i]+Tanda[i];
				}	
		    }
			String G1a=G1+TandaTanya+"?";
			String G1bs="";
			String []isipembilangb=Pecah1[1].split(",");
			for(int i=0;i<jumlah1;i++){
			    if(i==(jumlah1-1)){
			    	G1bs=G1bs+isipembilangb[i];
			    }
				else{
					G1bs=G1bs+isipembilangb[i]+Tanda[i];
				}	
		    }
			G1bs=G1bs.replace("-", "");
			String G1b=G1bs+TandaTanya+"?";
			String G1ba=Pecah1[1]+",?";
			String G2a=G1a;
			String G2b=G1b.replace("-", "");
			String Pecah2a[]=G1.split("=");
			String Pecah2b[]=G1bs.split("=");
			String kaa=prosesbil.ProsesAritmetika2(Pecah2a[0]);
			String kab=prosesbil.ProsesAritmetika2(Pecah2b[0]);
			String G3a=prosesbil.ProsesAritmetika2(Pecah2a[0])+"=?";
			String G3b=prosesbil.ProsesAritmetika2(Pecah2b[0])+"=?";
			// For "1/2x3/4=?" the left numerator and denominator evaluate "1x3" and "2x4", and the
			// answer evaluates their ratio.
			String G7=prosesbil.ProsesAritmetika2(kaa+":"+kab);
			Hasil="<html><head>"+prosesstring.css()+"</head><body >"
					+"<div id=\"rumus\"><table><tbody><tr><td id=\"id4a\">"+getString(R.string.Campuran36)+"</td><td>=</td><td id=\"id4\">"+Pecah1[0]+"</td></tr></tbody></table></div>"
					+"<div id=\"rumus\"><table><tbody><tr><td id=\"id5a\">"+getString(R.string.Campuran37)+"</td><td>=</td><td id=\"id5\">"+Pecah1[1]+"</td></tr></tbody></table></div>"
					+"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"+getString(R.string.Campuran38)+"</td><td>;</td><td id=\"id3\"></td></tr></tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil5(G1a,G1ba,"+",jumlah1-1)+"</tbody></table><br> Jawab :"					
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil4(G2a,G2b,"x",jumlah1-1)+"</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"+pecah.Tampil4(G3a,G3b,"x",jumlah1-1)+"</tbody></table> ";
			String Hasil2=" <div id=\"rumus\"><table><tbody><tr><td>?</td><td>=</td><td>"+G7+"</td> </tbody></table></div>"
			+ "</body>" 
			+ "</html>";	
			Hasil=Hasil+Hasil2;
		}
		else{kesalahan();}
		return Hasil;
	}
  	/**
  	 * Every path that rejects input ends here; the panel stays open and the buttons stay off until
  	 * Lanjutkan.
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
  	 * Each panel show calls matikan and each matching dismiss calls hidupkan, so the buttons come
  	 * back when the panel closes.
  	 */
  	public void PecahKaliOk(View v){
    	Keterangan2.setVisibility(View.GONE);
    	hidupkan();
  	}
  	public void PecahKaliAbout(View v){
    	Keterangan2.setVisibility(View.VISIBLE);
		matikan();
  	}
  	public void HelpPecahKali(View v){
    	Keterangan3.setVisibility(View.VISIBLE);
		matikan();
  	}
  	public void HelpPecahKaliOk(View v){
    	Keterangan3.setVisibility(View.GONE);
    	hidupkan();
  	}
	/**
	 * Disables the buttons in all three layouts so nothing behind an open panel can be pressed.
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
