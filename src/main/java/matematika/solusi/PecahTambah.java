/*
 * Android screen that reads a typed fraction addition with an unknown "?", checks it, and shows a
 * step-by-step solution as HTML in a WebView. onCreate binds the views and the custom keyboard, so
 * it must run before any click handler. Hitung sorts the input by how many '=' it has and which
 * side holds '?', then hands it to Kasus5 (unknown alone on one side) or Kasus4 (unknown mixed
 * with other terms). Both build their HTML from the helper objects' step outputs. Invalid input
 * goes to kesalahan, which shows an alarm panel and disables the header, body and footer buttons
 * until Lanjutkan re-enables them.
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

public class PecahTambah extends Activity {
	/**
	 * Stateless-looking helper instances shared by Hitung, Kasus4 and Kasus5 for string checks,
	 * arithmetic, fraction steps and button or HTML utilities.
	 */
	private ProsesString prosesstring=new ProsesString();
	private ProsesBilangan prosesbil=new ProsesBilangan();
	private ProsesPecah pecah=new ProsesPecah();
	private Campuran campuran= new Campuran();
	private EditText isi;
	private WebView webview,IsiwebKeteranganPecahTambah;
	private LinearLayout Keterangan2,Keterangan3,alarm;
	private LinearLayout iklan;
	private	LinearLayout head,body,foot;
	/**
	 * Custom keyboard that replaces the system one for the input field; Hitung hides it before
	 * showing a result.
	 */
	private KeyboardVirtual keys;
	private WebView webhelp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

       setContentView(R.layout.pecah_tambah);
       isi=(EditText) findViewById(R.id.isiPecahTambah);
       webview=(WebView)findViewById(R.id.isiwebPecahTambah);
       IsiwebKeteranganPecahTambah=(WebView)findViewById(R.id.isiKeteranganPecahTambah);
       Keterangan2=(LinearLayout) findViewById(R.id.KeteranganPecahTambah);
       Keterangan3=(LinearLayout) findViewById(R.id.HelpPecahTambah);
       alarm=(LinearLayout) findViewById(R.id.CeklistPilihanPecahTambahClass);
       
       
       // The keyboard is built from the key_pecahplus layout and attached to the same EditText
       // that Hitung later reads.
       keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.key_pecahplus);
       keys.registerEditText(R.id.isiPecahTambah);
       
       
       // Builds the "about" panel HTML from three title/text string pairs joined with line breaks,
       // then passes it through campuran.Perbaikanweb before loading.
       String isi1a=campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.jtambahpecah1), getString(R.string.ktambahpecah1))+"<br>" +
			    campuran.IsiKeterangan(getString(R.string.jtambahpecah2), getString(R.string.ktambahpecah2))+"<br>" +
			    campuran.IsiKeterangan(getString(R.string.jtambahpecah3), getString(R.string.ktambahpecah3)));
       String isi1b=campuran.Perbaikanweb(isi1a);
       // The asset base URL lets relative references in the generated HTML resolve to files in the
       // app's assets.
       IsiwebKeteranganPecahTambah.loadDataWithBaseURL("file:///android_asset/", isi1b, "text/html", "UTF-8", "");
       
       
       
       iklan = (LinearLayout) findViewById(R.id.uji);
       head=(LinearLayout) findViewById(R.id.Header);
       body=(LinearLayout) findViewById(R.id.Body);
       foot=(LinearLayout) findViewById(R.id.Footer);
       // Shows a default explanation page until Hitung replaces it with a computed solution.
       webview.loadUrl("file:///android_asset/keterangan1.html");
       webhelp=(WebView) findViewById(R.id.isiHelpPecahTambah);
       webhelp.loadUrl("file:///android_asset/help.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pecah_tambah, menu);
		return true;
	}
	/**
	 * Back button handler: closes this screen and reopens Cover with the "Pecahan" extra set, the
	 * same as onBackPressed.
	 */
	public void KembaliKlik(View v){
		finish();	
		Intent intent= new Intent(PecahTambah.this,Cover.class);
    	intent.putExtra("Pecahan","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    	startActivity(intent);
	}
	@Override
	public void onBackPressed() {
		finish();
		Intent intent= new Intent(PecahTambah.this,Cover.class);
    	intent.putExtra("Pecahan","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    	startActivity(intent);
	}
	
	/**
	 * Click handler for the calculate button; it picks Kasus5 or Kasus4 from the equation's shape
	 * and loads the returned HTML into webview.
	 */
	public void Hitung(View v){
    	/*menyembunyikan keyboard*/
    	 keys.hideCustomKeyboard();
    	 // The iklan layout is made visible each time a calculation is requested, whatever the
    	 // outcome.
    	 iklan.setVisibility(View.VISIBLE);
    	
    	/*proses*/
    	 String getIsi=isi.getText().toString();
    	 /*validasi apakah persemaaan tidak kosong*/
    	 String tanya="?";
    	 // An empty field is rejected right away, before any fraction check.
    	 if(!getIsi.equals("")){
    		/*validasi apakah persamaan berupa pecahan*/ 
    		boolean cek = prosesstring.validasiPecahan(getIsi);
    		if(cek){
    			/*cek kelengkapan persamaan, apakah ada tanda sama dengan dua x,atau (=,?), (?,=), atau tidak lengkap*/
				String[] pisah=getIsi.split("=");
				int jumlah=pisah.length;
				// Without '=', the input must hold no '?'; it is treated as an expression to
				// evaluate, e.g. "1/2+1/3" becomes "1/2+1/3=?" and goes to Kasus5.
				if(jumlah==1){

	    				if(getIsi.indexOf(tanya)!=-1){
	    					this.kesalahan();

	    				}else{
	    					getIsi=getIsi+"="+"?";
				            getIsi=this.Kasus5(getIsi);
				    		webview.loadDataWithBaseURL("file:///android_asset/", getIsi, "text/html", "UTF-8", "");
	    				}
    				
    			}else if(jumlah==2){
    				// Neither side holds '?', so there is nothing to solve.
    				if(pisah[0].indexOf(tanya)== -1 && pisah[1].indexOf(tanya) == -1){
    					this.kesalahan();
    				}else if(pisah[0].indexOf(tanya)== -1 && pisah[1].indexOf(tanya) != -1){
    					String[] kata1=prosesstring.ExplodeKata1(pisah[1]);
    					if(pisah[1].charAt(0)=='-' && kata1.length==2){
      						webview.loadDataWithBaseURL("file:///android_asset/", this.Kasus5(getIsi), "text/html", "UTF-8", "");
						}else if(pisah[1].charAt(0)!='-' && kata1.length==1){
							webview.loadDataWithBaseURL("file:///android_asset/", this.Kasus5(getIsi), "text/html", "UTF-8", "");
						}else{webview.loadDataWithBaseURL("file:///android_asset/", this.Kasus4(getIsi), "text/html", "UTF-8", "");}	
    				}else if(pisah[0].indexOf(tanya)!=-1 && pisah[1].indexOf(tanya)==-1){
    					String[] kata2=prosesstring.ExplodeKata1(pisah[0]);
    					if(pisah[0].charAt(0)=='-' && kata2.length==2){
    						webview.loadDataWithBaseURL("file:///android_asset/", this.Kasus5(pisah[1]+"="+pisah[0]), "text/html", "UTF-8", "");
						}else if(pisah[0].charAt(0)!='-' && kata2.length==1){
							webview.loadDataWithBaseURL("file:///android_asset/", this.Kasus5(pisah[1]+"="+pisah[0]), "text/html", "UTF-8", "");
						}else
					    {webview.loadDataWithBaseURL("file:///android_asset/", this.Kasus4(pisah[1]+"="+pisah[0]), "text/html", "UTF-8", "");}
    				}else{this.kesalahan();}
    			}else{this.kesalahan();}    			
    		}else{this.kesalahan();}    
    	}else{this.kesalahan();}
    	
		
	}
	/**
	 * Solves an equation whose right side is just the unknown, possibly negated; returns the full
	 * HTML page, or an empty string after showing the error panel when pecah.CekAngka rejects the
	 * cleaned input.
	 */
	public String Kasus5(String  persamaan){
		//output
		String Hasil="";
		/*menghilangkan duplikat / dan ?*/
		String G0=prosesstring.ValidasiPersamaan1(persamaan);
		// Repeated '/' and '?' characters are collapsed before any pattern matching, so the later
		// replace patterns see single characters.
		String G0a=prosesstring.RemoveDuplicatKarakter(G0,'/');
		String G0b = prosesstring.RemoveDuplicatKarakter(G0a, '?');
		
		//cek fraksi
		boolean cekdata=pecah.CekAngka(G0b);
		// Every step below runs only when CekAngka accepts the cleaned string.
		if(cekdata){
		  
		//tanda ?
		int Tanda_Ujung=0;//default Tanda positif
		String Tanda = "+";
		String[] cekValidasi=G0b.split("=");		
		if((cekValidasi[1].indexOf("-?")!= -1)&&(Tanda_Ujung==0)){
			Tanda="-";Tanda_Ujung=1;}
		if((cekValidasi[1].indexOf("+?")!= -1)&&(Tanda_Ujung==0)){
			Tanda="+";Tanda_Ujung=1;}
		if((cekValidasi[1].indexOf("=?")!= -1)&&(Tanda_Ujung==0)){
				Tanda="+";Tanda_Ujung=1;}
		

		
		// Longer "x?/?" patterns are removed before the bare "x?" ones so no stray "/?" is left;
		// e.g. "1/2+1/3=?" becomes "1/2+1/3=". The final "=+" replace drops a leading plus after
		// '='.
		G0b=G0b.replace("+?"+"/"+"?", "");
		G0b=G0b.replace("+?", "");
		G0b=G0b.replace("-?"+"/"+"?", "");
		G0b=G0b.replace("-?", "");
		G0b=G0b.replace("=?"+"/"+"?", "=");
		G0b=G0b.replace("=?", "=");
		G0b=G0b.replace("=+", "=");
		/*end tanda*/
						
						//a dan b
		String[] Pecah1=pecah.PembilangDanPenyebut(G0b);
		
		/*Arah Tanda operasi pecahan*/
		String tmp=prosesstring.TandaAritmetika2(G0b);
		// Tanda1[i] is the operator placed between term i and term i+1 when the terms are joined
		// below.
		String[] Tanda1=tmp.split(",");
        /*hasil1*/
		
		String G1="";
		String[] isipembilang=Pecah1[0].split(",");
		
		int jumlah=isipembilang.length;
			// Joins the terms with their operators, leaving no operator after the last one; e.g.
			// terms "1,2" with "+" give "1+2".
			for(int i=0;i<jumlah;i++){
			    if (i==jumlah-1){ G1=G1+isipembilang[i];}
			    else{
			    	G1=G1+isipembilang[i]+Tanda1[i];
			    }
		}		
		
		// The unknown is appended with its sign; the "=+" replace lets a positive unknown show as
		// "=?".
		String G1a=G1+"="+Tanda+"?";
		G1a=G1a.replace("=+", "=");
		String G1b=Pecah1[1]+","+"?";
		
		

		
		/*hasil2*/
		/*menyamakan penyebut menggunakan KPK*/
		String G2="";
		String[] Pecah2=pecah.SamaPenyebut(Pecah1[0],Pecah1[1]);
		String[] isipembilang2=Pecah2[0].split(",");
		// Reuses jumlah from the first step, so SamaPenyebut must return at least as many comma
		// entries as PembilangDanPenyebut did, or the index goes out of bounds.
		for(int i=0;i<jumlah;i++){
		    if (i==jumlah-1){ G2=G2+isipembilang2[i];}
		    else{
		    	G2=G2+isipembilang2[i]+Tanda1[i];
		    }
		}
		String G2a=G2 +"="+Tanda+"?";
		G2a=G2a.replace("=+", "=");
		String G2b=Pecah2[1]+","+"?";		
		
		/*hasil3*/
		/*mengolah pecahan dengan penyebut yang sama*/
		String G3="";
		String[] Pecah3=pecah.OlahPenyebutSama(Pecah2[0],Pecah2[1]);
		String[] isipembilang3=Pecah3[0].split(",");
		for(int i=0;i<jumlah;i++){
		    if (i==jumlah-1){ G3=G3+isipembilang3[i];}
		    else{
		    	G3=G3+isipembilang3[i]+Tanda1[i];
		    }
		}
		String G3a=G3 +"="+Tanda+"?";
		G3a=G3a.replace("=+", "=");
		String G3b=Pecah3[1]+","+"?";
		
		/*hasil4*/
	
		String[] G4=G3.split("=");
		
		/*menghitung ruas kiri*/
		String G4aa=prosesbil.ProsesAritmetika(G4[0]);
		String G4a=G4aa+"="+Tanda+"?";
		// Only the first entry of the processed denominator list is used as the shared denominator
		// for the last rows.
		String[] isiG4b=Pecah3[1].split(",");
		String G4b=isiG4b[0]+","+"?";
			
		
		String G7a,G7b,G7ab,G7abb,G7abc,G8a,Hasil2a,Hasil2;
		String KPKPenyebut=Pecah1[1];
		
		//init
		Hasil2a="";
		
		// A negative unknown means ? equals the negated left value, so the value is prefixed with
		// '-' and an extra row (Hasil2a) is shown only in this branch.
		if(Tanda.equals("-")){
			G7ab="-"+G4aa+"=?";
			G7abb=prosesstring.ValidasiPersamaan3(G7ab);
			
			if(G7abb.charAt(0)=='+'){
				// A leading '+' left by ValidasiPersamaan3 is stripped; the backslash escapes '+'
				// because replaceFirst takes a regex.
				G7abc=G7abb.replaceFirst("\\"+"+", "");
			}else{G7abc=G7abb;}
			G7a=G7abc;
			G7b=isiG4b[0]+","+"?";
			
			G8a=prosesbil.ProsesAritmetika2("-"+prosesbil.ProsesAritmetika(G4aa+":"+isiG4b[0]));
			Hasil2a=pecah.Tampil3(G7a,G7b,"-",jumlah-1);

		}else{
			G7a=G4aa+"=?";
			G7b=isiG4b[0]+","+"?";
			
			G8a=prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(G4aa)+":"+isiG4b[0]);
		}
		
		// The KPK result's first entry is a comma list of factors; replacing ',' with 'x' gives
		// the product form passed to ProsesAritmetika2, e.g. "2,3" becomes "2x3".
		String[] KPK=prosesbil.KPK(KPKPenyebut);
		G4a=prosesstring.ValidasiPersamaan3(G4a);
		// Page order: CSS head, the two term lists, KPK, then the steps rendered by Tampil3, then
		// the final "? = value" row.
		Hasil="<html><head>"+prosesstring.css()+"</head><body >";
		Hasil=Hasil+"<div id=\"rumus\"><table>"+
					"<tbody><tr>"+
					"<td id=\"id4a\">"+getString(R.string.Campuran36)+"</td>"+
					"<td>=</td>"+
					"<td id=\"id4\">"+Pecah1[0]+"</td>"+
					"</tr></tbody></table></div>";
		Hasil=Hasil+"<div id=\"rumus\"><table>"+
					"<tbody><tr>"+
					"<td id=\"id5a\">"+getString(R.string.Campuran37)+"</td>"+
					"<td>=</td>"+
					"<td id=\"id5\">"+Pecah1[1]+"</td>"+
					"</tr></tbody></table></div>";
		/*menampilkan KPK untuk penyebut*/
		Hasil=Hasil+"<div id=\"rumus\"><table>"+
						"<tbody><tr>"+
						"<td id=\"id3a\">KPK "+getString(R.string.Campuran37)+"</td>"+
						"<td>=</td>"+
						"<td id=\"id3\">"+prosesbil.ProsesAritmetika2(KPK[0].replace(",", "x"))+"</td>"+
						"</tr></tbody></table></div>";
		
		
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G1a,G1b,  "+",jumlah-1);
		Hasil=Hasil+"</td></tr></tbody></table></div>";
		Hasil=Hasil+ "<div id=\"rumus\"><table><tbody>" +
						getString(R.string.Campuran39)+
						" = " +
						prosesbil.ProsesAritmetika2(KPK[0].replace(",", "x"))+
						"</table></tbody></div>";
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G2a,G2b,"-",jumlah-1)+"</tbody></table></div>";
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G3a,G3b,"-",jumlah-1)+"</tbody></table></div>";
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G4a,G4b,"-",jumlah-1)+"</tbody></table></div> ";
		Hasil2=" <div id=\"rumus\"><table><tbody>"+
				"<tr>"+
				"<td>?</td>"+
				"<td>=</td>"+
				"<td>"+G8a+"</td> "+
				"</tbody></table></div></body>"+
				"</html>";

		
					// Hasil2a is empty unless the unknown was negative.
					Hasil=Hasil+Hasil2a+Hasil2;
						
					

}else{kesalahan();}
		
		return Hasil;
	}
	
	/**
	 * Solves an equation whose right side has the unknown together with known terms; like Kasus5
	 * it returns HTML, or an empty string after kesalahan.
	 */
	public String Kasus4(String  persamaan){
		String Hasil="";
		
		
		//validasi dan hilangkan duplikat / dan ?
		String G0=prosesstring.ValidasiPersamaan1(persamaan);
		String G0a=prosesstring.RemoveDuplicatKarakter(G0,'/');
		String G0b = prosesstring.RemoveDuplicatKarakter(G0a, '?');
		
		//cek fraksi
		boolean cekdata=pecah.CekAngka(G0b);
		if(cekdata){
		  
		//tanda ?
		
		String[] cekValidasi=G0b.split("=");
		String Tanda1;
		// Any "-?" on the right makes the unknown negative; every other case, including "+?" at
		// index 0, falls back to "+".
		if(cekValidasi[1].indexOf("-?")>=0) {Tanda1="-";}
		else if(cekValidasi[1].indexOf("+?")>0){Tanda1="+";}
		else{Tanda1="+";}
		G0b=G0b.replace("+?"+"/"+"?", "");
		G0b=G0b.replace("+?", "");
		G0b=G0b.replace("-?"+"/"+"?", "");
		G0b=G0b.replace("-?", "");
		G0b=G0b.replace("=?"+"/"+"?", "=");
		G0b=G0b.replace("=?", "=");
		G0b=G0b.replace("=+", "=");

		/*end tanda*/
		
		/*hasil 1 penjumlahan pecahan*/
						
						//a dan b
		String[] Pecah1=pecah.PembilangDanPenyebut(G0b);
		
		/*Arah Tanda operasi pecahan*/
		String tmp=prosesstring.TandaAritmetika2(G0b);
		String[] Tanda=tmp.split(",");
        /*hasil1*/
		
		String G1="";
		String[] isipembilang=Pecah1[0].split(",");
		
		int jumlah=isipembilang.length;
			for(int i=0;i<jumlah;i++){
			    if (i==jumlah-1){ G1=G1+isipembilang[i];}
			    else{
			    	G1=G1+isipembilang[i]+Tanda[i];
			    }
		}		
		
		// Unlike Kasus5, no '=' is inserted before the unknown here; the split on '=' further down
		// relies on the joined expression itself containing one.
		String G1a=G1+Tanda1+"?";
		String G1b=Pecah1[1]+","+"?";
		
		

		
		/*hasil2*/
		/*menyamakan penyebut menggunakan KPK*/
		String G2="";
		String[] Pecah2=pecah.SamaPenyebut(Pecah1[0],Pecah1[1]);
		String[] isipembilang2=Pecah2[0].split(",");
		for(int i=0;i<jumlah;i++){
		    if (i==jumlah-1){ G2=G2+isipembilang2[i];}
		    else{
		    	G2=G2+isipembilang2[i]+Tanda[i];
		    }
		}
		String G2a=G2 +Tanda1+"?";
		String G2b=Pecah2[1]+","+"?";	
		

		/*hasil3*/
		/*mengolah pecahan dengan penyebut yang sama*/
		String G3="";
		String[] Pecah3=pecah.OlahPenyebutSama(Pecah2[0],Pecah2[1]);
		String[] isipembilang3=Pecah3[0].split(",");
		for(int i=0;i<jumlah;i++){
		    if (i==jumlah-1){ G3=G3+isipembilang3[i];}
		    else{
		    	G3=G3+isipembilang3[i]+Tanda[i];
		    }
		}
		String G3a=G3 +Tanda1+"?";
		String G3b=Pecah3[1]+","+"?";
		
		/*hasil4*/
	
		String[] G4=G3.split("=");
		
		/*menghitung ruas kiri dan ruas kanan*/
		String G4aa=prosesbil.ProsesAritmetika(G4[0]);
		// Both sides are evaluated separately so the right-side value can be moved across in the
		// next rows.
		String G4ab=prosesbil.ProsesAritmetika(G4[1]);
		String G4a=G4aa+"="+G4ab+Tanda1+"?";

		String[] isiG4b=Pecah3[1].split(",");
		// Two denominator entries plus "?" match the three fractions shown in this row.
		String G4b=isiG4b[0]+","+isiG4b[0]+","+"?";

		/*hasil5*/
		/*memindahkan ruas kanan ke ruas kiri*/
		String G5a,G5b,G6a,G6b,G7a,G7b,G7ab,G7abb,G7abc, G8a,Hasil2a,Hasil2;
		
		//init
		Hasil2a="";
		
		// G4ab must parse as a number; its sign decides whether the right value is subtracted from
		// or added to both sides.
		if(Double.parseDouble(G4ab)>=0){
			
		  //bila tanda ? negatif
			if(Tanda1.equals("-")){
				// Example with left 5, right 2 and a negative unknown: "5-2=2-2-?", then "3=0-?",
				// and the answer is computed from right minus left.
				G5a=G4aa+"-"+prosesstring.NilaiPositif(G4ab)+"="+G4ab+"-"+prosesstring.NilaiPositif(G4ab)+Tanda1+"?";
				G5b=isiG4b[0]+","+isiG4b[0]+","+isiG4b[0]+","+isiG4b[0]+","+"?";		
				G6a=prosesbil.ProsesAritmetika(G4aa+"-"+prosesstring.NilaiPositif(G4ab))+"="+"0"+Tanda1+"?";
				G6b=isiG4b[0]+","+isiG4b[0]+","+"?";
				G7ab="-"+prosesbil.ProsesAritmetika(G4aa+"-"+prosesstring.NilaiPositif(G4ab))+"="+"?";
				G7abb=prosesstring.ValidasiPersamaan3(G7ab);
				if(G7abb.charAt(0)=='+'){
					G7abc=G7abb.replaceFirst("\\"+"+", "");
				}else{G7abc=G7abb;}
				G7a=G7abc;
				G7b=isiG4b[0]+","+"?";
				G8a=prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(G4ab+"-"+G4aa)+":"+isiG4b[0]);

			}
			else
			{G5a=G4aa+"-"+G4ab+"="+G4ab+"-"+G4ab+Tanda1+"?";
			G5b=isiG4b[0]+","+isiG4b[0]+","+isiG4b[0]+","+isiG4b[0]+","+"?";			
			G6a=prosesbil.ProsesAritmetika(G4aa+"-"+G4ab)+"="+"0"+"+"+"?";
			G6b=isiG4b[0]+","+isiG4b[0]+","+"?";
			G7a=prosesbil.ProsesAritmetika(G4aa+"-"+G4ab)+"="+"?";
			G7b=isiG4b[0]+","+"?";
			G8a=prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(G4aa+"-"+G4ab)+":"+isiG4b[0]);}
			
		}
		else
		{
			if(Tanda1.equals("-")){
				// Negative right with negative unknown: its positive value is added to both sides,
				// and the answer is the negated sum over the denominator.
				G5a=G4aa+"+"+prosesstring.NilaiPositif(G4ab)+"="+G4ab+"+"+prosesstring.NilaiPositif(G4ab)+Tanda1+"?";
				G5b=isiG4b[0]+","+isiG4b[0]+","+isiG4b[0]+","+isiG4b[0]+","+"?";
					
				G6a=prosesbil.ProsesAritmetika(G4aa+"+"+prosesstring.NilaiPositif(G4ab))+("=0")+Tanda1+"?";
				G6b=isiG4b[0]+","+isiG4b[0]+","+"?";
				
				G7a=prosesbil.ProsesAritmetika(G4aa+"+"+prosesstring.NilaiPositif(G4ab))+"= - ?";
				G7b=isiG4b[0]+","+"?";

				G7ab="-"+prosesbil.ProsesAritmetika(G4aa+"+"+prosesstring.NilaiPositif(G4ab))+"="+"?";
				G7abb=prosesstring.ValidasiPersamaan3(G7ab);
				G7b=isiG4b[0]+","+"?";

				G8a=prosesbil.ProsesAritmetika2("-"+prosesbil.ProsesAritmetika(G4aa+"+"+prosesstring.NilaiPositif(G4ab))+":"+isiG4b[0]);

				// Only this branch fills Hasil2a, adding one more row before the final answer.
				Hasil2a=pecah.Tampil3(G7abb,G7b,  "-",jumlah-1);	
			}
			else{G5a=G4aa+"+"+G4ab.replace("-", "")+"="+G4ab+"+"+G4ab.replace("-","")+Tanda1+"?";
			G5b=isiG4b[0]+","+isiG4b[0]+","+isiG4b[0]+","+isiG4b[0]+","+"?";
			G6a=prosesbil.ProsesAritmetika(G4aa+"+"+G4ab.replace("-", ""))+"="+"0"+Tanda1+"?";
			G6b=isiG4b[0]+","+isiG4b[0]+","+"?";
			G7a=prosesbil.ProsesAritmetika(G4aa+"+"+G4ab.replace("-", ""))+"="+"?";
			G7b=isiG4b[0]+","+"?";
			G8a=prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(G4aa+"+"+G4ab.replace("-", ""))+":"+isiG4b[0]);
		
			}			
		}
		
		// The KPK row is built from the denominator list, the same way as in Kasus5.
		String[] KPK=prosesbil.KPK(Pecah1[1]);
		
		G4a=prosesstring.ValidasiPersamaan3(G4a);
		Hasil="<html><head>"+prosesstring.css()+"</head><body >";
		Hasil=Hasil+"<div id=\"rumus\"><table>"+
					"<tbody>"+
					"<tr>"+
					"<td id=\"id4a\">"+getString(R.string.Campuran36)+"</td>"+
					"<td>=</td>"+
					"<td id=\"id4\">"+Pecah1[0]+"</td>"+
					"</tr>"+
					"</tbody>"+
					"</table>"+
					"</div>";
		Hasil=Hasil+"<div id=\"rumus\"><table>"+
					"<tbody><tr>"+
					"<td id=\"id5a\">"+getString(R.string.Campuran37)+"</td>"+
					"<td>=</td>"+
					"<td id=\"id5\">"+Pecah1[1]+"</td>"+
					"</tr></tbody></table></div>";
		/*menampilkan KPK untuk penyebut*/
		Hasil=Hasil+"<div id=\"rumus\"><table>"+
					"<tbody><tr>"+
					"<td id=\"id3a\">KPK "+getString(R.string.Campuran37)+"</td>"+
					"<td>=</td>"+
					"<td id=\"id3\">"+prosesbil.ProsesAritmetika2(KPK[0].replace(",", "x"))+"</td>"+
					"</tr></tbody></table></div>";
		
		
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G1a,G1b,  "+",jumlah-1);
		Hasil=Hasil+"</td>"+
				"</tr></tbody></table></div>";
		
		Hasil=Hasil+"<div id=\"rumus\">" +
				getString(R.string.Campuran39)+
				" = " +
				prosesbil.ProsesAritmetika2(KPK[0].replace(",", "x"))+
				"</div>";
		

		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G2a,G2b,"-",jumlah-1)+"</tbody></table></div>";
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G3a,G3b,"-",jumlah-1)+"</tbody></table></div>";
		
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G4a,G4b,"-",jumlah-1)+"</tbody></table></div>";
	
			
		// Kasus4 adds three rows beyond Kasus5: moving the right value across, the zeroed right
		// side, and the unknown isolated.
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G5a,G5b,"-",jumlah-1);
		Hasil=Hasil+"</tbody></table></div>";
		
		
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G6a,G6b,"-",jumlah-1);
		Hasil=Hasil+"</tbody></table></div>";
		
		Hasil=Hasil+"<div id=\"rumus\"><table><tbody>"+pecah.Tampil3(G7a,G7b,"-",jumlah-1);
		Hasil=Hasil+"</tbody></table></div>";
			
		Hasil2=" <div id=\"rumus\"><table><tbody>"+
				"<tr>"+
				"<td>?</td>"+
				"<td>=</td>"+
				"<td>"+G8a+"</td> "+
				"</tbody></table></div></body>"+
				"</html>";
		// Hasil2a is empty except for the negative-right, negative-unknown branch.
		Hasil=Hasil+Hasil2a+Hasil2;
		

}else{kesalahan();}
		return Hasil;
		}
	
	
	/**
	 * Shows the error panel and disables all three button areas, so the user has to tap Lanjutkan
	 * before going on.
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
	 * Closes the about panel opened by PecahTambahAbout and re-enables the buttons.
	 */
	public void PecahTambahOk(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void PecahTambahAbout(View v){
		Keterangan2.setVisibility(View.VISIBLE);
 		matikan();
	}
	/**
	 * Shows the help WebView panel loaded in onCreate; HelpPecahTambahOk closes it.
	 */
	public void HelpPecahTambah(View v){
		Keterangan3.setVisibility(View.VISIBLE);
 		matikan();		
	}
	
	public void HelpPecahTambahOk(View v){
		 Keterangan3.setVisibility(View.GONE);
		 hidupkan();
	}
	
	/**
	 * The disable and enable calls keep no count: opening a second panel and then closing either
	 * one re-enables every button area.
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
