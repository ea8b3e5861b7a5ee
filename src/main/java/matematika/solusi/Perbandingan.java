/*
 * Runs a ratio solver screen. The user picks whether A or B is given and types that value, which
 * can be a number, a sum of numbers, or a term in the other letter plus a constant, together with
 * a ratio a:b. Hitung strips spaces, classifies the input through CekData and sends it to one of
 * four builders, each returning a step-by-step HTML solution for the result WebView. The mode is
 * kept in Statuspilihan, which PilihAB and PilihBA set. The error, about and help overlays call
 * matikan on the header, body and footer when opened, and their dismiss handlers call hidupkan.
 */
package matematika.solusi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Perbandingan extends Activity {
	/**
	 * Header, body and footer are the three groups passed to matikan and hidupkan. layoutAB and
	 * layoutBA are the two input forms, and only one is visible at a time. ceklis is the mode
	 * picker, alarm the error panel, and Keterangan2 and Keterangan3 the about and help panels.
	 */
	private LinearLayout body, foot, head, layoutAB, layoutBA, ceklis, alarm, Keterangan2,Keterangan3,iklan;
	private Button pilihan;
	private EditText IsiB, IsiA, IsiPerbandingan;
	private WebView webview, webketerangan,webhelp;
	/**
	 * Created when the field is initialised, so it is ready when onCreate builds the about page;
	 * matikan and hidupkan also go through it.
	 */
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private KeyboardVirtual keys, keys1;
	/**
	 * Statuspilihan starts as "A:B", and Hitung compares only against that value, so any other
	 * value is handled as B:A mode. messageBody is the fallback page body used by all four
	 * builders.
	 */
	private String caption2, caption3, Statuspilihan = "A:B", messageBody;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perbandingan);
		
		// Must run before any builder is called, because messageBody is what each builder shows
		// when the numbers fail CekAngka.
		Nama2(getString(R.string.Campuran1),getString(R.string.Campuran15),getString(R.string.Campuran22));
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		pilihan = (Button) findViewById(R.id.Perbandingan);
		layoutAB = (LinearLayout) findViewById(R.id.AB);
		layoutBA = (LinearLayout) findViewById(R.id.BA);
		ceklis = (LinearLayout) findViewById(R.id.CeklistPerbandingan);
		alarm = (LinearLayout) findViewById(R.id.CeklistPerbandinganClass);
		IsiB = (EditText) findViewById(R.id.isiB);
		IsiA = (EditText) findViewById(R.id.isiA);
		IsiPerbandingan = (EditText) findViewById(R.id.isiPerbandingan);

		webview = (WebView) findViewById(R.id.isiwebPerbandingan);
		webketerangan = (WebView) findViewById(R.id.isiKeteranganPerbandingan);
		// The about panel is built once: IsiKeterangan and HeadKeterangan wrap the definition
		// strings, and Perbaikanweb post-processes the HTML before it is loaded.
		String HasilWeb = campuran.HeadKeterangan(campuran.IsiKeterangan(
				getString(R.string.DefinisiPerbandingan),
				getString(R.string.IsiDefinisiPerbandingan)));
		String Hasilweb = campuran.Perbaikanweb(HasilWeb);
		// The asset folder is the base URL so that the relative css/style.css link in generated
		// pages resolves against the bundled assets; every loadDataWithBaseURL call here uses the
		// same base.
		webketerangan.loadDataWithBaseURL("file:///android_asset/", Hasilweb,
				"text/html", "UTF-8", "");
		Keterangan2 = (LinearLayout) findViewById(R.id.KeteranganPerbandingan);
		Keterangan3 = (LinearLayout) findViewById(R.id.HelpPerbandingan);
		
		// There are two keyboards with different key layouts: key_banding1 serves the A and B
		// value fields and key_banding2 the ratio field. Hitung hides both before computing.
		keys1 = new KeyboardVirtual(this,R.id.keyboardview1,R.xml.key_banding1);
		keys1.registerEditText(R.id.isiB);
		keys1.registerEditText(R.id.isiA);
		
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.key_banding2);
		keys.registerEditText(R.id.isiPerbandingan);
		
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		
		// Placeholder content shown until Hitung replaces it with a generated solution page.
		webview.loadUrl("file:///android_asset/keterangan1.html");

		webhelp = (WebView) findViewById(R.id.isiHelpPerbandingan);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		iklan = (LinearLayout) findViewById(R.id.uji);
	}

	public void KembaliKlik(View v) {
		// Finishes this screen and opens Cover with the extra "Perbandingan" set to "ada". The
		// transition override is set before startActivity.
		finish();
    	Intent intent =new Intent(Perbandingan.this,Cover.class);
    	intent.putExtra("Perbandingan","ada");
    	overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    	startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		finish();
    	Intent intent =new Intent(Perbandingan.this,Cover.class);
    	intent.putExtra("Perbandingan","ada");
    	overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    	startActivity(intent);
	}

	
	/**
	 * Gets the given value and the ratio with all spaces removed. It rejects empty fields and a
	 * value that contains its own letter. CekData's code then picks the path: "2" (a plain number)
	 * goes to Perbandingan1 or Perbandingan2, "1" (a letter term plus a constant) goes to
	 * Perbandingan3 or Perbandingan4, and anything else goes to kesalahan. Example: in A:B mode, A
	 * = "2B+3" with ratio "5:1" gives code "1" and Perbandingan3.
	 */
	public void Hitung(View v) {
		keys.hideCustomKeyboard();
		keys1.hideCustomKeyboard();
		// In A:B mode the user supplies A, which may be written in terms of B, and B is solved
		// for.
		if (Statuspilihan.equals("A:B")) {
			String DataA = IsiA.getText().toString().replace(" ", "");
			String DataPerbandingan = IsiPerbandingan.getText().toString().replace(
					" ", "");
			if (!DataA.equals("") && !DataPerbandingan.equals("")) {
				
					// A value that mentions A itself cannot be solved this way, so it goes to the
					// error panel.
					if (DataA.indexOf("A") == -1) {
						// The letter passed to CekData is the other unknown, B, so only a B term
						// counts as a variable.
						String[] cek = CekData(DataA, DataPerbandingan, "B");
						if (cek[0].equals("2")) {
							String Hasil = Perbandingan1(cek[1], DataPerbandingan);
							// The generated page is also printed to standard output before it
							// replaces the WebView content.
							System.out.println(Hasil);
							webview.loadDataWithBaseURL("file:///android_asset/",
									Hasil, "text/html", "UTF-8", "");
						} else if (cek[0].equals("1")) {
							String Hasil = Perbandingan3(cek[1], DataPerbandingan);
							System.out.println(Hasil);
							webview.loadDataWithBaseURL("file:///android_asset/",
									Hasil, "text/html", "UTF-8", "");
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
			// In B:A mode the roles swap: B is given, may contain A, and A is solved for.
			String DataB = IsiB.getText().toString().replace(" ", "");
			String DataPerbandingan = IsiPerbandingan.getText().toString().replace(
					" ", "");
			if (!DataB.equals("") && !DataPerbandingan.equals("") && DataB.indexOf("B") == -1) {
				// "A" is passed as the variable letter, mirroring the "B" used in A:B mode.
				String[] cek = CekData(DataB, DataPerbandingan, "A");
				if (cek[0].equals("2")) {
					String Hasil = Perbandingan2(cek[1], DataPerbandingan);
					System.out.println(Hasil);
					webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
							"text/html", "UTF-8", "");
				} else if (cek[0].equals("1")) {
					if (DataB.indexOf("B") == -1) {
						String Hasil = Perbandingan4(cek[1], DataPerbandingan);
						System.out.println(Hasil);
						webview.loadDataWithBaseURL("file:///android_asset/",
								Hasil, "text/html", "UTF-8", "");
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
	}

	/**
	 * Returns two elements: [0] is a code and [1] the normalised value. Data is split on "+" only,
	 * so a "-" stays inside a term. Code "1" means exactly one of two terms contains Huruf, and
	 * that term is placed first so the builders can read its coefficient from index 0. Code "2"
	 * means a single term, or two terms that are summed through ProsesAritmetika. Code "0" covers
	 * more than two terms, a ratio that does not split into two parts, or a ratio part that fails
	 * CekAngka. Example: "3+2B" with "B" and ratio "5:1" becomes "2B+3" with code "1".
	 */
	public String[] CekData(String Data, String Perbandingan1, String Huruf) {
		String GantiData = "";
		String isiPerbandingan[],isiData[];
		String[] hasil = new String[2];
		isiData = Data.split("\\+");
		// split drops trailing empty strings, so an input like "2:" gives one part and lands in
		// the code "0" branches.
		isiPerbandingan = Perbandingan1.split(":");
		int jumlahData = isiData.length;
		int jumlahPerbandingan = isiPerbandingan.length;
		// Two terms: the next three branches decide which term, if any, holds the letter.
		if (jumlahData == 2) {
			if (isiData[0].indexOf(Huruf) >= 0
					&& isiData[1].indexOf(Huruf) < 0) {
				GantiData = isiData[0] + "+" + isiData[1];
				if (jumlahPerbandingan == 2) {
					if (prosesstring.CekAngka(isiPerbandingan[0])
							&& prosesstring.CekAngka(isiPerbandingan[1])) {
						hasil[0] = "1";
					} else {
						hasil[0] = "0";
					}
				} else {
					hasil[0] = "0";
				}
			} else if (isiData[1].indexOf(Huruf) >= 0
					&& isiData[0].indexOf(Huruf) < 0) {
				// The letter term was second, so the order is swapped to put it first.
				GantiData = isiData[1] + "+" + isiData[0];
				if (jumlahPerbandingan == 2) {
					if (prosesstring.CekAngka(isiPerbandingan[0])
							&& prosesstring.CekAngka(isiPerbandingan[1])) {
						hasil[0] = "1";
					} else {
						hasil[0] = "0";
					}
				} else {
					// With a malformed ratio the original order is kept; the code is "0" either
					// way.
					GantiData = Data;
					hasil[0] = "0";
				}
			} else {
				// Reached when neither term contains the letter or both do. The sum is handed to
				// ProsesAritmetika, and with a numeric ratio the code is "2". The builder's own
				// CekAngka check then decides whether the result is usable.
				GantiData = prosesbil.ProsesAritmetika(isiData[0] + "+"
						+ isiData[1]);
				if (jumlahPerbandingan == 2) {
					if (prosesstring.CekAngka(isiPerbandingan[0])
							&& prosesstring.CekAngka(isiPerbandingan[1])) {
						hasil[0] = "2";
					} else {
						hasil[0] = "0";
					}
				} else {
					hasil[0] = "0";
				}
			}
		} else if (jumlahData == 1) {
			// A single term passes through unchanged even if it contains the letter. Perbandingan1
			// or Perbandingan2 then checks it with CekAngka and falls back to messageBody when it
			// fails.
			GantiData = Data;
			if (jumlahPerbandingan == 2) {
				if (prosesstring.CekAngka(isiPerbandingan[0])
						&& prosesstring.CekAngka(isiPerbandingan[1])) {
					hasil[0] = "2";
				} else {
					hasil[0] = "0";
				}
			} else {
				hasil[0] = "0";
			}
		} else {
			// Three or more terms are rejected, and hasil[1] stays empty.
			hasil[0] = "0";
		}
		// hasil[1] is always set, so callers can read it even for code "0".
		hasil[1] = GantiData;
		return hasil;
	}

	public void Pilihan(View v) {
		// Only shows the mode picker; PilihAB or PilihBA hides it again.
		ceklis.setVisibility(View.VISIBLE);
	}

	/**
	 * Switches to B:A mode. It shows the B form, hides the picker, relabels the button, and clears
	 * all three fields so values typed for the other mode are not reused with swapped meaning.
	 */
	public void PilihBA(View v) {
		layoutAB.setVisibility(View.GONE);
		layoutBA.setVisibility(View.VISIBLE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText("B : ?");
		Statuspilihan = "B:A";
		IsiB.setText("");
		IsiA.setText("");
		IsiPerbandingan.setText("");
	}

	/**
	 * Switches back to A:B mode, the default set in Statuspilihan, with the same clearing of all
	 * inputs.
	 */
	public void PilihAB(View v) {
		layoutAB.setVisibility(View.VISIBLE);
		layoutBA.setVisibility(View.GONE);
		ceklis.setVisibility(View.GONE);
		pilihan.setText("A : ?");
		Statuspilihan = "A:B";
		IsiB.setText("");
		IsiA.setText("");
		IsiPerbandingan.setText("");
	}

	/**
	 * Shows the error panel and applies matikan to the main areas; Lanjutkan is the handler that
	 * closes the panel and calls hidupkan.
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
	 * Closes the about panel opened by PerbandinganAbout and calls hidupkan.
	 */
	public void PerbandinganOk(View v) {
		Keterangan2.setVisibility(View.GONE);
		hidupkan();
	}

	public void PerbandinganAbout(View v) {
		Keterangan2.setVisibility(View.VISIBLE);
		matikan();
	}
	/**
	 * Opens the help panel; HelpPerbandinganOk is its matching close handler.
	 */
	public void HelpPerbandingan(View v){
		  Keterangan3.setVisibility(View.VISIBLE);
		  matikan();
		  
	  }
	  
	  public void HelpPerbandinganOk(View v){
		  Keterangan3.setVisibility(View.GONE);
		  hidupkan();
	  }

	/**
	 * Passes the header, body and footer to Campuran.MatikanTombol. Every call is paired with a
	 * later hidupkan from the matching dismiss handler.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}

	/**
	 * Counterpart of matikan, passing the same three layouts to Campuran.HidupkanTombol.
	 */
	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}


	/**
	 * Stores the three strings read from resources in onCreate; messageBody becomes the body of
	 * every builder's fallback page.
	 */
	public void Nama2(String messageBody,String caption2,String caption3){
		this.messageBody = messageBody;
		this.caption2 = caption2;
		this.caption3 = caption3;
	}
	
	
	
	/**
	 * Solves B from a numeric A and a ratio a:b, using A·b = B·a, so B = A·b ÷ a. The strings
	 * given to ProsesAritmetika2 use "x" for multiplication and ":" for division, matching the
	 * rendered steps. Example: A = 6 with ratio 2:3 evaluates "6x3" (18) and then "18:2" (9). If A
	 * or either ratio part fails CekAngka, the page contains only messageBody.
	 */
	public String Perbandingan1(String A, String Perbandingan1) {
		String Hasil = "",NilaiA,BandingA,BandingB,HasilAxD,HasilBanding,Banding[];
		Perbandingan1 = Perbandingan1.replace(" ", "");
		// Banding[1] is read without a length check; Hitung calls this only after CekData has
		// confirmed that the ratio splits into two numeric parts.
		Banding = Perbandingan1.split(":");
		if (prosesstring.CekAngka(A)
				&& prosesstring.CekAngka(Banding[0])
				&& prosesstring.CekAngka(Banding[1])) {
			NilaiA = A;
			BandingA = Banding[0];
			BandingB = Banding[1];
			HasilAxD = prosesbil.ProsesAritmetika2(NilaiA + "x" + BandingB);
			HasilBanding = prosesbil.ProsesAritmetika2(HasilAxD + ":"
					+ BandingA);

			// The page restates the given values, shows the cross-multiplication pattern A:B =
			// C:D, substitutes the numbers, and then walks from B·a = A·b to the division. The ids
			// and classes refer to styles in css/style.css.
			Hasil = "<html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"
					+ getString(R.string.NilaiA)
					+ "   </td><td>=</td><td id=\"id1\">"
					+ NilaiA
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id6a\">"
					+ getString(R.string.NamaPerbandingan)
					+ " A:B</td><td>=</td><td id=\"id6\">"
					+ Banding[0]
					+ " : "
					+ Banding[1]
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td></tr><tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td></tr><tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">D</td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">"
					+ NilaiA
					+ "</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"
					+ BandingA
					+ "</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">"
					+ BandingB
					+ "</td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2\">B</td><td>&nbsp;x&nbsp;</td><td id=\"id3\">"
					+ BandingA
					+ "</td><td style=\"text-align: center;\">=</td><td id=\"id1\">"
					+ NilaiA
					+ "</td><td> x&nbsp; </td><td id=\"id4\">"
					+ BandingB
					+ "</td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: center;\"><strong id=\"id3\">"
					+ BandingA
					+ "</strong><strong id=\"id2\">B"
					+ "</strong></td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\""
					+ "id=\"id5\">"
					+ HasilAxD
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: center;\""
					+ "id=\"id2\" rowspan=\"2\">B</td><td rowspan=\"2\" style=\"text-align: center;\">=</td>"
					+ "   <td style=\"text-align: center;\"id=\"id5\" class=\"bagi\">"
					+ HasilAxD
					+ "</td></tr><tr><td style=\"text-align: center;\"id=\"id3\">"
					+ BandingA
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: center;\""
					+ "id=\"id2\">B</td><td style=\"text-align: center;\">=</td>"
					+ "                      <td style=\"text-align: center;\"id=\"id6\">"
					+ HasilBanding
					+ "</td></tr><tbody></table></div>" + "</body></html>";
		} else {
			// Fallback page holding only messageBody, with the same stylesheet link.
			Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"
					+ messageBody + "</body></html>";
		}
		return Hasil;
	}

	/**
	 * Mirror of Perbandingan1 for a given B, using A·b = B·a, so A = B·a ÷ b. Example: B = 9 with
	 * ratio 2:3 evaluates "9x2" (18) and then "18:3" (6).
	 */
	public String Perbandingan2(String B, String Perbadingan) {
		String Hasil = "",NilaiB,BandingA,BandingB,HasilBxC,HasilBanding,Banding[];
		Perbadingan = Perbadingan.replace(" ", "");
		Banding = Perbadingan.split(":");
		if (prosesstring.CekAngka(B)
				&& prosesstring.CekAngka(Banding[0])
				&& prosesstring.CekAngka(Banding[1])) {
			NilaiB = B;
			BandingA = Banding[0];
			BandingB = Banding[1];
			// Here the product uses the first ratio part, and the division below uses the second,
			// the reverse of Perbandingan1.
			HasilBxC = prosesbil.ProsesAritmetika2(NilaiB + "x" + BandingA);
			HasilBanding = prosesbil.ProsesAritmetika2(HasilBxC + ":"
					+ BandingB);

			Hasil = "<html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"
					+ getString(R.string.NilaiB)
					+ "  </td><td>=</td><td id=\"id2\">"
					+ NilaiB
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id6a\">"
					+ getString(R.string.NamaPerbandingan)
					+ " A:B</td><td>=</td><td id=\"id6\">"
					+ Banding[0]
					+ " : "
					+ Banding[1]
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr>"
					+ "<td>&lceil;</td>"
					+ "<td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td>"
					+ "</tr>"
					+ "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td>"
					+ "<td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td></tr>"
					+ "<tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td>"
					+ "<td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td>"
					+ "<td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td>"
					+ "<td>&nbsp;:&nbsp; </td><td id=\"id4\">D</td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">"
					+ NilaiB
					+ "</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"
					+ BandingA
					+ "</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">"
					+ BandingB
					+ "</td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">A</td><td>&nbsp;x&nbsp;</td><td id=\"id4\">"
					+ BandingB
					+ "</td><td style=\"text-align: center;\">=</td><td id=\"id2\">"
					+ NilaiB
					+ "</td>"
					+ "<td> x&nbsp; </td><td id=\"id3\">"
					+ BandingA
					+ "</td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: center;\"><strong id=\"id3\">"
					+ BandingB
					+ "</strong><strong id=\"id1\">A"
					+ "</strong></td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\""
					+ "id=\"id5\">"
					+ HasilBxC
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: center;\""
					+ "id=\"id1\" rowspan=\"2\">A</td><td rowspan=\"2\" style=\"text-align: center;\">=</td>"
					+ "<td style=\"text-align: center;\"id=\"id5\" class=\"bagi\">"
					+ HasilBxC
					+ "</td></tr><tr><td style=\"text-align: center;\"id=\"id3\">"
					+ BandingB
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td style=\"text-align: center;\""
					+ "id=\"id1\">A</td><td style=\"text-align: center;\">=</td>"
					+ "<td style=\"text-align: center;\"id=\"id6\">"
					+ HasilBanding
					+ "</td></tr> </tbody></table></div></body></html>";
		} else {
			Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"
					+ messageBody + "</body></html>";
		}
		return Hasil;
	}

	/**
	 * Solves B when A is given as kB + c, with the B term first as CekData arranges it. Putting
	 * that into A·b = B·a gives a·B = b·k·B ± b·c, so (a − b·k)·B = ±b·c. Example: A = 2B+3 with
	 * ratio 5:1 gives NilaiBD = 1x2 = 2, Nilai2D = 3x+1x1 = 3, BCD = 5−2 = 3 and B = 1. Then A =
	 * 2·1+3 = 5, which matches 5:1.
	 */
	public String Perbandingan3(String A, String Perbandingan1) {
		String Hasil = "",Banding[],NilaiPecahA[],NilaiKonstantaB[];
		String isiA,BandingA,BandingB,Tanda = "",GantiB,HasilA,NilaiB,NilaiBD,Nilai2D,BCD;
		Perbandingan1 = Perbandingan1.replace(" ", "");
		Banding = Perbandingan1.split(":");
		// isiA is the form returned by ValidasiPersamaan1. Every later step and every displayed
		// value use it, not the raw input.
		isiA = prosesstring.ValidasiPersamaan1(A);
		// Only a sign after the first character counts, and a minus takes precedence over a plus.
		// Tanda multiplies the constant in Nilai2D and is printed between the two terms.
		if (isiA.indexOf("-") > 0) {
			Tanda = "-";
		} else if (isiA.indexOf("+") > 0) {
			Tanda = "+";
		}
		NilaiPecahA = isiA.split("\\+");
		// Splitting the B term on "B" leaves its coefficient at index 0. A bare "B" splits into no
		// elements because trailing empty strings are dropped, so jumlah 0 means a coefficient of
		// 1 and NilaiBD is just b.
		NilaiKonstantaB = NilaiPecahA[0].split("B");
		int jumlah = NilaiKonstantaB.length;
		if (prosesstring.CekAngka(Banding[0])
				&& prosesstring.CekAngka(Banding[1])) {
			BandingA = Banding[0];
			BandingB = Banding[1];
			if(jumlah==0){
				NilaiBD = BandingB;
			}else{
				NilaiBD = prosesbil.ProsesAritmetika2(BandingB + "x"
						+ NilaiKonstantaB[0]);
			}
			// Nilai2D is the constant side: c times the sign times b, written as c x Tanda 1 x b.
			Nilai2D = prosesbil.ProsesAritmetika2(NilaiPecahA[1] + "x" + Tanda
					+ "1x" + BandingB);
			// BCD is the coefficient of B once b·k·B is moved to the left; it becomes the divisor
			// for NilaiB.
			BCD = prosesbil.ProsesAritmetika(BandingA + "-" + NilaiBD);
			NilaiB = prosesbil.ProsesAritmetika2(Nilai2D + ":" + BCD);
			// GantiB is the textual substitution shown on the page; HasilA evaluates k times
			// NilaiB, then adds the constant with its sign.
			GantiB = isiA.replace("B", NilaiB);
			HasilA = prosesbil.ProsesAritmetika(prosesbil
					.ProsesAritmetika2(NilaiPecahA[0].replace("B", "x" + NilaiB))
					+ Tanda + NilaiPecahA[1]);

			// The steps run from the ratio pattern to the cross-multiplied equation, collect the B
			// terms, divide by BCD, and then substitute B back into A.
			Hasil = "<html><head><link rel=stylesheet href=\"css/style.css\"></head><body>"
					+ "<div id=\"rumus\"><table><tbody><tr><td"
					+ " id=\"id1a\">"
					+ getString(R.string.NilaiA)
					+ "  </td><td>=</td><td id=\"id1\">"
					+ isiA
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "<tr><td id=\"id6a\">"
					+ getString(R.string.NamaPerbandingan)
					+ " A:B</td><td>=</td><td id=\"id6\">"
					+ Banding[0]
					+ " : "
					+ Banding[1]
					+ "</td></tr>"
					+ "</tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td></tr><tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td></tr><tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>   <tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>   <tr><td id=\"id1\">("
					+ isiA
					+ ")</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"
					+ BandingA
					+ "</td><td>&nbsp;: </td><td id=\"id4\">"
					+ BandingB
					+ "</td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "<tr><td id=\"id2\">B</td><td>&nbsp;x&nbsp;</td><td id=\"id3\">"
					+ BandingA
					+ "</td><td style=\"text-align: center;\">=</td><td id=\"id1\">("
					+ isiA
					+ ")</td>"
					+ "<td>&nbsp;x&nbsp; </td><td id=\"id4\">"
					+ BandingB
					+ "</td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody> <tr><td><font id=\"id3\">"
					+ BandingA
					+ "</font><font id=\"id2\">B"
					+ "</font></td><td style=\"text-align: center;\">=</td><td ><font id=\"id5\">"
					+ NilaiBD
					+ "</font><font id=\"id2\">B</font></td><td> "+Tanda+"</td><td id=\"id6\">"
					+ prosesstring.NilaiPositif(Nilai2D)
					+ "</td>   </tr>"
					+ "</tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "   <tr><td><font id=\"id3\">"
					+ BandingA
					+ "</font><font id=\"id2\">B</font>-<font id=\"id5\">"
					+ NilaiBD
					+ "</font><font id=\"id2\">B</font></td><td>=</td><td id=\"id6\">"
					+ Nilai2D
					+ "</td><td></td><td></td>"
					+ "   </tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>   <tr><td > <font id=\"id9\">"
					+ BCD
					+ "</font><font id=\"id2\">B</font></td><td>=</td><td id=\"id6\">"
					+ Nilai2D
					+ "</td><td></td><td></td>"
					+ "   </tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>   <tr><td colspan=\"1\" rowspan=\"2\""
					+ "id=\"id2\">B</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"
					+ Nilai2D
					+ "</td><td></td><td></td>"
					+ "   </tr>   <tr><td id=\"id9\">"
					+ BCD
					+ "</td><td></td><td></td>"
					+ "   </tr>  </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody> <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"
					+ NilaiB
					+ "</td><td></td><td></td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">A</td><td>=</td><td id=\"id1\">("
					+ isiA
					+ ")</td>"
					+ "   </tr>"
					+ "  </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody> <tr><td id=\"id1\">A</td><td>=</td><td id=\"id8\">"
					+ GantiB
					+ "</td>"
					+ "   </tr>"
					+ "  </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody> <tr><td id=\"id1\">A</td><td>=</td><td id=\"id8\">"
					+ HasilA + "</td>" + "   </tr>" + " </tbody></table></div>"
					+ "</body></html>";
		} else {
			// Fallback page for non-numeric ratio parts, as in the other builders.
			Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"
					+ messageBody + "</body></html>";
		}
		return Hasil;
	}

	/**
	 * Same procedure as Perbandingan3 for B:A mode. B is given as kA + c, and A·b = B·a becomes (b
	 * − a·k)·A = ±a·c. Local names are reused with swapped roles: NilaiBD holds a·k, BCD holds b −
	 * a·k, NilaiB holds the solved A, and HasilA holds the resulting B. Example: B = 2A+3 with
	 * ratio 1:5 gives NilaiBD = 2, Nilai2D = 3, BCD = 3, A = 1 and B = 5, which matches 1:5.
	 */
	public String Perbandingan4(String A, String Perbandingan1) {
		String Hasil = "",Banding[],NilaiPecahA[],NilaiKonstantaB[];
		String isiA,BandingA,BandingB,Tanda = "",GantiB,HasilA,NilaiB,NilaiBD,Nilai2D,BCD;
		Perbandingan1 = Perbandingan1.replace(" ", "");
		Banding = Perbandingan1.split(":");
		isiA = prosesstring.ValidasiPersamaan1(A);
		if (isiA.indexOf("-") > 0) {
			Tanda = "-";
		} else if (isiA.indexOf("+") > 0) {
			Tanda = "+";
		}
		NilaiPecahA = isiA.split("\\+");
		// The coefficient is read by splitting on "A". A bare "A" gives zero elements, so NilaiBD
		// falls back to a.
		NilaiKonstantaB = NilaiPecahA[0].split("A");
		int jumlah = NilaiKonstantaB.length;
		if (prosesstring.CekAngka(Banding[0])
				&& prosesstring.CekAngka(Banding[1])) {
			BandingA = Banding[0];
			BandingB = Banding[1];
			if(jumlah==0){
				NilaiBD = BandingA;
			}else{
				NilaiBD = prosesbil.ProsesAritmetika2(BandingA + "x"
						+ NilaiKonstantaB[0]);
			}
			// The constant side uses the first ratio part, a, because the given value here is B.
			Nilai2D = prosesbil.ProsesAritmetika2(NilaiPecahA[1] + "x" + Tanda
					+ "1x" + BandingA);
			BCD = prosesbil.ProsesAritmetika(BandingB + "-" + NilaiBD);
			NilaiB = prosesbil.ProsesAritmetika2(Nilai2D + ":" + BCD);
			// The solved value of A is substituted into the B expression for display and then
			// evaluated into HasilA.
			GantiB = isiA.replace("A", NilaiB);
			HasilA = prosesbil.ProsesAritmetika(prosesbil
					.ProsesAritmetika2(NilaiPecahA[0].replace("A", "x" + NilaiB))
					+ Tanda + NilaiPecahA[1]);

			// The first row labels the given B expression with the NilaiB string; later rows solve
			// for A and then show B.
			Hasil = "<html><head><link rel=stylesheet href=\"css/style.css\"></head><body>"
					+ "<div id=\"rumus\"><table><tbody><tr><td"
					+ " id=\"id1a\">"
					+ getString(R.string.NilaiB)
					+ "   </td><td>=</td><td id=\"id1\">"
					+ isiA
					+ "</td></tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "<tr><td id=\"id6a\">"
					+ getString(R.string.NamaPerbandingan)
					+ " A:B</td><td>=</td><td id=\"id6\">"
					+ Banding[0]
					+ " : "
					+ Banding[1]
					+ "</td></tr>"
					+ "</tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td></tr><tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td></tr><tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td></tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">"
					+ "A</td><td>&nbsp;: </td><td id=\"id2\">("
					+ isiA
					+ ")</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"
					+ BandingA
					+ "</td><td>&nbsp;: </td><td id=\"id4\">"
					+ BandingB
					+ "</td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "   <tr><td id=\"id1\">A</td><td>&nbsp;x&nbsp;</td><td id=\"id4\">"
					+ BandingB
					+ "</td><td style=\"text-align: center;\">=</td><td id=\"id2\">("
					+ isiA
					+ ")</td>"
					+ "<td>&nbsp;x&nbsp; </td><td id=\"id3\">"
					+ BandingA
					+ "</td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "   <tr><td><font id=\"id4\">"
					+ BandingB
					+ "</font><font id=\"id2\">A"
					+ "</font></td><td style=\"text-align: center;\">=</td><td ><font id=\"id5\">"
					+ NilaiBD
					+ "</font><font id=\"id2\">A</font></td><td> "+Tanda+"</td><td id=\"id6\">"
					+ prosesstring.NilaiPositif(Nilai2D)
					+ "</td>   </tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>"
					+ "   <tr><td><font id=\"id4\">"
					+ BandingB
					+ "</font><font id=\"id2\">A</font>-<font id=\"id5\">"
					+ NilaiBD
					+ "</font><font id=\"id2\">A</font></td><td>=</td><td id=\"id6\">"
					+ Nilai2D
					+ "</td><td></td><td></td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>  <tr><td > <font id=\"id9\">"
					+ BCD
					+ "</font><font id=\"id2\">A</font></td><td>=</td><td id=\"id6\">"
					+ Nilai2D
					+ "</td><td></td><td></td>"
					+ "   </tr>  </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody> <tr><td colspan=\"1\" rowspan=\"2\""
					+ "id=\"id2\">A</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"
					+ Nilai2D
					+ "</td><td></td><td></td>"
					+ "   </tr>   <tr><td id=\"id9\">"
					+ BCD
					+ "</td><td></td><td></td>"
					+ "   </tr></tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>   <tr><td id=\"id2\">A</td><td>=</td><td id=\"id8\">"
					+ NilaiB
					+ "</td><td></td><td></td>"
					+ "   </tr> </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody>   <tr><td id=\"id2\">B</td><td>=</td><td id=\"id1\">("
					+ isiA
					+ ")</td>"
					+ "   </tr>"
					+ "  </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody> <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"
					+ GantiB
					+ "</td>"
					+ "   </tr>"
					+ "  </tbody></table></div>"
					+ "<div id=\"rumus\"><table><tbody> <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"
					+ HasilA + "</td>" + "   </tr>" + " </tbody></table></div>"
					+ "</body></html>";
		} else {
			// Fallback page with only messageBody when a ratio part fails CekAngka.
			Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>"
					+ messageBody + "</body></html>";
		}
		return Hasil;
	}

	
}
