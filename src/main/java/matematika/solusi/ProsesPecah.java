/*
 * Splits fraction expressions such as 4/9+2/8+1/6 into comma-separated numerator and denominator
 * lists, rewrites each term over a common denominator, evaluates the combined result, and renders
 * the steps as two-row HTML tables. HasilPecah drives the calculation: PembilangDanPenyebut builds
 * the lists, SamaPenyebut scales every term by the value derived from KPK, and the ProsesBilangan
 * helper evaluates the expression strings. The Tampil methods are separate renderers that put
 * numerators in a top row and denominators in a bottom row. The only fields are the two helper
 * instances that the methods call into.
 */
package matematika.solusi;

public class ProsesPecah {

    /**
     * String helper used here to split an expression into tokens and to check single number parts.
     */
    private ProsesString prosesstring = new ProsesString();
    /**
     * Arithmetic helper used here to evaluate expression strings and to compute KPK from a comma
     * list of denominators.
     */
    private ProsesBilangan prosesbil = new ProsesBilangan();

    /**
     * Returns true only when ExplodeKata yields at least one token and every token is one part, or
     * two parts around a single '/', with each part passing CekAngka2; a token such as 3/4/5 has
     * three parts and makes the result false, and with no tokens the loop never runs so false is
     * returned.
     */
    public boolean CekAngka(String Persamaan){
        String[] data = prosesstring.ExplodeKata(Persamaan);
        int jumlah = data.length;
        boolean Hasil = false;
        for (int i=0;i<jumlah;i++){
            String[] data1 = data[i].split("/");
            if (data1.length==1){
                if ((prosesstring.CekAngka2(data1[0]))){
                    Hasil = true;
                }else{
                    Hasil = false;
                    // Setting i to jumlah ends the loop, so a later valid token cannot overwrite
                    // the false result.
                    i = jumlah;
                }
            }else if (data1.length==2){
                if ((prosesstring.CekAngka2(data1[0])) && (prosesstring.CekAngka2(data1[1]))){
                    Hasil = true;
                }else{
                    Hasil = false;
                    i = jumlah;
                }
            }else{
                Hasil = false;
                i = jumlah;
            }
        }
        return Hasil;
    }

    /* Fungsi ini digunakan untuk memilah Pembilang dan Penyebut dari pecahan*/

    public String[] PembilangDanPenyebut(String Persamaan){
        // Splitting on '=' gives the two sides of an equation; with more than two sides neither
        // branch runs and persamaan stays empty.
        String[] dataa = Persamaan.split("=");
        String persamaan = "";
        if (dataa.length==2){ // jika lebih dari 1 persamaan
            // pada persamaan pertama
            String isi1 = "";
            // Each side must be non-empty because charAt(0) is read; only the leading '-' is
            // dropped, so -1/2+3/4 becomes 1/2+3/4 and the first sign is not carried into the
            // numerators.
            if (dataa[0].charAt(0)=='-'){
                isi1 = dataa[0].replaceFirst("-", ""); // menghilangkan tanda - yang pertama.
            }else{
                isi1 = dataa[0];
            }
            // pada persamaan kedua
            String isi2 = "";
            if (dataa[1].charAt(0)=='-'){
                isi2 = dataa[1].replaceFirst("-", ""); // menghilangkan tanda - yang pertama.
            }else{
                isi2 = dataa[1];
            }

            persamaan = isi1+"="+isi2;

        }else if (dataa.length==1){ // jika hanya 1 persamaan, maka tidak perlu proses split
            persamaan = dataa[0];
        }

        // Tokens come from ExplodeKata1; empty tokens are skipped identically in both loops, so
        // numerators and denominators stay aligned position by position.
        String[] data = prosesstring.ExplodeKata1(persamaan);
        int jumlah = data.length;
        String Pembilang = "";
        String Penyebut = "";
        for (int i=0;i<jumlah;i++){
            if (!data[i].equals("")){
                String[] data1 = data[i].split("/");
                if (i==(jumlah-1)){
                    // The part before '/' is the numerator; a whole number such as 3 is kept as it
                    // is.
                    Pembilang = Pembilang+data1[0];
                }else{
                    Pembilang = Pembilang+data1[0]+",";
                }
            }
        }

        for (int i=0;i<jumlah;i++){
            if (!data[i].equals("")){
                String[] data1 = data[i].split("/");
                // A token without '/' is a whole number, so its denominator is written as 1;
                // tokens 3 and 2/5 give numerators 3,2 and denominators 1,5.
                if (data1.length==1){
                    if (i==(jumlah-1)){
                        Penyebut = Penyebut+"1";
                    }else{
                        Penyebut = Penyebut+"1"+",";
                    }
                }else{
                    if (i==(jumlah-1)){
                        Penyebut = Penyebut+data1[1];
                    }else{
                        Penyebut = Penyebut+data1[1]+",";
                    }
                }
            }
        }
        String[] Hasil = {Pembilang,Penyebut};
        return Hasil;
    }

    /* Fungsi ini digunakan untuk memilah Pembilang dan Penyebut dari pecahan*/

    public String[] PembilangDanPenyebut2(String Persamaan){
        // Follows the same steps as PembilangDanPenyebut, differing only in the tokenizer, which
        // here is ExplodeKata2.
        String[] dataa = Persamaan.split("=");
        String persamaan = "";
        if (dataa.length==2){ // jika lebih dari 1 persamaan
            // pada persamaan pertama
            String isi1 = "";
            if (dataa[0].charAt(0)=='-'){
                isi1 = dataa[0].replaceFirst("-", ""); // menghilangkan tanda - yang pertama.
            }else{
                isi1 = dataa[0];
            }
            // pada persamaan kedua
            String isi2 = "";
            if (dataa[1].charAt(0)=='-'){
                isi2 = dataa[1].replaceFirst("-", ""); // menghilangkan tanda - yang pertama.
            }else{
                isi2 = dataa[1];
            }

            persamaan = isi1+"="+isi2;

        }else if (dataa.length==1){ // jika hanya 1 persamaan, maka tidak perlu proses split
            persamaan = dataa[0];
        }

        String[] data = prosesstring.ExplodeKata2(persamaan);
        int jumlah = data.length;
        String Pembilang = "";
        String Penyebut = "";
        for (int i=0;i<jumlah;i++){
            if (!data[i].equals("")){
                String[] data1 = data[i].split("/");
                if (i==(jumlah-1)){
                    Pembilang = Pembilang+data1[0];
                }else{
                    Pembilang = Pembilang+data1[0]+",";
                }
            }
        }

        for (int i=0;i<jumlah;i++){
            if (!data[i].equals("")){
                String[] data1 = data[i].split("/");
                if (data1.length==1){
                    if (i==(jumlah-1)){
                        Penyebut = Penyebut+"1";
                    }else{
                        Penyebut = Penyebut+"1"+",";
                    }
                }else{
                    if (i==(jumlah-1)){
                        Penyebut = Penyebut+data1[1];
                    }else{
                        Penyebut = Penyebut+data1[1]+",";
                    }
                }
            }
        }
        String[] Hasil = {Pembilang,Penyebut};
        return Hasil;
    }


    /* Fungsi untuk membuat agar pembilang dan penyebut ini samaa*/
    public String[] SamaPenyebut(String Pembilang, String Penyebut){
        /* Pembilang dan Penyebut ini dipisahkan dalam bentuk array
        *sebagi contoh ketika pembilang dan penyebut berupa
        *Pembilang = 4,2,1
        *Penyebut = 4,3,5
        * */
        String [] data = Pembilang.split(",");
        // data2 needs at least as many entries as data, since both loops index it up to
        // data.length.
        String [] data2 = Penyebut.split(",");
        int jumlah = data.length;
        String[] Hasil = new String[2];
        String pembilang2 = "";
        String penyebut2 = "";

        // KPK[0] is read as a comma list of factors; replacing the commas with x and evaluating
        // multiplies them into the single number nilaiKPK.
        String[] KPK = prosesbil.KPK(Penyebut);
        String nilaiKPK = prosesbil.ProsesAritmetika2(KPK[0].replace(",","x")); /* koma pada KPK[0] diganti x
        * agar dihitung sebagai perkalian*/

        for (int i=0;i<jumlah;i++){
            if (i==(jumlah-1)){
                // Each term becomes the unevaluated string numerator x (nilaiKPK : denominator),
                // where only the quotient is computed; with Pembilang 4,2,1, Penyebut 4,3,5 and
                // nilaiKPK 60 this yields 4x15,2x20,1x12.
                pembilang2 = pembilang2+data[i]+"x"+prosesbil.ProsesAritmetika2(nilaiKPK+":"+data2[i]);
            }else{
                pembilang2 = pembilang2+data[i]+"x"+prosesbil.ProsesAritmetika2(nilaiKPK+":"+data2[i])+",";
            }
        }

        for (int i=0;i<jumlah;i++){
            if (i==(jumlah-1)){
                // Denominators get the same factor, giving 4x15,3x20,5x12 for the example above,
                // so every entry evaluates to nilaiKPK.
                penyebut2 = penyebut2+data2[i]+"x"+prosesbil.ProsesAritmetika2(nilaiKPK+":"+data2[i]);
            }else{
                penyebut2 = penyebut2+data2[i]+"x"+prosesbil.ProsesAritmetika2(nilaiKPK+":"+data2[i])+",";
            }
        }
        Hasil[0] = pembilang2;
        Hasil[1] = penyebut2;

        return Hasil;
    }

    /**
     * Chains the steps: raw fraction lists, common-denominator expressions, then evaluated
     * numerators joined by operator into Sementara and the repeated common denominator into
     * Sementara1. For 1/2+1/3 with a common value of 6, Sementara is 3+2 and Sementara1 is 6,6,
     * giving 5 over 6; with operator x the same terms give 3x2 over 6x6.
     */
    public String[] HasilPecah(String Persamaan,String operator) {
        /* dari inputan persamaan akan dipecah menjadi pembilang dan penyebut
         * contoh, input persamaan adalah 4/9+2/8+1/6
         * maka hasil pecahan:
         * pembilang= 4,2,1
         * penyebut = 9,8,6*/
        String [] data1 = PembilangDanPenyebut(Persamaan);

        /*kemudian pembilang dan penyebut tadi diproses agar sama, output hasilnya dalam bentuk array, yaitu
        * data2[0] berupa pembilang yang dikalikan
        * data2[1] berupa penyebut yang dikalikan*/
        String[] data2 = SamaPenyebut(data1[0],data1[1]);

        /*kemudian data2 akan dipecah lagi untuk mendapatkan isi pembilang dan penyebut barunya
         * Pembilang = data2[0]
         * Penyebut = data2[1]*/
        String[] Pembilang = data2[0].split(",");
        String[] Penyebut = data2[1].split(",");
        String Sementara="";
        String Sementara1="";
        // Only the first denominator is evaluated, because after SamaPenyebut every entry
        // evaluates to the same common value.
        String HasilPenyebut = prosesbil.ProsesAritmetika2(Penyebut[0]);

        for (int i=0;i<Pembilang.length;i++){
            String data3 = prosesbil.ProsesAritmetika2(Pembilang[i]);
            if (i==(Pembilang.length-1)){
                Sementara = Sementara+data3;
                Sementara1 = Sementara1+HasilPenyebut;
            }else{
                // All terms are joined by the one operator passed in, so the expression carries a
                // single kind of operation.
                Sementara = Sementara+data3+operator;
                Sementara1 = Sementara1+HasilPenyebut+",";
            }
        }


        String HasilPembilang;

        // For + and - the common denominator stays unchanged and only the numerator expression is
        // evaluated with ProsesAritmetika; for x and : both the numerator expression and the
        // denominators joined by that operator are evaluated with ProsesAritmetika2.
        if (operator.equals("-") || operator.equals("+")){
            HasilPembilang = prosesbil.ProsesAritmetika(Sementara);
        }else if(operator.equals("x") || operator.equals(":")){
            HasilPembilang = prosesbil.ProsesAritmetika2(Sementara);
            HasilPenyebut = prosesbil.ProsesAritmetika2(Sementara1.replace(",", operator));
        }else{
            // Any other operator gives a numerator of 0, while HasilPenyebut keeps the common
            // denominator.
            HasilPembilang = "0";
        }

        /* HasilPecah berupa data Array :
         * HasilPecah [0] => hasil pembilang operasi pecahan
         * HasilPecah [1] => hasil penyebut
         * HasilPecah [2] => pembilang, sebelum hasil
         * HasilPecah [3] => penyebut, sebelum hasil
         * */
        String[] Hasil = {HasilPembilang,HasilPenyebut,Sementara,Sementara1};
        return Hasil;
    }

    /**
     * Builds two HTML rows: the top row puts each numerator in a bagi cell and each '=', '+' or
     * '-' in a cell spanning both rows, and the bottom row turns every comma in Row2 into a new
     * cell, so Row2 must list one denominator per numerator for the columns to match.
     */
    public String Tampil(String Row1,String Row2, String tanda,int jarak){
        String [] pecah = prosesstring.ExplodeKata(Row1);
        int jumlah = pecah.length;
        String row1;
        String row2;
        // Pada baris pertama
        if (jarak==jumlah){
            // '=' is replaced first; none of the inserted markup contains '+' or '-', so the later
            // replacements only hit the original signs.
            String Row1b = Row1.replace("=","</td><td rowspan=\"2\">=</td><td class=\"bagi\" id=\"id2\">");
            Row1b = Row1b.replace("+","</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            Row1b = Row1b.replace("-","</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");
            row1 = "<tr><td class=\"bagi\" id=\"id2\">"+Row1b+"</td></tr>";
            row2 = "<tr><td id=\"id1\">"+Row2.replace(",","</td><td id=\"id1\">")+"</td></tr>";
        }else{
            String Row1b = Row1.replace("=","</td><td rowspan=\"2\">=</td><td class=\"bagi\" id=\"id2\">");
            Row1b = Row1b.replace("+","</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            Row1b = Row1b.replace("-","</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");
            row1 = "<tr><td class=\"bagi\" id=\"id2\">"+Row1b+"</td></tr>";
            row2 = "<tr><td id=\"id1\">"+Row2.replace(",","</td><td id=\"id1\">")+"</td></tr>";
        }
        return row1+row2;
    }


    public String Tampil3(String Row1,String Row2, String tanda,int jarak){
        // Spaces are removed and Row1 is split on '='; Row1 must contain '=' with both sides
        // non-empty, because pecah2[1] and charAt(0) are read.
        String [] pecah2 = Row1.replace(" ","").split("=");

        String row1;
        String row2;
        // Tampilan dibedakan menurut ada tidaknya tanda - di awal ruas kiri dan ruas kanan
        if (pecah2[0].charAt(0)=='-' && pecah2[1].charAt(0)=='-') {
            String Row1a = "</td><td rowspan=\"2\">=";
            String Row1ba = pecah2[0].replace("+","</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            String Row1bab = Row1ba.replace("-","</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");

            String Row1bb = pecah2[1].replace("+","</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            String Row1bbb = Row1bb.replace("-","</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");

            String Row1b = Row1bab+Row1a+Row1bbb;
            row1 = "<tr><td class=\"bagi\" id=\"id2\">"+Row1b+"</td></tr>";
            row2 = "<tr><td id=\"id1\">"+Row2.replace(",","</td><td id=\"id1\">")+"</td></tr>";

        }else if (pecah2[0].charAt(0)=='-' && pecah2[1].charAt(0)!='-') {
            // tanda - pertama ditandai sementara lalu diganti sendiri
            String Persamaan1 = pecah2[0].replaceFirst("-", "toyoz");

            String Row1a = "</td><td rowspan=\"2\">=</td><td class=\"bagi\" id=\"id2\">";
            String Row1ba = Persamaan1.replace("+", "</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            String Row1bab = Row1ba.replace("-", "</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");
            // The placeholder is replaced with the same markup as every other '-', so the leading
            // sign still ends up in its own two-row cell.
            String Row1bac = Row1bab.replace("toyoz", "</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");

            String Row1bb = pecah2[1].replace("+", "</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            String Row1bc = Row1bb.replace("-", "</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");

            String Row1b = Row1bac + Row1a + Row1bc;
            // row1 starts with a bare <tr> here, since the left side's replaced leading '-'
            // produces the sign cell and then opens the first bagi cell.
            row1 = "<tr>" + Row1b + "</td></tr>";
            row2 = "<tr><td id=\"id1\">" + Row2.replace(",", "</td><td id=\"id1\">") + "</td></tr>";

        }else if (pecah2[0].charAt(0)!='-' && pecah2[1].charAt(0)=='-') {
            String Row1a = "</td><td rowspan=\"2\">=";
            String Row1ba = pecah2[0].replace("+","</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            String Row1bab = Row1ba.replace("-","</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");

            String Row1bb = pecah2[1].replace("+","</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            String Row1bbb = Row1bb.replace("-","</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");

            String Row1b = Row1bab+Row1a+Row1bbb;
            row1 = "<tr><td class=\"bagi\" id=\"id2\">"+Row1b+"</td></tr>";
            row2 = "<tr><td id=\"id1\">"+Row2.replace(",","</td><td id=\"id1\">")+"</td></tr>";

        }else{
            // With no leading signs the unsplit Row1, spaces included, is rewritten directly, and
            // the '=' cell gets a trailing space.
            String Row1a = Row1.replace("=","</td><td rowspan=\"2\">= </td><td class=\"bagi\" id=\"id2\">");
            String Row1bb = Row1a.replace("+","</td><td rowspan=\"2\">+</td><td class=\"bagi\" id=\"id2\">");
            String Row1b = Row1bb.replace("-","</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\">");
            row1 = "<tr><td class=\"bagi\" id=\"id2\">"+Row1b+"</td></tr>";
            row2 = "<tr><td id=\"id1\">"+Row2.replace(",","</td><td id=\"id1\">")+"</td></tr>";
        }
        return row1+row2;
    }

    /**
     * Renders a multiplication step: in the top row '=' spans both rows and 'x' gets a single-row
     * cell, while in Row2 each '=' and 'x' starts new id3 cells; for Row1 2x3=6 and Row2 5x7=35
     * the x columns line up and 35 sits under 6. Commas in Row2 are left unchanged.
     */
    public String Tampil4(String Row1,String Row2, String tanda,int jarak){
        String Row1ba = Row1.replace("=","</td><td rowspan=\"2\">=</td><td class=\"bagi\" id=\"id2\">");
        // Replacing 'x' after '=' works because the '=' markup contains no 'x'; reversing the
        // order would still be harmless, but adding a replacement for a letter used in the markup
        // would corrupt it.
        Row1ba = Row1ba.replace("x","</td><td class=\"bagi\">x</td><td class=\"bagi\" id=\"id2\">");

        String Row2ba = Row2.replace("=","</td><td  id=\"id3\">");
        Row2ba = Row2ba.replace("x","</td><td >x</td><td id=\"id3\">");

        String row1 = "<tr><td class=\"bagi\" id=\"id2\">"+Row1ba+"</td></tr>";
        String row2 = "<tr><td id=\"id1\">"+Row2ba+"</td></tr>";
        return row1+row2;
    }
    /**
     * Works like Tampil but for '=', 'x' and ':', each sign as a cell spanning both rows, with
     * Row2's comma list giving one denominator cell per numerator.
     */
    public String Tampil5(String Row1,String Row2, String tanda,int jarak){
        String Row1bb = Row1.replace("=","</td><td rowspan=\"2\">=</td><td class=\"bagi\" id=\"id2\">");
        Row1bb = Row1bb.replace("x","</td><td rowspan=\"2\">x</td><td class=\"bagi\" id=\"id2\">");
        // The ':' replacement runs last; neither earlier markup contains ':', so only the original
        // division signs are changed.
        Row1bb = Row1bb.replace(":","</td><td rowspan=\"2\">:</td><td class=\"bagi\" id=\"id2\">");
        String row1 = "<tr><td class=\"bagi\" id=\"id2\">"+Row1bb+"</td></tr>";
        String row2 = "<tr><td id=\"id1\">"+Row2.replace(",","</td><td id=\"id1\">")+"</td></tr>";

        return row1+row2;
    }

    /**
     * Evaluates each numerator and denominator expression position by position, turning
     * SamaPenyebut output such as 4x15,2x20,1x12 and 4x15,3x20,5x12 into 60,40,12 and 60,60,60.
     */
    public String[] OlahPenyebutSama(String Pembilang, String Penyebut){
        String[] Pembilang1 = Pembilang.split(",");
        String[] Penyebut1 = Penyebut.split(",");
        String IsiPembilang = "";
        String IsiPenyebut = "";
        String[] hasil = new String[2];
        // Penyebut needs at least as many entries as Pembilang, since both arrays are indexed up
        // to this count.
        int jumlah = Pembilang1.length;
        for (int i=0;i<jumlah;i++){
            if (i==jumlah-1){
                IsiPembilang = IsiPembilang+prosesbil.ProsesAritmetika2(Pembilang1[i]);
                IsiPenyebut = IsiPenyebut+prosesbil.ProsesAritmetika2(Penyebut1[i]);
            }else{
                IsiPembilang = IsiPembilang+prosesbil.ProsesAritmetika2(Pembilang1[i])+",";
                IsiPenyebut = IsiPenyebut+prosesbil.ProsesAritmetika2(Penyebut1[i])+",";
            }
        }
        hasil[0] = IsiPembilang;
        hasil[1] = IsiPenyebut;

        return hasil;
    }
}
