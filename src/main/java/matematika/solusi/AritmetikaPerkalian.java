/*
 * Solves one-unknown multiplication equations written with x and ?, showing the working as HTML in
 * a WebView. The flow matches the addition screen: Hitung, then cek_persamaan, then ProsesData
 * choosing Kasus1, Kasus2 or Kasus3, with results from ProsesBilangan.ProsesAritmetika2. The
 * unknown is found by multiplying the other side by the reciprocal of the known factor. A zero
 * factor returns "salah", which Hitung sends to kesalahan. Panels are shown with matikan and
 * closed with hidupkan, and every view comes from onCreate.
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

public class AritmetikaPerkalian extends Activity {
	/**
	 * Equation input; onCreate registers it with the KeyboardVirtual using the key_perkalian
	 * layout.
	 */
	private EditText isi;
	/**
	 * webview holds the result page, starting as keterangan1.html; webhelp shows help.html;
	 * IsiwebKeteranganPerkalian shows the description built from string resources.
	 */
	private WebView webview,webhelp,IsiwebKeteranganPerkalian;
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;
        /**
         * Keterangan2 (description), Keterangan3 (help) and alarm (invalid input) are overlays
         * toggled by the paired handlers at the end of the class.
         */
        private LinearLayout Keterangan2;
        private LinearLayout Keterangan3;
        private LinearLayout alarm;
	private KeyboardVirtual keys;
        /**
         * Hitung sets this visible on every call, before any input check.
         */
        private LinearLayout iklan;
        /**
         * head, body and foot are passed together to Campuran by matikan and hidupkan.
         */
        private LinearLayout head;
        private LinearLayout body;
        private LinearLayout foot;
        private Campuran campuran=new Campuran();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView; Android rejects window features requested after content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
		WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.aritmetika_perkalian);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		isi= (EditText)findViewById(R.id.isiPerkalian);
		webview= (WebView)findViewById(R.id.isiwebjumlah);
                IsiwebKeteranganPerkalian=(WebView)findViewById(R.id.isiKeteranganPerkalian);
                Keterangan2=(LinearLayout)findViewById(R.id.KeteranganPerkalian);
                Keterangan3=(LinearLayout)findViewById(R.id.HelpPerkalian);
                alarm=(LinearLayout)findViewById(R.id.CeklistPilihanPerkalianClass);
		// Binds the key_perkalian layout to the keyboard view and attaches it to the input; Hitung
		// hides it before reading the text.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.key_perkalian);
		keys.registerEditText(R.id.isiPerkalian);
                String HasilWeb,jkali1,kkali1,jkali2,kkali2;
                jkali1=getString(R.string.jkali1);
                kkali1=getString(R.string.kkali1);
                jkali2=getString(R.string.jkali2);
                kkali2=getString(R.string.kkali2);
                // Two title/text string pairs are joined with a line break, wrapped by
                // HeadKeterangan and passed through Perbaikanweb before loading.
                HasilWeb=campuran.IsiKeterangan(jkali1, kkali1)
                        +"<br>"+campuran.IsiKeterangan(jkali2, kkali2);
                HasilWeb=campuran.HeadKeterangan(HasilWeb);
                HasilWeb=campuran.Perbaikanweb(HasilWeb);
                // The asset base URL lets relative references in the generated HTML resolve from
                // the assets folder.
                IsiwebKeteranganPerkalian.loadDataWithBaseURL("file:///android_asset/",HasilWeb, "text/html", "UTF-8","" );
                iklan=(LinearLayout)findViewById(R.id.uji);
                head=(LinearLayout)findViewById(R.id.Header);
                body=(LinearLayout)findViewById(R.id.Body);
                foot=(LinearLayout)findViewById(R.id.Footer);        
                webview.loadUrl("file:///android_asset/keterangan1.html");
                webhelp= (WebView)findViewById(R.id.isiHelpPerkalian);
                webhelp.loadUrl("file:///android_asset/help.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.aritmetika_perkalian, menu);
		return true;
	}
	


	/**
	 * Layout click handler for the back button; it does exactly what onBackPressed does.
	 */
	public void KembaliKlik(View i){
		finish();
		Intent next=new Intent(AritmetikaPerkalian.this,Cover.class);
		next.putExtra("Aritmetika", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(next);
	}
	@Override
	public void onBackPressed(){
		finish();
		Intent next=new Intent(AritmetikaPerkalian.this,Cover.class);
		next.putExtra("Aritmetika", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(next);
	}

	/**
	 * Click handler for the calculate button. Empty input, a false cek_persamaan or a "salah" from
	 * ProsesData end in kesalahan; otherwise the returned HTML replaces the result page.
	 */
	public void Hitung(View v){
                // Placed before the checks, so even empty input makes this layout visible, unlike
                // the addition screen.
                iklan.setVisibility(View.VISIBLE);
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

		}
		else{
			kesalahan();
		}

	}
	/**
	 * Returns true only when ExplodeKata yields fewer than two ? tokens and every token passes
	 * CekAngka2; an empty token array leaves it false.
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
					// Jumping i to the length stops at the first failing token so Hasil stays
					// false; a later passing token would otherwise reset it to true.
					i=PisahAngka.length;
				}
			}
		}
		return Hasil;
	}
	
	/**
	 * Two parts after splitting on = send ? on the right to Kasus2 and ? on the left to Kasus3; ?
	 * on both or neither side gives "salah". Other part counts reach Kasus1 only when no ? is
	 * present.
	 */
	public String ProsesData(String per)
	{

		String Hasil;
		String Persamaan=prosesstring.RemoveDuplicatKarakter(per, '?');//menghilangkan ? yang berulang
		// Trailing empty parts are dropped by split, so "4x3=" becomes the single part "4x3" and
		// goes to Kasus1.
		String[] SplitPersamaan=Persamaan.split("=");
		int JumlahTandaSama=SplitPersamaan.length;
		if(JumlahTandaSama==2)
		{
			boolean[] Tandatanya=new boolean[2];
			Tandatanya[0]=prosesstring.CekKarakterDalamKata(SplitPersamaan[0], "?");
			Tandatanya[1]=prosesstring.CekKarakterDalamKata(SplitPersamaan[1], "?");
			if(Tandatanya[0]==false && Tandatanya[1]==true)
			{
				//<a=?xb>
				Hasil=Kasus2(SplitPersamaan);

			}
			else if(Tandatanya[0]==true && Tandatanya[1]==false)
			{
				//<?xa=b>
				Hasil=Kasus3(SplitPersamaan);
			}
			else
			{
				Hasil="salah";
			}
		}
		else
		{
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
	 * No-unknown case: the page shows the expression and its ProsesAritmetika2 value under the
	 * R.string.Campuran31 label.
	 */
	public String Kasus1(String per)
	{
		String Hasil,Hasile;
		String persamaan1;
		persamaan1=per;
		Hasil=prosesbil.ProsesAritmetika2(per);
                Hasile="<html>"
                    + "<head>"
                    + prosesstring.css()
                    + "</head>"
                    + "<body >"
                    + "<div id=\"rumus\">"
                    + "<table>"
                    + "<tbody>"
                    +"<tr>"
                    +"<td id=\"id1a\">"
                    + getString(R.string.Campuran31)
                    +"</td>"
                    +"<td >=</td>"
                    +"<td id=\"id2a\">"
                    +persamaan1
                    +"</td>"
                    +"</tr>"
                    + "</tbody>"
                    + "</table>"
                    + "</div>"
                    + "<div id=\"rumus\">"
                    + "<table>"
                    + "<tbody>"
                    +"<tr>"
                    +"<td id=\"id1a\"> "
                    + getString(R.string.Campuran31)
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
	 * Solves ? x a = b. Replacing ? with 1 leaves each product unchanged, and the unknown is the
	 * right value times the reciprocal of the left. The page lists each step, multiplying both
	 * sides by 1/hasil1.
	 */
	public String Kasus3(String[] per)
	{
		String Hasile;
		String persamaan1,persamaan2,hasil1,hasil2,hasil3,Pembagi;
		persamaan1=per[0];
		persamaan2=per[1];
		// ? diganti 1 agar tidak memengaruhi hasil perkalian
		hasil1=prosesbil.ProsesAritmetika2(persamaan1.replace('?', '1'));
		hasil2=prosesbil.ProsesAritmetika2(persamaan2.replace('?', '1'));
		// A zero left factor has no reciprocal; returning "salah" makes Hitung show the alarm
		// panel instead of a page.
		if(Double.parseDouble(hasil1)==0) return "salah";
                // The reciprocal is written with Double's toString, e.g. hasil1 "4" gives "0.25",
                // so ?x4=12 passes "12x0.25" to ProsesAritmetika2; 1/3 gives "0.3333333333333333".
                Pembagi=(1/Double.parseDouble(hasil1))+"";
		hasil3=prosesbil.ProsesAritmetika2(hasil2+"x"+Pembagi);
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
                    + "? x "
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
                    + "? x "
                    + hasil1
                    + " x 1/"
                    + hasil1
                    + "</td>"
                    + "  <td >=</td>"
                    + "  <td id=\"right2\">"
                    + hasil2
                    + " x 1/"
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
                    + "? x 1"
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
                    + getString(R.string.Campuran31)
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
	 * Mirror of Kasus3 for a = ? x b: with ? on the right, the left value is multiplied by the
	 * reciprocal of the right. Example: 12=?x4 gives Pembagi "0.25" and evaluates "12x0.25".
	 */
	public String Kasus2(String[] per)
	{
		String Hasile;
		String persamaan1,persamaan2,hasil1,hasil2,hasil3,Pembagi;
		persamaan1=per[0];
		persamaan2=per[1];
		hasil1=prosesbil.ProsesAritmetika2(persamaan1.replace('?', '1'));
		hasil2=prosesbil.ProsesAritmetika2(persamaan2.replace('?', '1'));
		// A zero right factor returns "salah" before the division, so Hitung shows the alarm
		// panel.
		if(Double.parseDouble(hasil2)==0) return "salah";
                Pembagi=(1/Double.parseDouble(hasil2))+"";
		hasil3=prosesbil.ProsesAritmetika2(hasil1+"x"+Pembagi);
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
                    + "? x "+hasil2
                    + "</td></tr></tbody></table></div><div id=\"rumus\">"
                    + "<table><tbody><tr><td id=\"right1\">"
                    +hasil1+ " x 1/"+hasil2
                    + "</td><td >=</td><td id=\"right2\"> ? x "
                    + hasil2+ " x 1/"+hasil2 + "</td></tr></tbody></table></div>"
                    + "<div id=\"rumus\"><table><tbody><tr><td id=\"right1\">"
                    +hasil3
                    + "</td><td >=</td><td id=\"right2\"> ? x 1</td>"
                    + "</tr></tbody></table></div><div id=\"rumus\"><table>"
                    + "<tbody><tr><td id=\"right1\">"
                    +hasil3
                    + "</td><td >=</td><td id=\"right2\">"+"?"
                    + "</td></tr></tbody></table></div>"
                    + "<div id=\"rumus\"><table><tbody><tr>"
                    + "<td colspan=\"3\" id=\"hasil\"> "
                    +getString(R.string.Campuran31)+"="+hasil3
                    + "<td>"
                    + "</tr></tbody></table></div></body></html>";

		return 	Hasile;
	}
        /**
         * Shows the invalid-input panel and calls matikan; Lanjutkan hides it and calls hidupkan.
         */
        public void kesalahan(){
                alarm.setVisibility(View.VISIBLE);
                matikan();
        }
        public void Lanjutkan(View o){
                alarm.setVisibility(View.GONE);
                hidupkan();
        }
        public void PerkalianOk(View o){
            Keterangan2.setVisibility(View.GONE);
            hidupkan();
        }
        /**
         * Opens the description panel; PerkalianOk closes it and calls hidupkan.
         */
        public void PerkalianAbout(View o){
            Keterangan2.setVisibility(View.VISIBLE);
            matikan();
        }
        /**
         * Opens the help panel; HelpPerkalianOk closes it and calls hidupkan.
         */
        public void HelpPerkalian(View o){
            Keterangan3.setVisibility(View.VISIBLE);
            matikan();
        }
        public void HelpPerkalianOk(View o){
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
