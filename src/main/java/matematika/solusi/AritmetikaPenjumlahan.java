/*
 * Solves one-unknown addition equations typed on a custom keypad, with ? marking the unknown, and
 * shows the working as an HTML page in a WebView. Hitung reads the input, cek_persamaan screens
 * it, and ProsesData picks Kasus1, Kasus2 or Kasus3 by where = and ? fall; each case builds its
 * page from ProsesBilangan.ProsesAritmetika results. Rejected input or a "salah" result goes to
 * kesalahan, which shows the alarm panel and calls matikan. Lanjutkan, PenjumlahanOk and
 * HelpPenjumlahanOk hide their panel and call hidupkan. Every view is looked up in onCreate, so
 * all handlers depend on it having run first.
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

public class AritmetikaPenjumlahan extends Activity {
	/**
	 * Equation input; onCreate also registers it with the KeyboardVirtual, so its text is typed on
	 * the key_penjumlahan layout.
	 */
	private EditText isi;
	/**
	 * webview holds the result page, starting as keterangan1.html until Hitung replaces it;
	 * webhelp shows help.html; IsiwebKeteranganPenjumlahan shows the description page built from
	 * string resources.
	 */
	private WebView webview,webhelp,IsiwebKeteranganPenjumlahan;
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;
        /**
         * Keterangan2 (description), Keterangan3 (help) and alarm (invalid input) are overlay
         * panels; each is shown by one handler and hidden by its paired handler below.
         */
        private LinearLayout Keterangan2;
        private LinearLayout Keterangan3;
        private LinearLayout alarm;
	private KeyboardVirtual keys;
        /**
         * Hitung sets this visible after handling any non-empty input.
         */
        private LinearLayout iklan;
        /**
         * head, body and foot are always passed together to Campuran by matikan and hidupkan.
         */
        private LinearLayout head;
        private LinearLayout body;
        private LinearLayout foot;
        /**
         * Used both to assemble the description HTML in onCreate and to switch the three layouts
         * on and off.
         */
        private Campuran campuran=new Campuran();

	/**
	 * Passed with the application context to the DevApi constructor in onCreate; no other method
	 * here reads appId or devApi.
	 */
	String appId="YOUR_APP_ID";
	DevApi devApi;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		devApi=new DevApi(this.getApplicationContext(), appId);
		// Window features must be requested before setContentView; Android rejects a request made
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
		WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.aritmetika_penjumlahan);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		isi= (EditText)findViewById(R.id.isiPenjumlahan);
		webview= (WebView)findViewById(R.id.isiwebjumlah);
                IsiwebKeteranganPenjumlahan=(WebView)findViewById(R.id.isiKeteranganPenjumlahan);
                Keterangan2=(LinearLayout)findViewById(R.id.KeteranganPenjumlahan);
                Keterangan3=(LinearLayout)findViewById(R.id.HelpPenjumlahan);
                iklan=(LinearLayout)findViewById(R.id.uji);
                alarm=(LinearLayout)findViewById(R.id.CeklistPilihanPenjumlahanClass);
		// Binds the key_penjumlahan layout to the keyboard view and attaches it to the input;
		// Hitung hides it with hideCustomKeyboard before reading the text.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.key_penjumlahan);
		keys.registerEditText(R.id.isiPenjumlahan);
                String HasilWeb,jtambah1,ktambah1,jtambah2,ktambah2;
                jtambah1=getString(R.string.jtambah1);
                ktambah1=getString(R.string.ktambah1);
                jtambah2=getString(R.string.jtambah2);
                ktambah2=getString(R.string.ktambah2);
                // Two title/text string pairs are joined with a line break, then HeadKeterangan
                // and Perbaikanweb are applied in that order before the page is loaded.
                HasilWeb=campuran.IsiKeterangan(jtambah1, ktambah1)
                        +"<br>"+campuran.IsiKeterangan(jtambah2, ktambah2);
                HasilWeb=campuran.HeadKeterangan(HasilWeb);
                HasilWeb=campuran.Perbaikanweb(HasilWeb);
                // The asset base URL makes relative references in the generated HTML resolve from
                // the app's assets folder.
                IsiwebKeteranganPenjumlahan.loadDataWithBaseURL("file:///android_asset/",HasilWeb, "text/html", "UTF-8","" );
                head=(LinearLayout)findViewById(R.id.Header);
                body=(LinearLayout)findViewById(R.id.Body);
                foot=(LinearLayout)findViewById(R.id.Footer);
                webview.loadUrl("file:///android_asset/keterangan1.html");
                webhelp= (WebView)findViewById(R.id.isiHelpPenjumlahan);
                webhelp.loadUrl("file:///android_asset/help.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.aritmetika_penjumlahan, menu);
		return true;
	}

	/**
	 * Layout click handler for the back button; it does exactly what onBackPressed does.
	 */
	public void KembaliKlik(View i){
		finish();
		Intent next=new Intent(AritmetikaPenjumlahan.this,Cover.class);
		next.putExtra("Aritmetika", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(next);
	}
	@Override
	public void onBackPressed(){
		finish();
		Intent next=new Intent(AritmetikaPenjumlahan.this,Cover.class);
		next.putExtra("Aritmetika", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(next);
	}

	/**
	 * Click handler for the calculate button. Empty input, a false cek_persamaan or a "salah" from
	 * ProsesData each end in kesalahan; otherwise the returned HTML replaces the result page.
	 */
	public void Hitung(View v){
		keys.hideCustomKeyboard();
		String Persamaan=isi.getText().toString();
		if(!Persamaan.equals(""))
		{
			boolean Statuspersamaan;

			Statuspersamaan=cek_persamaan(Persamaan);
			if(Statuspersamaan)
			{
				String CekProses=ProsesData(Persamaan);
				if(CekProses.equals("salah")){
					kesalahan();
				}
				else
				{
					webview.loadDataWithBaseURL("file:///android_asset/",CekProses, "text/html", "UTF-8","" );
				}
			}
			else{
				kesalahan();
			}
                        // Runs for every non-empty input, valid or not; only the empty case skips
                        // it.
                        iklan.setVisibility(View.VISIBLE);
		}
		else{
			kesalahan();
		}
	}
	/**
	 * Returns true only when ExplodeKata yields fewer than two ? tokens and every token passes
	 * CekAngka2. An empty token array leaves Hasil false.
	 */
	public  boolean cek_persamaan(String per)
	{
		boolean Hasil = false;
		String Persamaan;
		Persamaan=prosesstring.RemoveDuplicatKarakter(per, '?');
		String[] PisahAngka=prosesstring.ExplodeKata(Persamaan);
		int JumlahTandaTanya=prosesstring.JumlahStringSama(PisahAngka,"?");
		if(JumlahTandaTanya>=2)
		{
			/*  # ceklist jumlah tanda tanya bisa lebih dari 1
			*/
			Hasil=false;
		}
		else //jika karetker selain ? adalah angka maka kondisi TRUE
		{
			for (int i=0;i<PisahAngka.length;i++)
			{
				boolean CekAngka2=prosesstring.CekAngka2(PisahAngka[i]);
				if(CekAngka2)
				{
					Hasil=true;
				}
				else
				{
					Hasil=false;
					// Setting i to the length ends the loop at the first failing token, so Hasil
					// stays false; otherwise a later passing token would set it back to true.
					i=PisahAngka.length;
				}
			}
		}
		return Hasil;
	}
	
	/**
	 * With exactly two parts after splitting on =, the side holding ? chooses the case: right side
	 * gives Kasus2, left side gives Kasus3, both or neither give "salah". Any other part count
	 * reaches Kasus1 only when the whole input has no ?.
	 */
	public String ProsesData(String per)
	{

		String Hasil;
		String Persamaan=prosesstring.RemoveDuplicatKarakter(per, '?');//menghilangkan ? yang berulang
		// String.split drops trailing empty strings, so "5+3=" yields the single part "5+3" and is
		// routed to Kasus1.
		String[] SplitPersamaan=Persamaan.split("=");
		int JumlahTandaSama=SplitPersamaan.length;
		if(JumlahTandaSama==2)
		{
			boolean[] Tandatanya=new boolean[2];
			Tandatanya[0]=prosesstring.CekKarakterDalamKata(SplitPersamaan[0], "?");
			Tandatanya[1]=prosesstring.CekKarakterDalamKata(SplitPersamaan[1], "?");
			if(Tandatanya[0]==false && Tandatanya[1]==true)
			{
				//<a=?+b>
				Hasil=Kasus2(SplitPersamaan);

			}
			else if(Tandatanya[0]==true && Tandatanya[1]==false)
			{
				//<?+a=b>
				Hasil=Kasus3(SplitPersamaan);
			}
			else
			{
				Hasil="salah";
			}
		}
		else
		{
			// The whole input is checked here, so an input with ? but without exactly one usable =
			// is rejected; "a=b=c" also lands here with three parts.
			boolean Tandatanya=prosesstring.CekKarakterDalamKata(Persamaan, "?");
			if(Tandatanya==false)
			{
				//<?=a>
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
	 * Used when the input has no unknown: the page shows the expression and its ProsesAritmetika
	 * value, both under the R.string.Campuran17 label.
	 */
	public String Kasus1(String per)
	{
		String Hasil,Hasile;
		String judul,persamaan1;
		judul=getString(R.string.Campuran17);
		persamaan1=per;
		Hasil=prosesbil.ProsesAritmetika(per);
                Hasile="<html>"
                    + "<head>"
                    + prosesstring.css()
                    + "</head>"
                    + "<body >"
                    + "<div id=\"rumus\">"
                    + "<table>"
                    + "<tbody>"
                    +"<tr>"
                    +"<td id=\"id1a\"> "
                    + judul
                    + "</td>"
                    +"<td >=</td>"
                    +"<td id=\"id2a\">"
                    +persamaan1
                    +"</td>"
                    +"</tr>"
                    + "</tbody>"
                    + "</table>" + "</div>"
                    + "<div id=\"rumus\">"
                    + "<table>"
                    + "<tbody>"
                    +"<tr>"
                    +"<td id=\"id1a\"> "
                    + judul
                    + "</td>"
                    +"<td >=</td>"
                    +"<td id=\"id2a\">"
                    +Hasil
                    +"</td>"
                    +"</tr>"
                    + "</tbody>"
                    + "</table>" + "</div>"
                    + "</body>"
                    + "</html>";

		return Hasile;
	}
	/**
	 * Solves ? + a = b. Both sides are evaluated with ? set to 0, and the unknown is the right
	 * value minus the left. Example: for ?+3=10, if the sides evaluate to "3" and "10", the third
	 * call evaluates "10-3". The page lists each step, subtracting hasil1 from both sides.
	 */
	public String Kasus3(String[] per)
	{
		String Hasile;
		String persamaan1,persamaan2,hasil1,hasil2,hasil3;
		persamaan1=per[0];
		persamaan2=per[1];
		// ? diganti 0 agar tidak memengaruhi hasil penjumlahan
		hasil1=prosesbil.ProsesAritmetika(persamaan1.replace('?', '0'));
		hasil2=prosesbil.ProsesAritmetika(persamaan2.replace('?', '0'));
		// The operands are joined as text, so each result string must be something
		// ProsesAritmetika accepts back as input.
		hasil3=prosesbil.ProsesAritmetika(hasil2+"-"+hasil1);
		Hasile="<html>"
                    + "<head>"
                    + prosesstring.css()
                    + "</head>"
                    + "<body "
                    + ">"
                    + "<div id=\"rumus\">"
                    + "<table >"
                    + "  <tbody>"
                    + "<tr>"
                    + "  <td id=\"right\">"
                    + persamaan1
                    + "</td>"
                    + "  <td >=</td>"
                    + "  <td id=\"right2\">"
                    + persamaan2
                    + "</td>"
                    + "</tr>"
                    + "</tbody>"
                    + "</table>" + "</div>"
                    + "<div id=\"rumus\">"
                    + "<table>"
                    + "<tbody>"
                    + "<tr>"
                    + "  <td id=\"right\">"
                    + "? + "
                    + hasil1
                    + "</td>"
                    + "  <td >=</td>"
                    + "  <td id=\"right2\">"
                    + hasil2
                    + "</td>"
                    + "</tr>"
                    + "</tbody>"
                    + "</table>" + "</div>"
                    + "<div id=\"rumus\">"
                    + "<table>"
                    + "<tbody>"
                    + "<tr>"
                    + "  <td id=\"right\">"
                    + "? + "
                    + hasil1
                    + " - "
                    + hasil1
                    + "</td>"
                    + "  <td >=</td>"
                    + "  <td id=\"right2\">"
                    + hasil2
                    + " - "
                    + hasil1
                    + "</td>"
                    + "</tr>"
                    + "</tbody>"
                    + "</table>" + "</div>"
                    + "<div id=\"rumus\">"
                    + "<table>"
                    + "<tbody>"
                    + "<tr>"
                    + "  <td id=\"right\">"
                    + "? + 0"
                    + "</td>"
                    + "  <td >=</td>"
                    + "  <td id=\"right2\">"
                    + hasil3
                    + "</td>"
                    + "</tr>"
                    + "</tbody>"
                    + "</table>" + "</div>"
                    + "<div id=\"rumus\">"
                    + "<table>"
                    + "<tbody>"
                    + "<tr>"
                    + "  <td id=\"right\">" + "?" + "</td>"
                    + "  <td >=</td>" + "  <td id=\"right2\">"
                    + hasil3 + "</td>" + "</tr>" + "</tbody>"
                    + "</table>" + "</div>" + "<div id=\"rumus\">"
                    + "<table>" + "<tbody>" + "<tr>"
                    + "<td colspan=\"3\" id=\"hasil\"> "
                    + getString(R.string.Campuran17)
                    + "="
                    + hasil3
                    + "<td>"
                    + "</tr>"
                    + "  </tbody>"
                    + "</table>"
                    + "</body>"
                    + "</html>";


		return Hasile;
	}
	/**
	 * Mirror of Kasus3 for a = ? + b: with ? on the right, the unknown is the left value minus the
	 * right. Example: 10=?+3 passes "10-3" to ProsesAritmetika, and the steps subtract hasil2 from
	 * both sides.
	 */
	public String Kasus2(String[] per)
	{
		String Hasile;
		String persamaan1,persamaan2,hasil1,hasil2,hasil3;
		persamaan1=per[0];
		persamaan2=per[1];
		hasil1=prosesbil.ProsesAritmetika(persamaan1.replace('?', '0'));
		hasil2=prosesbil.ProsesAritmetika(persamaan2.replace('?', '0'));
		hasil3=prosesbil.ProsesAritmetika(hasil1+"-"+hasil2);
		Hasile="<html>"
                    + "<head>"
                    + prosesstring.css()
                    + "</head>"
                    + "<body >"
                    + "<div id=\"rumus\">"
                    + "<table >"
                    + "<tbody>"
                    + "<tr>  <td id=\"right1\">"
                    +persamaan1
                    + "</td>"
                    + "<td >=</td>"
                    + "<td id=\"right2\">"
                    +persamaan2
                    + "</td>"
                    + "</tr>"
                    + "</tbody>"
                    + "</table>" + "</div>"
                    + "<div id=\"rumus\"><table><tbody><tr><td id=\"right1\">"
                    +hasil1
                    + "</td><td >=</td><td id=\"right2\">"
                    + "? + "+hasil2
                    + "</td></tr></tbody></table></div><div id=\"rumus\">"
                    + "<table><tbody><tr><td id=\"right1\">"
                    +hasil1+ " - "+hasil2
                    + "</td><td >=</td><td id=\"right2\"> ? + "
                    + hasil2+ " - "+hasil2 + "</td></tr></tbody></table></div>"
                    + "<div id=\"rumus\"><table><tbody><tr><td id=\"right1\">"
                    +hasil3
                    + "</td><td >=</td><td id=\"right2\"> ? + 0</td>"
                    + "</tr></tbody></table></div><div id=\"rumus\"><table>"
                    + "<tbody><tr><td id=\"right1\">"
                    +hasil3
                    + "</td><td >=</td><td id=\"right2\">"+"?"
                    + "</td></tr></tbody></table></div>"
                    + "<div id=\"rumus\"><table><tbody><tr>"
                    + "<td colspan=\"3\" id=\"hasil\"> "
                    +getString(R.string.Campuran17)+"="+hasil3
                    + "<td>"
                    + "</tr></tbody></table></div></body></html>";

		return 	Hasile;
	}
        /**
         * Shows the invalid-input panel and calls matikan; the layouts stay switched off until
         * Lanjutkan calls hidupkan.
         */
        public void kesalahan(){
                alarm.setVisibility(View.VISIBLE);
                matikan();
        }
        public void Lanjutkan(View o){
                alarm.setVisibility(View.GONE);
                hidupkan();
        }
        public void PenjumlahanOk(View o){
            Keterangan2.setVisibility(View.GONE);
            hidupkan();
        }
        /**
         * Opens the description panel; PenjumlahanOk closes it and calls hidupkan.
         */
        public void PenjumlahanAbout(View o){
            Keterangan2.setVisibility(View.VISIBLE);
            matikan();
        }
        /**
         * Opens the help panel; HelpPenjumlahanOk closes it and calls hidupkan.
         */
        public void HelpPenjumlahan(View o){
            Keterangan3.setVisibility(View.VISIBLE);
            matikan();
        }
        public void HelpPenjumlahanOk(View o){
            Keterangan3.setVisibility(View.GONE);
            hidupkan();
        }
        /**
         * Passes head, body and foot to Campuran.MatikanTombol; hidupkan passes the same three
         * layouts to HidupkanTombol.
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
