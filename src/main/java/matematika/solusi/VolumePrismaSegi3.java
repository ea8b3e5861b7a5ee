/*
 * Runs a triangular prism calculator screen. The user picks which of three quantities to solve
 * for, types the other two on a custom keypad, and sees the formula with its worked steps drawn as
 * HTML in a WebView. The chosen mode lives in Statuspilihan as the text of one of three string
 * resources. The Pilih methods set it, and Hitung reads it to call HitungVolume, HitungLuasAlas or
 * HitungTinggi. Empty or non-numeric input goes to kesalahan, which shows an alert and disables
 * the header, body and footer buttons until Lanjutkan turns them back on; the about and help
 * panels lock and unlock the buttons the same way.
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

public class VolumePrismaSegi3 extends Activity {
	/**
	 * LVolume, LLuasAlas and LTinggi wrap the three input rows, and the row of the quantity being
	 * solved for is hidden. ceklis is the mode picker, alarm is the error panel, and head, body
	 * and foot are the button groups switched off while a panel is open.
	 */
	private LinearLayout LVolume,LLuasAlas,LTinggi,ceklis,alarm,head,body,foot,iklan,Keterangan2,Keterangan3;
	private Button pilihan;
	/**
	 * Holds the active mode as the text of R.string.Campuran29, Campuran15 or Campuran6. onCreate
	 * replaces this empty value with Campuran29, so a fresh screen starts in volume mode.
	 */
	private String Statuspilihan="";
	/**
	 * Raw text of the fields read by the last calculation, overwritten on each run. KVolumeAlas
	 * holds the base-area field, not a volume.
	 */
	private String KVolume,KVolumeAlas,KTinggi;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private EditText IsiVolume,IsiLuasAlas,IsiTinggi;
	private WebView webview, IsiwebKeteranganPrismaSegi3,webhelp;
	private KeyboardVirtual keys;
	private Campuran campuran=new Campuran();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.volume_prisma_segi3);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		//ambil semua id yang ada pada layout
		pilihan=(Button)findViewById(R.id.PilihanPrismaSegi3);
		// The mode is stored as resource text and compared with the same getString calls, so the
		// match in Hitung works whatever the locale.
		Statuspilihan=getString(R.string.Campuran29);
		LVolume=(LinearLayout)findViewById(R.id.LVolumeP3);
		LLuasAlas=(LinearLayout)findViewById(R.id.LLuasAlas3);
		LTinggi=(LinearLayout)findViewById(R.id.LTinggi3);
		ceklis=(LinearLayout)findViewById(R.id.CeklistPilihanVolumePrismaSegi3);
		alarm=(LinearLayout)findViewById(R.id.CeklistPilihanVolumePrismaSegi3Class);
		IsiVolume=(EditText)findViewById(R.id.IsiVolumeP3);
		IsiLuasAlas =(EditText)findViewById(R.id.IsiLuasAlasP3);
		IsiTinggi=(EditText)findViewById(R.id.IsiTinggiP3);
		webview = (WebView) findViewById(R.id.isiwebVPrisma3);
		IsiwebKeteranganPrismaSegi3=(WebView)findViewById(R.id.isiKeteranganPrismaSegi3);
		Keterangan2=(LinearLayout)findViewById(R.id.KeteranganPrismaSegi3);
		Keterangan3=(LinearLayout)findViewById(R.id.HelpPrismaSegi3);
		
		//Keyboardpopup
		keys=new KeyboardVirtual(this, R.id.keyboardview,R.xml.angka);
		// Binds the three input fields to the keypad built from R.xml.angka, which Hitung later
		// hides through keys.
		keys.registerEditText(R.id.IsiVolumeP3); 
		keys.registerEditText(R.id.IsiLuasAlasP3); 
		keys.registerEditText(R.id.IsiTinggiP3); 

		//Isi Keterangan About
		String IsiKeterangan=campuran.IsiKeterangan(getString(R.string.jVolume1),getString(R.string.kVolume1));
		IsiKeterangan=campuran.HeadKeterangan(IsiKeterangan);
		IsiKeterangan=campuran.Perbaikanweb(IsiKeterangan);				
		IsiwebKeteranganPrismaSegi3.loadDataWithBaseURL("file:///android_asset/", IsiKeterangan, "text/html", "UTF-8", "");
		
		//ambil id link
		iklan=(LinearLayout) findViewById(R.id.uji);
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);
		
		//Load Keterangan HTML
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		//Isi Help
		webhelp = (WebView) findViewById(R.id.isiHelpPrismaSegi3);
		webhelp.loadUrl("file:///android_asset/help.html");
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.volume_prisma_segi3, menu);
		return true;
	}
	/**
	 * Closes this screen and opens Cover with the extra Volume set to ada. onBackPressed does the
	 * same, so the on-screen back button and the system back key lead to the same place.
	 */
	public void KembaliKlik(View view){
		finish();
        Intent intent = new Intent(VolumePrismaSegi3.this, Cover.class);
        intent.putExtra("Volume", "ada");
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        startActivity(intent);
		
	}
	
	@Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(VolumePrismaSegi3.this, Cover.class);
        intent.putExtra("Volume", "ada");
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        startActivity(intent);
    }
	
	public void Pilihan(View view){
		// Opens the mode picker; each Pilih method hides it again after switching modes.
		ceklis.setVisibility(View.VISIBLE);
	}
	public void Hitung(View view){
		// The iklan panel is shown on every tap, before the input is checked, so it appears even
		// when the input is rejected.
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		// Any mode text other than the three known labels falls through to the error panel.
		if(Statuspilihan.equals(getString(R.string.Campuran29)))
		{
			HitungVolume();
		}
		else if (Statuspilihan.equals(getString(R.string.Campuran15)))
		{
			HitungLuasAlas();
		}
		else if (Statuspilihan.equals(getString(R.string.Campuran6)))
		{
			HitungTinggi();
		}
		else
			kesalahan();
	}
	
	public void PilihVolume(View view){
		// Volume is the output here, so its row is hidden and the other two rows are shown. All
		// fields are cleared so values left over from another mode cannot feed the next
		// calculation.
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
public void PilihLuasAlas(View view){
		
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

public void PilihTinggi(View view){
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
 * Multiplies base area by height. Both fields must be non-empty and pass CekAngka before
 * Double.parseDouble runs, so bad text reaches kesalahan instead of throwing. For inputs 12 and 5,
 * the two cekBilangan strings joined by x form the expression that ProsesAritmetika2 evaluates.
 */
public void HitungVolume(){
	KTinggi=IsiTinggi.getText().toString();
	KVolumeAlas=IsiLuasAlas.getText().toString();
	if(!KTinggi.equals("")&&!KVolumeAlas.equals("")){
		if(prosesstring.CekAngka(KVolumeAlas)&&prosesstring.CekAngka(KTinggi))
		{
			String LuasAlas=prosesbil.cekBilangan(Double.parseDouble(KVolumeAlas));
			String Tinggi=prosesbil.cekBilangan(Double.parseDouble(KTinggi));
			// The operator character inside the expression picks the operation: x here, and ":"
			// for the division in the other two modes.
			String Hitung=prosesbil.ProsesAritmetika2(LuasAlas+"x"+ Tinggi);
			// Builds three rows: the symbolic formula, the same formula with the entered values
			// substituted, and the result. The cell ids match the styles returned by
			// prosesstring.css().
			String Hasil="<html><head>"+prosesstring.css()+"</head><body >"+
				"<div id=\"rumus\">"+
				   "<table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran29)+
				   "</td><td >=</td><td id=\"id2\">"+getString(R.string.Campuran15)+
				   "</td><td>x</td><td id=\"id3\"> "+getString(R.string.Campuran6)+
				   "</td></tr></tbody></table>"+
				"</div>"+
				"<div id=\"rumus\">"+
				   "<table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran29)+
				   "</td><td >=</td><td id=\"id2\">"+LuasAlas+
				   "</td><td>x</td><td id=\"id3\">"+Tinggi+
				   "</td></tr></tbody></table>"+
				"</div>"+"<div id=\"rumus\">"+
				   "<table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran29)+
				   "</td><td >=</td><td id=\"hasil\" colSpan=\"3\">"+Hitung+
				   "</td></tr></tbody></table></div></body></html>";
		 webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		 }
		else
			kesalahan();
		}
	else 
		kesalahan();
}

/**
 * Solves for base area as volume divided by height, with the same two-step validation as
 * HitungVolume. The base formula is shown first, then rearranged as a fraction.
 */
public void HitungLuasAlas (){
	KVolume=IsiVolume.getText().toString();
	KTinggi=IsiTinggi.getText().toString();
	if(!KTinggi.equals("")&&!KVolume.equals("")){
		if(prosesstring.CekAngka(KVolume)&&prosesstring.CekAngka(KTinggi))
		{
			String Volume=prosesbil.cekBilangan(Double.parseDouble(KVolume));
			String Tinggi=prosesbil.cekBilangan(Double.parseDouble(KTinggi));
			
			String Hitung=prosesbil.ProsesAritmetika2(Volume+":"+ Tinggi);

			String Hasil="<html><head>"+prosesstring.css()+"</head><body >"+
				"<div id=\"rumus\">"+
					"<table>"+
					"\t<tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran29)+"</td><td>=</td><td id=\"id2\">"+getString(R.string.Campuran15)+
					"</td><td>x</td><td id=\"id3\">"+getString(R.string.Campuran6)+
					"</td></tr></tbody></table>"+
				"</div>"+
				"<div id=\"rumus\">"+
					"<table>"+
					"<tbody>"+
					"<tr><td id=\"id2a\" rowspan=\"2\">"+getString(R.string.Campuran15)+
					"</td><td rowspan=\"2\">=</td>" +
					"<td class=\"bagi\" colspan=\"3\" id=\"id1\">" +
					""+getString(R.string.Campuran29)+"</td></tr> "+
					"<tr><td colspan=\"3\" id=\"id3\">" +
					""+getString(R.string.Campuran6)+"" +
					"</td></tr></tbody></table></div>"+
				"<div id=\"rumus\">"+
				"<table><tbody>"+
				"<tr><td id=\"id2a\" rowspan=\"2\">"+getString(R.string.Campuran15)+"</td>" +
				"<td rowspan=\"2\">=</td>"+
				"<td class=\"bagi\" colspan=\"3\" id=\"id1\">"+Volume+"</td></tr>"+
				"<tr><td colspan=\"3\" id=\"id3\">"+Tinggi+"</td></tr>"+
				"</tbody></table></div>"+
				"<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"+getString(R.string.Campuran15)+
				"</td>"+"<td>=</td><td colspan=\"3\" id=\"hasil\">"+Hitung+
				"</td></tr></tbody></table></div></body></html>";
		 webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		}
		else
			kesalahan();
		}
	else 
		kesalahan();
}

/**
 * Solves for height as volume divided by base area. Volume must also pass the empty check and
 * CekAngka before parsing.
 */
public void HitungTinggi() {
	KVolume=IsiVolume.getText().toString();
	KVolumeAlas=IsiLuasAlas.getText().toString();
	if(!KVolumeAlas.equals("")&&!KVolume.equals("")){
		if(prosesstring.CekAngka(KVolume)&&prosesstring.CekAngka(KVolumeAlas))
		{
			String Volume=prosesbil.cekBilangan(Double.parseDouble(KVolume));
			String LuasAlas=prosesbil.cekBilangan(Double.parseDouble(KVolumeAlas));
			// Volume comes first in the expression, so for volume 60 and base area 12 the string
			// is their cekBilangan forms joined by ":".
			String Hitung=prosesbil.ProsesAritmetika2(Volume+":"+ LuasAlas);
			
			//Hasil Operasi
			String Hasil="<html><head>"+prosesstring.css()+"</head><body >"+
								"<div id=\"rumus\">"+
								"<table><tbody><tr><td id=\"id1a\">"+getString(R.string.Campuran29)+"</td><td>=</td><td id=\"id2\">"+getString(R.string.Campuran15)+"</td><td>x</td><td id=\"id3\">"+getString(R.string.Campuran6)+
								"</td></tr></tbody></table>"+
							"</div>"+
							"<div id=\"rumus\">"+
							"<table><tbody><tr><td id=\"id3a\" rowspan=\"2\">"+getString(R.string.Campuran6)+"</td>" +
							"<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"+getString(R.string.Campuran29)+"</td></tr> " +
							"<tr><td colspan=\"3\" id=\"id2\">"+getString(R.string.Campuran15)+"</td></tr></tbody></table></div>"+
							"<div id=\"rumus\">"+
							"<table><tbody><tr><td id=\"id3a\" rowspan=\"2\">"+getString(R.string.Campuran6)+"</td>" +
							"<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"3\" id=\"id1\">"+Volume+"</td></tr>" +
							"<tr><td colspan=\"3\" id=\"id2\">"+LuasAlas+"</td></tr>"+
							"</tbody></table></div><div id=\"rumus\">" +
							"<table><tbody><tr><td id=\"id3a\">"+getString(R.string.Campuran6)+"</td><td>=</td>" +
							"<td colspan=\"3\" id=\"hasil\">"+Hitung+"</td></tr></tbody></table></div>"
							+ "</body></html>";
		 webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		 }
		else
			kesalahan();
		}
	else 
		kesalahan();
}

public void kesalahan(){
	// Shows the error panel and disables every button group, so the user must press Lanjutkan
	// before doing anything else.
	alarm.setVisibility(View.VISIBLE);
	matikan();
	}
public void Lanjutkan(View view){
	// Closes the error panel and re-enables the buttons that kesalahan disabled.
	alarm.setVisibility(View.GONE);
	hidupkan();
	
}
 public  void PrismaSegi3Ok(View view){
	
 
	 Keterangan2.setVisibility(View.GONE);
	 hidupkan();
 }
 public  void PrismaSegi3About(View view){
	 // Opens the about panel and locks the buttons; PrismaSegi3Ok closes the panel and unlocks
	 // them.
	 Keterangan2.setVisibility(View.VISIBLE);
	 matikan();
 }
 public void HelpPrismaSegi3(View view){
	 // The help panel follows the same lock and unlock pairing, with HelpPrismaSegi3Ok as its
	 // close action.
	 Keterangan3.setVisibility(View.VISIBLE);
	 matikan();
 }
 public void HelpPrismaSegi3Ok(View view){
	 Keterangan3.setVisibility(View.GONE);
	 hidupkan();
 }
 //menonaktifkan button
	public void matikan()
	{
		// Disables the buttons of all three regions through Campuran. hidupkan reverses this for
		// the same three regions.
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	
	//Mengaktifkan Button
	public void hidupkan()
	{
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);	
	}
}
