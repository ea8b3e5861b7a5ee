/*
 * Converts an area typed into one field from a chosen source unit to a chosen target unit and
 * shows the result in a text view. Each conversion goes through square metres: KeM scales the
 * input into metres and MKe scales that into the target, with the two units held in status1 and
 * status2. The text watcher and the fourteen unit buttons all rerun that same two-step path. Help
 * and explanation panels are shown over the screen, and the header, body and footer sections are
 * switched off while one is open.
 */
package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SatuanLuas extends Activity{
	private WebView webview;
	private EditText isi;
	private TextView tempat;
	private ProsesBilangan prosesbil;
	/**
	 * Codes of the source and target units; onCreate sets both to "M". KeM and MKe read them on
	 * every recalculation.
	 */
	private String status1;
	private String status2;
	private Button KM12,HM12,DAM12,M12,DM12,CM12,MM12;
	private Button KM22,HM22,DAM22,M22,DM22,CM22,MM22;
	private Campuran campuran = new Campuran();
	private LinearLayout iklan,head,body,foot;
	private WebView webhelp;
	private WebView IsiwebKeteranganSatuanLuas;
	private LinearLayout Keterangan2;
	private LinearLayout Keterangan3;
	private KeyboardVirtual keys;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.satuan_luas);
		
		// The on-screen keyboard uses the R.xml.angka layout and is attached to the input field.
		keys=new KeyboardVirtual(this,R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.isiSatuanLuas);
		
		// With both units at "M", the first conversion multiplies by 1 on each step.
		status1="M";
		status2="M";
		
		KM12=(Button) findViewById(R.id.KM12);
		HM12=(Button) findViewById(R.id.HM12);
		DAM12=(Button) findViewById(R.id.DAM12);
		M12=(Button) findViewById(R.id.M12);
		DM12=(Button) findViewById(R.id.DM12);
		CM12=(Button) findViewById(R.id.CM12);
		MM12=(Button) findViewById(R.id.MM12);
		
		KM22=(Button) findViewById(R.id.KM22);
		HM22=(Button) findViewById(R.id.HM22);
		DAM22=(Button) findViewById(R.id.DAM22);
		M22=(Button) findViewById(R.id.M22);
		DM22=(Button) findViewById(R.id.DM22);
		CM22=(Button) findViewById(R.id.CM22);
		MM22=(Button) findViewById(R.id.MM22);
		
		prosesbil=new ProsesBilangan();
		//nampilin web
		webview=(WebView) findViewById(R.id.isiwebSatuanLuas);		
		//edittext
		isi=(EditText) findViewById(R.id.isiSatuanLuas);	//isi yang akan diubah 
		tempat=(TextView) findViewById(R.id.tempatSatuanLuas);		//wadah	
		
		// Recalculates on every edit, so the result always tracks the current text and the
		// currently selected units.
		isi.addTextChangedListener(new TextWatcher() {
			@Override
		    public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			@Override
		    public void onTextChanged(CharSequence s,int start, int before, int count) {}
			@Override
		    public void afterTextChanged(Editable s) 
		    {
				// An empty field is converted as "0" rather than passed on as an empty string.
				if(isi.getText().toString().equals("")){
					String AwalKeM=KeM("0", status1);
					String Hasil=MKe(AwalKeM,status2);
					tempat.setText(Hasil);
				}else {
					// A lone decimal point is also treated as "0".
					if(isi.getText().toString().equals("."))		{
						String AwalKeM=KeM("0", status1);
						String Hasil=MKe(AwalKeM,status2);
						tempat.setText(Hasil);
					}else {
							// angka yang diawali titik (mis. ".5") diberi nol di depan
							String Pecah[]=isi.getText().toString().split("\\.");
							// split drops trailing empty parts, so ".5" gives ["", "5"] and takes
							// the leading-zero path, "5." gives ["5"], and "1.2.3" gives three
							// parts; those last two reach the else branch unchanged.
							if(Pecah.length==2) {
								if(Pecah[0].equals("")) {
									String AwalKeM=KeM("0."+Pecah[1], status1);
									String Hasil=MKe(AwalKeM,status2);
									tempat.setText(Hasil);
								}else {
									String AwalKeM=KeM(isi.getText().toString(), status1);
									String Hasil=MKe(AwalKeM,status2);
									tempat.setText(Hasil);
								}
							}else
							{
								String AwalKeM=KeM(isi.getText().toString(), status1);
								String Hasil=MKe(AwalKeM,status2);
								tempat.setText(Hasil);
							}
					}
				}			
		    }						
		});
			
		IsiwebKeteranganSatuanLuas=(WebView) findViewById(R.id.isiKeteranganSatuanLuas);
		Keterangan2=(LinearLayout) findViewById(R.id.KeteranganSatuanLuas);
		Keterangan3=(LinearLayout) findViewById(R.id.HelpSatuanLuas);
		// Builds the explanation page from two title and text resource pairs joined by a line
		// break, then wraps it with HeadKeterangan and Perbaikanweb.
		String HasilWeb="";
		HasilWeb=campuran.IsiKeterangan(getString(R.string.jSatuanLuas1), getString(R.string.kSatuanLuas1));//Isi
		HasilWeb=HasilWeb+"<br>"+campuran.IsiKeterangan(getString(R.string.jSatuanLuas2), getString(R.string.kSatuanLuas2));//Isi
		HasilWeb=campuran.HeadKeterangan(HasilWeb);//head
		HasilWeb=campuran.Perbaikanweb(HasilWeb);
		// The asset base URL lets relative references inside the generated HTML resolve to files
		// in the app's assets.
		IsiwebKeteranganSatuanLuas.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");
		
		iklan=(LinearLayout) findViewById(R.id.uji);
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);		
		
		webview.loadUrl("file:///android_asset/luas.html");	
		webhelp=(WebView) findViewById(R.id.isiHelpSatuanLuas);	
		webhelp.loadUrl("file:///android_asset/help.html");
	}	

	/**
	 * Finishes this screen and opens Cover with the extra "Satuan" set to "ada"; onBackPressed
	 * repeats this, so both exits behave the same.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent intent =new Intent(SatuanLuas.this,Cover.class);
		intent.putExtra("Satuan","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(intent);		
	}
	
	@Override
	public void onBackPressed(){
		finish();
		Intent intent =new Intent(SatuanLuas.this,Cover.class);	
		intent.putExtra("Satuan","ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(intent);		
	}
	
	/**
	 * Each of the seven source handlers stores its unit code, hides the keyboard, resets the
	 * source row and highlights its own button. It then converts the raw field text, which skips
	 * the empty and "." handling in the watcher.
	 */
	public void KM1(View v){
		status1="KM";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		Tombolaktif(KM12);		
		tempat.setText(Hasil);
	}	
	public void HM1(View v){
		status1="HM";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		Tombolaktif(HM12);		
		tempat.setText(Hasil);
	}	
	public void DaM1(View v){
		status1="DAM";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		Tombolaktif(DAM12);		
		tempat.setText(Hasil);
	}	
	public void M1(View v){
		status1="M";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		Tombolaktif(M12);		
		tempat.setText(Hasil);
	}
	public void DM1(View v){
		status1="DM";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		Tombolaktif(DM12);		
		tempat.setText(Hasil);
	}
	public void CM1(View v){
		status1="CM";
		Tombol1Background();
		keys.hideCustomKeyboard();
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		Tombolaktif(CM12);			
		tempat.setText(Hasil);
	}
	public void MM1(View v){
		status1="MM";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		Tombolaktif(MM12);		
		tempat.setText(Hasil);
	}
	
	
	/**
	 * Appends a multiplier or divisor for the source unit to s and passes it to ProsesAritmetika3,
	 * giving a value in square metres. Each step of length unit is a factor of 100 in area, so km²
	 * uses x1000000 and cm² uses :10000. Unknown codes fall back to x1, the same as "M".
	 */
	public String KeM(String s,String asal){
		String Hasil;
		if(asal.equals("KM")){
			Hasil=prosesbil.ProsesAritmetika3(s+"x1000000");
		}else if(asal.equals("HM")){
			Hasil=prosesbil.ProsesAritmetika3(s+"x10000");
		}else if(asal.equals("DAM")){
			Hasil=prosesbil.ProsesAritmetika3(s+"x100");
		}else if(asal.equals("M")){
			Hasil=prosesbil.ProsesAritmetika3(s+"x1");
		}else if(asal.equals("DM")){
			Hasil=prosesbil.ProsesAritmetika3(s+":100");
		}else if(asal.equals("CM")){
			Hasil=prosesbil.ProsesAritmetika3(s+":10000");
		}else if(asal.equals("MM")){
			Hasil=prosesbil.ProsesAritmetika3(s+":1000000");
		}else{
			Hasil=prosesbil.ProsesAritmetika3(s+"x1");
		}
					
		return Hasil;
	}		
	
	/**
	 * Mirrors KeM with the factors inverted to go from square metres to the target. Example: 2 km²
	 * to cm² builds "2x1000000" in KeM, then appends "x10000" to that result here.
	 */
	public String MKe(String s,String Tujuan){
		String Hasil;
		if(Tujuan.equals("MM")){
			Hasil=prosesbil.ProsesAritmetika3(s+"x1000000");
		}else if(Tujuan.equals("CM")){
			Hasil=prosesbil.ProsesAritmetika3(s+"x10000");
		}else if(Tujuan.equals("DM")){
			Hasil=prosesbil.ProsesAritmetika3(s+"x100");
		}else if(Tujuan.equals("M")){
			Hasil=prosesbil.ProsesAritmetika3(s+"x1");
		}else if(Tujuan.equals("DAM")){
			Hasil=prosesbil.ProsesAritmetika3(s+":100");
		}else if(Tujuan.equals("HM")){
			Hasil=prosesbil.ProsesAritmetika3(s+":10000");
		}else if(Tujuan.equals("KM")){
			Hasil=prosesbil.ProsesAritmetika3(s+":1000000");
		}else{
			Hasil=prosesbil.ProsesAritmetika3(s+"x1");
		}
		return Hasil;
	}
	
	
	
	
	/**
	 * Each of the seven target handlers stores its unit code in status2, resets and highlights the
	 * target row, and then recomputes from the current status1.
	 */
	public void KM2(View v){
		status2="KM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(KM22);			
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void HM2(View v){
		status2="HM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(HM22);			
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void DaM2(View v){
		status2="DAM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(DAM22);
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void M2(View v){
		status2="M";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(M22);				
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void DM2(View v){
		status2="DM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(DM22);			
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void CM2(View v){
		status2="CM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(CM22);					
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void MM2(View v){
		status2="MM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(MM22);				
		String AwalKeM=KeM(isi.getText().toString(), status1);
		String Hasil=MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
		
	/**
	 * Puts every source button back to the inactive drawable. Callers must run this before
	 * Tombolaktif, or the highlight would be painted over.
	 */
	public void Tombol1Background(){
		KM12.setBackgroundResource(R.drawable.tomboltab1a);
		HM12.setBackgroundResource(R.drawable.tomboltab1a);
		DAM12.setBackgroundResource(R.drawable.tomboltab1a);
		M12.setBackgroundResource(R.drawable.tomboltab1a);
		DM12.setBackgroundResource(R.drawable.tomboltab1a);
		CM12.setBackgroundResource(R.drawable.tomboltab1a);
		MM12.setBackgroundResource(R.drawable.tomboltab1a);
	}
	
	/**
	 * Same reset for the target row, using the second row's inactive drawable.
	 */
	public void Tombol2Background(){
		KM22.setBackgroundResource(R.drawable.tomboltab2a);
		HM22.setBackgroundResource(R.drawable.tomboltab2a);
		DAM22.setBackgroundResource(R.drawable.tomboltab2a);
		M22.setBackgroundResource(R.drawable.tomboltab2a);
		DM22.setBackgroundResource(R.drawable.tomboltab2a);
		CM22.setBackgroundResource(R.drawable.tomboltab2a);
		MM22.setBackgroundResource(R.drawable.tomboltab2a);
	}
	public void Tombolaktif(Button b){
		b.setBackgroundResource(R.drawable.tomboltab1b);
	}
	public void Tombolaktif2(Button b){
		b.setBackgroundResource(R.drawable.tomboltab2b);
	}
	
	/**
	 * Closes the explanation panel and turns the screen sections back on that SatuanLuasAbout
	 * switched off.
	 */
	public void SatuanLuasOk(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	public void SatuanLuasAbout(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	/**
	 * Opens the help panel and switches off the sections until HelpSatuanLuasOk is pressed.
	 */
	public void HelpSatuanLuas(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpSatuanLuasOk(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Passes the header, body and footer layouts to campuran.MatikanTombol while a panel is open;
	 * hidupkan reverses this with HidupkanTombol on the same three layouts.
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
