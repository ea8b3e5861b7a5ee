/*
 * Activity that converts a typed weight between seven metric units (KG, HG, DAG, G, DG, CG, MG)
 * and updates the result on every edit or unit change. Each conversion goes through grams: KeM
 * turns the input into grams, then MKe turns grams into the target unit. Both work by building an
 * expression string "<number>x<factor>" and passing it to ProsesBilangan.ProsesAritmetika3. The
 * fields status1 and status2 hold the source and target unit codes and are shared by the text
 * watcher and the fourteen unit button handlers, which all write their result into tempat. Two
 * overlay panels, one for explanation and one for help, switch the header, body and footer
 * sections through Campuran while they are shown.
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

public class SatuanBerat extends Activity {
		private WebView webview, webhelp;
		private TextView tempat;
		private EditText isi;
		private LinearLayout Keterangan2, Keterangan3, head, body, foot;
		private Campuran campuran = new Campuran();
		private WebView IsiwebKeteranganSatuanBerat;
		private KeyboardVirtual keys;
		private Button KG1,HG1,DAG1,G1,DG1,CG1,MG1,KG2,HG2,DAG2,G2,DG2,CG2,MG2;
		private LinearLayout iklan;
		private ProsesBilangan prosesbil;
		/**
		 * Each must be one of the seven codes that KeM and MKe test for; any other value makes
		 * both methods use the factor 1.
		 */
		private String status1,status2;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.satuan_berat);
			// Ties the on-screen number keyboard to the input field; every unit button hides this
			// keyboard before it recomputes.
			keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.angka);
			keys.registerEditText(R.id.isiSatuanBerat);
			status1="G";//defaultnya, di mulai disini, dari mana mau di pindahkan ke mana, dasar proses selanjutnya
			status2="G";//defaultnya, sampai disini
			KG1=(Button)findViewById(R.id.KG1);
			HG1=(Button)findViewById(R.id.HG1);
			DAG1=(Button)findViewById(R.id.DAG1);
			G1=(Button)findViewById(R.id.G1);
			DG1=(Button)findViewById(R.id.DG1);
			CG1=(Button)findViewById(R.id.CG1);
			MG1=(Button)findViewById(R.id.MG1);
			
			KG2=(Button)findViewById(R.id.KG2);
			HG2=(Button)findViewById(R.id.HG2);
			DAG2=(Button)findViewById(R.id.DAG2);
			G2=(Button)findViewById(R.id.G2);
			DG2=(Button)findViewById(R.id.DG2);
			CG2=(Button)findViewById(R.id.CG2);
			MG2=(Button)findViewById(R.id.MG2);
			prosesbil= new ProsesBilangan();
			webview = (WebView) this.findViewById(R.id.isiwebSBerat);
			isi=(EditText)this.findViewById(R.id.isiSatuanBerat);
			tempat=(TextView)this.findViewById(R.id.tempatSatuanBerat);
			// Recomputes after every edit using the current status1 and status2, so typing alone
			// never changes the units.
			isi.addTextChangedListener(new TextWatcher(){
				public void afterTextChanged(Editable s) {
					// An empty field or a lone "." is converted as "0", so the expression never
					// starts with a bare "x".
					if(isi.getText().toString().equals("")){ //Pertama sekali memulai, jika setelan default belum di ganti
						String AwalKeM=KeM("0",status1);
						String Hasil=MKe(AwalKeM,status2);
						tempat.setText(Hasil);
					}
					else if(isi.getText().toString().equals(".")){
						String AwalKeM=KeM("0",status1);
						String Hasil=MKe(AwalKeM,status2);
						tempat.setText(Hasil);
					}
					else{
						// For ".5" the split gives ["", "5"], so the value is rebuilt as "0.5".
						// For "5." the trailing empty part is dropped, the length is 1, and "5."
						// is passed unchanged. Input with two dots gives length 3 and is also
						// passed unchanged.
						String[] Pecah = isi.getText().toString().split("\\.");
						if(Pecah.length==2){
							if(Pecah[0].equals("")){
								String AwalKeM=KeM("0."+Pecah[1],status1);
								String Hasil=MKe(AwalKeM,status2);
								tempat.setText(Hasil);
							}
							else{
								// Worked case: "2.5" with status1 KG and status2 G builds
								// "2.5x1000" in KeM, then that result plus "x1" in MKe.
								String AwalKeM=KeM(isi.getText().toString(),status1);
								String Hasil=MKe(AwalKeM,status2);
								tempat.setText(Hasil);
							}
						}
						else{
							String AwalKeM=KeM(isi.getText().toString(),status1);
							String Hasil=MKe(AwalKeM,status2);
							tempat.setText(Hasil);
						}
					}
					
				}
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					
				}
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
					
				}
				
			});
			IsiwebKeteranganSatuanBerat = (WebView)this.findViewById(R.id.isiKeteranganSatuanBerat);

			Keterangan2=(LinearLayout) this.findViewById(R.id.KeteranganSatuanBerat);
			Keterangan3=(LinearLayout) this.findViewById(R.id.HelpSatuanBerat);
			
			
			// proses penggambilan bahan web
	    	String JBerat1 = this.getString(R.string.jsatuanberat1); 
			String KBerat1= this.getString(R.string.ksatuanberat1);
			String JBerat2 = this.getString(R.string.jsatuanberat2); 
			String KBerat2= this.getString(R.string.ksatuanberat2);
			String Hasil=this.campuran.IsiKeterangan(JBerat1, KBerat1)+"<br>"+this.campuran.IsiKeterangan(JBerat2, KBerat2);
			Hasil=this.campuran.HeadKeterangan(Hasil);
			Hasil=this.campuran.Perbaikanweb(Hasil);
			// The android_asset base URL lets relative references inside the generated HTML load
			// from the bundled assets.
			IsiwebKeteranganSatuanBerat.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
			iklan=(LinearLayout)this.findViewById(R.id.uji);
			head=(LinearLayout)this.findViewById(R.id.Header);
			body=(LinearLayout)this.findViewById(R.id.Body);
			foot=(LinearLayout)this.findViewById(R.id.Footer);
			webview.loadUrl("file:///android_asset/berat.html");
			webhelp = (WebView)this.findViewById(R.id.isiHelpSatuanBerat);
			webhelp.loadUrl("file:///android_asset/help.html");
		}
		/**
		 * Same steps as onBackPressed: it closes this screen and opens Cover with the extra
		 * "Satuan" set to "ada", using the custom transition animations.
		 */
		public void KembaliKlik(View v){
			this.finish();
			Intent intent = new Intent(this, Cover.class);
			intent.putExtra("Satuan", "ada");
			overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			this.startActivity(intent);
		}
		@Override
		public void onBackPressed() {
			this.finish();
			Intent intent = new Intent(this, Cover.class);
			intent.putExtra("Satuan", "ada");
			overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			this.startActivity(intent);
		}
		/**
		 * Source-unit handler. The pattern is the same for all seven: set status1, hide the
		 * keyboard, reset every source button, recompute, then highlight this button. Unlike the
		 * text watcher, it passes the raw field text without replacing an empty value or "." with
		 * "0".
		 */
		public void KG1(View v){
			this.status1="KG";
			keys.hideCustomKeyboard();
			Tombol1Background();
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			Tombolaktif(KG1);
			tempat.setText(Hasil);
		}
		public void HG1(View v){
			this.status1="HG";
			keys.hideCustomKeyboard();
			Tombol1Background();
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			Tombolaktif(HG1);
			tempat.setText(Hasil);
		}
		public void DAG1(View v){
			this.status1="DAG";
			keys.hideCustomKeyboard();
			Tombol1Background();
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			Tombolaktif(DAG1);
			tempat.setText(Hasil);
		}
		public void G1(View v){
			this.status1="G";
			keys.hideCustomKeyboard();
			Tombol1Background();
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			Tombolaktif(G1);
			tempat.setText(Hasil);
		}
		public void DG1(View v){
			this.status1="DG";
			keys.hideCustomKeyboard();
			Tombol1Background();
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			Tombolaktif(DG1);
			tempat.setText(Hasil);
		}
		public void CG1(View v){
			this.status1="CG";
			keys.hideCustomKeyboard();
			Tombol1Background();
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			Tombolaktif(CG1);
			tempat.setText(Hasil);
		}
		public void MG1(View v){
			this.status1="MG";
			keys.hideCustomKeyboard();
			Tombol1Background();
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			Tombolaktif(MG1);
			tempat.setText(Hasil);
		}
		/**
		 * Converts to grams by appending the source unit's factor. Example: "3" with "HG" becomes
		 * "3x100", which is 300 grams. The factor for DG is written "0.10", which equals 0.1.
		 */
		public String KeM(String isi,String asal){
			String Hasil="";
			//bilangan ditambah asal dari satuan, supaya dapat kemudian diganti nilainya
			if(asal.equals("KG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x1000");
				return Hasil;
			}
			else if(asal.equals("HG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x100");
				return Hasil;
			}
			else if(asal.equals("DAG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x10");
				return Hasil;
			}
			else if(asal.equals("G")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x1");
				return Hasil;
			}
			else if(asal.equals("DG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x0.10");
				return Hasil;
			}
			else if(asal.equals("CG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x0.01");
				return Hasil;
			}
			else if(asal.equals("MG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x0.001");
				return Hasil;
			}
			else{
				// Any unknown unit code is treated as grams.
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x1"); //jika asalnya gagal
				return Hasil;
			}
		}
		/**
		 * Converts grams into the target unit using the reciprocal factors of KeM. Example: 300
		 * grams to "KG" gives "300x0.001", which is 0.3. Chained example: 2 KG to MG is 2x1000 =
		 * 2000 grams, then 2000x1000 = 2000000 MG.
		 */
		public String MKe(String isi,String Tujuan){
			String Hasil="";
			if(Tujuan.equals("MG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x1000");
				return Hasil;
			}
			else if(Tujuan.equals("CG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x100");
				return Hasil;
			}
			else if(Tujuan.equals("DG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x10");
				return Hasil;
			}
			else if(Tujuan.equals("G")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x1");
				return Hasil;
			}
			else if(Tujuan.equals("DAG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x0.10");
				return Hasil;
			}
			else if(Tujuan.equals("HG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x0.01");
				return Hasil;
			}
			else if(Tujuan.equals("KG")){
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x0.001");
				return Hasil;
			}
			else{
				// Any unknown target code leaves the gram value as it is.
				Hasil=this.prosesbil.ProsesAritmetika3(isi+"x1"); //jika tujuannya gagal
				return Hasil;
			}
		}
		/**
		 * Target-unit handler, the same for all seven. It highlights the button before computing,
		 * unlike the source handlers, but this order does not change the result because the
		 * highlight only touches backgrounds.
		 */
		public void KG2(View v){
			this.status2="KG";
			keys.hideCustomKeyboard();
			Tombol2Background();
			Tombolaktif2(KG2);
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			tempat.setText(Hasil);
		}
		public void HG2(View v){
			this.status2="HG";
			keys.hideCustomKeyboard();
			Tombol2Background();
			Tombolaktif2(HG2);
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			tempat.setText(Hasil);
		}
		public void DAG2(View v){
			this.status2="DAG";
			keys.hideCustomKeyboard();
			Tombol2Background();
			Tombolaktif2(DAG2);
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			tempat.setText(Hasil);
		}
		public void G2(View v){
			this.status2="G";
			keys.hideCustomKeyboard();
			Tombol2Background();
			Tombolaktif2(G2);
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			tempat.setText(Hasil);
		}
		public void DG2(View v){
			this.status2="DG";
			keys.hideCustomKeyboard();
			Tombol2Background();
			Tombolaktif2(DG2);
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			tempat.setText(Hasil);
		}
		public void CG2(View v){
			this.status2="CG";
			keys.hideCustomKeyboard();
			Tombol2Background();
			Tombolaktif2(CG2);
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			tempat.setText(Hasil);
		}
		public void MG2(View v){
			this.status2="MG";
			keys.hideCustomKeyboard();
			Tombol2Background();
			Tombolaktif2(MG2);
			String AwalKeM=KeM(isi.getText().toString(),status1);
			String Hasil=MKe(AwalKeM,status2);
			tempat.setText(Hasil);
		}
		/**
		 * Resets all seven source buttons to the unselected background. Tombolaktif then marks the
		 * chosen one, so only one source button looks selected.
		 */
		public void Tombol1Background(){
			KG1.setBackgroundResource(R.drawable.tomboltab1a);
			HG1.setBackgroundResource(R.drawable.tomboltab1a);
			DAG1.setBackgroundResource(R.drawable.tomboltab1a);
			G1.setBackgroundResource(R.drawable.tomboltab1a);
			DG1.setBackgroundResource(R.drawable.tomboltab1a);
			CG1.setBackgroundResource(R.drawable.tomboltab1a);
			MG1.setBackgroundResource(R.drawable.tomboltab1a);
		}
		/**
		 * Target-row counterpart of Tombol1Background, using the tomboltab2a and tomboltab2b
		 * drawables through Tombolaktif2.
		 */
		public void Tombol2Background(){
			KG2.setBackgroundResource(R.drawable.tomboltab2a);
			HG2.setBackgroundResource(R.drawable.tomboltab2a);
			DAG2.setBackgroundResource(R.drawable.tomboltab2a);
			G2.setBackgroundResource(R.drawable.tomboltab2a);
			DG2.setBackgroundResource(R.drawable.tomboltab2a);
			CG2.setBackgroundResource(R.drawable.tomboltab2a);
			MG2.setBackgroundResource(R.drawable.tomboltab2a);
		}
		public void Tombolaktif(Button b){
			b.setBackgroundResource(R.drawable.tomboltab1b);
		}
		public void Tombolaktif2(Button b){
			b.setBackgroundResource(R.drawable.tomboltab2b);
		}
		/**
		 * Closes the explanation panel and hands the header, body and footer back to
		 * HidupkanTombol.
		 */
		public void SatuanBeratOk(View v){
			this.Keterangan2.setVisibility(View.GONE);
			hidupkan();
		}
		/**
		 * Shows the explanation panel built in onCreate and passes the three sections to
		 * MatikanTombol while it is open.
		 */
		public void SatuanBeratAbout(View v){
			this.Keterangan2.setVisibility(View.VISIBLE);
			matikan();
		}
		/**
		 * Shows the help panel loaded from help.html, with the same MatikanTombol call as the
		 * explanation panel.
		 */
		public void HelpSatuanBerat(View v){
			this.Keterangan3.setVisibility(View.VISIBLE);
			matikan();
		}
		public void HelpSatuanBeratOk(View v){
			this.Keterangan3.setVisibility(View.GONE);
			hidupkan();
		}
		/**
		 * Applies MatikanTombol to the header, body and footer in turn. It is called whenever a
		 * panel opens and is paired with hidupkan when that panel closes.
		 */
		public void matikan(){
			this.campuran.MatikanTombol(head);
			this.campuran.MatikanTombol(body);
			this.campuran.MatikanTombol(foot);
		}
		public void hidupkan(){
			this.campuran.HidupkanTombol(head);
			this.campuran.HidupkanTombol(body);
			this.campuran.HidupkanTombol(foot);
		}
	}
