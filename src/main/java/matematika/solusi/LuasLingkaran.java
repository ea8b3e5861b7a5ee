/*
 * Computes either a circle's area from its diameter or its diameter from its area, and shows every
 * worked step as a generated HTML page in a WebView. onCreate binds the views, attaches a custom
 * numeric keyboard to both inputs and loads the explanation and help pages. The current mode is
 * held in Statuspilihan as the text of a string resource; PilihLuas and PilihDiameter switch it,
 * and Hitung uses it to choose HitungLuas or HitungDiameter. Those two methods check the input,
 * build arithmetic expressions for ProsesBilangan with pi written as 22:7, and place the results
 * into markup. Each overlay, including the error notice, calls matikan when shown and hidupkan
 * when dismissed, and both back paths finish the screen and start Cover.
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

/**
 * The methods that take a View are never attached as listeners in this class, and none of them
 * reads the View it receives; they act only on this activity's fields.
 */
public class LuasLingkaran extends Activity {

    /**
     * KDiameter and KLuas hold the raw text last read from the two inputs. Statuspilihan holds the
     * mode as the text of R.string.Campuran10 (area) or R.string.Campuran12 (diameter), so every
     * mode check is a string comparison against those resources; the empty starting value is
     * replaced in onCreate.
     */
    private String KLuas,KDiameter,Statuspilihan="";
    /**
     * HitungDiameter reads IsiLuas, which takes an area, and HitungLuas reads IsiDiameter, which
     * takes a diameter.
     */
    private EditText IsiLuas,IsiDiameter;
    /**
     * Each of these is shown or hidden by visibility. LLuas and LDiameter hold the two input
     * groups, ceklis holds the mode chooser, alarm holds the error notice, and Keterangan2 and
     * Keterangan3 hold the explanation and help overlays. iklan is made visible on every
     * calculation, and head, body and foot are the sections handed to Campuran when controls are
     * switched off or back on.
     */
    private LinearLayout LLuas,LDiameter,ceklis,alarm,Keterangan2,head,body,foot,Keterangan3,iklan;
    /**
     * Opens the mode chooser; its label is set to the text of the chosen mode.
     */
    private Button pilihan;
    /**
     * Evaluates the expression strings built by the calculation methods, which use ':' for
     * division and 'x' for multiplication, and takes square roots through Akar2.
     */
    private ProsesBilangan prosesbil;
    /**
     * Created with the instance, unlike the other helpers, which are created in onCreate. It
     * builds the explanation markup and switches the sections' controls off and on.
     */
    private Campuran campuran = new Campuran();
    /**
     * Checks numeric input through CekAngka and supplies the stylesheet that goes into the head of
     * each result page.
     */
    private ProsesString prosesstring;
    /**
     * webview shows the calculation result, IsiwebKeteranganLLingkaran shows the generated
     * explanation and webhelp shows the help page.
     */
    private WebView webhelp,webview,IsiwebKeteranganLLingkaran;
    /**
     * Custom keyboard bound to both input fields; Hitung hides it before calculating.
     */
    private KeyboardVirtual keys;


    /**
     * Every field except campuran stays null until this method has run, so all the click handlers
     * depend on it having completed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tidak ada judul
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //layar tidak tertutup oleh jam
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setContentView has to follow requestWindowFeature, because Android rejects window
        // features once the content is set. It also has to come before the findViewById calls,
        // which find nothing until the layout is inflated.
        setContentView(R.layout.luas_lingkaran);
        //menangani string
        prosesstring = new ProsesString();
        //menangani bilangan
        prosesbil = new ProsesBilangan();
        //pilihan menghitung luas lingkaran atau diameter
        pilihan = (Button)findViewById(R.id.PilihanLuasLingkaran);
        // The mode starts as area, so Hitung runs HitungLuas until the user picks the other mode.
        Statuspilihan = getString(R.string.Campuran10);
        //layoutluas lingkaran yang akan di tampilkan
        LLuas = (LinearLayout)findViewById(R.id.LLuasLingkaran);
        //layoutdiameter yang akan di tampilkan
        LDiameter = (LinearLayout)findViewById(R.id.LDiameter);
        //ceklist pilihan luas atau diameter
        ceklis = (LinearLayout)findViewById(R.id.CeklistPilihanLuasLingkaran);
        //alarm akan di tampilkan
        alarm = (LinearLayout)findViewById(R.id.CeklistPilihanLuasLingkaranClass);
        //isi luas lingkaran
        IsiLuas = (EditText)findViewById(R.id.IsiLuasLingkaran);
        //isi diameter yang akan di masukan
        IsiDiameter = (EditText)findViewById(R.id.IsiLDiameter);
        //hasil perhitungan
        webview = (WebView)findViewById(R.id.isiwebLLingkaran);
        //keterangan penggunaan lingkaran
        IsiwebKeteranganLLingkaran = (WebView)findViewById(R.id.isiKeteranganLLingkaran);
        //keterangan
        Keterangan2 = (LinearLayout)findViewById(R.id.KeteranganLLingkaran);
        // Wraps the help page that HelpLLingkaran opens and HelpLLingkaranOk closes.
        Keterangan3 = (LinearLayout)findViewById(R.id.HelpLLingkaran);
        //menampilkan keyboard
        keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angka);
        //isi luas
        keys.registerEditText(R.id.IsiLuasLingkaran);
        //isi diamater
        keys.registerEditText(R.id.IsiLDiameter);
        //menghandle tampilan web
        String Keterangan = campuran.IsiKeterangan(getString(R.string.jllingkaran1),getString(R.string.kllingkaran1)) +
                "<br>" + campuran.IsiKeterangan(getString(R.string.jllingkaran2),getString(R.string.kllingkaran2)) +
                "<br>" + campuran.IsiKeterangan(getString(R.string.jllingkaran3),getString(R.string.kllingkaran3));
        //menampilkan keterangan
        String HasilWeb = campuran.Perbaikanweb(campuran.HeadKeterangan(Keterangan));
        // The explanation is built from three title-and-text pairs taken from string resources and
        // joined with <br>, then wrapped by HeadKeterangan and passed through Perbaikanweb. With
        // the asset base URL, relative references in that markup resolve against the app's assets.
        IsiwebKeteranganLLingkaran.loadDataWithBaseURL("file:///android_asset/",HasilWeb, "text/html",
                "UTF-8","");
        //iklan
        iklan = (LinearLayout)findViewById(R.id.uji);
        //header
        head = (LinearLayout)findViewById(R.id.Header);
        //body
        body = (LinearLayout)findViewById(R.id.Body);
        //footer
        foot = (LinearLayout)findViewById(R.id.Footer);
        //aturan menggunakan lingkaran
        webview.loadUrl("file:///android_asset/keterangan1.html");
        //help
        webhelp = (WebView)findViewById(R.id.isiHelpLLingkaran);
        // webview starts out showing keterangan1.html from assets, and a calculation later
        // replaces that page. The help page in webhelp is loaded only here.
        webhelp.loadUrl("file:///android_asset/help.html");

    }

    /**
     * Inflates R.menu.luas_lingkaran; returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.luas_lingkaran, menu);
        // The menu items have no handler in this class.
        return true;
    }
    //tombol kembali di tekan
    public void KembaliKlik(View v){
        //proses sebelumnya dihilangkan
        finish();
        //membukan activity baru
        Intent intent = new Intent(LuasLingkaran.this, Cover.class);
        // Cover receives the extra "Luas" with the value "ada". onBackPressed sends the same
        // extra, so both exits reach Cover the same way.
        intent.putExtra("Luas","ada");
        //animasi halaman
        overridePendingTransition (R.anim.anim_in, R.anim.anim_out);
        // finish() earlier in this method does not stop this code from running; the activity
        // closes after the method returns, and Cover has been started by then.
        startActivity(intent);

    }
    
    /**
     * Does not call super; instead it follows the same path as KembaliKlik, so pressing Back also
     * opens Cover with the "Luas" extra.
     */
    @Override
    public void onBackPressed() {
        //proses sebelumnya dihilangkan
                finish();
        //membukan activity baru
        Intent intent = new Intent(LuasLingkaran.this, Cover.class);
        // Same extra as KembaliKlik, so Cover cannot tell which of the two exits was used.
        intent.putExtra("Luas","ada");
        //animasi halaman
        overridePendingTransition (R.anim.anim_in, R.anim.anim_out);
        startActivity(intent);
    }
    //pilihan luas atau diameter
    public void Pilihan(View v){
        //menampilkan pilihan
        ceklis.setVisibility(View.VISIBLE);    
    }
    //proses perhitungan
    public void Hitung(View v) {
        // The iklan section is shown and the keyboard hidden before any validation, so both happen
        // even when the input is rejected.
        iklan.setVisibility(View.VISIBLE);
        keys.hideCustomKeyboard();
        // Compares by value with the same resource text that PilihLuas and PilihDiameter store;
        // any other value shows the error notice.
        if (Statuspilihan.equals(getString(R.string.Campuran10))) {
            //di inisialisasi isi bagian luas lingkarannya
            HitungLuas();
        } else if (Statuspilihan.equals(getString(R.string.Campuran12))) {
            //di inisialisasi isi bagian diameter lingkarannya
            HitungDiameter();
        } else {
            //error
            kesalahan();
        }
    }

    /**
     * Area mode: the area is computed from a diameter, so the diameter group LDiameter is shown
     * and LLuas is hidden.
     */
    public void PilihLuas(View v){
       //Statuspilihan yang dipilih luas lingkarannya
        LLuas.setVisibility(View.GONE);
        LDiameter.setVisibility(View.VISIBLE);
        // Closes the chooser that Pilihan opened.
        ceklis.setVisibility(View.GONE);
        // The button label and the stored mode come from the same resource, so the label always
        // names the mode that Hitung will test.
        pilihan.setText(getString(R.string.Campuran10));
        Statuspilihan = getString(R.string.Campuran10);
        // Both fields are cleared so that a value typed in one mode is not carried into the other.
        IsiLuas.setText("");
        IsiDiameter.setText("");
    }

    /**
     * Mirror of PilihLuas: the diameter is derived from an area, so the area group LLuas is shown
     * and LDiameter is hidden.
     */
    public void PilihDiameter(View v) {
        //Statuspilihan yang dipilih diameter lingkarannya
        LLuas.setVisibility(View.VISIBLE);
        LDiameter.setVisibility(View.GONE);
        ceklis.setVisibility(View.GONE);
        pilihan.setText(getString(R.string.Campuran12));
        // Stores the text that Hitung compares with R.string.Campuran12 to choose HitungDiameter.
        Statuspilihan = getString(R.string.Campuran12);
        IsiLuas.setText("");
        IsiDiameter.setText("");
    }
    //proses luas lingkaran
    public void HitungLuas() {
        //prosesnya cek angka
        KDiameter = IsiDiameter.getText().toString();
        // An empty field goes straight to kesalahan without parsing.
        if (!KDiameter.equals("")) {
            // parseDouble runs only after the text is non-empty and CekAngka has accepted it; text
            // that CekAngka rejects also leads to kesalahan.
            if (prosesstring.CekAngka(KDiameter)) {
                //nilai diameternya
                String Diameter = prosesbil.cekBilangan(Double.parseDouble(KDiameter));
                //cari jari-jari
                String Jarijari = prosesbil.ProsesAritmetika2(Diameter + ":2");
                //jari-jari kuadrat untuk rumus PI x r x r
                String Jarijarikuadrat = prosesbil.ProsesAritmetika2(Jarijari + "x" + Jarijari);
                //pembagi adalah phi
                String Pembagi = prosesbil.ProsesAritmetika2("22:7");
                //phi dikali jari-jari kuadrat
                String Hitung = prosesbil.ProsesAritmetika2(Pembagi + "x" + Jarijarikuadrat);
                //phi yang di gunakan
                String phi = prosesbil.ProsesAritmetika2("22:7");
                // Example before any formatting by ProsesAritmetika2: a diameter of 14 gives r =
                // 14:2 = 7, r² = 7x7 = 49 and area = 22:7 x 49 = 154. The page shows r = d/2, then
                // the substituted division, then r, then the area formula with r², the same
                // formula with the value 49, and the result. phi repeats the Pembagi expression
                // and is used only for display. Diameter is the string returned by cekBilangan, so
                // the expressions and the page use the same text.
                String Hasil = "<html>" +
                        "<head>" + prosesstring.css() + "</head>" +
                        "<body >" +
                        //rumus jari-jari
                        "<div id=\"rumus\">" +
                        "<table>" +
                        "<tbody>" +
                        "<tr>" +
                        "<td id=\"id2a\" rowspan=\"2\"> " + getString(R.string.Campuran28) + "</td>" +
                        "<td rowspan=\"2\">=</td>" +
                        "<td class=\"bagi\" colspan=\"4\" id=\"id3\"> " + getString(R.string.Campuran12) + "</td>" +
                        "<td>&nbsp;</td>" +
                        "</tr>" +
                        "<tr>" +
                        "<td colspan=\"4\" style=\"text-align: center\">2</td>" +
                        "<td>&nbsp;</td>" +
                        "</tr>" +
                        "</tbody>" +
                        "</table>" +
                        "</div>" +
                        //diameter dibagi dua
                        "<div id=\"rumus\">" +
                        "<table>" +
                        "<tbody>" +
                        "<tr>" +
                        "<td id=\"id2a\" rowspan=\"2\"> " + getString(R.string.Campuran28) + "</td>" +
                        "<td rowspan=\"2\">=</td>" +
                        "<td class=\"bagi\" colspan=\"4\" id=\"id3\">" + Diameter + "</td>" +
                        "<td>&nbsp;</td>" +
                        "</tr>" +
                        "<tr>" +
                        "<td colspan=\"4\" style=\"text-align: center\">2</td>" +
                        "<td>&nbsp;</td>" +
                        "</tr>" +
                        "</tbody>" +
                        "</table>" +
                        "</div>" +
                        //hasil jari-jari
                        "<div id=\"rumus\">" +
                        "<table>" +
                        "<tbody>" +
                        "<tr>" +
                        "<td id=\"id2a\"> " + getString(R.string.Campuran28) + "</td>" +
                        "<td>=</td>" +
                        "<td colspan=\"4\" id=\"id2a\" style=\"text-align: center\">" + Jarijari + "</td>" +
                        "<td>&nbsp;</td>" +
                        "</tr>" +
                        "<tr>" +
                        "<td>&nbsp;</td>" +
                        "<td>&nbsp;</td>" +
                        "<td colspan=\"4\" style=\"text-align: center\">&nbsp;</td>" +
                        "<td>&nbsp;</td>" +
                        "</tr>" +
                        "</tbody>" +
                        "</table>" +
                        "</div>" +
                        //rumus luas
                        "<div id=\"rumus\">" +
                        "<table>" +
                        "<tbody>" +
                        "<tr>" +
                        "<td id=\"id1a\"> " + getString(R.string.Campuran10) + "</td>" +
                        "<td>=<td>" + phi + "</td>" +
                        "<td>x</td>" +
                        "<td id=\"id2\">r&sup2;</td>" +
                        "</tr>" +
                        "</tbody>" +
                        "</table>" +
                        "</div>" +
                        //tampilan luas
                        "<div id=\"rumus\">" +
                        "<table>" +
                        "<tbody>" +
                        "<tr>" +
                        "<td id=\"id1a\"> " + getString(R.string.Campuran10) + "</td>" +
                        "<td>=<td>" + phi + "</td>" +
                        "<td>x</td>" +
                        "<td id=\"id2\">" + Jarijarikuadrat + "</td>" +
                        "</tr>" +
                        "</tbody>" +
                        "</table>" +
                        "</div>" +
                        //hasil akhir
                        "<div id=\"rumus\">" +
                        "<table>" +
                        "<tbody>" +
                        "<tr>" +
                        "<td id=\"id1a\"> " + getString(R.string.Campuran10) + "</td>" +
                        "<td>=</td>" +
                        "<td  colspan=\"5\" id=\"hasil\"><p>" + Hitung + "</p></td>" +
                        "</tr>" +
                        "</tbody>" +
                        "</table>" +
                        "</div>" +
                        "</body>" +
                        "</html>";
                //menampilkan hasil
                webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
            } else {
                //proses error karena bukan angka
                kesalahan();
            }
        } else {
            //proses error lainnya
            kesalahan();
        }
    }
    //proses diameter lingkaran
    public void HitungDiameter() {
        //cek angka dulu dari luas lingkaran
        KLuas = IsiLuas.getText().toString();
        // Same input checks as HitungLuas: an empty area, or one that CekAngka rejects, shows the
        // error notice instead of a result.
        if (!KLuas.equals("")) {
            // Example before any formatting by ProsesBilangan: an area of 154 gives r² = 154 :
            // (22:7) = 49, Akar2 of 49 gives r = 7, and the expression 2x7 gives d = 14. HasilAwal
            // appears twice on the page, once as the value of r² and once under the root sign.
            if (prosesstring.CekAngka(KLuas)) {
                //luas lingkaran di cek ke bilangannya
                String Luas = prosesbil.cekBilangan(Double.parseDouble(KLuas));
                //rumus luas L/p
                String Pembagi = prosesbil.ProsesAritmetika2("22:7");
                //tampil hasil akar sementara
                String HasilAwal = prosesbil.ProsesAritmetika2(Luas + ":" + Pembagi);
                //hasil akar
                String Jarijari = prosesbil.Akar2(HasilAwal);
                //diameter adalah dua kali jari-jari
                String Hitungan = "2" + "x" + Jarijari;
                //hasil akhir diameter
                String Hitung = prosesbil.ProsesAritmetika2(Hitungan);
                //pembagi adalah phi 
                String phi = prosesbil.ProsesAritmetika2("22:7");
                //tampilkan hasil akhir
                String Hasil =
                        "<html>" +
                                "<head>" + prosesstring.css() + "</head>" +
                                "<body >" +
                                //rumus luas phi dikali r
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id1a\"> " + getString(R.string.Campuran10) + "</td>" +
                                "<td>=</td>" +
                                "<td>" + phi + "</td>" +
                                "<td>x</td>" +
                                "<td id=\"id2\">r&sup2;</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                //membagi luas dengan phi
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id2a\">r&sup2;</td>" +
                                "<td rowspan=\"2\">=</td>" +
                                "<td class=\"bagi\" colspan=\"5\" id=\"id1\"> " + getString(R.string.Campuran10) + "</td>" +
                                "</tr>" +
                                "<tr>" +
                                "<td>&nbsp;</td>" +
                                "<td colspan=\"5\" style=\"text-align: center\">" + phi + "</td>" +
                                "<td>&nbsp;</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                //luas dibagi phi
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id2a\">r&sup2;</td>" +
                                "<td rowspan=\"2\">=</td>" +
                                "<td class=\"bagi\" colspan=\"5\" id=\"id1\">" + Luas + "</td>" +
                                "</tr>" +
                                "<tr>" +
                                "<td>&nbsp;</td>" +
                                "<td colspan=\"5\" style=\"text-align: center\">" + phi + "</td>" +
                                "<td>&nbsp;</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                //tampilkan hasil
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id2a\">r&sup2;</td>" +
                                "<td>=</td>" +
                                "<td>&nbsp;</td>" +
                                "<td colspan=\"5\" id=\"hasil\">" + HasilAwal + "</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                //rumus jari-jari
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id2a\">r</td>" +
                                "<td>=</td>" +
                                "<td style=\"text-align: right\"><strong>&radic;</strong></td>" +
                                "<td class=\"garis\" colspan=\"5\" id=\"hasil\">" + HasilAwal + "</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                //akar hasil muncul
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id2a\">r</td>" +
                                "<td>=</td>" +
                                "<td colspan=\"5\" id=\"id2\">" + Jarijari + "</td>" +
                                "</tr>" +
                                "<tr>" +
                                "<td>&nbsp;</td>" +
                                "<td>&nbsp;</td>" +
                                "<td colspan=\"5\">&nbsp;</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                //rumus diameter
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id3a\"> " + getString(R.string.Campuran12) + "</td>" +
                                "<td>=</td>" +
                                "<td style=\"text-align: center\">2</td>" +
                                "<td>x</td>" +
                                "<td colspan=\"3\" id=\"id2\">r</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                //diameter dengan nilai jari-jari
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id3a\"> " + getString(R.string.Campuran12) + "</td>" +
                                "<td>=</td>" +
                                "<td style=\"text-align: center\">2</td>" +
                                "<td>x</td>" +
                                "<td colspan=\"3\" id=\"id2\">" + Jarijari + "</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                //hasil nya
                                "<div id=\"rumus\">" +
                                "<table>" +
                                "<tbody>" +
                                "<tr>" +
                                "<td id=\"id3a\"> " + getString(R.string.Campuran12) + "</td>" +
                                "<td>=</td>" +
                                "<td colspan=\"5\" id=\"hasil\">" + Hitung + "</td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>" +
                                "</div>" +
                                "</body>" +
                                "</html>";
                // Loading this page replaces whatever webview showed before, including the initial
                // asset page or an earlier result.
                webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
            } else {
                // Reached when the area text is non-empty but CekAngka rejects it.
                kesalahan();
            }
        } else {
            // Reached when the area field is empty.
            kesalahan();
        }
    }

    //proses kesalahan
    public void kesalahan() {
        // Shows the error notice and switches off the controls of the three sections; Lanjutkan
        // undoes both.
        alarm.setVisibility(View.VISIBLE);
        matikan();
    }
    //proses kembali
    public void Lanjutkan(View v) {
        // Pairs with kesalahan. Hiding the notice without calling hidupkan would leave the
        // sections switched off.
        alarm.setVisibility(View.GONE);
        hidupkan();
    }
    //keterangan apakah lingkaran
    public void LLingkaranOk(View v){
        // Closes the explanation overlay that LLingkaranAbout opens and switches the sections back
        // on.
        Keterangan2.setVisibility(View.GONE);
        hidupkan();
    }
    //about tentang lingkaran
    public void LLingkaranAbout(View v){
        // Shows the generated explanation and switches off the sections' controls until
        // LLingkaranOk is pressed.
        Keterangan2.setVisibility(View.VISIBLE);
        matikan();
    }

    public void HelpLLingkaran(View v){
        // Shows the help page loaded in onCreate; HelpLLingkaranOk closes it again.
        Keterangan3.setVisibility(View.VISIBLE);
        matikan();
    }

    public void HelpLLingkaranOk(View v){
        // Pairs with HelpLLingkaran, which hides the overlay and restores the sections.
        Keterangan3.setVisibility(View.GONE);
        hidupkan();
    }

    //mematikan tombol
    public void matikan(){
        // Passes head, body and foot in turn to Campuran.MatikanTombol. Every shown overlay calls
        // this method: kesalahan, LLingkaranAbout and HelpLLingkaran.
        campuran.MatikanTombol(head);
        campuran.MatikanTombol(body);
        campuran.MatikanTombol(foot);
    }
    //hidup kan tombol
    public void hidupkan(){
        // Mirror of matikan over the same three sections in the same order. It is called only from
        // the dismiss handlers Lanjutkan, LLingkaranOk and HelpLLingkaranOk.
        campuran.HidupkanTombol(head);
        campuran.HidupkanTombol(body);
        campuran.HidupkanTombol(foot);
    }

}
