/*
 * An Android screen that solves the relation "first value = sum of the other three" for whichever
 * one of four values the user marks as unknown, and shows the worked steps as HTML in a WebView.
 * The chosen unknown is kept in Statuspilihan as a string resource value. The Pilih* handlers set
 * it, hide that value's input row and clear every field; Hitung then dispatches on it to one of
 * four Hitung* methods. Each of those reads three EditTexts, sends empty or non-numeric input to
 * kesalahan, evaluates an expression string through prosesbil and builds the result page by
 * concatenation. Overlays (error, about, help) lock the header, body and footer through matikan,
 * and their dismiss handlers unlock them through hidupkan.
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

public class KelilingSegi3 extends Activity {
	/**
	 * Raw text read from the inputs; each Hitung* method overwrites the three it needs before
	 * validating, so nothing carries over between calls.
	 */
	private String KKeliling,KSisiDatar,KSisiTegak,KSisiMiring;
	private EditText IsiKeliling,IsiSisiDatar,IsiSisiTegak,IsiSisiMiring;
	private LinearLayout LKeliling,LSisiDatar,LSisiTegak,LSisiMiring,ceklis,alarm,Keterangan2,Keterangan3,iklan,head,body,foot;
	private WebView webview,IsiwebKeteranganKSegi3,webhelp;
	private Button pilihan;
	private ProsesString prosesstring;
	/**
	 * Mode selector compared by Hitung; the empty start value is replaced in onCreate, so a value
	 * that matches no resource string falls through to kesalahan.
	 */
	private String Statuspilihan="";
	private Campuran campuran=new Campuran();
	private KeyboardVirtual keys;
	private ProsesBilangan prosesbil;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window calls must come before setContentView, because Android rejects
		// requestWindowFeature once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.keliling_segi3);
		
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		
		// The default mode is the sum case, so pressing Hitung before any choice runs
		// HitungKeliling.
		Statuspilihan=getString(R.string.Campuran3);
		
		pilihan=(Button)findViewById(R.id.PilihanSegiTiga);
		
		LKeliling=(LinearLayout)findViewById(R.id.LKeliling3);
		LSisiDatar=(LinearLayout)findViewById(R.id.LSisiDatar3);
		LSisiTegak=(LinearLayout)findViewById(R.id.LSisiTegak3);
		LSisiMiring=(LinearLayout)findViewById(R.id.LSisiMiring3);
		
		ceklis=(LinearLayout)findViewById(R.id.CeklistPilihanKelilingSegitiga);
		alarm=(LinearLayout)findViewById(R.id.CeklistPilihanKelilingSegitigaClass);
		
		IsiKeliling=(EditText)findViewById(R.id.IsiKeliling3);
		IsiSisiDatar=(EditText)findViewById(R.id.IsiSisiDatar3);
		IsiSisiTegak=(EditText)findViewById(R.id.IsiSisiTegak3);
		IsiSisiMiring=(EditText)findViewById(R.id.IsiSisiMiring3);
		
		webview=(WebView)findViewById(R.id.isiwebKSegitiga);
			
		IsiwebKeteranganKSegi3=(WebView)findViewById(R.id.isiKeteranganKSegi3);
		
		// One custom keyboard serves all four inputs; Hitung hides it before showing results so it
		// does not cover the WebView.
		keys=new KeyboardVirtual(this, R.id.keyboardview,R.xml.angka);
		keys.registerEditText(R.id.IsiKeliling3);
	    keys.registerEditText(R.id.IsiSisiDatar3);
	    keys.registerEditText(R.id.IsiSisiTegak3);
	    keys.registerEditText(R.id.IsiSisiMiring3);
		
		Keterangan2=(LinearLayout)findViewById(R.id.KeteranganKSegi3);
		
		Keterangan3=(LinearLayout)findViewById(R.id.HelpKSegi3);
		
		// The about text joins three pairs of string resources with <br> breaks, wraps them
		// through HeadKeterangan and Perbaikanweb, and loads the result with the asset folder as
		// base so relative references resolve there.
		String Keterangan="";
		Keterangan=Keterangan+campuran.IsiKeterangan(getString(R.string.jksegi31), getString(R.string.kksegi31));
		Keterangan=Keterangan+"<br>";
		Keterangan=Keterangan+campuran.IsiKeterangan(getString(R.string.jksegi32), getString(R.string.kksegi32));
		Keterangan=Keterangan+"<br>";
		Keterangan=Keterangan+campuran.IsiKeterangan(getString(R.string.jksegi33), getString(R.string.kksegi33));
		String HasilWeb=campuran.HeadKeterangan(Keterangan);
		HasilWeb=campuran.Perbaikanweb(HasilWeb);
		IsiwebKeteranganKSegi3.loadDataWithBaseURL("file:///android_asset/",HasilWeb,"text/html","UTF-8","");
		
		iklan=(LinearLayout)findViewById(R.id.uji);
		
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);
		
		// The result WebView starts on a static asset page; each successful calculation replaces
		// it with generated HTML.
		String web="file:///android_asset/keterangan1.html";
		webview.loadUrl(web);
		
		webhelp=(WebView)findViewById(R.id.isiHelpKSegi3);
		String webhelp1="file:///android_asset/help.html";
		webhelp.loadUrl(webhelp1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.keliling_segi3, menu);
		return true;
	}
	
	/**
	 * Finishes this screen and opens Cover with the extra "Keliling" set to "ada"; onBackPressed
	 * repeats these exact steps so both exits behave the same.
	 */
	public void KembaliKlik(View v)
	{
		this.finish();
		Intent intent=new Intent(this,Cover.class);
		intent.putExtra("Keliling","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(intent);
	}
	
	/**
	 * Does not call super.onBackPressed, so the default back handling is replaced entirely by the
	 * explicit finish and relaunch of Cover.
	 */
	public void onBackPressed()
	{
		this.finish();
		Intent intent=new Intent(this,Cover.class);
		intent.putExtra("Keliling","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(intent);
	}
	
	/**
	 * Shows the panel of choices; each Pilih* handler hides it again after recording the choice.
	 */
	public void Pilihan(View v)
	{
		ceklis.setVisibility(View.VISIBLE);	
	}
	
	/**
	 * Shows the iklan layout, hides the keyboard, then picks the solver by comparing Statuspilihan
	 * with freshly read resource strings, which only match because the Pilih* handlers store those
	 * same resource values.
	 */
	public void Hitung(View v)
	{
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		if (Statuspilihan.equals(getString(R.string.Campuran3)))
		{
			HitungKeliling();
		}
		else if (Statuspilihan.equals(getString(R.string.Campuran7)))
		{
			HitungSisiDatar();
		}
		else if (Statuspilihan.equals(getString(R.string.Campuran8)))
		{
			HitungSisiTegak();
		}
		else if (Statuspilihan.equals(getString(R.string.Campuran9)))
		{
			HitungSisiMiring();
		}
		else kesalahan();
	}
	
	/**
	 * The unknown's own row is hidden and the other three shown; all four fields are cleared so
	 * values typed for an earlier mode cannot feed this one.
	 */
	public void PilihKeliling(View v)
	{
		LKeliling.setVisibility(View.GONE);
		LSisiDatar.setVisibility(View.VISIBLE);
		LSisiTegak.setVisibility(View.VISIBLE);
		LSisiMiring.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);	
		pilihan.setText(getString(R.string.Campuran3));
		Statuspilihan=getString(R.string.Campuran3);
		IsiKeliling.setText("");
		IsiSisiDatar.setText("");
		IsiSisiTegak.setText("");
		IsiSisiMiring.setText("");
	}
	
	/**
	 * Same pattern as PilihKeliling, but hides the SisiDatar row and stores the Campuran7 mode.
	 */
	public void PilihSisiDatar(View v)
	{
		LKeliling.setVisibility(View.VISIBLE);
		LSisiDatar.setVisibility(View.GONE);
		LSisiTegak.setVisibility(View.VISIBLE);
		LSisiMiring.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);	
		pilihan.setText(getString(R.string.Campuran7));
		Statuspilihan=getString(R.string.Campuran7);
		IsiKeliling.setText("");
		IsiSisiDatar.setText("");
		IsiSisiTegak.setText("");
		IsiSisiMiring.setText("");
	}
	
	/**
	 * Same pattern, hiding the SisiTegak row and storing the Campuran8 mode.
	 */
	public void PilihSisiTegak(View v)
	{
		LKeliling.setVisibility(View.VISIBLE);
		LSisiDatar.setVisibility(View.VISIBLE);
		LSisiTegak.setVisibility(View.GONE);
		LSisiMiring.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);	
		pilihan.setText(getString(R.string.Campuran8));
		Statuspilihan=getString(R.string.Campuran8);
		IsiKeliling.setText("");
		IsiSisiDatar.setText("");
		IsiSisiTegak.setText("");
		IsiSisiMiring.setText("");
	}
	
	/**
	 * Same pattern, hiding the SisiMiring row and storing the Campuran9 mode.
	 */
	public void PilihSisiMiring(View v)
	{
		LKeliling.setVisibility(View.VISIBLE);
		LSisiDatar.setVisibility(View.VISIBLE);
		LSisiTegak.setVisibility(View.VISIBLE);
		LSisiMiring.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);	
		pilihan.setText(getString(R.string.Campuran9));
		Statuspilihan=getString(R.string.Campuran9);
		IsiKeliling.setText("");
		IsiSisiDatar.setText("");
		IsiSisiTegak.setText("");
		IsiSisiMiring.setText("");
	}
	
	/**
	 * Sums the three side inputs. For 3, 4 and 5 the formatted values are joined as "3+4+5" style
	 * text for ProsesAritmetika, giving 12 on the final row.
	 */
	public void HitungKeliling()
	{
		KSisiTegak=IsiSisiTegak.getText().toString();
		KSisiDatar=IsiSisiDatar.getText().toString();
		KSisiMiring=IsiSisiMiring.getText().toString();
		
		// Empty text is rejected first, and Double.parseDouble is reached only after CekAngka
		// accepts all three strings.
		if (KSisiMiring.equals("") || KSisiTegak.equals("") || KSisiDatar.equals(""))
		{
			kesalahan();
		}
		else
		{
			if (prosesstring.CekAngka(KSisiMiring) && prosesstring.CekAngka(KSisiDatar) && prosesstring.CekAngka(KSisiTegak))
			{
				// cekBilangan turns each parsed double into the display string used both in the
				// expression and on the page, so shown values and computed values match.
				String SisiDatar=prosesbil.cekBilangan(Double.parseDouble(KSisiDatar));
				String SisiTegak=prosesbil.cekBilangan(Double.parseDouble(KSisiTegak));
				String SisiMiring=prosesbil.cekBilangan(Double.parseDouble(KSisiMiring));
				String Hitung=prosesbil.ProsesAritmetika(SisiDatar+"+"+SisiTegak+"+"+SisiMiring);
				// The page has three rows: the formula with labels, the same formula with the
				// entered values, and the result spanning the remaining columns.
				String Hasil="<html><head>"+prosesstring.css()+"</head><body >";
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id4\"> "+getString(R.string.Campuran7)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id2\">"+getString(R.string.Campuran8)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+getString(R.string.Campuran9)+"</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id4\">"+SisiDatar +"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id2\">"+SisiTegak+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+SisiMiring+"</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3) +"</td>";
				Hasil=Hasil+"<td >="+"</td>";
				Hasil=Hasil+"<td id=\"hasil\" colSpan=\"5\">"+Hitung+"</td></tr></tbody></table></div>";	
				Hasil=Hasil+"</body></html>";
				
				// The asset base URL lets the stylesheet returned by prosesstring.css() resolve
				// asset-relative references.
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8","");
			}
			else kesalahan();
		}		
	}
	
	/**
	 * Solves for SisiDatar as perimeter minus the other two sides, in two ProsesAritmetika calls.
	 * The pair is summed first and then subtracted as a whole: with 12, 4 and 5 that gives 9 and
	 * then 3, whereas "12-4+5" read left to right would give 13.
	 */
	public void HitungSisiDatar()
	{
		KKeliling=IsiKeliling.getText().toString();
		KSisiTegak=IsiSisiTegak.getText().toString();
		KSisiMiring=IsiSisiMiring.getText().toString();
		
		if (KSisiMiring.equals("") || KSisiTegak.equals("") || KKeliling.equals(""))
		{
			kesalahan();
		}
		else
		{
			if (prosesstring.CekAngka(KSisiMiring) && prosesstring.CekAngka(KKeliling) && prosesstring.CekAngka(KSisiTegak))
			{
				String Keliling=prosesbil.cekBilangan(Double.parseDouble(KKeliling));
				String SisiTegak=prosesbil.cekBilangan(Double.parseDouble(KSisiTegak));
				String SisiMiring=prosesbil.cekBilangan(Double.parseDouble(KSisiMiring));
				String Hasilawal=prosesbil.ProsesAritmetika(SisiTegak+"+"+SisiMiring);
				String Hitung=prosesbil.ProsesAritmetika(Keliling+"-"+Hasilawal);
				// The first row repeats the general sum formula; the rows after it show the
				// rearranged formula, the values, the partial sum Hasilawal and the final result.
				String Hasil="<html><head>"+prosesstring.css()+"</head><body >";
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id4\"> "+getString(R.string.Campuran7)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id2\">"+getString(R.string.Campuran8)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+getString(R.string.Campuran9)+"</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr>";
				Hasil=Hasil+"<tr><td id=\"id4a\">"+getString(R.string.Campuran7) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+getString(R.string.Campuran3)+"</td>";
				Hasil=Hasil+"<td>-</td>";
				Hasil=Hasil+"<td id=\"id2\">( Sisi Tegak</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+getString(R.string.Campuran9)+" )</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id4a\">"+getString(R.string.Campuran7) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+Keliling+"</td>";
				Hasil=Hasil+"<td>-</td>";
				Hasil=Hasil+"<td id=\"id2\">( "+SisiTegak+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+SisiMiring+" )</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id4a\">"+getString(R.string.Campuran7) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+Keliling+"</td>";
				Hasil=Hasil+"<td>-</td>";
				// The intermediate row shows Hasilawal so the subtraction step is visible before
				// the final value.
				Hasil=Hasil+"<td id=\"hasil\" colSpan=\"3\">"+Hasilawal+" </td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id4a\">"+getString(R.string.Campuran7) +"</td>";
				Hasil=Hasil+"<td >=</td>";
				Hasil=Hasil+"<td id=\"hasil\" colSpan=\"5\">"+Hitung+"</td></tr></tbody></table></div>";
				Hasil=Hasil+"</body></html>";
				
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8","");
			}
			else kesalahan();
		}		
	}
	
	/**
	 * Solves for SisiTegak the same way: SisiDatar and SisiMiring are summed into Hasilawal, which
	 * is then subtracted from the perimeter. For 12, 3 and 5 that is 8, then 4.
	 */
	public void HitungSisiTegak()
	{
		KKeliling=IsiKeliling.getText().toString();
		KSisiMiring=IsiSisiMiring.getText().toString();
		KSisiDatar=IsiSisiDatar.getText().toString();
		
		if (KSisiMiring.equals("") || KSisiDatar.equals("") || KKeliling.equals(""))
		{
			kesalahan();
		}
		else
		{
			// Validation mirrors the other solvers: emptiness first, then CekAngka on all three,
			// and any failure goes to kesalahan.
			if (prosesstring.CekAngka(KSisiMiring) && prosesstring.CekAngka(KKeliling) && prosesstring.CekAngka(KSisiDatar))
			{
				String Keliling=prosesbil.cekBilangan(Double.parseDouble(KKeliling));
				String SisiDatar=prosesbil.cekBilangan(Double.parseDouble(KSisiDatar));
				String SisiMiring=prosesbil.cekBilangan(Double.parseDouble(KSisiMiring));
				String Hasilawal=prosesbil.ProsesAritmetika(SisiDatar+"+"+SisiMiring);
				String Hitung=prosesbil.ProsesAritmetika(Keliling+"-"+Hasilawal);
				String Hasil="<html><head>"+prosesstring.css()+"</head><body >";
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id4\"> "+getString(R.string.Campuran7)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id2\">"+getString(R.string.Campuran8)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+getString(R.string.Campuran9)+"</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr>";
				// The rearranged formula row uses resource labels for every term.
				Hasil=Hasil+"<tr><td id=\"id2a\">"+getString(R.string.Campuran8) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+getString(R.string.Campuran3)+"</td>";
				Hasil=Hasil+"<td>-</td>";
				Hasil=Hasil+"<td id=\"id4\">("+getString(R.string.Campuran7)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+getString(R.string.Campuran9)+" )</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"+getString(R.string.Campuran8) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+Keliling+"</td>";
				Hasil=Hasil+"<td>-</td>";
				Hasil=Hasil+"<td id=\"id4\">( "+SisiDatar+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+SisiMiring+" )</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"+getString(R.string.Campuran8) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+Keliling+"</td>";
				Hasil=Hasil+"<td>-</td>";
				Hasil=Hasil+"<td id=\"hasil\" colSpan=\"3\">"+Hasilawal+" </td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"+getString(R.string.Campuran8) +"</td>";
				Hasil=Hasil+"<td >=</td>";
				Hasil=Hasil+"<td id=\"hasil\" colSpan=\"5\">"+Hitung+"</td></tr></tbody></table></div>";
				Hasil=Hasil+"</body></html>";
				
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8","");
			}
			else kesalahan();
		}		
	}
	
	/**
	 * Solves for SisiMiring from the perimeter minus the sum of SisiDatar and SisiTegak. For 12, 3
	 * and 4 the partial sum is 7 and the result is 5.
	 */
	public void HitungSisiMiring()
	{
		KKeliling=IsiKeliling.getText().toString();
		KSisiTegak=IsiSisiTegak.getText().toString();
		KSisiDatar=IsiSisiDatar.getText().toString();
		
		if (KSisiTegak.equals("") || KSisiDatar.equals("") || KKeliling.equals(""))
		{
			kesalahan();
		}
		else
		{
			if (prosesstring.CekAngka(KSisiTegak) && prosesstring.CekAngka(KKeliling) && prosesstring.CekAngka(KSisiDatar))
			{
				String Keliling=prosesbil.cekBilangan(Double.parseDouble(KKeliling));
				String SisiDatar=prosesbil.cekBilangan(Double.parseDouble(KSisiDatar));
				String SisiTegak=prosesbil.cekBilangan(Double.parseDouble(KSisiTegak));
				String Hasilawal=prosesbil.ProsesAritmetika(SisiDatar+"+"+SisiTegak);
				String Hitung=prosesbil.ProsesAritmetika(Keliling+"-"+Hasilawal);
				String Hasil="<html><head>"+prosesstring.css()+"</head><body >";
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran3) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id4\"> "+getString(R.string.Campuran7)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id2\">"+getString(R.string.Campuran8)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id3\">"+getString(R.string.Campuran9)+"</td></tr></tbody></table></div>";
				
				// Row order matches the other two subtraction solvers, so the shared CSS ids (id1
				// to id4, hasil) style each term consistently across modes.
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"+getString(R.string.Campuran9) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+getString(R.string.Campuran3)+"</td>";
				Hasil=Hasil+"<td>-</td>";
				Hasil=Hasil+"<td id=\"id4\">("+getString(R.string.Campuran7)+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id2\">"+getString(R.string.Campuran8)+" )</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"+getString(R.string.Campuran9) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+Keliling+"</td>";
				Hasil=Hasil+"<td>-</td>";
				Hasil=Hasil+"<td id=\"id4\">( "+SisiDatar+"</td>";
				Hasil=Hasil+"<td>+</td>";
				Hasil=Hasil+"<td id=\"id2\">"+SisiTegak+" )</td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"+getString(R.string.Campuran9) +"</td>";
				Hasil=Hasil+"<td >= </td>";
				Hasil=Hasil+"<td id=\"id1\">"+Keliling+"</td>";
				Hasil=Hasil+"<td>-</td>";
				Hasil=Hasil+"<td id=\"hasil\" colSpan=\"3\">"+Hasilawal+" </td></tr></tbody></table></div>";
				
				Hasil=Hasil+"<div id=\"rumus\"><table><tbody><tr><td id=\"id3a\">"+getString(R.string.Campuran9) +"</td>";
				Hasil=Hasil+"<td >=</td>";
				Hasil=Hasil+"<td id=\"hasil\" colSpan=\"5\">"+Hitung+"</td></tr></tbody></table></div>";
				Hasil=Hasil+"</body></html>";
				
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html","UTF-8","");
			}
			else kesalahan();
		}		
	}
	
	/**
	 * Shows the error overlay and locks the rest of the screen; only Lanjutkan hides it and
	 * unlocks again.
	 */
	public void kesalahan()
	{
		alarm.setVisibility(View.VISIBLE);	
		matikan();
	}
	
	/**
	 * Each show/hide pair below calls matikan on open and hidupkan on close, so the three regions
	 * stay locked while an overlay is up.
	 */
	public void Lanjutkan(View v)
	{
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void KSegi3Ok(View v)
	{
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Shows the about panel filled in onCreate; KSegi3Ok closes it.
	 */
	public void KSegi3About(View v)
	{
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	
	/**
	 * Shows the help panel loaded from the help asset page; HelpKSegi3Ok closes it.
	 */
	public void HelpKSegi3(View v)
	{
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpKSegi3Ok(View v)
	{
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Disables the controls in the header, body and footer through Campuran so taps cannot reach
	 * them behind an overlay.
	 */
	public void matikan()
	{
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	
	/**
	 * Reverses matikan on the same three regions.
	 */
	public void hidupkan()
	{
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}

}
