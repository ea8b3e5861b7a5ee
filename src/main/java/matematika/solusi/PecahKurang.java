/*
 * Activity that solves a fraction subtraction equation with one unknown and renders each working
 * step as HTML. Hitung reads the on-screen field, checks its shape and moves the unknown to the
 * right of '=', then hands the equation to Kasus5 when that side holds only the unknown, or to
 * Kasus4 when that side also holds known fractions. Both builders run the same pipeline: strip the
 * unknown, split numerators and denominators, bring them to a common denominator, combine the
 * numerators, and solve for '?'. The result is loaded into a WebView. Any rejected input goes to
 * kesalahan, which shows a notice panel and disables the header, body and footer buttons until
 * Lanjutkan re-enables them.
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

/**
 * Screen controller. The helper objects below are created once per instance and shared by Hitung,
 * Kasus4 and Kasus5.
 */
public class PecahKurang extends Activity {
	private EditText isi;
	private WebView webview, IsiwebKeteranganPecahKurang,webhelp;
	private LinearLayout Keterangan2, Keterangan3, iklan, alarm, head, body, foot;
	/**
	 * Custom on-screen keyboard bound to the input field in onCreate. Hitung hides it before
	 * showing a result.
	 */
	private KeyboardVirtual keys;
	private ProsesString prosesstring = new ProsesString();
	private ProsesBilangan prosesbil = new ProsesBilangan();
	private ProsesPecah pecah = new ProsesPecah();
	private Campuran campuran = new Campuran();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, otherwise the window rejects
		// the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pecah_kurang);
 
		isi = (EditText) findViewById(R.id.isiPecahKurang);
		webview = (WebView) findViewById(R.id.isiwebPecahKurang);
		IsiwebKeteranganPecahKurang = (WebView) findViewById(R.id.isiKeteranganPecahKurang);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganPecahKurang);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpPecahKurang);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanPecahKurangClass);
		// Attaches the key_pecahmin layout to the keyboard view and then binds it to the fraction
		// input, so the field receives input from this keyboard.
		keys = new KeyboardVirtual(PecahKurang.this,  R.id.keyboardview, R.xml.key_pecahmin);
		keys.registerEditText(R.id.isiPecahKurang);
		// Builds the explanation panel from three title/body string pairs joined by <br>, then
		// wraps and adjusts the markup before loading it.
		String Keterangan = campuran.IsiKeterangan(getString(R.string.jkurangpecah1), getString(R.string.kkurangpecah1))+"<br>"+ campuran.IsiKeterangan(getString(R.string.jkurangpecah2), getString(R.string.kkurangpecah2))+"<br>"+ campuran.IsiKeterangan(getString(R.string.jkurangpecah3), getString(R.string.kkurangpecah3));
		String Keterangan1 = campuran.HeadKeterangan(Keterangan);
		String HasilWeb = campuran.Perbaikanweb(Keterangan1);
		// The asset base URL lets relative references inside the generated HTML resolve against
		// the app's bundled assets.
		IsiwebKeteranganPecahKurang.loadDataWithBaseURL("file:///android_asset/",HasilWeb, "text/html","UTF-8", "");
		iklan = (LinearLayout) findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		webhelp = (WebView) findViewById(R.id.isiHelpPecahKurang);
		webhelp.loadUrl("file:///android_asset/help.html");
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pecah_kurang, menu);
		return true;
	}

	/**
	 * Finishes this screen and returns to Cover with the "Pecahan" extra set to "ada".
	 * onBackPressed below does the same, so both exits behave alike.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent i = new Intent(PecahKurang.this, Cover.class);
		i.putExtra("Pecahan", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent i = new Intent(PecahKurang.this, Cover.class);
		i.putExtra("Pecahan", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	/**
	 * Validates the typed equation and routes it to Kasus4 or Kasus5. Every rejection path ends in
	 * kesalahan, so no partial result is shown.
	 */
	public void Hitung(View v) {
		keys.hideCustomKeyboard();
		iklan.setVisibility(View.VISIBLE);
		String getIsi = isi.getText().toString();
		if (!(getIsi.equals(""))) {
			if (prosesstring.validasiPecahan(getIsi)) {
				// split drops trailing empty pieces. "1/2-1/3" gives one part, and "1/2-1/3=?"
				// gives two.
				String pisah[] = getIsi.split("=");
				int jumlah = pisah.length;
				// With no '=', a bare expression without '?' is treated as "expression = ?". For
				// example, "1/2-1/3" becomes "1/2-1/3=?". A lone part that already contains '?'
				// has no place for the answer and is rejected.
				if (jumlah == 1) {
					if (getIsi.indexOf("?") == -1) {
						String Kasus = Kasus5(getIsi + "=?");
						webview.loadDataWithBaseURL("file:///android_asset/",Kasus, "text/html", "UTF-8", "");
					} else {
						kesalahan();
					}
				} else if (jumlah == 2) {
					if (pisah[0].indexOf("?") == -1
							&& pisah[1].indexOf("?") == -1) {
						kesalahan();
					} else if (pisah[0].indexOf("?") == -1
							&& pisah[1].indexOf("?") != -1) {
						String[] kata1 = prosesstring.ExplodeKata1(pisah[1]);
						// The unknown sits on the right. A right side that starts with '-' and
						// splits into two pieces, or starts otherwise and splits into one, is
						// passed to Kasus5. Any other shape means known terms accompany the
						// unknown and goes to Kasus4.
						if (pisah[1].charAt(0) == '-' && kata1.length == 2) {
							String Kasus = Kasus5(getIsi);
							webview.loadDataWithBaseURL("file:///android_asset/",Kasus, "text/html", "UTF-8", "");
						} else if (pisah[1].charAt(0) != '-'
								&& kata1.length == 1) {
							String Kasus = Kasus5(getIsi);
							webview.loadDataWithBaseURL("file:///android_asset/",Kasus, "text/html", "UTF-8", "");
						} else {
							String Kasus = Kasus4(getIsi);
							webview.loadDataWithBaseURL("file:///android_asset/",Kasus, "text/html", "UTF-8", "");
						}
					} else if (pisah[0].indexOf("?") != -1
							&& pisah[1].indexOf("?") == -1) {
						// The unknown is on the left. The same shape test applies to the left
						// side.
						String[] kata2 = prosesstring.ExplodeKata1(pisah[0]);
						if (pisah[0].charAt(0) == '-' && kata2.length == 2) {
							// The sides are swapped so Kasus4 and Kasus5 can always assume the
							// unknown is to the right of '='.
							String Kasus = Kasus5(pisah[1] + "=" + pisah[0]);
							webview.loadDataWithBaseURL("file:///android_asset/",Kasus, "text/html", "UTF-8", "");
						} else if (pisah[0].charAt(0) != '-'
								&& kata2.length == 1) {
							String Kasus = Kasus5(pisah[1] + "=" + pisah[0]);
							webview.loadDataWithBaseURL("file:///android_asset/",Kasus, "text/html", "UTF-8", "");
						} else {
							String Kasus = Kasus4(pisah[1] + "=" + pisah[0]);
							webview.loadDataWithBaseURL("file:///android_asset/",Kasus, "text/html", "UTF-8", "");
						}
					} else {
						kesalahan();
					}
				} else {
					kesalahan();
				}
			} else {
				kesalahan();
			}
		} else {
			kesalahan();
		}

	}

	/**
	 * Solves "known fractions = known fractions ± ?" and returns the full HTML page. If CekAngka
	 * rejects the cleaned input, kesalahan runs and an empty string is returned.
	 */
	public String Kasus4(String persamaan) {
		String tampil = "";
		// Normalises the equation and collapses repeated '/' and '?' characters before the numeric
		// check.
		String validasi = prosesstring.ValidasiPersamaan1(persamaan);
		String validasi1 = prosesstring.RemoveDuplicatKarakter(validasi, '/');
		String validasi2 = prosesstring.RemoveDuplicatKarakter(validasi1, '?');

		// cek data
		boolean cekdata = pecah.CekAngka(validasi2);

		if (cekdata) {
			String[] cekValidasi = validasi2.split("=");

			// Records the sign in front of the unknown on the right side. It is '-' when "-?"
			// appears there and '+' in every other case. The sign decides which solving branch
			// runs below.
			String TandaTanya = "+";
			if (cekValidasi[1].indexOf("-?") >= 0) {
				TandaTanya = "-";
			} else if (cekValidasi[1].indexOf("+?") > 0) {
				TandaTanya = "+";
			} else {
				TandaTanya = "+";
			}

			// Removes every form of the unknown so only known fractions remain. "+?/?" must be
			// removed before "+?", otherwise a stray "/?" would be left behind. "=?" becomes "="
			// so the two sides stay separated.
			String kata1 = validasi2.replace("+?/?", "");
			String kata2 = kata1.replace("+?", "");
			String kata2a = kata2.replace("-?/?", "");
			String kata2b = kata2a.replace("-?", "");
			String kata3 = kata2b.replace("=?/?", "=");
			String kata4a = kata3.replace("=?", "=");
			String kata4 = kata4a.replace("=+", "=");

			// pembilang dan penyebut
			String pp[] = pecah.PembilangDanPenyebut(kata4);

			// tanda aritmetika
			String TandaA = prosesstring.TandaAritmetika2(kata4);
			// Operators between consecutive terms, indexed to match the numerator list.
			String TA[] = TandaA.split(",");

			String G1 = "";
			// Rebuilds the left and right numerators as one expression by interleaving them with
			// the operators in TA, then appends the unknown with its sign.
			String cekPembilang[] = pp[0].split(",");
			int jumlah1 = cekPembilang.length;
			for (int i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G1 = G1 + cekPembilang[i];
				} else {
					G1 = G1 + cekPembilang[i] + TA[i];
				}
			}
			// The split into G4 further down reads G4[1], so the operators interleaved here must
			// supply the '=' between the sides.
			G1 = G1 + TandaTanya + "?";


			String G1a = G1;
			String G1b = pp[1] + ",?";

			// --------------- samakan penyebut
			String G2 = "";
			// Converts every numerator to the common denominator. PS[0] holds the scaled
			// numerators and PS[1] the new denominators, in the same order and count, so the loop
			// below can reuse jumlah1.
			String PS[] = pecah.SamaPenyebut(pp[0], pp[1]);
			String cekPembilang1[] = PS[0].split(",");
			for (int i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G2 = G2 + cekPembilang1[i];
				} else {
					G2 = G2 + cekPembilang1[i] + TA[i];
				}
			}
			G2 = G2 + TandaTanya + "?";


			String G2a = G2;
			String G2b = PS[1] + ",?";

			// --------------- olah penyebut yang sama
			String G3 = "";
			// Collapses the common-denominator fractions. PSYS[1] is read later as the shared
			// denominator through its first entry.
			String PSYS[] = pecah.OlahPenyebutSama(PS[0], PS[1]);
			String cekPembilang2[] = PSYS[0].split(",");

			for (int i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G3 = G3 + cekPembilang2[i];
				} else {
					G3 = G3 + cekPembilang2[i] + TA[i];
				}
			}

			String G3a = G3 + TandaTanya + "?";
			String G3b = PSYS[1] + ",?";

			// -------------------proses divilang dengan perkalian dan
			// pertambahan atau pengurangan

			String G4[] = G3.split("=");
			// Evaluates each side's numerator expression separately. G4aa is the known left total
			// and G4ab the known right total.
			String G4aa = prosesbil.ProsesAritmetika(G4[0]);
			String G4ab = prosesbil.ProsesAritmetika(G4[1]);
			String G4a = G4aa + "=" + G4ab + TandaTanya + "?";


			String dataPembi[] = PSYS[1].split(",");
			String G4b = dataPembi[0] + "," + dataPembi[0] + "," +"?";


			// The sign of the right-hand total decides whether its absolute value is subtracted
			// from or added to both sides when isolating the unknown.
			double cek2 = Double.parseDouble(G4ab);
			String G5a;
			String G5b;
			String G6a;
			String G6b;
			String Hasil2a = "";
			String G7a;
			String G7b;
			String G7abb;
			String G7abc;
			String G8a;

			// Example with a '+' sign: 5/6 = 1/6 + ? gives G4aa=5 and G4ab=1. The steps show 5-1 =
			// 1-1 + ?, then 4 = 0 + ?, and the answer is built from (5-1):6.
			if (cek2 >= 0) {
				if (TandaTanya.equals("-")) {
					// With a '-' sign, left = right - ?, so the answer is right minus left. For
					// 1/6 = 5/6 - ?, the answer is built from (5-1):6.
					G5a = G4aa + "-" + prosesstring.NilaiPositif(G4ab) + "=" + G4ab + "-" + prosesstring.NilaiPositif(G4ab) + TandaTanya + "?";
					G5b = dataPembi[0] + "," + dataPembi[0] + "," + dataPembi[0] + "," + dataPembi[0] + "," + "?";

					G6a = prosesbil.ProsesAritmetika(G4aa + "-" + prosesstring.NilaiPositif(G4ab)) + "=" + 0 + TandaTanya + "?";
					G6b = dataPembi[0] + "," + dataPembi[0] + "," + "?";

					String G7ab = "-"
							+ prosesbil.ProsesAritmetika(G4aa + "-" + prosesstring.NilaiPositif(G4ab))
							+ "=?";
					G7abb = prosesstring.ValidasiPersamaan3(G7ab);
					if (G7abb.charAt(0) == '+') {
						G7abc = G7abb.replaceFirst("\\+", "");
					} else {
						G7abc = G7abb;
					}
					G7a = G7abc;
					G7b = dataPembi[0] + "," + "?";

					G8a = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(G4ab + "-" + G4aa) + ":" + dataPembi[0]);
				} else {
					G5a = G4aa + "-" + G4ab + "=" + G4ab + "-" + G4ab + TandaTanya + "?";
					G5b = dataPembi[0] + "," + dataPembi[0] + "," + dataPembi[0] + "," + dataPembi[0] + "," + "?";

					G6a = prosesbil.ProsesAritmetika(G4aa + "-" + G4ab) + "=" + 0 + "+?";
					G6b = dataPembi[0] + "," + dataPembi[0] + "," + "?";

					G7a = prosesbil.ProsesAritmetika(G4aa + "-" + G4ab) + "=?";
					G7b = dataPembi[0] + "," + "?";

					// In the '+' case the answer is left minus right over the shared denominator.
					G8a = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(G4aa + "-" + G4ab) + ":" + dataPembi[0]);
				}
			} else {

				if (TandaTanya.equals("-")) {
					// With a negative right total and a '-' sign, left = right - ?, so ? = -(left
					// + |right|). The extra row in Hasil2a shows that negated step.
					G5a = G4aa + "+" + prosesstring.NilaiPositif(G4ab) + "=" + G4ab + "+" + prosesstring.NilaiPositif(G4ab) + TandaTanya + "?";
					G5b = dataPembi[0] + "," + dataPembi[0] + "," + dataPembi[0] + "," + dataPembi[0] + "," + "?";

					G6a = prosesbil.ProsesAritmetika(G4aa + "+" + prosesstring.NilaiPositif(G4ab)) + "=" + 0 + TandaTanya + "?";
					G6b = dataPembi[0] + "," + dataPembi[0] + "," + "?";

					G7a = prosesbil.ProsesAritmetika(G4aa	+ "+" + prosesstring.NilaiPositif(G4ab)) + "= - ?";
					G7b = dataPembi[0] + "," + "?";

					String G7ab = "-" + prosesbil.ProsesAritmetika(G4aa+ "+" + prosesstring.NilaiPositif(G4ab)) + "=?";
					G7abb = prosesstring.ValidasiPersamaan3(G7ab);
					G7b = dataPembi[0] + "," + "?";


					G8a= prosesbil.ProsesAritmetika2("-"+prosesbil.ProsesAritmetika(G4aa + "+" + prosesstring.NilaiPositif(G4ab)) + ":" + dataPembi[0]);
					Hasil2a = pecah.Tampil3(G7abb, G7b, "-", jumlah1 - 1);

				} else {
					// With a negative right total and a '+' sign, ? = left - right, which equals
					// left + |right|. The minus signs are stripped to add the absolute value.
					G5a = G4aa + "+" + G4ab.replace("-", "") + "="+ G4ab + "+" + G4ab.replace("-", "") + TandaTanya+ "?";
					G5b = dataPembi[0] + "," + dataPembi[0] + "," + dataPembi[0] + "," + dataPembi[0] + "," + "?";

					G6a = prosesbil.ProsesAritmetika(G4aa + "+" + G4ab.replace("-", "")) + "=" + 0 + TandaTanya + "?";
					G6b = dataPembi[0] + "," + dataPembi[0] + "," + "?";

					G7a = prosesbil.ProsesAritmetika(G4aa + "+" + G4ab.replace("-", "")) + "=?";
					G7b = dataPembi[0] + "," + "?";
				
					G8a = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(G4aa + "+" + G4ab.replace("-", "")) + ":" + dataPembi[0]);
				}

			}

			// KPK is taken from the original denominators. Its factor list is shown with commas
			// replaced by 'x' and evaluated by ProsesAritmetika2.
			String kpk[] = prosesbil.KPK(pp[1]);

			// --------------- hasil
			String id3 = "id3";
			String id3a = "id3a";
			String id4 = "id4";
			String id4a = "id4a";
			String id5 = "id5";
			String id5a = "id5a";

			// Normalises the combined-numerator equation before it is rendered.
			String validasi4a = prosesstring.ValidasiPersamaan3(G4a);

			// Page order: original numerators, original denominators, the KPK row, the original
			// equation, the common-denominator note, the scaled equation, the combined numerators,
			// the evaluated sides, then the isolation steps G5 to G7.
			tampil = "<html><head>" + prosesstring.css() + "</head><body >"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"" + id4a
					+ "\">" + getString(R.string.Campuran36)
					+ "</td><td>=</td><td id=\"" + id4 + "\">" + pp[0]
					+ "</td></tr>" + "</tbody></table></div>" + "<div id=\"rumus\">"
					+ "<table><tbody><tr><td id=\"" + id5a + "\">" + getString(R.string.Campuran37)
					+ "</td><td>=</td><td id=\"" + id5 + "\">" + pp[1]
					+ "</td></tr>" + "</tbody></table></div>" + "<div id=\"rumus\">"
					+ "<table><tbody><tr><td id=\"" + id3a + "\">KPK "
					+ getString(R.string.Campuran37) + "</td><td>=</td><td id=\"" + id3 + "\">"
					+ prosesbil.ProsesAritmetika2(kpk[0].replace(",", "x"))
					+ "</td></tr>" + "</tbody></table></div>"

					+ "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(G1a, G1b, "+", jumlah1 - 1)
					+ "</td></tr>" + "</tbody></table></div>"

					+ " <div id=\"rumus\"><table><tbody>"
					+ getString(R.string.Campuran39)
					+" = "+ prosesbil.ProsesAritmetika2(kpk[0].replace(",", "x")) + "</tbody></table></div>"

					+ "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(G2a, G2b, "-", jumlah1 - 1)
					+ "</tbody></table></div>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(G3a, G3b, "-", jumlah1 - 1)
					+ "</tbody></table></div>"

					+ "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(validasi4a, G4b, "-", jumlah1 - 1)
					+ "</tbody></table></div>" +

					"<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(G5a, G5b, "-", jumlah1 - 1)
					+ "</tbody></table></div>"

					+ "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(G6a, G6b, "-", jumlah1 - 1)
					+ "</tbody></table></div>" + "<div id=\"rumus\"><table><tbody>"
					+  pecah.Tampil3(G7a, G7b, "-", jumlah1 - 1)
					+ "</tbody></table></div>";
			// Closes the page with the final "? = answer" row. Hasil2a is non-empty only in the
			// negative '-' branch, where it inserts one extra step before this row.
			String Hasil2 = " <div id=\"rumus\"><table><tbody><tr><td>?</td><td>=</td><td>" + G8a + "</td> </tbody></table></div></body>" + "</html>";
			tampil = tampil + Hasil2a+ Hasil2;

		} else {
			kesalahan();
		}
		return tampil;

	}

	/**
	 * Solves "known fractions = ±?", where the unknown stands alone on the right, and returns the
	 * HTML page. It shares its cleaning, splitting and common-denominator steps with Kasus4 but
	 * skips the move across '='.
	 */
	public String Kasus5(String persamaan) {
		String tampil = "";
		String validasi = prosesstring.ValidasiPersamaan1(persamaan);
		String validasi1 = prosesstring.RemoveDuplicatKarakter(validasi, '/');
		String validasi2 = prosesstring.RemoveDuplicatKarakter(validasi1, '?');

		// cek data
		boolean cekdata = pecah.CekAngka(validasi2);


		if (cekdata) {
			String[] cekValidasi = validasi2.split("=");

			// The sign is '-' only when "-?" appears on the right side. Every other form,
			// including a bare "=?", counts as '+'.
			String TandaTanya = "+";
			if (cekValidasi[1].indexOf("-?") != -1) {
				TandaTanya = "-";
			} else if (cekValidasi[1].indexOf("+?") >= 0) {
				TandaTanya = "+";
			} else if (cekValidasi[1].indexOf("=?") >= 0) {
				TandaTanya = "+";
			} else {
				TandaTanya = "+";
			}

			String kata1 = validasi2.replace("+?/?", "");
			String kata2 = kata1.replace("+?", "");
			String kata2a = kata2.replace("-?/?", "");
			String kata2b = kata2a.replace("-?", "");
			String kata3 = kata2b.replace("=?/?", "=");
			String kata4a = kata3.replace("=?", "=");
			String kata4 = kata4a.replace("=+", "=");


			// pembilang dan penyebut
			String pp[] = pecah.PembilangDanPenyebut(kata4);

			// tanda aritmetika
			String TandaA = prosesstring.TandaAritmetika2(kata4);
			String TA[] = TandaA.split(",");

			String G1 = "";
			String cekPembilang[] = pp[0].split(",");
			int jumlah1 = cekPembilang.length;
			for (int i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G1 = G1 + cekPembilang[i];
				} else {
					G1 = G1 + cekPembilang[i] + TA[i];
				}
			}
			// The '=' is added explicitly because the right side holds nothing but the unknown.
			// The "=+" forms are then rewritten to "=" so a leading plus is not displayed.
			G1 = G1 + "=" + TandaTanya + "?";

			String G1a = G1.replace("=+", "=");
			String G1b = pp[1] + ",?";

			// --------------- samakan penyebut
			String G2 = "";
			String PS[] = pecah.SamaPenyebut(pp[0], pp[1]);
			String cekPembilang1[] = PS[0].split(",");
			for (int i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G2 = G2 + cekPembilang1[i];
				} else {
					G2 = G2 + cekPembilang1[i] + TA[i];
				}
			}
			G2 = G2 + "=" + TandaTanya + "?";

			String G2a = G2.replace("=+", "=");
			String G2b = PS[1] + ",?";

			// --------------- olah penyebut yang sama
			String G3 = "";
			String PSYS[] = pecah.OlahPenyebutSama(PS[0], PS[1]);
			String cekPembilang2[] = PSYS[0].split(",");
			for (int i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G3 = G3 + cekPembilang2[i];
				} else {
					G3 = G3 + cekPembilang2[i] + TA[i];
				}
			}
			G3 = G3 + "=" + TandaTanya + "?";
		
			String G3a = G3.replace("=+", "=");
			String G3b = PSYS[1] + ",?";

			// Only the left side carries numbers, so only G4[0] is evaluated. Example: 1/2-1/3=?
			// gives numerators 3 and 2 over 6, G4aa=1, and the answer is built from 1:6.
			String G4[] = G3.split("=");
			String G4aa = prosesbil.ProsesAritmetika(G4[0]);
			String G4a = G4aa + "=" + TandaTanya + "?";

			String dataPembi[] = PSYS[1].split(",");
			String G4b = dataPembi[0] + "," + "?";

			String G7a;
			String G7b;
			String G7abc;

			String Hasil2a = "";
			String G8a;
			
			// For "= -?", the answer is the negated left total over the denominator, and an extra
			// row showing -left = ? is added through Hasil2a.
			if (TandaTanya.equals("-")) {

				String G7ab = "-" + G4aa + "=?";
				String G7abb = prosesstring.ValidasiPersamaan3(G7ab);
				if (G7abb.charAt(0) == '+') {
					G7abc = G7abb.replaceFirst("\\+", "");
				} else {
					G7abc = G7abb;
				}

				G7a = G7abc;
				G7b = dataPembi[0] + "," + "?";

				G8a = prosesbil.ProsesAritmetika2("-" + prosesbil.ProsesAritmetika(G4aa + ":" + dataPembi[0]));
				Hasil2a = pecah.Tampil3(G7a, G7b, "-", jumlah1 - 1);

			} else {
				G7a = G4aa + "=?";
				G7b = dataPembi[0] + "," + "?";
				// In the '+' case the answer is the left total divided by the shared denominator.
				G8a = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(G4aa) + ":" + dataPembi[0]);
			}
			
			String kpk[] = prosesbil.KPK(pp[1]);

			// --------------- hasil
			String id3 = "id3";
			String id3a = "id3a";
			String id4 = "id4";
			String id4a = "id4a";
			String id5 = "id5";
			String id5a = "id5a";

			String validasi4a = prosesstring.ValidasiPersamaan3(G4a);

			tampil = "<html><head>" + prosesstring.css() + "</head><body >"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"" + id4a
					+ "\">" + getString(R.string.Campuran36)
					+ "</td><td>=</td><td id=\"" + id4 + "\">" + pp[0]
					+ "</td></tr>" + "</tbody></table></div>" + "<div id=\"rumus\">"
					+ "<table><tbody><tr><td id=\"" + id5a + "\">" + getString(R.string.Campuran37)
					+ "</td><td>=</td><td id=\"" + id5 + "\">" + pp[1]
					+ "</td></tr>" + "</tbody></table></div>" + "<div id=\"rumus\">"
					+ "<table><tbody><tr><td id=\"" + id3a + "\">KPK "
					+ getString(R.string.Campuran37)+ "</td><td>=</td><td id=\"" + id3 + "\">"
					+ prosesbil.ProsesAritmetika2(kpk[0].replace(",", "x"))
					+ "</td></tr>"
					+ "</tbody></table></div>"

					+ "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(G1a, G1b, "+", jumlah1 - 1)
					+ "</td></tr>" + "</tbody></table></div>"

					+ "<div id=\"rumus\"><table><tbody>"
					+ getString(R.string.Campuran39)
					+" = "+ prosesbil.ProsesAritmetika2(kpk[0].replace(",", "x")) + "</tbody></table></div>"

					+ "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(G2a, G2b, "-", jumlah1 - 1)
					+ "</tbody></table></div>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(G3a, G3b, "-", jumlah1 - 1)
					+ "</tbody></table></div>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil3(validasi4a, G4b, "-", jumlah1 - 1)
					+ "</tbody></table></div>" ;
			
			// Appends the optional negation row and the final answer, and closes the document.
			String Hasil2 = " <div id=\"rumus\"><table><tbody><tr><td>?</td><td>=</td><td>" + G8a + "</td> </tbody></table></div></body>" + "</html>";
			tampil = tampil + Hasil2a+ Hasil2;

		} else {
			kesalahan();
		}
		return tampil;

	}

	/**
	 * Shows the error notice and disables all three button areas. Lanjutkan reverses both actions.
	 */
	public void kesalahan() {
		alarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v) {
		alarm.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Each panel close below re-enables the buttons that its matching open call disabled, so every
	 * open needs its close to restore input.
	 */
	public void PecahKurangOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void PecahKurangAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpPecahKurang(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpPecahKurangOk(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Disables the controls in the header, body and footer containers through Campuran. hidupkan
	 * re-enables the same three containers.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}

	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);

	}

}
