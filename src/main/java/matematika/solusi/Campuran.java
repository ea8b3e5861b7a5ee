/*
 * Helpers shared by the calculator screens: build the HTML for description panels, switch buttons
 * and layout sections between visible and gone, and map an index to one of ten comma-separated
 * strings.
 */
package matematika.solusi;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Campuran {
	// Keterangan untuk perhitungan
		public String HeadKeterangan(String Isi) {

			String Hasil = "<html><head>"
					+ "<link href=\"definisi.css\" rel=\"stylesheet\" type=\"text/css\" /></head>"
					+ "<body>" + Isi + "</body></html>";

			return Hasil;
		}

		public String IsiKeterangan(String Judul, String Definisi) {
			String Hasil = "<div id=\"div2\" >" + Judul + "</div>"
					+ "<div id=\"div1\">" + Definisi + "</div>";

			return Hasil;
		}

		/**
		 * Replaces placeholder words with HTML tags. The tutuptoyo forms must be replaced first
		 * because each contains a toyo form: running the toyo1 step first would turn tutuptoyo1
		 * into tutup<ol> instead of </ol>.
		 */
		public String Perbaikanweb(String teks) {
			String Hasil = teks;
			Hasil = Hasil.replace("tutuptoyo1", "</ol>");
			Hasil = Hasil.replace("tutuptoyo2", "</li>");
			Hasil = Hasil.replace("tutuptoyo3", "</ul>");
			Hasil = Hasil.replace("tutuptoyo4", "</sup>");
			Hasil = Hasil.replace("tutuptoyo5", "</sub>");
			Hasil = Hasil.replace("toyo1", "<ol>");
			Hasil = Hasil.replace("toyo2", "<li>");
			Hasil = Hasil.replace("toyo3", "<ul>");
			Hasil = Hasil.replace("toyo4", "<sup>");
			Hasil = Hasil.replace("toyo5", "<sub>");
			Hasil = Hasil.replace("toyo6", "&ne;");

			return Hasil;
		}

		public void MenampilkanTombol(Button[] tombol) {
			for (int q = 0, jumlah = tombol.length; q < jumlah; q++) {
				tombol[q].setVisibility(View.VISIBLE);

			}
		}

		public void MenyembunyikanTombol(Button[] tombol) {
			for (int q = 0, jumlah = tombol.length; q < jumlah; q++) {
				tombol[q].setVisibility(View.GONE);

			}
		}

		/**
		 * GONE removes the section from the layout as well as hiding it; HidupkanTombol reverses
		 * this.
		 */
		public void MatikanTombol(LinearLayout bagian) {
			bagian.setVisibility(View.GONE);
		}

		public void HidupkanTombol(LinearLayout bagian) {
			bagian.setVisibility(View.VISIBLE);
		}

		/**
		 * Splits the list into ten entries and returns the entry at the index for 0 to 9, so 3
		 * gives the fourth entry. Any other index, such as 10 or -1, returns an empty string
		 * instead of throwing.
		 */
		public String iklan(int index) {
			String Hasil = ""; 		
			String[] isi = "YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID".split(",");
				switch (index) {
				case (0):
					Hasil = isi[0];
					break;
				case (1):
					Hasil = isi[1];
					break;
				case (2):
					Hasil = isi[2];
					break;
				case (3):
					Hasil = isi[3];
					break;
				case (4):
					Hasil = isi[4];
					break;
				case (5):
					Hasil = isi[5];
					break;
				case (6):
					Hasil = isi[6];
					break;
				case (7):
					Hasil = isi[7];
					break;
				case (8):
					Hasil = isi[8];
					break;
				case (9):
					Hasil = isi[9];
					break;
				default:
					Hasil = "";
				}
				return Hasil;
		}
		
		
}
