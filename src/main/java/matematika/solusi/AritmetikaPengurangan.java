/*
 * Solves subtraction equations typed on a virtual keyboard and shows the working as HTML in a
 * WebView. Hitung reads the input and cek_persamaan screens it. ProsesData then picks a renderer
 * by where the '?' sits: nowhere (Kasus1), on the left (Kasus2a/2b) or on the right (Kasus3a/3b).
 * Each renderer evaluates the sides through ProsesBilangan and returns table markup; when no
 * renderer fits, ProsesData returns the marker "salah" and Hitung calls kesalahan. The error,
 * about and help panels work the same way: showing one calls matikan on the header, body and
 * footer, and dismissing it calls hidupkan.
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

import id.garvilix.DevApi;

/**
 * The parsing helpers, views and keyboard are fields set once in onCreate and read by every click
 * handler, so no handler may run before onCreate finishes.
 */
public class AritmetikaPengurangan extends Activity {
     /**
      * onCreate passes appId and the application context to DevApi; onResume and onPause then
      * forward to that instance.
      */
     DevApi devApi;
	 String appId = "197";
	
	private EditText isi;
	private LinearLayout iklan;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private KeyboardVirtual keys;
	/**
	 * Created along with the object, unlike prosesstring and prosesbil, which exist only after
	 * onCreate; it builds the info HTML and turns the three layout areas on and off.
	 */
	private Campuran campuran=new Campuran();
	/**
	 * head, body and foot are the areas matikan and hidupkan toggle; Keterangan2 is the about
	 * panel, Keterangan3 the help panel and alarm the error panel.
	 */
	private LinearLayout head,body,foot,Keterangan2,Keterangan3,alarm;
	/**
	 * webview shows results, webhelp the help page and IsiwebKeteranganPengurangan the info text.
	 */
	private WebView webview,webhelp,IsiwebKeteranganPengurangan;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		devApi= new DevApi(getApplicationContext(), appId);	
		// requestWindowFeature must come before setContentView, or Android throws; the flags make
		// the window fullscreen with no title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.aritmetika_pengurangan);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		// Every findViewById below depends on the layout set just above.
		isi=(EditText)findViewById(R.id.isiPengurangan);
		webview=(WebView)findViewById(R.id.isiwebkurang);
		IsiwebKeteranganPengurangan=(WebView)findViewById(R.id.isiKeteranganPengurangan);
		Keterangan2=(LinearLayout)findViewById(R.id.KeteranganPengurangan);
		Keterangan3=(LinearLayout)findViewById(R.id.HelpPengurangan);
		alarm=(LinearLayout) findViewById(R.id.CeklistPilihanPenguranganClass);
		// The keyboard is built from the key_pengurangan key layout and attached to the input
		// field; Hitung hides it before solving.
		keys = new KeyboardVirtual( this, R.id.keyboardview, R.xml.key_pengurangan);
		keys.registerEditText(R.id.isiPengurangan);
		
		
		// Two string resource pairs are each formatted by IsiKeterangan, joined with a line break,
		// then wrapped by HeadKeterangan and Perbaikanweb.
		String HasilWeb=campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.jkurang1),getString(R.string.kkurang1))+"<br>"+campuran.IsiKeterangan(getString(R.string.jkurang2),getString(R.string.kkurang2))));
		// The asset base URL lets relative references in the generated HTML resolve against the
		// app's assets folder.
		IsiwebKeteranganPengurangan.loadDataWithBaseURL("file:///android_asset/",HasilWeb,"text/html","UTF-8","");
		iklan=(LinearLayout) findViewById(R.id.uji);
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);
		// The result view starts on a static asset page until Hitung replaces it.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp=(WebView)findViewById(R.id.isiHelpPengurangan);
		webhelp.loadUrl("file:///android_asset/help.html");
		
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.aritmetika_pengurangan, menu);
		return true;
	}
	
	/**
	 * Has the signature of an XML onClick handler and does the same as onBackPressed: it closes
	 * this screen and opens Cover with the extra "Aritmetika" set to "ada".
	 */
	public void KembaliKlik(View v)
	{
		finish();
		Intent intent=new Intent(this,Cover.class);
		intent.putExtra("Aritmetika", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);					
		
	}
	@Override
	protected void onResume() {
		 
		super.onResume();
		devApi.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		devApi.onPause();
	}
	@Override
	public void onBackPressed() {
	finish();
	Intent intent=new Intent(AritmetikaPengurangan.this,Cover.class);
	intent.putExtra("Aritmetika", "ada");
	overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	startActivity(intent);	
}
	/**
	 * Control flows from input text to cek_persamaan to ProsesData to the WebView; an empty input,
	 * a failed screen or a "salah" result each end in kesalahan.
	 */
	public void Hitung(View v)
	{
		// The iklan layout is made visible on every press, including presses that end in an error.
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String s=isi.getText().toString();
		String proses;
		boolean Statuspersamaan;
		// Empty input goes straight to the error panel without being parsed.
		if(s.equals(""))
		{
			kesalahan();
		}
		else
		{
			Statuspersamaan=cek_persamaan(s);
			if(Statuspersamaan)
			{
				proses=ProsesData(s);
				// "salah" is the sentinel ProsesData returns when no case applies.
				if(proses.equals("salah"))
				{
					kesalahan();
				}
				else
				{
					// The step markup is wrapped in a page whose head holds the styles from
					// ProsesString.css.
					String keluaran="<html><head>"+prosesstring.css()+"</head><body  >"+proses+"</body></html";
					webview.loadDataWithBaseURL("file:///android_asset/",keluaran,"text/html","UTF-8","");	
				}
			}
			else
			{
				kesalahan();
			}
			
		}
	}
	
	/**
	 * Returns true only when fewer than two tokens equal "?" and every token passes CekAngka2; if
	 * ExplodeKata returns no tokens the loop never runs and the result stays false.
	 */
	public boolean cek_persamaan(String s)
	{
		boolean Hasil=false;
		boolean CekAngka;
		String Persamaan=prosesstring.RemoveDuplicatKarakter(s, '?');
		String []PisahAngka=prosesstring.ExplodeKata(Persamaan);
		if(prosesstring.JumlahStringSama(PisahAngka, "?")>=2)
		{
			Hasil=false;
		}
		else
		{
			for(int i=0;i<PisahAngka.length;i++)
			{
				CekAngka=prosesstring.CekAngka2(PisahAngka[i]);
				if(CekAngka)
				{
					
					Hasil=true;
				}
				else
				{
					Hasil=false;
					// Setting i to the length ends the loop, so a later token that passes cannot
					// set Hasil back to true.
					i=PisahAngka.length;
				}
			}	
		}
		return Hasil;
	}
	
	/**
	 * Chooses the case from how many parts a split on "=" gives and where "?" appears; note that
	 * the Kasus methods receive the original s, not the deduplicated Persamaan.
	 */
	public String ProsesData(String s)
	{
		String Hasil;
		boolean cek1,cek2,cek3;
		String Persamaan=prosesstring.RemoveDuplicatKarakter(s, '?');
		// String.split drops trailing empty strings, so "7-2=" yields one part and takes the else
		// branch, as does input with no "="; "a=b=c" yields three parts.
		String []SplitPersamaan=Persamaan.split("=");
		if(SplitPersamaan.length==2)
		{
				cek1=prosesstring.CekKarakterDalamKata(SplitPersamaan[0], "?");
				cek2=prosesstring.CekKarakterDalamKata(SplitPersamaan[1], "?");
				// "?" only on the right: in "3=10-?" the index is 3, so Kasus3a runs; in "6=?-4"
				// it is 0, so Kasus3b runs.
				if(!cek1&&cek2)
				{
					if(SplitPersamaan[1].indexOf("?")>0)
					{
						Hasil=Kasus3a(s);
					}
					else
					{
						Hasil=Kasus3b(s);
					}
				}else
				if(cek1&&!cek2){
					if(SplitPersamaan[0].indexOf("?")>0)
					{
						Hasil=Kasus2a(s);
					}
					else
					{
						Hasil=Kasus2b(s);
					}
				}
				else
				{
					// "?" on both sides, or on neither side of a single "=", cannot be solved
					// here.
					Hasil="salah";	
				}
		}
		else
		{
			// Without exactly two parts, only input with no "?" at all is evaluated, as a plain
			// expression.
			cek3=prosesstring.CekKarakterDalamKata(Persamaan, "?");
			if(!cek3)
			{
				Hasil=Kasus1(Persamaan);
			}
			else
			{
				Hasil="salah";
			}
		}
		return Hasil;
	}
	
	
	/**
	 * Evaluates the whole string once and shows two rows under the Campuran30 label: the input,
	 * then its value.
	 */
	public String Kasus1(String s)
	{
		String persamaan1=s;
		String Hasil;
		Hasil=prosesbil.ProsesAritmetika(s);
		String SolusiMetodeSB="<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran30)+"</td><td >=</td><td id=\"id2a\">"+persamaan1+"</td></tr></tbody></table></div>"+
		"<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\"> "+getString(R.string.Campuran30)+"</td><td >=</td><td id=\"id2a\">"+Hasil+"</td></tr></tbody></table></div>";
		return SolusiMetodeSB;
	}
	
	/**
	 * Treats the left side as H1 minus the unknown. H1 is the left side with '?' set to 0, H2 is
	 * the right side, H3 = H2 - H1 equals -?, and the answer is 0 - H3. If ProsesAritmetika
	 * evaluates these strings as arithmetic, "10-?=3" gives H1 10, H2 3, H3 -7 and the answer 7.
	 */
	public String Kasus2a(String Data)
	{
		String HasilAkhir="",HasilPersamaan3,HasilPersamaan1,HasilPersamaan2;
		String []SplitPersamaan=Data.split("=");
		String Persamaan1=SplitPersamaan[0].replace('?', '0');
		String Persamaan2=SplitPersamaan[1];
		HasilPersamaan1=prosesbil.ProsesAritmetika(Persamaan1);
		HasilPersamaan2=prosesbil.ProsesAritmetika(Persamaan2);
		HasilPersamaan3=prosesbil.ProsesAritmetika(HasilPersamaan2+"-"+HasilPersamaan1);
		HasilAkhir=prosesbil.ProsesAritmetika("0-"+HasilPersamaan3);
		// The rows show the input, H1 - ? = H2, H1 subtracted from both sides in red, -? = H3, ? =
		// answer, and a final row under the Campuran18 label.
		String Hasil="<div id=\"rumus\"><table style=\"text-align: left;\" >"+
				"<tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+SplitPersamaan[0]+"</td><td>="+
				"</td><td style=\"text-align: left;\">"+SplitPersamaan[1]+"</td></tr></tbody></table></div>"+
				"<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+HasilPersamaan1+"- ?</td>"+
						"<td>=</td><td style=\"text-align: left;\">"+HasilPersamaan2+"</td></tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+HasilPersamaan1+"-? - "+
								"<span style=\"color: rgb(255, 0, 0);\">"+HasilPersamaan1+"</span></td><td>=" +
										" </td><td style=\"text-align: left;\">"+HasilPersamaan2+"- <span style=\"color: rgb(255, 0, 0);\">"
										+ HasilPersamaan1+"</span></td></tr></tbody></table></div><div id=\"rumus\">"
												+ "<table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">-?-0</td><td>=</td><td style=\"text-align: left;\">"+
												HasilPersamaan3+"</td></tr></tbody></table></div>"
												+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">-?</td><td>=</td><td style=\"text-align: left;\">"+HasilPersamaan3+
												"</td></tr></tbody></table></div>"+
												"<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">?</td><td>=</td><td style=\"text-align: left;\">"+HasilAkhir+
												"</td></tr></tbody></table></div>"+
												"<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+getString(R.string.Campuran18)+"</td><td>=</td><td>"+HasilAkhir+
												
												"</td></tr></tbody></table>";
		return Hasil;
	}
	
	/**
	 * Treats the left side as the unknown followed by the rest, so left = ? + H1, where H1 is the
	 * left side with '?' set to 0. For "?-4=6", "0-4" gives -4, H2 is 6, H3 = 6 - (-4) = 10, and
	 * "0+10" gives 10; the "0+" only runs H3 through ProsesAritmetika again.
	 */
	public String Kasus2b(String Data)
	{
		String HasilAkhir="",HasilPersamaan3,HasilPersamaan1,HasilPersamaan2;
		
		String []SplitPersamaan=Data.split("=");
		String Persamaan1=SplitPersamaan[0].replace('?', '0');
		String Persamaan2=SplitPersamaan[1];
		HasilPersamaan1=prosesbil.ProsesAritmetika(Persamaan1);
		HasilPersamaan2=prosesbil.ProsesAritmetika(Persamaan2);
		HasilPersamaan3=prosesbil.ProsesAritmetika(""+HasilPersamaan2+"-"+HasilPersamaan1+"");
		HasilAkhir=prosesbil.ProsesAritmetika("0+"+HasilPersamaan3+"");
		
		String Hasil="<div id=\"rumus\"><table style=\"text-align: left;\" ><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+SplitPersamaan[0]+"</td><td>=" +
				"</td><td style=\"text-align: left;\" id=\"id2a\">"+SplitPersamaan[1]+"</td></tr></tbody></table></div>" +
				"<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">?"+HasilPersamaan1+"</td>" +
				"<td>=</td><td style=\"text-align: left;\" id=\"id2a\">"+HasilPersamaan2+"</td></tr></tbody></table></div>" +
				"<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">?"+HasilPersamaan1+" - <span style=\"color: rgb(255, 0, 0);\">"+HasilPersamaan1+"</span></td>"
						+ "<td>= </td><td style=\"text-align: left;\" id=\"id2a\">"+HasilPersamaan2+"- <span style=\"color: rgb(255, 0, 0);\">"+HasilPersamaan1+"</span></td></tr></tbody></table></div>"
								+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">?-0</td><td>=</td><td style=\"text-align: left;\" id=\"id2a\">"+HasilPersamaan3+"</td></tr></tbody></table></div>"
									+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">?</td><td>=</td><td style=\"text-align: left;\" id=\"id2a\">"+HasilAkhir+"</td></tr></tbody></table></div>"
							+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"hasil\">"+getString(R.string.Campuran18)+"</td><td>=</td><td id=\"hasil\">"+HasilAkhir+
							
							"</td></tr></tbody></table>";
		return Hasil;
	}
	
	/**
	 * Mirrors Kasus2a with the sides swapped. H1 is the right side with '?' set to 0, H2 is the
	 * left side, H3 = H2 - H1 equals -?, and ProsesAritmetika2 multiplies by -1, written with 'x'.
	 * For "3=10-?": H1 10, H2 3, H3 -7, then "-1x-7" gives 7.
	 */
	public String Kasus3a(String Data)
	{
		String HasilAkhir="",HasilPersamaan3,HasilPersamaan1,HasilPersamaan2;
		String []SplitPersamaan=Data.split("=");
		String Persamaan1=SplitPersamaan[1].replace('?', '0');
		String Persamaan2=SplitPersamaan[0];
		HasilPersamaan1=prosesbil.ProsesAritmetika(Persamaan1);
		HasilPersamaan2=prosesbil.ProsesAritmetika(Persamaan2);
		HasilPersamaan3=prosesbil.ProsesAritmetika(HasilPersamaan2+"-"+HasilPersamaan1);
		HasilAkhir=prosesbil.ProsesAritmetika2("-1x"+HasilPersamaan3);
		String Hasil="<div id=\"rumus\"><table style=\"text-align: left;\"><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+
				SplitPersamaan[0]+"</td><td>=</td><td style=\"text-align: left;\"  id=\"id2a\">"+SplitPersamaan[1]+"</td></tr>"+
				"</tbody></table></div><div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+HasilPersamaan2+"</td>"
						+ "<td>=</td><td style=\"text-align: left;\" id=\"id2a\"> "+HasilPersamaan1+"- ?</td></tr></tbody></table></div>"
								+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+HasilPersamaan2+"- <span style=\"color: rgb(255, 0, 0);\">"+HasilPersamaan1+"</span></td>"
									+ "<td>=</td><td style=\"text-align: left;\" id=\"id2a\"> "+HasilPersamaan1+"-? - <span style=\"color: rgb(255, 0, 0);\">"+HasilPersamaan1+"</span></td></tr>"
										+ "</tbody></table></div><div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+HasilPersamaan3+"</td><td>=</td><td style=\"text-align: left;\" id=\"id2a\">-? - 0</td>"
											+ "</tr></tbody></table></div><div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\"> "+HasilPersamaan3+"</td>"
												+ "<td>=</td><td style=\"text-align: left;\" id=\"id2a\">-?</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\"> "+HasilAkhir+"</td>"
												+ "<td>=</td><td style=\"text-align: left;\" id=\"id2a\">?</td></tr></tbody></table></div>"
												+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"hasil\">"+getString(R.string.Campuran18)+"</td><td>=</td><td style=\"text-align: left;\" id=\"hasil\"> "+HasilAkhir+"</td></tr></tbody></table>";
		return Hasil;
	}
	
	/**
	 * Mirrors Kasus2b with the unknown first on the right. For "6=?-4", "0-4" gives H1 -4, H2 is
	 * 6, H3 is 10 and "0+10" gives the answer 10.
	 */
	public String Kasus3b(String Data)
	{
		String HasilAkhir="",HasilPersamaan3,HasilPersamaan1,HasilPersamaan2;
		String []SplitPersamaan=Data.split("=");
		String Persamaan1=SplitPersamaan[1].replace('?', '0');
		String Persamaan2=SplitPersamaan[0];
		HasilPersamaan1=prosesbil.ProsesAritmetika(Persamaan1);
		HasilPersamaan2=prosesbil.ProsesAritmetika(Persamaan2);
		HasilPersamaan3=prosesbil.ProsesAritmetika(HasilPersamaan2+"-"+HasilPersamaan1);
		HasilAkhir=prosesbil.ProsesAritmetika("0+"+HasilPersamaan3);
		String Hasil="<div id=\"rumus\"><table style=\"text-align: left;\"><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+SplitPersamaan[0]+"</td><td>=</td><td style=\"text-align: left;\" id=\"id2a\">"+SplitPersamaan[1]+"</td></tr>"
				
				+ "</tbody></table></div><div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+HasilPersamaan2+"</td>"
				+ "<td>=</td><td style=\"text-align: left;\"  id=\"id2a\">?"+HasilPersamaan1+"</td></tr></tbody></table></div>"
				
				+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+HasilPersamaan2+"- <span style=\"color: rgb(255, 0, 0);\">"+HasilPersamaan1+"</span></td>"
				+ "<td>=</td><td style=\"text-align: left;\" id=\"id2a\">? "+HasilPersamaan1+" - <span style=\"color: rgb(255, 0, 0);\">"+HasilPersamaan1+"</span></td></tr>"
					+ "</tbody></table></div><div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\">"+HasilPersamaan3+"</td><td>=</td><td style=\"text-align: left;\" id=\"id2a\">? - 0</td>"
						+ "</tr></tbody></table></div><div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"id1a\"> "+HasilAkhir+"</td>"
							+ "<td>=</td><td style=\"text-align: left;\" id=\"id2a\">?</td></tr></tbody></table></div>"
							+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: right;\" id=\"hasil\">"+getString(R.string.Campuran18)+"</td><td>=</td><td style=\"text-align: left;\" id=\"hasil\"> "+HasilAkhir+"</td></tr></tbody></table>";
		return Hasil;
	}
	
	/**
	 * Shows the error panel and disables the three areas; Lanjutkan is the matching dismiss that
	 * turns them back on.
	 */
	public void kesalahan()
	{
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void Lanjutkan(View v)
	{
		alarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	
	/**
	 * Hides the about panel opened by PenguranganAbout and turns the areas back on.
	 */
	public void PenguranganOk(View v)
	{
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void PenguranganAbout(View v)
	{
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	
	/**
	 * Shows the help panel; HelpPenguranganOk hides it and turns the areas back on.
	 */
	public void HelpPengurangan(View v)
	{
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpPenguranganOk(View v)
	{
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * Each panel-showing handler calls this and each dismiss calls hidupkan, so the calls must
	 * stay paired or the areas stay disabled.
	 */
	public void matikan()
	{
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	public void hidupkan()
	{
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
