/*
 * Shows the app's start menu: topic header buttons that expand or collapse groups of sub-buttons,
 * and sub-buttons that each open one calculator activity. Each group has a Button array and an int
 * flag (0 collapsed, 1 expanded); the toggle handlers pass the array to Campuran to show or hide
 * it, flip the flag and swap the header's plus/minus icon. onCreate must run first, since it fills
 * the arrays and pre-expands any group whose name arrives as a launch-intent extra. A credits
 * panel can be opened and closed; while it is open, the three main layouts go through Campuran's
 * disable call. Analytics and DevApi are notified from the lifecycle callbacks.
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
import android.widget.LinearLayout;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import id.garvilix.DevApi;

public class Cover extends Activity {
	
	/**
	 * Built in onCreate with the application context and appId; onResume and onPause forward to
	 * it, so it must exist before either callback runs.
	 */
	DevApi devApi;
    /**
     * Passed unchanged to the DevApi constructor; nothing else in this class reads it.
     */
    String appId = "197";

	/**
	 * Group header buttons; each one's right-hand compound drawable is set to R.drawable.minus
	 * when its group is expanded and to R.drawable.plus when it is collapsed.
	 */
	private Button UPerbandingan, Aritmetika, AritmetikaSosial, Luas, Keliling, Satuan,
	Faktor, Volume, Pecahan, PersamaanLinier;
	/**
	 * Sub-buttons looked up in onCreate and then copied into the matching Master array; several of
	 * these field names match activity class names used later in class literals.
	 */
	private Button Perbandingan, Skala;
	private Button Penjumlahan, Pengurangan, Perkalian, Pembagian;
	private Button Brutto, Untung, Diskon, Bunga;
	private Button LuasSegi4, LuasSegi3, LuasTrapesium, LuasJajaranGenjang, LuasLingkaran;
	private Button KelilingSegi4, KelilingSegi3, KelilingLingkaran;
	private Button SatuanPanjang, SatuanLuas, SatuanBerat;
	private Button FPB, KPK;
	private Button VBalok, VLimasSegi3, VPrismaSegi3, VTabung, VKerucut, VLingkaran;
	private Button PJumlah, PKurang, PKali, PBagi;
	private Button Linier1, Linier2, Linier3, Linier4;
	/**
	 * Expansion flags, one per group: 0 means collapsed and 1 means expanded. Each toggle handler
	 * tests the flag against 0, so any nonzero value counts as expanded. A flag must change
	 * together with the array's visibility and the header icon, or the next click will do the
	 * opposite of what the screen shows.
	 */
	private int MPerbandingan = 0;
	private  int Maritmetika = 0;
	private  int MaritmetikaSosial = 0;
	private  int MLuas = 0;
	private  int MKeliling = 0;
	private  int MSatuan = 0;
	private int MFaktor = 0;
	private int MVolume = 0;
	private int MPecahan = 0;
	private int MPersamaanLinier = 0;
	
	/**
	 * One shared helper that does the showing, hiding, disabling and enabling for every group and
	 * layout in this screen.
	 */
	private Campuran campuran = new Campuran();
	
	/**
	 * Each array is sized to exactly the number of buttons that onCreate stores in it. A slot
	 * holds null until onCreate runs, so adding a button to a group means enlarging the array and
	 * adding its assignment together.
	 */
	private Button MasterPerbandingan[] = new Button[2];
	private Button MasterAritmetika[] = new Button[4];
	private Button MasterAritmetikaSosial[] = new Button[4];
	private Button MasterLuas[] = new Button[5];
	private Button MasterKeliling[] = new Button[3];
	private Button MasterSatuan[] = new Button[3];
	private Button MasterFaktor[] = new Button[2];
	private Button MasterVolume[] = new Button[6];
	private Button MasterPecahan[] = new Button[4];
	private Button MasterPersamaanLinier[] = new Button[4];
	
	/**
	 * The three top-level layouts that matikan and hidupkan hand to Campuran when the credits
	 * panel opens or closes.
	 */
	private LinearLayout head, body, foot;
	/**
	 * The credits panel; CoverOpen makes it VISIBLE and CoverOk makes it GONE.
	 */
	private LinearLayout LKeterangan;
	/**
	 * Shows the bundled asset kredit.html, loaded once in onCreate.
	 */
	private WebView webisi1;
	
	/**
	 * Inflates R.menu.cover into the options menu; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.cover, menu);
		return true;
	}
	
	
	/**
	 * Sets up the window and analytics, looks up every view, fills the group arrays and expands
	 * any groups that the launching intent names. All later handlers depend on the fields assigned
	 * here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    // Created right after super.onCreate, so it is ready before onResume forwards to it.
    devApi = new DevApi(getApplicationContext(),  appId);
	// Window features have to be requested before setContentView adds content; Android throws if
	// this call comes after it.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	WindowManager.LayoutParams.FLAG_FULLSCREEN);
	// Views exist only after this call, so every findViewById below has to follow it or it returns
	// null.
	setContentView(R.layout.cover);
	
	// The cast requires the running Application to be an AplikasiAnalitik, or it throws
	// ClassCastException. The screen name must be set before the view hit is built and sent, so
	// the hit is logged under "Cover Depan".
	Tracker t = ((AplikasiAnalitik) getApplication()).getTracker(AplikasiAnalitik.TrackerName.APP_TRACKER);
	t.setScreenName("Cover Depan");
	t.send(new HitBuilders.AppViewBuilder().build());
	
	LKeterangan = (LinearLayout) findViewById(R.id.KeteranganCover);
	head = (LinearLayout) findViewById(R.id.Header);
	body = (LinearLayout) findViewById(R.id.Body);
	foot = (LinearLayout) findViewById(R.id.Footer);
	webisi1=(WebView)findViewById(R.id.isiKeteranganCover);
	webisi1.loadUrl("file:///android_asset/kredit.html");
	
	// The launching intent. Only the presence of its named string extras is checked below; their
	// values are ignored.
	Intent data = getIntent();
	
	UPerbandingan = (Button) findViewById(R.id.MainPerbandingan);
	Perbandingan = (Button) findViewById(R.id.DataPerbandingan);
	Skala = (Button) findViewById(R.id.DataSkala);
	// These assignments give the arrays their contents. A slot left unassigned stays null and is
	// passed to Campuran like the others.
	MasterPerbandingan[0] = Perbandingan;
	MasterPerbandingan[1] = Skala;
	
	Aritmetika = (Button) findViewById(R.id.MainAritmetika);
	Penjumlahan = (Button) findViewById(R.id.Penjumlahan);
	Pengurangan = (Button) findViewById(R.id.Pengurangan);
	Perkalian = (Button) findViewById(R.id.Perkalian);
	Pembagian = (Button) findViewById(R.id.Pembagian);
	MasterAritmetika[0] = Pengurangan;
	MasterAritmetika[1] = Penjumlahan;
	MasterAritmetika[2] = Perkalian;
	MasterAritmetika[3] = Pembagian;

	
	AritmetikaSosial = (Button) findViewById(R.id.MainAritmetikaSosial);
	Brutto = (Button) findViewById(R.id.Brutto);
	Untung = (Button) findViewById(R.id.Keuntungan);
	Diskon = (Button) findViewById(R.id.Diskon);
	Bunga = (Button) findViewById(R.id.Bunga);
	MasterAritmetikaSosial[0] = Brutto;
	MasterAritmetikaSosial[1] = Untung;
	MasterAritmetikaSosial[2] = Diskon;
	MasterAritmetikaSosial[3] = Bunga;
	
	Luas = (Button) findViewById(R.id.MainLuas);
	LuasSegi4 = (Button) findViewById(R.id.LSegi4);
	LuasSegi3 = (Button) findViewById(R.id.LSegi3);
	LuasTrapesium = (Button) findViewById(R.id.LTRapesium);
	LuasJajaranGenjang = (Button) findViewById(R.id.LJajaranGenjang);
	LuasLingkaran = (Button) findViewById(R.id.LLingkaran);
	MasterLuas[0] = LuasSegi4;
	MasterLuas[1] = LuasSegi3;
	MasterLuas[2] = LuasTrapesium;
	MasterLuas[3] = LuasJajaranGenjang;
	MasterLuas[4] = LuasLingkaran;

	
	Keliling = (Button) findViewById(R.id.MainKeliling);
	KelilingSegi4 = (Button) findViewById(R.id.KSegi4);
	KelilingSegi3 = (Button) findViewById(R.id.KSegi3);
	KelilingLingkaran = (Button) findViewById(R.id.KLingkaran);
	MasterKeliling[0] = KelilingSegi4;
	MasterKeliling[1] = KelilingSegi3;
	MasterKeliling[2] = KelilingLingkaran;

	Satuan = (Button) findViewById(R.id.MainSatuan);
	SatuanPanjang = (Button) findViewById(R.id.SatuanPanjang);
	SatuanLuas = (Button) findViewById(R.id.SatuanLuas);
	SatuanBerat = (Button) findViewById(R.id.SatuanBerat);
	MasterSatuan[0] = SatuanPanjang;
	MasterSatuan[1] = SatuanLuas;
	MasterSatuan[2] = SatuanBerat;
	
	Faktor = (Button) findViewById(R.id.MainFaktor);
	FPB = (Button) findViewById(R.id.FPB);
	KPK = (Button) findViewById(R.id.KPK);
	MasterFaktor[0] = FPB;
	MasterFaktor[1] = KPK;
	
	Volume = (Button) findViewById(R.id.MainVolume);
	VBalok = (Button) findViewById(R.id.VBalok);
	VLimasSegi3 = (Button) findViewById(R.id.VLimasSegi3);
	VPrismaSegi3 = (Button) findViewById(R.id.VPrismaSegi3);
	VTabung = (Button) findViewById(R.id.VTabung);
	VKerucut = (Button) findViewById(R.id.VKerucut);
	VLingkaran = (Button) findViewById(R.id.VLingkaran);
	MasterVolume[0] = VBalok;
	MasterVolume[1] = VLimasSegi3;
	MasterVolume[2] = VPrismaSegi3;
	MasterVolume[3] = VTabung;
	MasterVolume[4] = VKerucut;
	MasterVolume[5] = VLingkaran;
	
	Pecahan = (Button) findViewById(R.id.MainPecah);
	PJumlah = (Button) findViewById(R.id.PJumlah);
	PKurang = (Button) findViewById(R.id.PKurang);
	PKali = (Button) findViewById(R.id.PKali);
	PBagi = (Button) findViewById(R.id.PBagi);
	MasterPecahan[0] = PJumlah;
	MasterPecahan[1] = PKurang;
	MasterPecahan[2] = PKali;
	MasterPecahan[3] = PBagi;
	
	PersamaanLinier = (Button) findViewById(R.id.MainPersamaanLinier);
	Linier1 = (Button) findViewById(R.id.Linier1);
	Linier2 = (Button) findViewById(R.id.Linier2);
	Linier3 = (Button) findViewById(R.id.Linier3);
	Linier4 = (Button) findViewById(R.id.Linier4);
	MasterPersamaanLinier[0] = Linier1;
	MasterPersamaanLinier[1] = Linier2;
	MasterPersamaanLinier[2] = Linier3;
	MasterPersamaanLinier[3] = Linier4;
	
	
	// Tampilan Awal
	if (data.getStringExtra("Perbandingan")!= null) {
		MPerbandingan = 1;
		campuran.MenampilkanTombol(MasterPerbandingan);
		UPerbandingan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

	}
	if (data.getStringExtra("Aritmetika")!= null) {
		Maritmetika = 1;
		campuran.MenampilkanTombol(MasterAritmetika);
		Aritmetika.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

	}
	if (data.getStringExtra("AritmetikaSosial")!= null) {
		MaritmetikaSosial = 1;
		campuran.MenampilkanTombol(MasterAritmetikaSosial);
		AritmetikaSosial.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

	}
	if (data.getStringExtra("Luas")!= null) {
		MLuas = 1;
		campuran.MenampilkanTombol(MasterLuas);
		Luas.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

	}
	if (data.getStringExtra("Keliling")!= null) {
		MKeliling = 1;
		campuran.MenampilkanTombol(MasterKeliling);
		Keliling.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

	}
	

	if (data.getStringExtra("Satuan")!= null) {
		MSatuan = 1;
		campuran.MenampilkanTombol(MasterSatuan);
		Satuan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
	}
	
	if (data.getStringExtra("Faktor")!= null) {
		MFaktor = 1;
		campuran.MenampilkanTombol(MasterFaktor);
		Faktor.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
	}
	
	if (data.getStringExtra("Volume")!= null) {
		MVolume = 1;
		campuran.MenampilkanTombol(MasterVolume);
		Volume.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
	}
	
	if (data.getStringExtra("Pecahan")!= null) {
		MPecahan = 1;
		campuran.MenampilkanTombol(MasterPecahan);
		
		Pecahan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
	}
	
	if (data.getStringExtra("PersamaanLinier")!= null) {
		MPersamaanLinier = 1;
		campuran.MenampilkanTombol(MasterPersamaanLinier);
		
		PersamaanLinier.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
	}
	
	}
	
	
	/**
	 * Reports the start of this activity to Google Analytics; onStop reports the matching stop, so
	 * the two calls stay paired.
	 */
	@Override
	protected void onStart() {
	super.onStart();
	GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	
	@Override
	protected void onStop() {
	  super.onStop();
	  GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * DevApi is resumed after super.onResume and paused before super.onPause, which mirrors the
	 * order in the two callbacks.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		devApi.onResume();
	}

	@Override
	protected void onPause() {
		devApi.onPause();
		super.onPause();
		
	}
	
	
	/**
	 * Closes this activity directly, the same as KeluarKlik.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	
	
	
	/**
	 * Public and takes a View, the form Android needs for a handler named in a layout onClick
	 * attribute. No listener is set in this class, so renaming this or any handler below breaks
	 * that link.
	 */
	public void KeluarKlik(View v) {
		
		finish();
		
		}
	
	/**
	 * Toggles the comparison group. Worked case: the flag starts at 0, so the first click shows
	 * Perbandingan and Skala, sets the flag to 1 and shows the minus icon. A second click sees 1,
	 * hides both buttons, shows plus and resets the flag to 0.
	 */
	public void MainPerbandinganKlik(View v) {
		if (MPerbandingan == 0) {
			campuran.MenampilkanTombol(MasterPerbandingan);
			
			MPerbandingan = 1;
			UPerbandingan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

		}

		else {
			campuran.MenyembunyikanTombol(MasterPerbandingan);
			UPerbandingan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MPerbandingan = 0;
		}
		
	}
	/**
	 * Same toggle as MainPerbandinganKlik, for the four buttons in MasterAritmetika and the
	 * Maritmetika flag.
	 */
	public void AritmetikaKlik(View v) {
		if (Maritmetika == 0) {
			campuran.MenampilkanTombol(MasterAritmetika);
			
			Maritmetika = 1;
			Aritmetika.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

		}

		else {
			campuran.MenyembunyikanTombol(MasterAritmetika);
			Aritmetika.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			Maritmetika = 0;
		}
		
	}
	
	/**
	 * Same toggle, for the four buttons in MasterAritmetikaSosial.
	 */
	public void AritmetikaSosialKlik(View v) {
		if (MaritmetikaSosial == 0) {
			campuran.MenampilkanTombol(MasterAritmetikaSosial);
			
			MaritmetikaSosial = 1;
			AritmetikaSosial.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

		}

		else {
			campuran.MenyembunyikanTombol(MasterAritmetikaSosial);
			AritmetikaSosial.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MaritmetikaSosial = 0;
		}
		
	}
	
	/**
	 * Same toggle, for the five area buttons in MasterLuas.
	 */
	public void LuasKlik(View v) {
		if (MLuas == 0) {
			campuran.MenampilkanTombol(MasterLuas);
			
			MLuas = 1;
			Luas.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

		}

		else {
			campuran.MenyembunyikanTombol(MasterLuas);
			Luas.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MLuas = 0;
		}
		
	}
	/**
	 * Same toggle, for the three buttons in MasterKeliling.
	 */
	public void KelilingKlik(View v) {
		if (MKeliling == 0) {
			campuran.MenampilkanTombol(MasterKeliling);
			
			MKeliling = 1;
			Keliling.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);

		}

		else {
			campuran.MenyembunyikanTombol(MasterKeliling);
			Keliling.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MKeliling = 0;
		}
		
	}
	
	/**
	 * Same toggle, for the three unit buttons in MasterSatuan.
	 */
	public void SatuanKlik(View v) {
		if (MSatuan == 0) {
			campuran.MenampilkanTombol(MasterSatuan);
			
			MSatuan = 1;
			Satuan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
		}

		else {
			campuran.MenyembunyikanTombol(MasterSatuan);
			Satuan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MSatuan = 0;
		}
		
	}
	/**
	 * Same toggle, for the FPB and KPK buttons.
	 */
	public void FaktorKlik(View v) {
		if (MFaktor == 0) {
			campuran.MenampilkanTombol(MasterFaktor);
			
			MFaktor = 1;
			Faktor.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
		}

		else {
			campuran.MenyembunyikanTombol(MasterFaktor);
			Faktor.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MFaktor = 0;
		}
		
	}
	
	/**
	 * Same toggle, for the six buttons in MasterVolume.
	 */
	public void VolumeKlik(View v) {
		if (MVolume == 0) {
			campuran.MenampilkanTombol(MasterVolume);
			
			MVolume = 1;
			Volume.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
		}

		else {
			campuran.MenyembunyikanTombol(MasterVolume);
			Volume.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MVolume = 0;
		}
		
	}
	
	/**
	 * Same toggle, for the four buttons in MasterPecahan and the MPecahan flag.
	 */
	public void PecahKlik(View v) {
		if (MPecahan == 0) {
			campuran.MenampilkanTombol(MasterPecahan);
			
			MPecahan = 1;
			Pecahan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
		}

		else {
			campuran.MenyembunyikanTombol(MasterPecahan);
			Pecahan.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MPecahan = 0;
		}
		
	}
	
	/**
	 * Same toggle, for the four buttons in MasterPersamaanLinier.
	 */
	public void PersamaanLinierKlik(View v) {
		if (MPersamaanLinier == 0) {
			campuran.MenampilkanTombol(MasterPersamaanLinier);
			
			MPersamaanLinier = 1;
			PersamaanLinier.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.minus, 0);
		}

		else {
			campuran.MenyembunyikanTombol(MasterPersamaanLinier);
			PersamaanLinier.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.plus, 0);
			MPersamaanLinier = 0;
		}
		
	}
	
	/**
	 * Pattern shared by every launcher below. finish() only marks this activity to close, so the
	 * startActivity that follows still runs. overridePendingTransition, called right after finish,
	 * sets the animation used for that close. No extras are added, so the target starts with
	 * nothing from this screen, and this screen leaves the back stack.
	 */
	public void PenjumlahanKlik(View v) {
		
		finish();
		Intent intent = new Intent(this, AritmetikaPenjumlahan.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
	public void PenguranganKlik(View v) {
		
		finish();
		Intent intent = new Intent(this, AritmetikaPengurangan.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	public void PerkalianKlik(View v) {
		finish();
		Intent intent = new Intent(this, AritmetikaPerkalian.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
	public void PembagianKlik(View v) {
		finish();
		Intent intent = new Intent(this, AritmetikaPembagian.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
	/**
	 * Opens AritmetikaSosialBrutto; the Bunga, Diskon and Keuntungan handlers below do the same
	 * for their own activities.
	 */
	public void BruttoKlik(View v) {
		finish();
		Intent intent = new Intent(this, AritmetikaSosialBrutto.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
	public void BungaKlik(View v) {
		finish();
		Intent intent = new Intent(this, AritmetikaSosialBunga.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	public void DiskonKlik(View v) {
		finish();
		Intent intent = new Intent(this, AritmetikaSosialDiskon.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
	public void KeuntunganKlik(View v) {
		finish();
		Intent intent = new Intent(this, AritmetikaSosialUntungRugi.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	/**
	 * The Luas group's launchers; Segi4Klik opens LuasPersegiPanjang.
	 */
	public void Segi4Klik(View v) {
		finish();
		Intent intent = new Intent(this, LuasPersegiPanjang.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
	public void Segi3Klik(View v) {
		finish();
		Intent intent = new Intent(this, LuasSegiTiga.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
	public void TrapesiumKlik(View v) {
		finish();
		// LuasTrapesium here is the class literal of the activity type, not the Button field with
		// the same name, because a class literal always names a type.
		Intent intent = new Intent(this, LuasTrapesium.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	public void JajaranGenjangKlik(View v) {
		finish();
		Intent intent = new Intent(this, LuasJajaranGenjang.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
	public void LingkaranKlik(View v) {
		finish();
		Intent intent = new Intent(this, LuasLingkaran.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	}
	
/**
 * The Keliling group's launchers; KelilingSegi4.class again names the type, not the field.
 */
public void KSegi4Klik(View v) {
		
		finish();
		Intent intent = new Intent(this, KelilingSegi4.class);
    	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
        startActivity(intent);
	
	}
public void KSegi3Klik(View v) {
	
	finish();
	Intent intent = new Intent(this, KelilingSegi3.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);

}
public void KLingkaranKlik(View v) {
	finish();
	Intent intent = new Intent(this, KelilingLingkaran.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}

/**
 * SatuanPanjang.class names the activity class, even though a Button field has the same name.
 */
public void SatuanPanjangKlik(View v) {
	finish();
	Intent intent = new Intent(this, SatuanPanjang.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}

public void SatuanLuasKlik(View v) {
	finish();
	Intent intent = new Intent(this, SatuanLuas.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}

public void SatuanBeratKlik(View v) {
	finish();
	Intent intent = new Intent(this, SatuanBerat.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}

/**
 * Opens FaktorisasiFPB; FaktorisasiKPKKlik opens FaktorisasiKPK.
 */
public void FaktorisasiFPBKlik(View v) {
	finish();
	Intent intent = new Intent(this, FaktorisasiFPB.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
public void FaktorisasiKPKKlik(View v) {
	finish();
	Intent intent = new Intent(this, FaktorisasiKPK.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}


/**
 * The Volume group's launchers follow the shared finish, transition and start order.
 */
public void VolumeBalokKlik(View v) {
	finish();
	Intent intent = new Intent(this, VolumeBalok.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}

public void VolumeLimasSegi3Klik(View v) {
	finish();
	Intent intent = new Intent(this, VolumeLimasSegi3.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
public void VolumePrismaSegi3Klik(View v) {
	finish();
	Intent intent = new Intent(this, VolumePrismaSegi3.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
public void VolumeTabungKlik(View v) {
	finish();
	Intent intent = new Intent(this, VolumeTabung.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
/**
 * Starts VolumeLingkaran.
 */
public void VolumeBolaKlik(View v) {
	finish();
	Intent intent = new Intent(this, VolumeLingkaran.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
public void VolumeKerucutKlik(View v) {
	finish();
	Intent intent = new Intent(this, VolumeKerucut.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
/**
 * The fraction launchers. PKaliKlik opens PecahanKali, while the other three open Pecah-prefixed
 * classes.
 */
public void PJumlahKlik(View v) {
	finish();
	Intent intent = new Intent(this, PecahTambah.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
public void PKurangKlik(View v) {
	finish();
	Intent intent = new Intent(this, PecahKurang.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
public void PKaliKlik(View v) {
	finish();
	Intent intent = new Intent(this, PecahanKali.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
public void PBagiKlik(View v) {
	finish();
	Intent intent = new Intent(this, PecahBagi.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
/**
 * Perbandingan.class refers to the activity type; the Button field Perbandingan cannot be used in
 * a class literal.
 */
public void HPerbandinganKlik(View v) {
	finish();
	Intent intent = new Intent(this, Perbandingan.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}
/**
 * Skala.class likewise refers to the type and not to the Skala button field.
 */
public void HSkalaKlik(View v) {
	
	finish();
	Intent intent = new Intent(this, Skala.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
    startActivity(intent);
}

/**
 * Linier1Klik to Linier4Klik open Linear1 to Linear4 in the same way.
 */
public void Linier1Klik(View v) {
finish();
Intent intent = new Intent(this, Linear1.class);
overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
startActivity(intent);
}
public void Linier2Klik(View v) {
	finish();
	Intent intent = new Intent(this, Linear2.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
	startActivity(intent);
	}
public void Linier3Klik(View v) {
	finish();
	Intent intent = new Intent(this, Linear3.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
	startActivity(intent);
	}
public void Linier4Klik(View v) {
	finish();
	Intent intent = new Intent(this, Linear4.class);
	overridePendingTransition(R.anim.anim_in_cover, R.anim.anim_out_cover);
	startActivity(intent);
	}

/**
 * Closes the credits panel and calls hidupkan, which undoes the matikan call made by CoverOpen.
 * Both steps are needed to leave the screen usable.
 */
public void CoverOk(View v) {
	LKeterangan.setVisibility(View.GONE);
	hidupkan();
}

/**
 * Shows the credits panel and calls matikan, which passes the three main layouts to
 * Campuran.MatikanTombol while the panel is up.
 */
public void CoverOpen(View v) {
	LKeterangan.setVisibility(View.VISIBLE);
	matikan();
}

/**
 * Passes head, body and foot to Campuran.MatikanTombol in that order. hidupkan passes the same
 * three layouts to HidupkanTombol, so a layout added here must be added there too.
 */
public void matikan() {
	campuran.MatikanTombol(head);
	campuran.MatikanTombol(body);
	campuran.MatikanTombol(foot);
}

/**
 * Passes the same three layouts as matikan to Campuran.HidupkanTombol; CoverOk calls it after
 * hiding the panel.
 */
public void hidupkan() {
	campuran.HidupkanTombol(head);
	campuran.HidupkanTombol(body);
	campuran.HidupkanTombol(foot);
}
}
