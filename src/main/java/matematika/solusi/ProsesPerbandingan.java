/*
 * Solves proportion problems of the form A : B = C : D and returns each worked solution as a full
 * HTML page linking css/style.css. Nama2 stores the error text and two label prefixes that every
 * solver embeds, so it has to be called before any PerbandinganN method; otherwise Java string
 * concatenation puts the text "null" in those places. Each solver strips spaces from the ratio
 * text, splits it on ':', checks the parts with ProsesString.CekAngka, and builds arithmetic
 * strings such as "6x3" for ProsesBilangan to compute. It then concatenates the results into
 * tables that show the cross-multiplication step by step. Perbandingan1 and Perbandingan2 take one
 * known number, while Perbandingan3 and Perbandingan4 take one term as a linear expression in the
 * other and solve that first-degree equation.
 */
package matematika.solusi;

public class ProsesPerbandingan {
    
    /**
     * messageBody becomes the whole body of the page returned when input is rejected; caption2
     * prefixes the label of the given term and caption3 the label of the ratio row. All three stay
     * null until Nama2 runs.
     */
    private String messageBody, caption2, caption3;
    /**
     * Each instance owns its own helper objects; the string helper validates and reformats input,
     * the number helper computes the expression strings built below.
     */
    private ProsesString prosesstring = new ProsesString();
    private ProsesBilangan prosesbil = new ProsesBilangan();
    
    /**
     * Sets the three display texts that the PerbandinganN methods read, so call it first. Calling
     * it again replaces the texts for every later page.
     */
    public void Nama2(String messageBody, String caption2, String caption3){
        this.messageBody = messageBody;
        this.caption2 = caption2;
        this.caption3 = caption3;
    }
    
    /**
     * Given the number A and the ratio C:D as text, finds B from A : B = C : D by
     * cross-multiplying: B × C = A × D, so B = A·D / C. For example A = "6" with "2:3" gives the
     * expression "6x3", whose result is then divided by 2; by the algebra B = 9.
     */
    public String Perbandingan1(String A, String Perbandingan){
        String Hasil;
        // Spaces are removed first so " 2 : 3 " still splits into two parts. Because split drops
        // trailing empty strings, "2:" gives a single part and "2::3" gives three, and both fail
        // the length test below. A null ratio throws here.
        String[] Banding = Perbandingan.replace(" ", "").split(":");
        // Exactly two ratio parts are required, and A and both parts must pass CekAngka; otherwise
        // the else branch returns a page containing only messageBody.
        if(Banding.length == 2 && prosesstring.CekAngka(A) && prosesstring.CekAngka(Banding[0]) && prosesstring.CekAngka(Banding[1]) ){
            String NilaiA = A;
            String BandingA = Banding[0];
            String BandingB = Banding[1];
            // Builds the product A × D as text, with 'x' as the multiplication sign that
            // ProsesAritmetika2 receives.
            String HasilAxD = prosesbil.ProsesAritmetika2(NilaiA+"x"+BandingB);
            // The product is followed by ":C", so this call receives the division that yields B;
            // with 6 and 2:3 it gets the first result followed by ":2".
            String HasilBanding = prosesbil.ProsesAritmetika2(HasilAxD+":"+BandingA);
            // The page first lists the inputs, then repeats the A : B = C : D pattern, substitutes
            // the known values, shows B × C = A × D, and finally shows B = product / C (the "bagi"
            // class cell) and the value of B. caption2 and caption3 are inserted as given.
            Hasil = "<html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>" +
                    "<table><tbody><tr><td id=\"id1a\">"+caption2+" A  </td><td>=</td><td id=\"id1\">"+NilaiA+"</td></tr>" +
                    "<tr><td id=\"id6a\">"+caption3+" A:B</td><td>=</td><td id=\"id6\">"+Banding[0]+" : "+Banding[1]+"</td></tr></tbody></table>"
                    + "<br><table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td></tr>" +
                    "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td></tr><tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td></tr> </tbody></table>" +
                    "<br><table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">D</td></tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td id=\"id1\">"+NilaiA+"</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"+BandingA+"</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">"+BandingB+"</td></tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td id=\"id2\">B</td><td>&nbsp;x&nbsp;</td><td id=\"id3\">"+BandingA+"</td><td style=\"text-align: center;\">=</td><td id=\"id1\">"+NilaiA+"</td><td> x&nbsp; </td><td id=\"id4\">"+BandingB+"</td></tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td style=\"text-align: center;\"><strong id=\"id3\">"+BandingA+"</strong><strong id=\"id2\">B</strong></td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\"id=\"id5\">"+HasilAxD+"</td></tr><tr><td style=\"text-align: center;\"id=\"id2\" rowspan=\"2\">B</td><td rowspan=\"2\" style=\"text-align: center;\">=</td>"
                    + "<td style=\"text-align: center;\"id=\"id5\" class=\"bagi\">"+HasilAxD+"</td></tr><tr><td style=\"text-align: center;\"id=\"id3\">"+BandingA+"</td></tr>"
                    + "<tr><td style=\"text-align: center;\"id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\"id=\"id6\">"+HasilBanding+"</td></tr> </tbody></table></body></html>";
        }else
            Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>" + messageBody + "</body></html>";
        return Hasil;
    } 
    
    /**
     * Mirror of Perbandingan1 for a known B: from A × D = B × C it finds A = B·C / D. For example
     * B = "4" with "2:8" gives "4x2" and then that product followed by ":8"; by the algebra A = 1.
     */
    public String Perbandingan2(String B, String Perbadingan){
        String Hasil;
        // Same splitting as Perbandingan1: spaces are removed and only a two-part ratio is
        // accepted.
        String[] Banding = Perbadingan.replace(" ", "").split(":");
        // Rejects any input unless B and both ratio parts pass CekAngka, in which case the page
        // carries only messageBody.
        if(Banding.length == 2 && prosesstring.CekAngka(B) && prosesstring.CekAngka(Banding[0]) && prosesstring.CekAngka(Banding[1]) ){
            String NilaiB = B;
            String BandingA = Banding[0];
            String BandingB = Banding[1];
            // The known B is multiplied by C, the first ratio part, because A × D = B × C.
            String HasilBxC = prosesbil.ProsesAritmetika2(NilaiB+"x"+BandingA);
            // Dividing by D, the second ratio part, isolates A.
            String HasilBanding = prosesbil.ProsesAritmetika2(HasilBxC+":"+BandingB);
            // The page is laid out like Perbandingan1, with the roles of A and B swapped: the
            // known B is placed in the B cell and the derivation ends with A = B·C / D.
            Hasil = "<html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>" +
                    "<table><tbody><tr><td id=\"id2a\">"+caption2+" B  </td><td>=</td><td id=\"id2\">"+NilaiB+"</td></tr>" +
                    "<tr><td id=\"id6a\">"+caption3+" A:B</td><td>=</td><td id=\"id6\">"+Banding[0]+" : "+Banding[1]+"</td></tr></tbody></table>"
                    + "<br><table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td></tr>" +
                    "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td></tr><tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td><td colspan=\"2\" rowspan=\"1\"></td></tr> </tbody></table>" +
                    "<br><table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">D</td></tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td id=\"id1\">A</td><td>&nbsp;:&nbsp;</td><td id=\"id2\">"+NilaiB+"</td><td style=\"text-align: center;\">=</td><td id=\"id3\">"+BandingA+"</td><td>&nbsp;:&nbsp; </td><td id=\"id4\">"+BandingB+"</td></tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td id=\"id1\">A</td><td>&nbsp;x&nbsp;</td><td id=\"id4\">"+BandingB+"</td><td style=\"text-align: center;\">=</td><td id=\"id2\">"+NilaiB+"</td><td> x&nbsp; </td><td id=\"id3\">"+BandingA+"</td></tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody><tr><td style=\"text-align: center;\"><strong id=\"id3\">"+BandingB+"</strong><strong id=\"id1\">A</strong></td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\"id=\"id5\">"+HasilBxC+"</td></tr><tr><td style=\"text-align: center;\"id=\"id1\" rowspan=\"2\">A</td><td rowspan=\"2\" style=\"text-align: center;\">=</td>"
                    + "<td style=\"text-align: center;\"id=\"id5\" class=\"bagi\">"+HasilBxC+"</td></tr><tr><td style=\"text-align: center;\"id=\"id3\">"+BandingB+"</td></tr>"
                    + "<tr><td style=\"text-align: center;\"id=\"id1\">A</td><td style=\"text-align: center;\">=</td><td style=\"text-align: center;\"id=\"id6\">"+HasilBanding+"</td></tr> </tbody></table></body></html>";
        }else
            Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>" + messageBody + "</body></html>";
        return Hasil;
    }
    
    /**
     * Solves A : B = C : D when A is a linear expression in B such as "2B+3". From D·A = C·B, D(kB
     * + c) = C·B, so B = D·c / (C − D·k), and A then follows by substitution. With "2B+3" and
     * "5:1", B = 3·1 / (5 − 2) = 1 and A = 5.
     */
    public String Perbandingan3(String A, String Perbandingan){
        String Hasil;
        // Tanda holds the sign that joins the B term and the constant, or stays empty when neither
        // sign appears after the first character.
        String Tanda = "";
        String[] Banding = Perbandingan.replace(" ", "").split(":");
        // isiA is the expression as returned by ValidasiPersamaan1. Everything below and the page
        // itself use isiA, not the raw argument.
        String isiA = prosesstring.ValidasiPersamaan1(A);
        // indexOf > 0 ignores a sign in the first position, so a leading minus on the B term is
        // not taken as the sign of the constant. A '-' anywhere later takes precedence over '+'.
        if(isiA.indexOf("-")>0)
            Tanda = "-";
        else
            if(isiA.indexOf("+")>0)
                Tanda = "+";
        // Splitting on '+' gives the B term in [0] and the constant in [1]. Element [1] is read
        // further on, so those steps need isiA to contain a '+'.
        String[] NilaiPecahA = isiA.split("\\+");
        // Splitting the B term on "B" leaves its coefficient: "2B" gives ["2"]. A bare "B" gives
        // an empty array, because split removes the trailing empty strings, and that case is
        // counted in jumlah.
        String[] NilaiKonstantaB = NilaiPecahA[0].split("B");
        // jumlah 0 means the coefficient k is implicitly 1.
        int jumlah = NilaiKonstantaB.length;
        // Only the ratio is checked here, because the expression parts were already split above.
        if(Banding.length == 2 && prosesstring.CekAngka(Banding[0]) && prosesstring.CekAngka(Banding[1])){
            String BandingA = Banding[0];
            String BandingB = Banding[1];
            String NilaiBD;
            // NilaiBD is D·k. With k = 1 it is just D, so no multiplication is built.
            if(jumlah == 0)
                NilaiBD = BandingB;
            else
                NilaiBD = prosesbil.ProsesAritmetika2(BandingB + "x" + NilaiKonstantaB[0]);
            // Nilai2D is the constant times the sign times D, passed as, for example, "3x+1x1", so
            // a '-' in Tanda negates the constant before it moves to the other side.
            String Nilai2D = prosesbil.ProsesAritmetika2(NilaiPecahA[1]+"x"+Tanda+"1x"+BandingB);
            // BCD is C − D·k, the coefficient left on B after both B terms are collected on one
            // side; here ProsesAritmetika is used for the subtraction.
            String BCD = prosesbil.ProsesAritmetika(BandingA +"-" + NilaiBD);
            // Divides D·c by (C − D·k) to get B; for "2B+3" with "5:1", this is 3 : 3, which is 1
            // by the algebra.
            String NilaiB = prosesbil.ProsesAritmetika2(Nilai2D+":"+BCD);
            // GantiB is the expression with the value of B written in its place, shown as the
            // substitution step.
            String GantiB = isiA.replace("B", NilaiB);
            // Computes A by turning "2B" into "2x<B>", evaluating that product, and then appending
            // Tanda and the constant for a second evaluation. For the example this is 2·1 + 3 = 5.
            String HasilA = prosesbil.ProsesAritmetika(prosesbil.ProsesAritmetika2(NilaiPecahA[0].replace("B", "x"+NilaiB)) +Tanda+ NilaiPecahA[1]);
            // After the inputs and the pattern, the page shows the rows B×C = (isiA)×D and C·B =
            // D·k·B ± |D·c|, collects the B terms, divides, and substitutes B back into isiA. The
            // second cell of the ±|D·c| row is passed through NilaiPositif.
            Hasil = "<html><head><link rel=stylesheet href=\"css/style.css\"></head><body>" +
                    "<table><tbody><tr><td id=\"id1a\">"+caption2+" A  </td><td>=</td><td id=\"id1\">"+isiA+"</td></tr>"+
                    "<tr><td id=\"id6a\">"+caption3+" A:B</td><td>=</td><td id=\"id6\">"+Banding[0]+" : "+Banding[1]
                    +"</td></tr></tbody></table><br>"+
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "<tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td></tr>" +
                    "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td>"+
                    "<td>&nbsp;: </td><td id=\"id4\">D</td></tr>"+
                    "<tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td>"+
                    "<td colspan=\"2\" rowspan=\"1\"></td></tr> </tbody></table><br>"+
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td>"+
                    "<td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>" +
                    "   </tr> </tbody></table><br><table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td id=\"id1\">("+isiA+")</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td>"+
                    "<td id=\"id3\">"+BandingA+"</td><td>&nbsp;: </td><td id=\"id4\">"+BandingB+"</td>" +
                    "   </tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td id=\"id2\">B</td><td>&nbsp;x&nbsp;</td>"+
                    "<td id=\"id3\">"+BandingA+"</td><td style=\"text-align: center;\">=</td><td id=\"id1\">("+isiA+")</td>"+
                    "<td>&nbsp;x&nbsp; </td><td id=\"id4\">"+BandingB+"</td>" +
                    "   </tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td><font id=\"id3\">"+BandingA+"</font><font id=\"id2\">"+"B</font></td>"+
                    "<td style=\"text-align: center;\">=</td>"+
                    "<td ><font id=\"id5\">"+NilaiBD+"</font><font id=\"id2\">"+"B</font></td>"+
                    "<td> "+Tanda+"</td><td id=\"id6\">"+prosesstring.NilaiPositif(Nilai2D)+"</td>" +
                    "   </tr> "+
                    "  <tr><td><font id=\"id3\">"+BandingA+"</font><font id=\"id2\">"+"B</font>-<font id=\"id5\">"
                    +NilaiBD+"</font><font id=\"id2\">"+"B</font></td><td>=</td><td id=\"id6\">"+Nilai2D+"</td>"
                    +"<td></td><td></td>"+"   </tr> "+
                    "  <tr><td > <font id=\"id9\">"+BCD+"</font><font id=\"id2\">"+"B</font></td><td>=</td><td id=\"id6\">"+Nilai2D+"</td>"
                    +"<td></td><td></td>"+"   </tr> "+
                    "  <tr><td colspan=\"1\" rowspan=\"2\"id=\"id2\">B</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Nilai2D+"</td>"
                    +"<td></td><td></td>"+"   </tr> "+
                    "  <tr><td id=\"id9\">"+BCD+"</td>"
                    +"<td></td><td></td>"+"   </tr>"+
                    "   <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"+NilaiB+"</td>"            
                    +"<td></td><td></td>"+"   </tr> </tbody></table>" +
                    "<br><table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td id=\"id1\">A</td><td>=</td><td id=\"id1\">("+isiA+")</td>"+
                    "   </tr>" + 
                    "   <tr><td id=\"id1\">A</td><td>=</td><td id=\"id8\">"+GantiB+"</td>"+
                    "   </tr>" +
                    "   <tr><td id=\"id1\">A</td><td>=</td><td id=\"id8\">"+HasilA+"</td>"+
                    "   </tr> </tbody></table></body></html>";
        }else
            Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>" + messageBody + "</body></html>";
        return Hasil;
    }
    
    /**
     * Mirror of Perbandingan3: B is given as a linear expression in A such as "2A+1". From D·A =
     * C·B = C(kA + c), A = C·c / (D − C·k). The variable names are reused from Perbandingan3, so
     * NilaiB holds A and HasilA holds B. With "2A+1" and "1:3", A = 1 and B = 3.
     */
    public String Perbandingan4(String A, String Perbandingan){
        String Hasil;
        String Tanda = "";
        String[] Banding = Perbandingan.replace(" ", "").split(":");
        // Sign detection and splitting work the same way as in Perbandingan3, with the split on
        // 'A' instead of 'B'.
        String isiA = prosesstring.ValidasiPersamaan1(A);
        if(isiA.indexOf("-")>0)
            Tanda = "-";
        else
            if(isiA.indexOf("+")>0)
                Tanda = "+";
        String[] NilaiPecahA = isiA.split("\\+");
        // The coefficient of A is taken from the part before the '+'; a bare "A" yields an empty
        // array, so jumlah is 0 and the coefficient is 1.
        String[] NilaiKonstantaB = NilaiPecahA[0].split("A");
        int jumlah = NilaiKonstantaB.length;
        // As in Perbandingan3, only the two ratio parts are checked with CekAngka.
        if(Banding.length == 2 && prosesstring.CekAngka(Banding[0]) && prosesstring.CekAngka(Banding[1])){
            String BandingA = Banding[0];
            String BandingB = Banding[1];
            String NilaiBD;
            // Here the coefficient multiplies C, the first ratio part, because B sits on the C
            // side of C·B.
            if(jumlah == 0)
                NilaiBD = BandingA;
            else
                NilaiBD = prosesbil.ProsesAritmetika2(BandingA + "x" + NilaiKonstantaB[0]);
            // The constant times the sign times C moves to the other side: "1x+1x1" for the
            // example.
            String Nilai2D = prosesbil.ProsesAritmetika2(NilaiPecahA[1]+"x"+Tanda+"1x"+BandingA);
            // D − C·k is the coefficient left on A; for the example it is 3 − 2 = 1.
            String BCD = prosesbil.ProsesAritmetika(BandingB +"-" + NilaiBD);
            // This is the value of A, despite the variable name: C·c / (D − C·k).
            String NilaiB = prosesbil.ProsesAritmetika2(Nilai2D+":"+BCD);
            // Writes the value of A into the expression for B, which the page shows as the
            // substitution step.
            String GantiB = isiA.replace("A", NilaiB);
            // Evaluates the A term with A substituted, then adds the signed constant, giving B;
            // for the example it is 2·1 + 1 = 3.
            String HasilA = prosesbil.ProsesAritmetika(prosesbil.ProsesAritmetika2(NilaiPecahA[0].replace("A", "x"+NilaiB)) +Tanda+ NilaiPecahA[1]);
            // The layout mirrors Perbandingan3, with the labels swapped: caption2 labels B, the
            // A-term rows use C and D in swapped places, and the last table shows B = isiA, its
            // substitution, and its value.
            Hasil = "<html><head><link rel=stylesheet href=\"css/style.css\"></head><body>" +
                    "<table><tbody><tr><td id=\"id1a\">"+caption2+" B  </td><td>=</td><td id=\"id1\">"+isiA+"</td></tr>"
                    +"<tr><td id=\"id6a\">"+caption3+" A:B</td><td>=</td><td id=\"id6\">"+Banding[0]+" : "+Banding[1]
                    +"</td></tr></tbody></table><br>"+
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "<tr><td>&lceil;</td><td colspan=\"5\" rowspan=\"1\" style=\"text-align: center;\">&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;&oline;</td><td>&rceil;</td></tr>" +
                    "<tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td><td id=\"id3\">C</td>"+
                    "<td>&nbsp;: </td><td id=\"id4\">D</td></tr>"+
                    "<tr><td colspan=\"2\" rowspan=\"1\"></td><td>&lfloor;</td><td style=\"text-align: center;\">____</td><td>&rfloor;</td>"+
                    "<td colspan=\"2\" rowspan=\"1\"></td></tr> </tbody></table><br>"+
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td id=\"id1\">A</td><td>&nbsp;: </td><td id=\"id2\">B</td><td style=\"text-align: center;\">=</td>"+
                    "<td id=\"id3\">C</td><td>&nbsp;: </td><td id=\"id4\">D</td>" +
                    "   </tr> </tbody></table><br><table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td id=\"id1\">"+"A"+"</td><td>&nbsp;: </td><td id=\"id2\">("+isiA+")</td><td style=\"text-align: center;\">=</td>"+
                    "<td id=\"id3\">"+BandingA+"</td><td>&nbsp;: </td><td id=\"id4\">"+BandingB+"</td>" +
                    "   </tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td id=\"id1\">A</td><td>&nbsp;x&nbsp;</td>"+
                    "<td id=\"id4\">"+BandingB+"</td><td style=\"text-align: center;\">=</td><td id=\"id2\">("+isiA+")</td>"+
                    "<td>&nbsp;x&nbsp; </td><td id=\"id3\">"+BandingA+"</td>" +
                    "   </tr> </tbody></table>" +
                    "<table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td><font id=\"id4\">"+BandingB+"</font><font id=\"id2\">"+"A</font></td>"+
                    "<td style=\"text-align: center;\">=</td>"+
                    "<td ><font id=\"id5\">"+NilaiBD+"</font><font id=\"id2\">"+"A</font></td>"+
                    "<td> "+Tanda+"</td><td id=\"id6\">"+prosesstring.NilaiPositif(Nilai2D)+"</td>" +
                    "   </tr> "+
                    "  <tr><td><font id=\"id4\">"+BandingB+"</font><font id=\"id2\">"+"A</font>-<font id=\"id5\">"
                    +NilaiBD+"</font><font id=\"id2\">"+"A</font></td><td>=</td><td id=\"id6\">"+Nilai2D+"</td>"
                    +"<td></td><td></td>"+"   </tr> "+
                    "  <tr><td > <font id=\"id9\">"+BCD+"</font><font id=\"id2\">"+"A</font></td><td>=</td><td id=\"id6\">"+Nilai2D+"</td>"
                    +"<td></td><td></td>"+"   </tr> "+
                    "  <tr><td colspan=\"1\" rowspan=\"2\"id=\"id2\">A</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"id6\" class=\"bagi\">"+Nilai2D+"</td>"
                    +"<td></td><td></td>"+"   </tr> "+
                    "  <tr><td id=\"id9\">"+BCD+"</td>"
                    +"<td></td><td></td>"+"   </tr>"+
                    "   <tr><td id=\"id2\">A</td><td>=</td><td id=\"id8\">"+NilaiB+"</td>"            
                    +"<td></td><td></td>"+"   </tr> </tbody></table>" +
                    "<br><table style=\"text-align: left;\"border=\"0\" cellpadding=\"0\" cellspacing=\"0\"> <tbody>" +
                    "   <tr><td id=\"id2\">B</td><td>=</td><td id=\"id1\">("+isiA+")</td>"+
                    "   </tr>" + 
                    "   <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"+GantiB+"</td>"+
                    "   </tr>" +
                    "   <tr><td id=\"id2\">B</td><td>=</td><td id=\"id8\">"+HasilA+"</td>"+
                    "   </tr> </tbody></table></body></html>";
        }else
            Hasil = " <html><head> <link rel=stylesheet href=\"css/style.css\"></head><body>" + messageBody + "</body></html>";
        return Hasil;
    }
}
