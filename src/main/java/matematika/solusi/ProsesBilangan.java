/*
 * Evaluates arithmetic strings and works out FPB and KPK factor tables, returning numbers as
 * trimmed decimal strings. The three ProsesAritmetika methods get a prepared equation and an
 * operator string from the proses helper, split the equation into operands, and apply the
 * operators strictly left to right with no precedence. They then format the result with
 * cekBilangan or cekBilangan2. FPB and KPK repeatedly divide a comma-separated integer list by the
 * smallest fitting divisor, recording each divisor and each intermediate row. The only state is
 * the proses helper field.
 */
package matematika.solusi;

import java.util.Locale;

public class ProsesBilangan {
/**
 * Shared helper used by the three ProsesAritmetika methods for input preparation
 * (ValidasiPersamaan1/2, ExplodeKata) and for extracting the operator characters
 * (TandaAritmetika).
 */
private ProsesString proses = new ProsesString();

  /**
   * Negates a signed expression by swapping every '+' and '-', for example "3+4-2" gives "-3-4+2".
   * An empty string throws StringIndexOutOfBoundsException at charAt(0).
   */
  public String PindahTanda1(String Persamaan) {

        // swap the '+' and '-' signs by way of temporary placeholders
        String Persamaan3 = Persamaan.replace("+", "ty1").replace("-", "ty2").replace("ty1", "-");
        String Hasil;
        // An unsigned first term gets an explicit "-". Input that already starts with a sign gets
        // "+" placed before its own swapped sign, so "-5+1" gives "++5-1".
        if (Persamaan.charAt(0) != '-' && Persamaan.charAt(0) != '+') {
            Hasil = "-" + Persamaan3.replace("ty2", "+");
        } else {
            Hasil = "+" + Persamaan3.replace("ty2", "+");
        }

        return Hasil;
    }

    /**
     * Operator character i joins operand i and operand i+1, and the fold runs left to right. If
     * the operator string holds 'x' then '+', then "2", "3", "4" give (2*3)+4 = 10, not 2*(3+4).
     * An operator character other than + - x : leaves the running value unchanged.
     */
    public String ProsesAritmetika(String masukan) {
        String persamaan = proses.ValidasiPersamaan1(masukan);

        String[] isiPersamaan = proses.ExplodeKata(persamaan);
        String operatorPersamaan = proses.TandaAritmetika(isiPersamaan, persamaan);
        Double hasil = 0.0;
        // There are length-1 operators between length operands. A shorter operator string makes
        // charAt throw.
        for (int i = 0; i < isiPersamaan.length - 1; i++) {
            // Only the first step seeds hasil from operand 0. Every later step continues from the
            // running value.
            if (i == 0) {
                hasil = Double.parseDouble(isiPersamaan[i]);
                if (operatorPersamaan.charAt(i) == '+') {
                    hasil = hasil + Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == '-') {
                    hasil = hasil - Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == 'x') {
                    hasil = hasil * Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == ':') {
                    hasil = hasil / Double.parseDouble(isiPersamaan[i + 1]);
                }
            } else {
                if (operatorPersamaan.charAt(i) == '+') {
                    hasil = hasil + Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == '-') {
                    hasil = hasil - Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == 'x') {
                    hasil = hasil * Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == ':') {
                    hasil = hasil / Double.parseDouble(isiPersamaan[i + 1]);
                }
            }
        }

        // With a single operand the loop never runs, so the operand itself is the result. With an
        // empty array hasil stays 0.0.
        if (isiPersamaan.length == 1) {
            hasil = Double.parseDouble(isiPersamaan[0]);
        }
        // Division by zero yields Infinity or NaN as a double rather than an exception, and these
        // reach cekBilangan unchanged.
        return cekBilangan(hasil);
    }

    public String ProsesAritmetika2(String masukan) {
        String persamaan = proses.ValidasiPersamaan2(masukan);

        // The regex is a character class, so ':', 'x' and a literal '|' all separate operands. '+'
        // and '-' stay inside the pieces, where parseDouble accepts a leading sign such as "-3"
        // but throws on "3+4".
        String[] isiPersamaan = persamaan.split("[:|x]");
        String operatorPersamaan = proses.TandaAritmetika(isiPersamaan, persamaan);
        Double hasil = 0.0;
        for (int i = 0; i < isiPersamaan.length - 1; i++) {
            if (i == 0) {
                hasil = Double.parseDouble(isiPersamaan[i]);
                if (operatorPersamaan.charAt(i) == '+') {
                    hasil = hasil + Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == '-') {
                    hasil = hasil - Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == 'x') {
                    hasil = hasil * Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == ':') {
                    hasil = hasil / Double.parseDouble(isiPersamaan[i + 1]);
                }
            } else {
                if (operatorPersamaan.charAt(i) == '+') {
                    hasil = hasil + Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == '-') {
                    hasil = hasil - Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == 'x') {
                    hasil = hasil * Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == ':') {
                    hasil = hasil / Double.parseDouble(isiPersamaan[i + 1]);
                }
            }
        }

        if (isiPersamaan.length == 1) {
            hasil = Double.parseDouble(isiPersamaan[0]);
        }
        return cekBilangan(hasil);
    }

    /**
     * Follows the same split and fold as ProsesAritmetika2. It differs only in formatting through
     * cekBilangan2, whose body matches cekBilangan.
     */
    public String ProsesAritmetika3(String masukan) {
        String persamaan = proses.ValidasiPersamaan2(masukan);

        String[] isiPersamaan = persamaan.split("[:|x]");
        String operatorPersamaan = proses.TandaAritmetika(isiPersamaan, persamaan);
        Double hasil = 0.0;
        for (int i = 0; i < isiPersamaan.length - 1; i++) {
            if (i == 0) {
                hasil = Double.parseDouble(isiPersamaan[i]);
                if (operatorPersamaan.charAt(i) == '+') {
                    hasil = hasil + Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == '-') {
                    hasil = hasil - Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == 'x') {
                    hasil = hasil * Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == ':') {
                    hasil = hasil / Double.parseDouble(isiPersamaan[i + 1]);
                }
            } else {
                if (operatorPersamaan.charAt(i) == '+') {
                    hasil = hasil + Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == '-') {
                    hasil = hasil - Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == 'x') {
                    hasil = hasil * Double.parseDouble(isiPersamaan[i + 1]);
                } else if (operatorPersamaan.charAt(i) == ':') {
                    hasil = hasil / Double.parseDouble(isiPersamaan[i + 1]);
                }
            }
        }

        if (isiPersamaan.length == 1) {
            hasil = Double.parseDouble(isiPersamaan[0]);
        }
        return cekBilangan2(hasil);
    }

    // formats to 12 decimals and strips trailing zeros (and the point if nothing remains)
    public String cekBilangan(Double nomor) {
        String[] cek;
        String hasil;
        // Locale.ENGLISH guarantees '.' as the decimal separator, so the split below always finds
        // it. Rounding to 12 places also hides binary noise: 0.1+0.2 (0.30000000000000004) becomes
        // "0.300000000000".
        cek = String.format(Locale.ENGLISH, "%.12f", nomor).split("\\.");
        int jumlahcek = cek.length;
        int panjang2;
        String Koma = "";
        // Infinity and NaN format without a '.', so they come back as the single piece, for
        // example "Infinity".
        if (jumlahcek == 1) {
            hasil = cek[0];
        } else {
            panjang2 = cek[1].toString().length();
            // Parsing the fraction digits as a number is zero exactly when all 12 digits are '0'.
            // In that case only the integer part is returned, so 4.0 gives "4".
            if ((Double.parseDouble(cek[1]) * 1) != 0) {
                // Scans from the right for the last non-zero digit and keeps everything up to it.
                // Setting i to 0 ends the loop, so "500000000000" gives "5" and 2.5 becomes "2.5".
                for (int i = panjang2; i > 0; i--) {
                    if (cek[1].toString().charAt(i - 1) != '0') {

                        Koma = cek[1].toString().substring(0, i);
                        i = 0;
                    }

                }

                hasil = cek[0] + "." + Koma;
            } else {
                hasil = cek[0];
            }
        }
        return hasil;
    }

    /**
     * Same 12-place formatting and trailing-zero trimming as cekBilangan, line for line.
     */
    public String cekBilangan2(Double nomor) {
        String[] cek;
        String hasil;
        cek = String.format(Locale.ENGLISH, "%.12f", nomor).split("\\.");
        int jumlahcek = cek.length;
        int panjang2;
        String Koma = "";
        if (jumlahcek == 1) {
            hasil = cek[0];
        } else {
            panjang2 = cek[1].toString().length();
            if ((Double.parseDouble(cek[1]) * 1) != 0) {
                for (int i = panjang2; i > 0; i--) {
                    if (cek[1].toString().charAt(i - 1) != '0') {

                        Koma = cek[1].toString().substring(0, i);
                        i = 0;
                    }

                }

                hasil = cek[0] + "." + Koma;
            } else {
                hasil = cek[0];
            }
        }
        return hasil;
    }

    /**
     * Splits an equation at '=' into a two-slot array telling which side holds "?". The word
     * "Hasil" marks the slot for the computed answer, and "salah" fills both slots when neither
     * side has "?".
     */
    public String[] PersamaanAritmetika(String masukan) {
        // split drops trailing empty strings, so "3+4=" yields one piece and falls to the last
        // branch. Inputs with no '=' or several '=' signs fall there too.
        String[] data = masukan.split("=");
        String[] hasil = new String[2];
        if (data.length == 2) {
            // A one-character left side checks the left first: "?=3+4" gives ["Hasil", "3+4"],
            // while "y=?" gives ["?", "Hasil"].
            if (data[0].length() == 1) {
                if (data[0].indexOf("?") != -1) {
                    hasil[0] = "Hasil";
                    hasil[1] = data[1];

                } else if (data[1].indexOf("?") != -1) {
                    hasil[0] = data[1];
                    hasil[1] = "Hasil";
                } else {
                    hasil[1] = "salah";
                    hasil[0] = "salah";
                }
            } else {
                // A longer left side checks the right first: "3+4=?" gives ["3+4", "Hasil"], and
                // "3+?=7" gives ["Hasil", "3+?"]. An empty left side, as in "=?", also lands here.
                if (data[1].indexOf("?") != -1) {
                    hasil[0] = data[0];
                    hasil[1] = "Hasil";

                } else if (data[0].indexOf("?") != -1) {
                    hasil[0] = "Hasil";
                    hasil[1] = data[0];
                } else {
                    hasil[1] = "salah";
                    hasil[0] = "salah";
                }

            }
        } else {
            // The whole input is treated as the expression to evaluate.
            hasil[0] = "Hasil";
            hasil[1] = masukan;
        }
        return hasil;
    }

    /**
     * Parses the input, takes its magnitude and formats it with the same trailing-zero trimming,
     * so "-2.50" gives "2.5". Non-numeric text throws NumberFormatException.
     */
    public String AbsolutValue(String s) {
        Double data = Double.parseDouble(s);
        Double data2 = Math.abs(data);
        String hasil = cekBilangan(data2);
        return hasil;
    }

    /**
     * Takes the square root through Math.pow with exponent 0.5. A negative input gives NaN, which
     * cekBilangan returns as "NaN".
     */
    public String Akar2(String akar) {
        Double data = Double.parseDouble(akar);
        String Hasil = cekBilangan(Math.pow(data, 0.5));
        return Hasil;
    }

    /**
     * Finds the common prime divisors of comma-separated integers. Element 0 holds the divisors
     * joined by ',', and element 1 holds the rows joined by ';'. For "12,18" the result is ["2,3",
     * "12,18;6,9;2,3"], and 2*3 = 6 is the FPB.
     */
    public String[] FPB(String Angka) {
        String AngkaSementara = Angka;
        String[] NilaiAngkaSementara = AngkaSementara.split(",");
        // The bound comes from the original smallest value and is never lowered as the rows
        // shrink. A zero or negative smallest value means no division is attempted. parseInt
        // throws on tokens such as "3.5" or " 4".
        int AngkaTerkecil = Integer.parseInt(AngkaTerkecil(NilaiAngkaSementara));
        int jumlah = NilaiAngkaSementara.length;

        int pembagi = 2;
        String Hasil[] = {"", ""};
        String HasilPembagiSementara = "";
        String PersamaanSementara = Angka;
        String[] Nilaicek;
        String HasilSementara = "";

        // Each pass tests the current row against one divisor. It either divides every entry or
        // moves to the next divisor.
        while (pembagi <= AngkaTerkecil) {

            Nilaicek = PersamaanSementara.split(",");
            for (int i = 0; i < jumlah; i++) {

                if (i == 0) {
                    int cek = (Integer.parseInt(Nilaicek[i])) % pembagi;
                    int Nilaibagi = (Integer.parseInt(Nilaicek[i])) / pembagi;
                    if (cek == 0) {
                        HasilPembagiSementara = String.valueOf(pembagi);

                        HasilSementara = String.valueOf(Nilaibagi);
                    } else {
                        // The first entry that is not divisible discards the partial row and
                        // advances the divisor. Setting i to jumlah leaves the for loop.
                        pembagi++;

                        HasilSementara = "";
                        HasilPembagiSementara = "";

                        i = jumlah;
                    }
                } else {
                    int cek = (Integer.parseInt(Nilaicek[i])) % pembagi;
                    int Nilaibagi = (Integer.parseInt(Nilaicek[i])) / pembagi;
                    if (cek == 0) {
                        HasilPembagiSementara = String.valueOf(pembagi);

                        HasilSementara = HasilSementara + "," + Nilaibagi;
                    } else {
                        pembagi++;

                        HasilSementara = "";
                        HasilPembagiSementara = "";

                        i = jumlah;
                    }
                }

            }

            // A non-empty row means every entry divided evenly. The quotient row becomes the new
            // working row, and the divisor and row are appended.
            if (!HasilSementara.equals("")) {
                if (Hasil[0].equals("") && Hasil[1].equals("")) {
                    PersamaanSementara = HasilSementara;

                    Hasil[0] = HasilPembagiSementara;
                    Hasil[1] = HasilSementara;
                } else {
                    PersamaanSementara = HasilSementara;
                    Hasil[0] = Hasil[0] + "," + HasilPembagiSementara;
                    Hasil[1] = Hasil[1] + ";" + HasilSementara;
                }

                // The search restarts at 2 after each success, so repeated factors are found in
                // order: "8" records 2,2,2.
                pembagi = 2;
            }

        }

        // The original list is always the first row. With no common divisor the rows string ends
        // in ';' and the divisor list is "1".
        Hasil[1] = Angka + ";" + Hasil[1];
        if (Hasil[0].equals("")) {
            Hasil[0] = "1";
        }
        return Hasil;
    }

    /**
     * Builds the KPK factor table. Each pass divides only the entries divisible by the divisor and
     * keeps the others. For "4,6" the result is ["2,2,3", "4,6;2,3;1,3;1,1"], and 2*2*3 = 12 is
     * the KPK.
     */
    public String[] KPK(String Angka) {
        String AngkaSementara = Angka;
        String[] NilaiAngkaSementara = AngkaSementara.split(",");
        int AngkaTerbesar = Integer.parseInt(AngkaTertinggi(NilaiAngkaSementara));
        int jumlah = NilaiAngkaSementara.length;

        int pembagi = 2;
        String Hasil[] = {"", ""};
        String HasilPembagiSementara = "";
        String PersamaanSementara = Angka;
        String[] Nilaicek;
        String HasilSementara = "";

        // The bound is the original largest value. After the last useful divisor the loop just
        // counts up past it with unchanged rows.
        while (pembagi <= AngkaTerbesar) {

            Nilaicek = PersamaanSementara.split(",");
            for (int i = 0; i < jumlah; i++) {

                if (i == 0) {
                    int cek = (Integer.parseInt(Nilaicek[i])) % pembagi;
                    int Nilaibagi = (Integer.parseInt(Nilaicek[i])) / pembagi;
                    if (cek == 0) {
                        HasilPembagiSementara = String.valueOf(pembagi);

                        HasilSementara = String.valueOf(Nilaibagi);
                    } else {

                        // An entry that is not divisible is copied as its original text. That lets
                        // the string comparison below detect whether anything changed.
                        HasilPembagiSementara = String.valueOf(pembagi);
                        HasilSementara = Nilaicek[i];

                    }
                } else {
                    int cek = (Integer.parseInt(Nilaicek[i])) % pembagi;
                    int Nilaibagi = (Integer.parseInt(Nilaicek[i])) / pembagi;
                    if (cek == 0) {
                        HasilPembagiSementara = String.valueOf(pembagi);

                        HasilSementara = HasilSementara + "," + Nilaibagi;
                    } else {

                        HasilPembagiSementara = String.valueOf(pembagi);

                        HasilSementara = HasilSementara + "," + Nilaicek[i];
                    }
                }

            }

            // A row that differs from the working row means at least one entry was divided. The
            // divisor and row are recorded, and the search restarts at 2.
            if (!HasilSementara.equals(PersamaanSementara)) {
                if (Hasil[0].equals("") && Hasil[1].equals("")) {
                    PersamaanSementara = HasilSementara;

                    Hasil[0] = HasilPembagiSementara;
                    Hasil[1] = HasilSementara;
                } else {
                    PersamaanSementara = HasilSementara;
                    Hasil[0] = Hasil[0] + "," + HasilPembagiSementara;
                    Hasil[1] = Hasil[1] + ";" + HasilSementara;
                }

                pembagi = 2;
            } else {
                // No entry was divisible, so the next divisor is tried.
                pembagi++;
            }

        }

        Hasil[1] = Angka + ";" + Hasil[1];
        if (Hasil[0].equals("")) {
            Hasil[0] = "1";
        }
        return Hasil;
    }

    /**
     * Returns the original text of the numerically largest entry, compared with parseDouble. On
     * ties the earlier entry is kept, and an empty array returns "".
     */
    public String AngkaTertinggi(String[] Angka) {
        int jumlah = Angka.length;
        String Hasil = "";
        for (int i = 0; i < jumlah; i++) {
            if (i == 0) {
                Hasil = Angka[i];
            } else {

                double angka1 = Double.parseDouble(Hasil);
                double angka2 = Double.parseDouble(Angka[i]);
                if (angka2 > angka1) {

                    Hasil = Angka[i];

                } else {
                    Hasil = "" + Hasil;

                }
            }
        }
        return Hasil;
    }

    /**
     * Mirror of AngkaTertinggi: returns the original text of the smallest entry, keeping the
     * earlier one on ties and returning "" for an empty array.
     */
    public String AngkaTerkecil(String[] Angka) {
        int jumlah = Angka.length;
        String Hasil = "";

        for (int i = 0; i < jumlah; i++) {
            if (i == 0) {
                Hasil = Angka[i];
            } else {
                double angka1 = Double.parseDouble(Hasil);
                double angka2 = Double.parseDouble(Angka[i]);

                if (angka2 < angka1) {

                    Hasil = Angka[i];

                } else {
                    Hasil = "" + Hasil;

                }
            }
        }
        return Hasil;
    }
}
