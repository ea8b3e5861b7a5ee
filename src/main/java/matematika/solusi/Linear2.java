/*
 * Builds a worked solution for the equation of a line from a gradient and one point, and shows it
 * as HTML in a WebView. Hitung reads the gradient field (a plain number or a fraction with "/")
 * and the point field ("x1,y1") and checks them. It then hands them to PersamaanL for a plain
 * gradient or PersamaanL2 for a fraction; both compute the constant term through ProsesBilangan
 * and return a whole HTML page of steps. The error, description and help overlays each disable the
 * header, body and footer through matikan, and their dismiss handlers re-enable them through
 * hidupkan. Leaving by either back path finishes this screen and starts Cover with the extra
 * "PersamaanLinier".
 */
package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Linear2 extends Activity {
  
  private LinearLayout head;
  private LinearLayout body;
  private LinearLayout foot;
  /**
   * Overlay panels switched between VISIBLE and GONE; while one is visible the rest of the layout
   * is disabled.
   */
  private LinearLayout LAlarm;
  private LinearLayout LKeterangan;
  private LinearLayout LHelp;
  private LinearLayout iklan;
  private AdView adView;
  
  /**
   * Created at field initialisation, so it is ready in onCreate for building the description HTML
   * and the ad unit id, and later for disabling and enabling the layout sections.
   */
  private Campuran campuran = new Campuran();
  private ProsesString prosesstring;
  private ProsesBilangan prosesbil;
  /**
   * keys drives the point field and keys1 the gradient field, each with its own keyboard layout;
   * Hitung hides both before it computes.
   */
  private KeyboardVirtual keys;
  private KeyboardVirtual keys1;
  private EditText Gradien;
  private EditText Titik1;
  /**
   * webview shows the result, starting with keterangan1.html until the first valid Hitung; webhelp
   * holds the help page and webisi1 the description panel.
   */
  private WebView webview;
  private WebView webhelp;
  private WebView webisi1;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The no-title feature must be requested before setContentView, otherwise Android throws; the
    // fullscreen flag hides the status bar.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.linear2);
    
    Gradien = findViewById(R.id.isiGradien);
    Titik1 = findViewById(R.id.isiTitik2);
    // The gradient field gets the key_pecah layout and the point field gets angkafull2;
    // registerEditText ties each keyboard to a single field.
    keys1 = new KeyboardVirtual(this,R.id.keyboardview1,R.xml.key_pecah);
    keys1.registerEditText(R.id.isiGradien);
    keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull2);
    keys.registerEditText(R.id.isiTitik2);
    webview = findViewById(R.id.isiwebLinear2);
    webview.loadUrl("file:///android_asset/keterangan1.html");
    LAlarm = findViewById(R.id.AlarmLinear2);
    LKeterangan = findViewById(R.id.KeteranganLinear2);
    LHelp = findViewById(R.id.HelpLinear2);
    prosesstring =  new ProsesString();
    prosesbil = new ProsesBilangan();
    head = findViewById(R.id.Header);
    body = findViewById(R.id.Body);
    foot = findViewById(R.id.Footer);
    iklan = findViewById(R.id.uji);
    webhelp = findViewById(R.id.isiHelpLinear2);
    webhelp.loadUrl("file:///android_asset/help.html");
    webisi1 = findViewById(R.id.isiKeteranganLinear2);
    // The description page is assembled from two string resources and loaded with the assets
    // folder as base URL, so relative references in the generated HTML resolve against the
    // packaged assets.
    String isihalamanKeterangan =
      campuran.HeadKeterangan(campuran.IsiKeterangan(
           getString(R.string.DefinisiPersamaanLinier),
           getString(R.string.KeteranganPersamaanLinier)
          )
        );
     webisi1.loadDataWithBaseURL("file:///android_asset/",
        isihalamanKeterangan, "text/html","UTF-8","");
    // The banner is built in code and added to the iklan container; loadAd is requested once here,
    // and onDestroy releases the view.
    adView = new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(campuran.iklan(4));
    AdRequest adRequest = new AdRequest.Builder()
                                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                                .addTestDevice("abc")
                                .build();
    adView.loadAd(adRequest);
    iklan.addView(adView);
  }

  /**
   * Same flow as onBackPressed: this screen is finished and Cover is started with
   * "PersamaanLinier" set to "ada", so Cover gets the same extra from either exit.
   */
  public void KembaliKlik(View v){
    finish();
    Intent intent = new Intent(this, Cover.class);
    intent.putExtra("PersamaanLinier","ada");
    overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    startActivity(intent);
  }
  
  @Override
  protected void onDestroy(){
    // The ad view is destroyed before the activity's own teardown, while the activity is still
    // valid.
    adView.destroy();
    super.onDestroy();
  }

  @Override
  public void onBackPressed(){
    finish();
    Intent intent = new Intent(this, Cover.class);
    intent.putExtra("PersamaanLinier","ada");
    overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    startActivity(intent);
  }
  
  /**
   * Handler for the calculate button. The point text is split on commas and must give exactly two
   * parts, so "3,5" passes while "3" or "3,5,1" goes to kesalahan. The gradient must be non-empty
   * and must not end with "/", which also guarantees that the fraction branch finds a denominator
   * after splitting.
   */
  public void Hitung(View v){
    iklan.setVisibility(View.VISIBLE);
    keys.hideCustomKeyboard();
    keys1.hideCustomKeyboard();
    String[] Data = Titik1.getText().toString().split(",");
    String M = Gradien.getText().toString();
    // PersamaanM is a small "Gradien = M" table that both builders place at the top of their page;
    // it shows the gradient exactly as typed.
    String PersamaanM = "<table>";
    PersamaanM += "<tbody><tr><td id=\"id1\">";
    PersamaanM += getString(R.string.Gradien);
    PersamaanM += "</td>";
    PersamaanM += "<td > = </td>";
    PersamaanM += "<td id=\"id1\">";
    PersamaanM += M;
    PersamaanM += "</td></tr></tbody></table>";
    if (Data.length == 2 && M.equals("") == false && M.endsWith("/") == false){
      String Hasil;
      // Any "/" in the gradient sends it to the fraction builder; otherwise it goes to PersamaanL
      // unchanged.
      if (M.indexOf("/") == -1){
        Hasil = PersamaanL(Data[0],Data[1],M,PersamaanM);
        webview.loadDataWithBaseURL("file:///android_asset/",
                                    Hasil,"text/html","UTF-8","");
        }else{
          Hasil = PersamaanL2(Data[0],Data[1],M,PersamaanM);
          webview.loadDataWithBaseURL("file:///android_asset/",
                                      Hasil,"text/html","UTF-8","");
        }
      } 
     else{
       kesalahan();
     }
    }
    
    /**
     * Builds y = Mx + c for a gradient without "/", where c = y1 - M·x1 is formed as the string
     * "0-"+Mx1+"+"+y1 and evaluated by ProsesBilangan. For M=2 and point (3,5), the page walks
     * from the slope formula through y - 5 = 2(x - 3) and y = 2x - Mx1 + 5 to the final line, with
     * Mx1 being ProsesAritmetika2's result for "2x3".
     */
    public String PersamaanL(String x1, String y1, 
                             String M, String PersamaanM){
      // mengubah nilai M menjadi mx
      String Mx = M + "x";
      // Mengubah data = y1-(mx - x1)
      // mengubah data menjadi Mx1
      String Mx1 = prosesbil.ProsesAritmetika2(M+"x"+x1);
      // mengubah data menjadi y1-Mx1;
      String NilaiC= "0-"+ Mx1 + "+" + y1;
      // The raw string can hold adjacent signs, e.g. "0--6+-2" when Mx1 is "-6" and y1 is "-2"; it
      // passes through ValidasiPersamaan1 before ProsesAritmetika evaluates it.
      NilaiC = prosesstring.ValidasiPersamaan1(NilaiC);
      // proses aritmetik
      String C = prosesbil.ProsesAritmetika(NilaiC);
      // cek tanda
      String tanda;
      // The sign is chosen by looking for a minus anywhere in C. The last row prints tanda
      // followed by AbsolutValue(C), so a C of "-1" is shown with "-" as the operator.
      if (C.indexOf("-") == -1){
        tanda = "+";
      } else {
        tanda = "-";
      }
      String Lebar = "y - y1 = M ( x - x1 ) ";
      // Lebar only sets the width: its 22 characters give 22*12+40 = 304 px for the body, the same
      // fixed width in both builders whatever numbers are shown.
      int BodyPixel = (Lebar.length()*12)+40;
      String Persamaan = "<html><head>";
      Persamaan += prosesstring.css();
      Persamaan += "</head>";
      Persamaan += "<body style=\"width: ";
      Persamaan += BodyPixel;
      Persamaan += "px;\">";
      Persamaan += PersamaanM;
      Persamaan += "<div id=\"mainDiv\">";
      Persamaan += getString(R.string.PerhitunganUntukMendapatkanPersamaan);
      Persamaan += " ;</div>";
      Persamaan += "<div id=\"mainDiv\">";
      Persamaan += getString(R.string.MasukanTitik);
      Persamaan += " ( ";
      Persamaan += getString(R.string.sampleTitik);
      Persamaan += " : " + x1 + "," + y1 + " )";
      Persamaan += "</div>";
      // The first two tables show the general formula with symbolic y1, x1 and M, and the third
      // substitutes the entered values. The ids id1 to id4 tag y, y1, x and x1 for the styling
      // from css().
      Persamaan += "<div id=\"rumus\"><table>";
      Persamaan += "<tbody><tr>";
      Persamaan += "<td rowspan=\"2\">M</td>";
      Persamaan += "<td rowspan=\"2\">=</td>";
      Persamaan += "<td class=\"bagi\" id =\"id1\">y</td>";
      Persamaan += "<td class =\"bagi\">-</td>";
      Persamaan += "<td class=\"bagi\" id =\"id2\">y1</td>";
      Persamaan += "</tr><tr>";
      Persamaan += "<td id =\"id3\">x</td>";
      Persamaan += "<td>-</td>";
      Persamaan += "<td id =\"id4\">x1</td>";
      Persamaan += "</tr></tbody></table></div>";
      Persamaan += "<div id=\"rumus\"><table>";
      Persamaan += "<tbody><tr><td id =\"id1\">y</td>";
      Persamaan += "<td>-</td>";
      Persamaan += "<td id =\"id2\">y1</td>";
      Persamaan += "<td>=</td>";
      Persamaan += "<td>M</td>";
      Persamaan += "<td>(</td>";
      Persamaan += "<td id =\"id3\">x</td>";
      Persamaan += "<td>-</td>";
      Persamaan += "<td id =\"id4\">x1</td>";
      Persamaan += "<td>)</td>";
      Persamaan += "</tr></tbody></table></div>";
      Persamaan += "<div id=\"rumus\"><table>";
      Persamaan += "<tbody><tr><td id =\"id1\">y</td>";
      Persamaan += "<td>-</td>";
      Persamaan += "<td id =\"id2\">"+ y1 + "</td>";
      Persamaan += "<td>=</td>";
      Persamaan += "<td>"+ M +"</td>";
      Persamaan += "<td>(</td>";
      Persamaan += "<td id =\"id3\">x</td>";
      Persamaan += "<td>-</td>";
      Persamaan += "<td id =\"id4\">"+ x1 +"</td>";
      Persamaan += "<td>)</td>";
      Persamaan += "</tr></tbody></table></div>";
      // Expanded form: Mx and the raw product Mx1 are shown before being combined, with y1 still
      // separate.
      Persamaan += "<div id=\"rumus\"><table>";
      Persamaan += "<tbody><tr><td id =\"id1\">y</td>";
      Persamaan += "<td>=</td>";
      Persamaan += "<td>"+ Mx +"</td>";
      Persamaan += "<td>-</td>";
      Persamaan += "<td id =\"id4\">"+ Mx1 +"</td>";
      Persamaan += "<td>+</td>";
      Persamaan += "<td id =\"id2\">"+ y1 +"</td>";
      Persamaan += "</tr></tbody></table></div>";
      Persamaan += "<div id=\"rumus\"><table>";
      Persamaan += "<tbody><tr><td id =\"id1\">y</td>";
      Persamaan += "<td>=</td>";
      Persamaan += "<td>"+ Mx + "</td>";
      Persamaan += "<td>"+ tanda +"</td>";
      Persamaan += "<td colspan=\"3\" id =\"id4\">"+ prosesbil.AbsolutValue(C)+ "</td>";
      Persamaan += "</tr></tbody></table></div>";      
      return Persamaan;
      }
      
      /**
       * Builds the fraction case and keeps integer coefficients by multiplying through by the
       * denominator: Penyebut·y = Pembilang·x + (Penyebut·y1 - Pembilang·x1). For M=1/2 and point
       * (4,3), NilaiC is "0-"+ProsesAritmetika2("4x1")+"+"+ProsesAritmetika2("3x2"). If those come
       * back as 4 and 6, Hasil is 2 and the last row reads 2y = 1x + 2.
       */
      public String PersamaanL2(String x1, String y1, 
                                String M, String PersamaanM){
        // Hitung has already rejected a trailing "/", so dataM has at least two elements; a
        // leading "/" gives an empty Pembilang.
        String[] dataM = M.split("/");
        String Pembilang = dataM[0];
        String Penyebut = dataM[1];
        //mengubah data menjadi yb1 - mx1a = xb1
        String NilaiC = "0-"+ prosesbil.ProsesAritmetika2(x1+"x"+Pembilang)
                        + "+" + prosesbil.ProsesAritmetika2(y1+"x"+Penyebut);
                        
        NilaiC = prosesstring.ValidasiPersamaan1(NilaiC);
        // mengubah data menjadi Mx1
        String Hasilx1 = prosesbil.ProsesAritmetika2(Pembilang+"x"+x1);
        // proses aritmetik
        String Hasil = prosesbil.ProsesAritmetika(NilaiC);
        // cek tanda
        String tanda;
        // As in PersamaanL, a minus anywhere in Hasil selects "-", and AbsolutValue(Hasil) is
        // printed after it.
        if (Hasil.indexOf("-") == -1){
          tanda = "+";
        } else {
          tanda = "-";
        }
        String Lebar = "y - y1 = M ( x - x1 ) ";
        int BodyPixel = (Lebar.length()*12)+40;
        String Persamaan = "<html><head>";
        Persamaan += prosesstring.css();
        Persamaan += "</head>";
        Persamaan += "<body style=\"width: ";
        Persamaan += BodyPixel;
        Persamaan += "px;\">";
        // Unlike PersamaanL, the gradient table here is wrapped in a mainDiv.
        Persamaan += "<div id=\"mainDiv\">";
        Persamaan += PersamaanM;
        Persamaan += "</div>";
        Persamaan += "<div id=\"mainDiv\">";
        Persamaan += getString(R.string.PerhitunganUntukMendapatkanPersamaan) + ";";
        Persamaan += "</div>";
        Persamaan += "<div id=\"mainDiv\">";
        Persamaan += getString(R.string.MasukanTitik) + " ( " + getString(R.string.sampleTitik)
                     + " : " + x1 + "," + y1 +" )";
        Persamaan += "</div>";
        Persamaan += "<div id=\"rumus\"><table>";
        Persamaan += "  <tbody><tr><td rowspan=\"2\">M</td>";
        Persamaan += "<td rowspan=\"2\">=</td>";
        Persamaan += "<td class=\"bagi\" id=\"id1\">y</td>";
        Persamaan += "<td class=\"bagi\">-</td>";
        Persamaan += "<td class=\"bagi\" id=\"id2\">y1</td>";
        Persamaan += "</tr><tr><td id=\"id3\">x</td><td>-</td>";
        Persamaan += "<td id=\"id4\">x1</td></tr>";
        Persamaan += "  </tbody></table></div>";
        Persamaan += "<div id=\"rumus\"><table>";
        Persamaan += "  <tbody><tr><td id=\"id1\">y</td>";
        Persamaan += "<td>-</td><td id=\"id2\">y1</td><td>=</td>";
        Persamaan += "<td>M</td><td>(</td><td id=\"id3\">x</td>";
        Persamaan += "<td>-</td><td id=\"id4\">x1</td>";
        Persamaan += "<td>)</td></tr>";
        Persamaan += "  </tbody></table></div>";
        // Substituted form with M drawn as a stacked fraction: Pembilang over Penyebut in a
        // two-row table where every other cell spans both rows.
        Persamaan += "<div id=\"rumus\"><table>";
        Persamaan += "  <tbody><tr><td rowspan=\"2\" id=\"id1\">y</td>";
        Persamaan += "<td rowspan=\"2\">-</td>";
        Persamaan += "<td rowspan=\"2\" id=\"id2\">" + y1 + "</td>";
        Persamaan += "<td rowspan=\"2\">=</td>";
        Persamaan += "<td id=\"id6\" class=\"bagi\">" + Pembilang + "</td>";
        Persamaan += "<td rowspan=\"2\">(</td>";
        Persamaan += "<td rowspan=\"2\" id=\"id3\">x</td>";
        Persamaan += "<td rowspan=\"2\">-</td>";
        Persamaan += "<td rowspan=\"2\" id=\"id4\">" + x1 + "</td>";
        Persamaan += "<td rowspan=\"2\">)</td></tr>";
        Persamaan += "<tr><td id=\"id1\">" + Penyebut + "</td></tr>";
        Persamaan += "  </tbody></table></div>";
        Persamaan += "<div id=\"rumus\"><table>";
        Persamaan += "  <tbody><tr><td rowspan=\"2\" id=\"id1\">y</td>";
        Persamaan += "<td rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">";
        Persamaan += Pembilang + "</td><td rowspan=\"2\">x</td>";
        Persamaan += "<td rowspan=\"2\">-</td>";
        Persamaan += "<td id=\"id4\" class=\"bagi\">" + Hasilx1;
        Persamaan += "</td><td rowspan=\"2\">+</td>";
        Persamaan += "<td rowspan=\"2\" id=\"id2\">" + y1 + "</td></tr>";
        Persamaan += "<tr><td id=\"id1\">" + Penyebut + "</td>";
        Persamaan += "<td id=\"id1\">" + Penyebut + "</td></tr>";
        Persamaan += "  </tbody></table></div>";
        // Here y1 is rewritten as y1 * Penyebut over Penyebut so all three terms share the
        // denominator. The next table evaluates that product and puts the whole right side over
        // one Penyebut.
        Persamaan += "<div id=\"rumus\"><table>";
        Persamaan += "  <tbody><tr><td rowspan=\"2\" id=\"id1\">y</td>";
        Persamaan += "<td rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">";
        Persamaan += Pembilang + "</td><td rowspan=\"2\">x</td>";
        Persamaan += "<td rowspan=\"2\">-</td>";
        Persamaan += "<td id=\"id4\" class=\"bagi\">" + Hasilx1;
        Persamaan += "</td><td rowspan=\"2\">+</td>";
        Persamaan += "<td id=\"id2\" class=\"bagi\">"+ y1 + " * " + Penyebut + "</td>";
        Persamaan += "</tr><tr><td id=\"id1\">" + Penyebut + "</td>";
        Persamaan += "<td id=\"id1\">" + Penyebut + "</td>";
        Persamaan += "<td id=\"id1\">" + Penyebut + "</td></tr>";
        Persamaan += "  </tbody></table></div>";
        Persamaan += "<div id=\"rumus\"><table>";
        Persamaan += "  <tbody><tr><td rowspan=\"2\" id=\"id1\">y</td>";
        Persamaan += "<td rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">";
        Persamaan += Pembilang + "x</td><td class=\"bagi\">-</td>";
        Persamaan += "<td id=\"id4\" class=\"bagi\">" + Hasilx1;
        Persamaan += "</td><td class=\"bagi\">+</td>";
        Persamaan += "<td id=\"id2\" class=\"bagi\">"+ prosesbil.ProsesAritmetika2(y1+"x"+Penyebut) + "</td>";
        Persamaan += "</tr><tr><td colspan=\"5\" id=\"id1\">" + Penyebut + "</td>";
        Persamaan += "</tr>";
        Persamaan += "  </tbody></table></div>";
        // Final row after multiplying both sides by Penyebut, matching how NilaiC was built.
        Persamaan += "<div id=\"rumus\"><table>";
        Persamaan += "  <tbody><tr><td id=\"id1\">" + Penyebut + "y</td>";
        Persamaan += "<td>=</td><td id=\"id6\">" + Pembilang + "x</td>";
        Persamaan += "<td>" + tanda + "</td>";
        Persamaan += "<td colspan=\"3\" id=\"id4\">" + prosesbil.AbsolutValue(Hasil) + "</td>";
        Persamaan += "</tr>";
        Persamaan += "  </tbody></table></div>";
        return Persamaan;
      }
      
      /**
       * Shown when Hitung's input check fails; Lanjutkan is its dismiss handler.
       */
      public void kesalahan(){
        LAlarm.setVisibility(View.VISIBLE);
        matikan();
      }
      
      public void Lanjutkan(View v){
        LAlarm.setVisibility(View.GONE);
        hidupkan();
      }
      
      public void Linear2Ok(View v){
        LKeterangan.setVisibility(View.GONE);
        hidupkan();
      }
      
      public void Linear2About(View v){
        LKeterangan.setVisibility(View.VISIBLE);
        matikan();
      }
      
      public void HelpLinear2(View v){
        LHelp.setVisibility(View.VISIBLE);
        matikan();
      }
      
      public void HelpLinear2Ok(View v){
        LHelp.setVisibility(View.GONE);
        hidupkan();
      }

      /**
       * Disables the header, body and footer sections through Campuran, so only the open overlay
       * reacts. Each handler that shows an overlay calls this, and the matching dismiss handler
       * calls hidupkan.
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
