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

public class AritmetikaPembagian extends Activity {
    
	private LinearLayout alarm, Keterangan2, Keterangan3, head,body, foot, iklan;
	private WebView webview;
	private WebView IsiwebKeteranganPembagian;
	private EditText isi;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private KeyboardVirtual keys;
	private WebView webhelp;
	private Campuran campuran=new Campuran();
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devApi = new DevApi(getApplicationContext(), appId);
       
       		requestWindowFeature(Window.FEATURE_NO_TITLE);
       		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
       			           WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.aritmetika_pembagian);
        prosesstring=new ProsesString();
        prosesbil=new ProsesBilangan();
              
        //untuk pembagian
        isi=(EditText) findViewById(R.id.isiPembagian);
        webview=(WebView) findViewById(R.id.isiwebpembagian);
        IsiwebKeteranganPembagian=(WebView) findViewById(R.id.isiKeteranganPembagian);
        Keterangan2=(LinearLayout) findViewById(R.id.KeteranganPembagian);
        Keterangan3=(LinearLayout) findViewById(R.id.HelpPembagian);
        alarm=(LinearLayout) findViewById(R.id.CeklistPilihanPembagianClass);
        
        keys=new KeyboardVirtual(this, R.id.keyboardview, R.xml.key_pembagian);
        keys.registerEditText(R.id.isiPembagian);
        
        String Hasilbagi1 =campuran.IsiKeterangan(getString (R.string.jbagi1),getString (R.string.kbagi1)); 
        String Hasilbagi2 =campuran.IsiKeterangan(getString (R.string.jbagi2),getString (R.string.kbagi2)); 
        String IsiBagi=Hasilbagi1+"<br>"+Hasilbagi2;
        String DataIsiKeterangan1=campuran.HeadKeterangan(IsiBagi);
        String HasilWeb=campuran.Perbaikanweb(DataIsiKeterangan1);
        IsiwebKeteranganPembagian.loadDataWithBaseURL("file:///android_asset/",HasilWeb ,"text/html", "UTF-8", "");
        
        iklan=(LinearLayout) findViewById(R.id.uji);
        head=(LinearLayout) findViewById(R.id.Header);
        body=(LinearLayout) findViewById(R.id.Body);
        foot=(LinearLayout) findViewById(R.id.Footer);
        webview.loadUrl("file:///android_asset/keterangan1.html");
        webhelp=(WebView) findViewById(R.id.isiHelpPembagian);
        webhelp.loadUrl("file:///android_asset/help.html");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aritmetika_pembagian, menu);
        return true;
    }
    @Override
    public void onBackPressed() {
    	this.finish();
    	Intent kembalimenu = new Intent(this,Cover.class);
		 kembalimenu.putExtra("Aritmetika", "ada");
		 overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		 this.startActivity(kembalimenu);
    }
    
    public void KembaliKlik(View view) {
    	this.finish();
		 Intent kembali = new Intent(AritmetikaPembagian.this, Cover.class);
		 kembali.putExtra("Aritmetika", "ada");
		 overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		 AritmetikaPembagian.this.startActivity(kembali);
    }
    
    public void Hitung(View view){
    	iklan.setVisibility(View.VISIBLE);
		 keys.hideCustomKeyboard();
    	String Persamaan=isi.getText().toString();
		 if (!Persamaan.equals("")) {
			 boolean Statuspersamaan=cek_persamaan(Persamaan);
			 if (Statuspersamaan==true){
			 String CekProses = ProsesData(Persamaan);
			if(CekProses.equals("salah")){
				kesalahan();
			}else{
				webview.loadDataWithBaseURL("file:///android_asset/",CekProses, "text/html", "UTF-8", "");
			}
		}else{
			 kesalahan();
		 }
		}else{
			kesalahan();
		}
    }
    
    public boolean cek_persamaan(String Data){
    	boolean Hasil=false;
    	String Persamaan=prosesstring.RemoveDuplicatKarakter(Data, '?');
		String [] PisahAngka =prosesstring.ExplodeKata(Persamaan);
		 int JumlahStringSama=prosesstring.JumlahStringSama(PisahAngka, "?");
		 if (JumlahStringSama>=2){
			 Hasil=false;
		 }else{		
		 for(int i=0;i<PisahAngka.length;i++){
			 boolean CekAngka=prosesstring.CekAngka2(PisahAngka[i]);
			 if (CekAngka==true){
				 Hasil=true;
			 }else{
				 Hasil=false;
				 i=PisahAngka.length;
			 }
		 	}
		 }
		return Hasil;
    }
    public String ProsesData(String PersamaanInput){
    	String Persamaan=prosesstring.RemoveDuplicatKarakter(PersamaanInput, '?');
		 String [] SplitPersamaan =Persamaan.split ("=");
		 
		 String Hasil;
		 if(SplitPersamaan.length==2){
			
			 boolean cek1=prosesstring.CekKarakterDalamKata(SplitPersamaan[0], "?");
			 boolean cek2=prosesstring.CekKarakterDalamKata(SplitPersamaan[1], "?");
			 if (cek1==false && cek2==true){
				 Hasil="salah";
			 }else if (cek1==true && cek2==false){
				 Hasil="salah";
			 }else {
				 Hasil="salah";
			 }
		 }else{
			
			 boolean cek=prosesstring.CekKarakterDalamKata(Persamaan, "?");
			 if(cek==false){
				 Hasil=Kasus1(Persamaan);
			}else{
				 Hasil="salah";
			}
		}
    	return Hasil;
    }
    
    public String Kasus1 (String persamaan1 ){
		 
		 String Hasil=prosesbil.ProsesAritmetika2(persamaan1);
		 return "<html><head>"+prosesstring.css()+"</head>" +
			"<body >" +
			"<div id=\"rumus\"><table><tbody>" +
			"<tr><td id=\"id1a\"> "+getString (R.string.Campuran16)+"</td><td >=</td><td id=\"id2a\">"+persamaan1+"</td></tr>" +
					"<tr><td id=\"id1a\"> "+getString (R.string.Campuran16)+"</td><td >=</td><td id=\"id2a\">"+Hasil+"</td></tr>" +
					"</tbody></table></div>" +
			"</body></html>";
	 }
    public void kesalahan (){
    	alarm.setVisibility(View.VISIBLE);
    	matikan();
    }
    
    public void Lanjutkan (View view) {
    	alarm.setVisibility(View.GONE);
    	hidupkan();
    }
    public void PembagianOk (View view) {
    	Keterangan2.setVisibility(View.GONE);
    	hidupkan();
    }
    public void PembagianAbout (View view) {
    	Keterangan2.setVisibility(View.VISIBLE);
    	matikan();
    }
    public void HelpPembagian (View view) {
    	Keterangan3.setVisibility(View.VISIBLE);
    	matikan();
    }
    public void HelpPembagianOk (View view) {
    	Keterangan3.setVisibility(View.GONE);
    	hidupkan();
    }
    
    
   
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
    
    
    String appId = "197";
    DevApi devApi;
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
}
