/*
 * Converts a length between kilometres and millimetres and shows the result live as the user types
 * on a custom number keyboard. Every path reads the input field, scales it into metres with KeM by
 * the source unit in status1, then scales it out of metres with MKe by the target unit in status2,
 * and writes the outcome to the result label. Those paths are the text watcher and the seven
 * source and seven target unit buttons. The two status fields are the only conversion state, so
 * each handler must update its status before recomputing. The about and help overlays call matikan
 * when shown and hidupkan when dismissed.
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

public class SatuanPanjang extends Activity {
	/**
	 * webview shows the panjang.html asset, IsiwebKeteranganSatuanPanjang shows HTML generated in
	 * onCreate for the about panel, and webhelp shows help.html.
	 */
	private WebView webview,IsiwebKeteranganSatuanPanjang,webhelp;
	private KeyboardVirtual keys;
	private Button KM1,HM1,DAM1,M1,DM1,CM1,MM1,KM2,HM2,DAM2,M2,DM2,CM2,MM2;
	private EditText isi;
	private TextView tempat ;
	/**
	 * Unit codes for the source (status1) and target (status2) units, each one of "KM", "HM",
	 * "DAM", "M", "DM", "CM" or "MM".
	 */
	private String status1,status2;
	private ProsesBilangan prosesbil ;
	/**
	 * Created with the field rather than in onCreate, so it is ready both for building the about
	 * HTML and for matikan and hidupkan.
	 */
	private Campuran campuran = new Campuran();
	private LinearLayout Keterangan2, iklan
	,Keterangan3,head,body,foot;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		setContentView(R.layout.satuan_panjang);
		// The keyboard is bound to the same field the text watcher reads below, so digits typed on
		// it trigger the live conversion.
		keys = new KeyboardVirtual(this,R.id.keyboardview, R.xml.angka);
		keys.registerEditText(R.id.isiSatuanPanjang);
		// Both units start as metres, so until a button is tapped the conversion applies a factor
		// of 1 each way. No button is highlighted at this point.
		status1 = "M";
		status2 = "M";
		KM1 = (Button)findViewById(R.id.KM1);
		HM1 = (Button)findViewById(R.id.HM1);
		DAM1 = (Button)findViewById(R.id.DAM1);
		M1 = (Button)findViewById(R.id.M1);
		DM1 = (Button)findViewById(R.id.DM1);
		CM1 = (Button)findViewById(R.id.CM1);
		MM1 = (Button)findViewById(R.id.MM1);
		KM2 = (Button)findViewById(R.id.KM2);
		HM2 = (Button)findViewById(R.id.HM2);
		DAM2 = (Button)findViewById(R.id.DAM2);
		M2 = (Button)findViewById(R.id.M2);
		DM2 = (Button)findViewById(R.id.DM2);
		CM2 = (Button)findViewById(R.id.CM2);
		MM2 = (Button)findViewById(R.id.MM2);
		prosesbil = new ProsesBilangan();
		webview = (WebView)findViewById(R.id.isiwebSpanjang);
		isi = (EditText)findViewById(R.id.isiSatuanPanjang);
		tempat = (TextView)findViewById(R.id.tempatSatuanPanjang);
		// Recomputes the result after every edit, using whatever units are currently selected.
		isi.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) { 
				// An empty field or a lone "." is not a number, so "0" is converted instead.
				if(isi.getText().toString().equals("")){
					String AwalKeM = KeM("0",status1);
					String Hasil = MKe(AwalKeM,status2);
					tempat.setText(Hasil);
				}else if(isi.getText().toString().equals(".")){
					String AwalKeM = KeM("0",status1);
					String Hasil = MKe(AwalKeM,status2);
					tempat.setText(Hasil);
				}
				else{
					// an input like ".5" is completed to "0.5"
					String[] Pecah = isi.getText().toString().split("\\.");
					if(Pecah.length==2){
						if(Pecah[0].equals("")){
							String AwalKeM = KeM("0."+Pecah[1],status1);
							String Hasil = MKe(AwalKeM,status2);
							tempat.setText(Hasil);
						}else{
							String AwalKeM = KeM(isi.getText().toString(),status1);
							String Hasil = MKe(AwalKeM,status2);
							tempat.setText(Hasil);
						}	
					}else{
						String AwalKeM = KeM(isi.getText().toString(),status1);
						String Hasil = MKe(AwalKeM,status2);
						tempat.setText(Hasil);
					}	
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {				
			}

			public void onTextChanged(CharSequence s, int start, int before,int count) {	
			}
		});
		IsiwebKeteranganSatuanPanjang = (WebView)findViewById(R.id.isiKeteranganSatuanPanjang);
		Keterangan2 = (LinearLayout)findViewById(R.id.KeteranganSatuanPanjang);
		Keterangan3 = (LinearLayout)findViewById(R.id.HelpSatuanPanjang);
		// The about panel text joins two title and body string-resource pairs with a line break,
		// then wraps them with HeadKeterangan and Perbaikanweb.
		String HasilWeb = campuran.Perbaikanweb(campuran.HeadKeterangan
		(campuran.IsiKeterangan(getString(R.string.jsatuanpanjang1),getString(R.string.ksatuanpanjang1))
		+"<br>"+campuran.IsiKeterangan(getString(R.string.jsatuanpanjang2),getString(R.string.ksatuanpanjang2))));	
		// The asset folder is the base URL, so relative references inside the generated HTML
		// resolve against the app's assets.
		IsiwebKeteranganSatuanPanjang.loadDataWithBaseURL("file:///android_asset/", HasilWeb, "text/html", "UTF-8", "");

		iklan = (LinearLayout)findViewById(R.id.uji);
		head = (LinearLayout)findViewById(R.id.Header);
		body = (LinearLayout)findViewById(R.id.Body);
		foot = (LinearLayout)findViewById(R.id.Footer);
		
		webview.loadUrl("file:///android_asset/panjang.html");	
		webhelp = (WebView)findViewById(R.id.isiHelpSatuanPanjang);
		webhelp.loadUrl("file:///android_asset/help.html");
	}

	/**
	 * Finishes this screen and opens Cover with the extra "Satuan" set to "ada". The hardware back
	 * button below does the same.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent intent = new Intent(SatuanPanjang.this,Cover.class);
		intent.putExtra("Satuan", "ada");		
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}
	@Override 
	public void onBackPressed() {
		finish();
		Intent intent = new Intent(SatuanPanjang.this,Cover.class);
		intent.putExtra("Satuan", "ada");		
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}
	/**
	 * Source-unit handlers all follow one pattern: set status1, restyle the source row, recompute
	 * from the field's current text and hide the custom keyboard.
	 */
	public void KM1(View v){
		status1 = "KM";
		Tombol1Background();
		// Unlike the text watcher, this passes the raw field text to KeM, so "" or ".5" are not
		// rewritten to a "0" form here.
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		// Must come after Tombol1Background, which resets all seven source buttons. In the
		// opposite order the chosen button would lose its highlight.
		Tombolaktif(KM1);
		tempat.setText(Hasil);
		keys.hideCustomKeyboard();
	}
	public void HM1(View v){
		status1 = "HM";
		Tombol1Background();
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		Tombolaktif(HM1);
		tempat.setText(Hasil);
		keys.hideCustomKeyboard();
	}
	public void DaM1(View v){
		status1 = "DAM";
		Tombol1Background();
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		Tombolaktif(DAM1);
		keys.hideCustomKeyboard();
		tempat.setText(Hasil);
	}
	public void M1(View v){
		status1 = "M";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		Tombolaktif(M1);
		tempat.setText(Hasil);
	}
	public void DM1(View v){
		status1 = "DM";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		Tombolaktif(DM1);
		tempat.setText(Hasil);
	}
	public void CM1(View v){
		status1 = "CM";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		Tombolaktif(CM1);
		tempat.setText(Hasil);
	}
	public void MM1(View v){
		status1 = "MM";
		keys.hideCustomKeyboard();
		Tombol1Background();
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		Tombolaktif(MM1);
		tempat.setText(Hasil);
	}
	/**
	 * Builds the expression string s + "x" + factor for ProsesAritmetika3, using the number of
	 * metres in one source unit. For example, "2" from KM gives "2x1000" and "25" from CM gives
	 * "25x0.01".
	 */
	public String KeM(String s,String asal){
		String Hasil;
		if(asal.equals("KM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x1000");
		}else if(asal.equals("HM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x100");
		}else if(asal.equals("DAM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x10");
		}else if(asal.equals("M")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x1");
		}else if(asal.equals("DM")){
			// "x0.10" has the same value as 0.1, ten decimetres to the metre.
			Hasil = prosesbil.ProsesAritmetika3(s+"x0.10");
		}else if(asal.equals("CM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x0.01");
		}else if(asal.equals("MM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x0.001");
		}else{
			Hasil = prosesbil.ProsesAritmetika3(s+"x1");
		}
		return Hasil;
	}
	/**
	 * Mirror of KeM: the factor here is the number of target units in one metre. Converting "2" KM
	 * to CM, KeM builds "2x1000", and its result r is passed here as "r" + "x100", giving 2000 m
	 * as 200000 cm.
	 */
	public String MKe(String s,String Tujuan){
		String Hasil;
		if(Tujuan.equals("MM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x1000");
		}else if(Tujuan.equals("CM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x100");
		}else if(Tujuan.equals("DM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x10");
		}else if(Tujuan.equals("M")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x1");
		}else if(Tujuan.equals("DAM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x0.10");
		}else if(Tujuan.equals("HM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x0.01");
		}else if(Tujuan.equals("KM")){
			Hasil = prosesbil.ProsesAritmetika3(s+"x0.001");
		}else{
			Hasil = prosesbil.ProsesAritmetika3(s+"x1");
		}
		return Hasil;
	}
	/**
	 * Target-unit handlers mirror the source ones but set status2 and style the second row. They
	 * highlight the button before recomputing, but still only after the row reset.
	 */
	public void KM2(View v){
		status2 = "KM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(KM2);
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void HM2(View v){
		status2 = "HM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(HM2);
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void DaM2(View v){
		status2 = "DAM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(DAM2);
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void M2(View v){
		status2 = "M";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(M2);
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void DM2(View v){
		status2 = "DM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(DM2);
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void CM2(View v){
		status2 = "CM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(CM2);
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	public void MM2(View v){
		status2 = "MM";
		keys.hideCustomKeyboard();
		Tombol2Background();
		Tombolaktif2(MM2);
		String AwalKeM = KeM(isi.getText().toString(),status1);
		String Hasil = MKe(AwalKeM,status2);
		tempat.setText(Hasil);
	}
	/**
	 * Resets every source-row button to its unselected background so that exactly one is
	 * highlighted afterwards by Tombolaktif.
	 */
	public void Tombol1Background(){
		KM1.setBackgroundResource(R.drawable.tomboltab1a);
		HM1.setBackgroundResource(R.drawable.tomboltab1a);
		DAM1.setBackgroundResource(R.drawable.tomboltab1a);
		M1.setBackgroundResource(R.drawable.tomboltab1a);
		DM1.setBackgroundResource(R.drawable.tomboltab1a);
		CM1.setBackgroundResource(R.drawable.tomboltab1a);
		MM1.setBackgroundResource(R.drawable.tomboltab1a);
	}
	/**
	 * Same reset for the target row, using that row's own unselected drawable.
	 */
	public void Tombol2Background(){
		KM2.setBackgroundResource(R.drawable.tomboltab2a);
		HM2.setBackgroundResource(R.drawable.tomboltab2a);
		DAM2.setBackgroundResource(R.drawable.tomboltab2a);
		M2.setBackgroundResource(R.drawable.tomboltab2a);
		DM2.setBackgroundResource(R.drawable.tomboltab2a);
		CM2.setBackgroundResource(R.drawable.tomboltab2a);
		MM2.setBackgroundResource(R.drawable.tomboltab2a);
	}
	/**
	 * Selected look for the source row. Tombolaktif2 is the target-row counterpart with a
	 * different drawable.
	 */
	public void Tombolaktif(Button b){
		b.setBackgroundResource(R.drawable.tomboltab1b);
	}
	public void Tombolaktif2(Button b){
		b.setBackgroundResource(R.drawable.tomboltab2b);
	}
	/**
	 * Hides the about overlay and re-enables the main layouts that SatuanPanjangAbout disabled.
	 */
	public void SatuanPanjangOk(View v){
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}
	public void SatuanPanjangAbout(View v){
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	/**
	 * The help overlay uses the same disable-on-show, enable-on-dismiss pairing as the about
	 * overlay.
	 */
	public void HelpSatuanPanjang(View v){
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpSatuanPanjangOk(View v){
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * Passes the header, body and footer layouts to Campuran.MatikanTombol. It is called only when
	 * an overlay is opened.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	/**
	 * Counterpart of matikan, called from both overlay dismiss handlers with the same three
	 * layouts.
	 */
	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
