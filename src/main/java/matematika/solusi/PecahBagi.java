/*
 * Android screen that solves a fraction equation typed on a custom keyboard, with "?" as the
 * unknown, and shows the working as HTML in a WebView. Hitung validates the input, rewrites it
 * with KasusBagi, and splits it on "=". It moves the side holding "?" to the right, then passes it
 * to Kasus5 when that side holds a single term with the unknown, or to Kasus4 otherwise. Both
 * build the page with the ProsesString, ProsesBilangan, ProsesPecah and Campuran helpers. Each
 * error or overlay panel disables the header, body and footer buttons through matikan, and the
 * matching dismiss handler re-enables them through hidupkan.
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

public class PecahBagi extends Activity {
	/**
	 * isi is the input field fed by the virtual keyboard, webview shows the solution, alarm is the
	 * error panel, and head, body and foot are the containers whose buttons are switched off while
	 * a panel is open.
	 */
	private EditText isi;
	private WebView webview, webhelp, IsiwebKeteranganPecahBagi;
	private KeyboardVirtual keys;
	private LinearLayout Keterangan2, Keterangan3, iklan, alarm, head, body, foot;

	/**
	 * Helper instances created once per activity and shared by every method below.
	 */
	private ProsesString prosesstring = new ProsesString();
	private ProsesBilangan prosesbil = new ProsesBilangan();
	private ProsesPecah pecah = new ProsesPecah();
	private Campuran campuran = new Campuran();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Title removal must be requested before setContentView, otherwise the window feature
		// request is rejected.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.pecah_bagi);

		isi = (EditText) findViewById(R.id.isiPecahBagi);
		webview = (WebView) findViewById(R.id.isiwebPecahBagi);
		IsiwebKeteranganPecahBagi = (WebView) findViewById(R.id.isiKeteranganPecahBagi);
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganPecahBagi);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpPecahBagi);
		alarm = (LinearLayout) findViewById(R.id.CeklistPilihanPecahBagiClass);

		// Binds the custom key layout to the input field so typing goes through the virtual
		// keyboard instead of the system one.
		keys = new KeyboardVirtual(this, R.id.keyboardview,
				R.xml.key_pecahbagi);
		keys.registerEditText(R.id.isiPecahBagi);
		// Joins three heading/text pairs of string resources with <br> into one explanation page
		// for the about panel.
		String HasilWeb = campuran.Perbaikanweb(campuran.HeadKeterangan(campuran.IsiKeterangan(
				getString(R.string.jkalipecah1), getString(R.string.kkalipecah1))
				+ "<br>"
				+ campuran.IsiKeterangan(getString(R.string.jkalipecah2),
						getString(R.string.kkalipecah2))
				+ "<br>"
				+ campuran.IsiKeterangan(getString(R.string.jkalipecah3),
						getString(R.string.kkalipecah3))));
		// The asset base URL lets the generated HTML resolve relative references to files under
		// assets.
		IsiwebKeteranganPecahBagi.loadDataWithBaseURL("file:///android_asset/",
				HasilWeb, "text/html", "UTF-8", "");

		iklan = (LinearLayout) findViewById(R.id.uji);
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);

		webview.loadUrl("file:///android_asset/keterangan1.html");

		webhelp = (WebView) findViewById(R.id.isiHelpPecahBagi);
		webhelp.loadUrl("file:///android_asset/help.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.pecah_tambah, menu);
		return true;
	}

	/**
	 * Both back paths close this screen and reopen Cover with the "Pecahan" extra set to "ada".
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent i = new Intent(this, Cover.class);
		i.putExtra("Pecahan", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent i = new Intent(this, Cover.class);
		i.putExtra("Pecahan", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	/**
	 * Any input rejected at any branch below ends in kesalahan, so the error panel is the only
	 * feedback for bad input.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);

		keys.hideCustomKeyboard();
		// The keyboard is hidden before reading, so the result area is not covered when the page
		// loads.
		final String Isi = isi.getText().toString();

		if (!Isi.equals("")) {
			if (prosesstring.validasiPecahan(Isi)) {
				String Isinya = KasusBagi(Isi);
				String[] pisah = Isinya.split("=");
				int jumlah = pisah.length;
				// A single part means no "=" was entered, so "=?" is appended and the whole input
				// is treated as the expression whose value is asked.
				if (jumlah == 1) {
					if (Isinya.indexOf("?") == -1) {
						webview.loadDataWithBaseURL("file:///android_asset/",
								Kasus5(Isinya + "=?", Isi), "text/html",
								"UTF-8", "");
					} else {
						kesalahan();
					}
				} else if (jumlah == 2) {
					// With neither side containing "?" there is nothing to solve; with both
					// containing it the equation is also rejected below.
					if (pisah[0].indexOf("?") == -1
							&& pisah[1].indexOf("?") == -1) {
						kesalahan();
					} else if (pisah[0].indexOf("?") == -1
							&& pisah[1].indexOf("?") != -1) {
						String[] kata1 = prosesstring.ExplodeKata1(pisah[1]);
						// A leading minus with two pieces, or no minus with one piece, is treated
						// as the unknown standing alone on the right, which Kasus5 handles; any
						// other shape goes to Kasus4.
						if (pisah[1].charAt(0) == '-' && kata1.length == 2) {
							webview.loadDataWithBaseURL(
									"file:///android_asset/",
									Kasus5(Isinya, Isi), "text/html", "UTF-8",
									"");
						} else if (pisah[1].charAt(0) != '-' && kata1.length == 1) {
							webview.loadDataWithBaseURL(
									"file:///android_asset/",
									Kasus5(Isinya, Isi), "text/html", "UTF-8",
									"");
						} else {
							webview.loadDataWithBaseURL(
									"file:///android_asset/",
									Kasus4(Isinya, Isi), "text/html", "UTF-8",
									"");
						}

					} else if (pisah[0].indexOf("?") != -1
							&& pisah[1].indexOf("?") == -1) {
						// Same test for an unknown on the left, but the sides are swapped before
						// the call so both Kasus methods always see the "?" on the right.
						String[] kata2 = prosesstring.ExplodeKata1(pisah[0]);
						if (pisah[0].charAt(0) == '-' && kata2.length == 2) {
							webview.loadDataWithBaseURL(
									"file:///android_asset/",
									Kasus5(pisah[1] + "=" + pisah[0], Isi),
									"text/html", "UTF-8", "");
						} else if (pisah[0].charAt(0) != '-' && kata2.length == 1) {
							webview.loadDataWithBaseURL(
									"file:///android_asset/",
									Kasus5(pisah[1] + "=" + pisah[0], Isi),
									"text/html", "UTF-8", "");
						} else {
							webview.loadDataWithBaseURL(
									"file:///android_asset/",
									Kasus4(pisah[1] + "=" + pisah[0], Isi),
									"text/html", "UTF-8", "");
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

	// Tukar pecahan pertama ruas kiri dan ruas kanan, lalu "?/1" menjadi "?/?"
	public String KasusBagi(String Persamaan) {
		String Persamaan1 = "", G1kiri = "", G1kanan = "";
		String[] BagiPersamaan = Persamaan.split("=");
		if (BagiPersamaan.length == 2) {
			String[] Pecah1 = pecah.PembilangDanPenyebut2(BagiPersamaan[0]);
			String[] Pecah2 = pecah.PembilangDanPenyebut2(BagiPersamaan[1]);

			String[] P1 = Pecah1[0].split(",");
			String[] P2 = Pecah1[1].split(",");

			String[] P3 = Pecah2[0].split(",");
			String[] P4 = Pecah2[1].split(",");

			for (int i = 0; i < P1.length; i++) {
				if (i == 0) {
					G1kiri = P3[i] + "/" + P4[i];
				} else {
					G1kiri = G1kiri + "x" + P1[i] + "/" + P2[i];
				}
			}
			for (int i = 0; i < P3.length; i++) {
				if (i == 0) {
					G1kanan = P1[i] + "/" + P2[i];
				} else {
					G1kanan = G1kanan + "x" + P3[i] + "/" + P4[i];
				}
			}
			Persamaan1 = G1kiri + "=" + G1kanan;
		} else {
			Persamaan1 = Persamaan;
		}
		// Turns an unknown such as "?/1x2/3" into "?/?x2/3", the form the Kasus methods strip with
		// their "x?/?" and "=?/?" replacements.
		return Persamaan1.replace("?/1", "?/?");
	}

	/**
	 * Builds the display of the original question: numerators joined by the typed operators, with
	 * a comma-separated denominator list where a term without "/" gets denominator 1. Example:
	 * terms "2/3" and "5" with operator "x" give "2x5" over "3,1".
	 */
	public String TampilkanBagi(String Persamaan) {
		String[] kata = prosesstring.ExplodeKata2(Persamaan);
		String[] Tanda = prosesstring.TandaAritmetika2(Persamaan).split(",");
		String Pembilang = "", Penyebut = "";

		for (int i = 0; i < kata.length; i++) {
			if (i == kata.length - 1) {
				String[] spliter = kata[i].split("/");
				Pembilang = Pembilang + spliter[0];
				if (spliter.length == 1) {
					Penyebut = Penyebut + "1";
				} else {
					Penyebut = Penyebut + spliter[1];
				}
			} else {
				String[] spliter = kata[i].split("/");
				Pembilang = Pembilang + spliter[0] + Tanda[i];
				if (spliter.length == 1) {
					Penyebut = Penyebut + "1,";
				} else {
					Penyebut = Penyebut + spliter[1] + ",";
				}
			}
		}
		return pecah.Tampil5(Pembilang, Penyebut, ":", kata.length + 2);
	}

	/**
	 * Solves the case where the right side mixes the unknown with other terms by cross-multiplying
	 * the reduced numerators and denominators. Returns an empty string after showing the error
	 * panel when CekAngka rejects the normalized equation.
	 */
	public String Kasus4(String persamaan, String Isi) {
		String validasi, validasi1, validasi2, kata1, kata2, kata2a, kata2b, kata3, kata4, kata4a, G1a, G1ba, G1, G1b, G2a, G2b, G3a, G3b, G4a, G4b, G5a, G5b, G5a2, G5b2, G6a, G6b, G7, G11, kaa, kab, kba, kbb;
		String[] isipembilang, isipembilangb, Pecah1, Pecah2a, Pecah2b, Tanda, cekValidasi;
		int i, jumlah1, BodyPixel;
		String Hasil = "", TandaTanya;
		String Awal = TampilkanBagi(Isi);
		validasi = prosesstring.ValidasiPersamaan1(persamaan);
		// Repeated "/" and "?" characters are collapsed before checking, so an input like "??" is
		// handled as a single unknown.
		validasi1 = prosesstring.RemoveDuplicatKarakter(validasi, '/');
		validasi2 = prosesstring.RemoveDuplicatKarakter(validasi1, '?');
		boolean cekdata = pecah.CekAngka(validasi2);

		if (cekdata == true) {
			cekValidasi = validasi2.split("=");
			// The test is "> 0", so a "-?" at the very start of the right side is not counted;
			// every case other than an inner "-?" uses "x".
			if (cekValidasi[1].indexOf("-?") > 0) {
				TandaTanya = "-";
			} else if (cekValidasi[1].indexOf("x?") > 0) {
				TandaTanya = "x";
			} else {
				TandaTanya = "x";
			}

			// The order matters: "x?/?" and "-?/?" must be removed before the bare "x?" and "-?",
			// or a stray "/?" would remain. Example: "1/2x3/4=5/6x?/?" becomes "1/2x3/4=5/6".
			kata1 = validasi2.replace("x?/?", "");
			kata2 = kata1.replace("x?", "");
			kata2a = kata2.replace("-?/?", "");
			kata2b = kata2a.replace("-?", "");
			kata3 = kata2b.replace("=?/?", "=");
			kata4a = kata3.replace("=?", "=");
			kata4 = kata4a.replace("=+", "=");

			Pecah1 = pecah.PembilangDanPenyebut2(kata4);
			// G1 and G11 are later split on "=", so the operator list is expected to include the
			// "=" between the two sides.
			Tanda = prosesstring.TandaAritmetika2(kata4).split(",");
			G1 = "";
			isipembilang = Pecah1[0].split(",");
			jumlah1 = isipembilang.length;
			// Example: numerators "1,3,5" with operators "x,=" give G1 "1x3=5" and G1a "1x3=5x?".
			for (i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G1 = G1 + isipembilang[i];
				} else {
					G1 = G1 + isipembilang[i] + Tanda[i];
				}
			}
			G1a = G1 + TandaTanya + "?";
			G11 = "";
			isipembilangb = Pecah1[1].split(",");
			for (i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G11 = G11 + isipembilangb[i];
				} else {
					G11 = G11 + isipembilangb[i] + Tanda[i];
				}
			}
			// Minus signs are dropped from the denominator row so denominators are always shown
			// unsigned.
			G11 = G11.replace("-", "");
			G1b = G11 + TandaTanya + "?";
			G1ba = Pecah1[1] + ",?";

			G2a = G1a;
			G2b = G1b.replace("-", "");

			Pecah2a = G1.split("=");
			Pecah2b = G11.split("=");
			// kaa and kba are the left and right numerator sides passed through ProsesAritmetika2;
			// kab and kbb are the same for the denominators.
			kaa = prosesbil.ProsesAritmetika2(Pecah2a[0]);
			kab = prosesbil.ProsesAritmetika2(Pecah2b[0]);
			kba = prosesbil.ProsesAritmetika2(Pecah2a[1]);
			kbb = prosesbil.ProsesAritmetika2(Pecah2b[1]);
			G3a = prosesbil.ProsesAritmetika2(Pecah2a[0]) + "="
					+ prosesbil.ProsesAritmetika2(Pecah2a[1]) + TandaTanya
					+ "?";
			G3b = prosesbil.ProsesAritmetika2(Pecah2b[0]) + "="
					+ prosesbil.ProsesAritmetika2(Pecah2b[1]) + TandaTanya
					+ "?";

			// Cross-multiplication: the numerator row is multiplied by the right denominator and
			// the denominator row by the right numerator. With kaa "3", kbb "6", kab "8", kba "5"
			// this gives "3x6=5x6x?" over "8x5=6x5x?".
			G4a = kaa + "x" + kbb + "=" + kba + "x" + kbb + "x?";
			G4b = kab + "x" + kba + "=" + kbb + "x" + kba + "x?";

			G5a = prosesbil.ProsesAritmetika2(kaa + "x" + kbb) + "="
					+ prosesbil.ProsesAritmetika2(kba + "x" + kbb) + "x?";
			G5b = prosesbil.ProsesAritmetika2(kab + "x" + kba) + "="
					+ prosesbil.ProsesAritmetika2(kbb + "x" + kba) + "x?";

			G5a2 = prosesbil.ProsesAritmetika2(kaa + "x" + kbb) + "= 1" + "x?";
			G5b2 = prosesbil.ProsesAritmetika2(kab + "x" + kba) + "= 1" + "x?";

			G6a = prosesbil.ProsesAritmetika2(kaa + "x" + kbb) + "=?";
			G6b = prosesbil.ProsesAritmetika2(kab + "x" + kba) + "=?";
			// The answer is built from the two left products joined by ":", for the example above
			// from "3x6" and "8x5".
			G7 = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika2(kaa
					+ "x" + kbb)
					+ ":" + prosesbil.ProsesAritmetika2(kab + "x" + kba));

			// The page width is 12 pixels per character of the widest formula plus 40; a
			// 7-character "1x3=5x?" gives 124px.
			BodyPixel = ((G2a.length()) * 12) + 40;

			Hasil = "<html><head>"
					+ prosesstring.css()
					+ "</head><body style=\"width: "
					+ BodyPixel + "px;\">"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "<tr><td id=\"id4a\">Pembilang</td><td>=</td><td id=\"id4\">"
					+ Pecah1[0]
					+ "</td></tr>"
					+ "<tr><td id=\"id5a\">Penyebut</td><td>=</td><td id=\"id5\">"
					+ Pecah1[1]
					+ "</td></tr>"
					+ "<tr><td id=\"id3a\">Pertanyaan</td><td>;</td><td id=\"id3\">"
					+ "</td></tr>" + "</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>" + Awal
					+ "</tbody></table>"
					+ "<br>Lakukan Pertukaran Ruas Kiri Kekanan dan Ruas Kanan Ke kiri"
					+ "<br> Jawab :" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil5(G1a, G1ba, "+", jumlah1 - 1)
					+ pecah.Tampil4(G2a, G2b, "x", jumlah1 - 1)
					+ "</tbody></table>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil4(G3a, G3b, "x", jumlah1 - 1)
					+ "</tbody></table>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil4(G4a, G4b, "x", jumlah1 - 1)
					+ "</tbody></table>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil4(G5a, G5b, "x", jumlah1 - 1)
					+ "</tbody></table>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil4(G5a2, G5b2, "x", jumlah1 - 1)
					+ "</tbody></table>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil4(G6a, G6b, "x", jumlah1 - 1)
					+ "</tbody></table>" + "<div id=\"rumus\"><table><tbody>";
			String Hasil2 = "</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "<tr><td>?</td><td>=</td><td>" + G7 + "</td>"
					+ " </tbody></table></div></body>" + "</html>";
			Hasil = Hasil + Hasil2;
		} else {
			kesalahan();
		}
		return Hasil;
	}

	/**
	 * Solves the case where the unknown stands alone on the right: after the same normalization as
	 * Kasus4, the answer is the reduced left numerator divided by the reduced left denominator.
	 */
	public String Kasus5(String persamaan, String Isi) {
		String validasi, validasi1, validasi2, kata1, kata2, kata2a, kata2b, kata3, kata4, kata4a, G1a, G1ba, G1, G1b, G2a, G2b, G3a, G3b, G10, G11;
		String[] isipembilang, isipembilangb, Pecah1, Pecah2a, Pecah2b, Tanda, cekValidasi;
		int i, jumlah1, BodyPixel;
		String Hasil = "", TandaTanya;
		String Awal = TampilkanBagi(Isi);
		validasi = prosesstring.ValidasiPersamaan1(persamaan);
		validasi1 = prosesstring.RemoveDuplicatKarakter(validasi, '/');
		validasi2 = prosesstring.RemoveDuplicatKarakter(validasi1, '?');
		boolean cekdata = pecah.CekAngka(validasi2);

		if (cekdata == true) {
			cekValidasi = validasi2.split("=");
			if (cekValidasi[1].indexOf("-?") > 0) {
				TandaTanya = "-";
			} else if (cekValidasi[1].indexOf("x?") > 0) {
				TandaTanya = "x";
			} else {
				TandaTanya = "x";
			}

			kata1 = validasi2.replace("x?/?", "");
			kata2 = kata1.replace("x?", "");
			kata2a = kata2.replace("-?/?", "");
			kata2b = kata2a.replace("-?", "");
			kata3 = kata2b.replace("=?/?", "=");
			kata4a = kata3.replace("=?", "=");
			kata4 = kata4a.replace("=+", "=");

			Pecah1 = pecah.PembilangDanPenyebut2(kata4);
			Tanda = prosesstring.TandaAritmetika2(kata4).split(",");
			G1 = "";
			isipembilang = Pecah1[0].split(",");
			jumlah1 = isipembilang.length;
			for (i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G1 = G1 + isipembilang[i];
				} else {
					G1 = G1 + isipembilang[i] + Tanda[i];
				}
			}
			G1a = G1 + TandaTanya + "?";
			G11 = "";
			isipembilangb = Pecah1[1].split(",");
			for (i = 0; i < jumlah1; i++) {
				if (i == jumlah1 - 1) {
					G11 = G11 + isipembilangb[i];
				} else {
					G11 = G11 + isipembilangb[i] + Tanda[i];
				}
			}
			G11 = G11.replace("-", "");
			G1b = G11 + TandaTanya + "?";
			G1ba = Pecah1[1] + ",?";

			G2a = G1a;
			G2b = G1b.replace("-", "");

			Pecah2a = G1.split("=");
			Pecah2b = G11.split("=");
			// G11 and G1 are reused here: G11 switches from the joined denominator row to the
			// reduced left denominator, and G1 ends up holding the final answer.
			G10 = prosesbil.ProsesAritmetika2(Pecah2a[0]);
			G11 = prosesbil.ProsesAritmetika2(Pecah2b[0]);
			G3a = prosesbil.ProsesAritmetika2(Pecah2a[0]) + "=?";
			G3b = prosesbil.ProsesAritmetika2(Pecah2b[0]) + "=?";

			// Example: left numerator "1x3" and denominator "2x4" give the answer
			// ProsesAritmetika2 of their reduced results joined by ":".
			G1 = prosesbil.ProsesAritmetika2(G10 + ":" + G11);

			BodyPixel = ((G2a.length()) * 12) + 40;

			Hasil = "<html><head>"
					+ prosesstring.css()
					+ "</head><body style=\"width: "
					+ BodyPixel + "px;\">"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "<tr><td id=\"id4a\">Pembilang</td><td>=</td><td id=\"id4\">"
					+ Pecah1[0]
					+ "</td></tr>"
					+ "<tr><td id=\"id5a\">Penyebut</td><td>=</td><td id=\"id5\">"
					+ Pecah1[1]
					+ "</td></tr>"
					+ "<tr><td id=\"id3a\">Pertanyaan</td><td>;</td><td id=\"id3\">"
					+ "</td></tr>" + "</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>" + Awal
					+ "</tbody></table>"
					+ "<br>Lakukan Pertukaran Ruas Kiri Kekanan dan Ruas Kanan Ke kiri"
					+ "<br> Jawab :" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil5(G1a, G1ba, "+", jumlah1 - 1)
					+ pecah.Tampil4(G2a, G2b, "x", jumlah1 - 1)
					+ "</tbody></table>" + "<div id=\"rumus\"><table><tbody>"
					+ pecah.Tampil4(G3a, G3b, "x", jumlah1 - 1)
					+ "</tbody></table>" + "<div id=\"rumus\"><table><tbody>";
			String Hasil2 = "</tbody></table>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "<tr><td>?</td><td>=</td><td>" + G1 + "</td>"
					+ " </tbody></table></div></body>" + "</html>";
			Hasil = Hasil + Hasil2;

		} else {
			kesalahan();
		}
		return Hasil;
	}

	/**
	 * Must be paired with Lanjutkan, which hides the panel and restores the buttons disabled here.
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
	 * The about and help panels use the same pairing: opening one disables the buttons, and its Ok
	 * handler re-enables them.
	 */
	public void PecahBagiOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void PecahBagiAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpPecahBagi(View v) {
		Keterangan3.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpPecahBagiOk(View v) {
		Keterangan3.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Disables the buttons in all three containers through Campuran so nothing behind an open
	 * panel can be pressed.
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
