/*
 * Text helpers for equations typed as plain strings: digit checks, splitting an expression into
 * operand words, pulling out the operator characters between them, and rewriting runs of signs
 * into one canonical form. The ExplodeKata and TandaAritmetika methods work in pairs, one giving
 * the operands and the other the operators in the same left-to-right order, so a caller can match
 * the i-th term with the i-th sign. The ValidasiPersamaan variants share the same sign rules and
 * differ mainly in how a leading symbol is treated. The class keeps no state between calls.
 */
package matematika.solusi;

public class ProsesString {
    
    /**
     * Collapses each run of c into a single c. Status is 1 right after a c has been copied, and
     * further c's are skipped until another character resets it, so "a--b" with '-' gives "a-b".
     */
    public String RemoveDuplicatKarakter(String s, char c) {
        int status = 0;
        String hasil="";
        for (int i = 0; i < s.length(); i++) {
            if (status == 1) {
                if (s.charAt(i) == c) {                    
                    status = 1;
                } else {
                    hasil+=s.charAt(i);                    
                    status = 0;
                }
            } else {
                if (s.charAt(i) == c) {
                    hasil+=s.charAt(i);                    
                    status = 1;
                } else {
                    hasil+=s.charAt(i);
                }
            }
        }
        return hasil;
    }
    
    /**
     * A leading digit or '-' is accepted, and every later character must be a digit or '.'. The
     * first bad character sets the result to false and pushes i to the end to stop the loop. Empty
     * input and a lone "-" both give true, and so does "1.2.3", since the number of points is not
     * checked.
     */
    public boolean CekAngka(String s){
        boolean hasil = true;
        for(int i=0;i<s.length();i++){
            if(i==0){
                if(s.charAt(i)=='0'||s.charAt(i)=='1'||s.charAt(i)=='2'||s.charAt(i)=='3'||s.charAt(i)=='4'||
                   s.charAt(i)=='5'||s.charAt(i)=='6'||s.charAt(i)=='7'||s.charAt(i)=='8'||s.charAt(i)=='9'||
                   s.charAt(i)=='-'){
                   hasil=true;
                }else{
                   hasil=false;
                   i=s.length();
                }                
            }else{
                if(s.charAt(i)=='0'||s.charAt(i)=='1'||s.charAt(i)=='2'||s.charAt(i)=='3'||s.charAt(i)=='4'||
                   s.charAt(i)=='5'||s.charAt(i)=='6'||s.charAt(i)=='7'||s.charAt(i)=='8'||s.charAt(i)=='9'||
                   s.charAt(i)=='.'){
                   hasil=true;
                }else{
                   hasil=false;
                   i=s.length();
                }    
            }
        }
        return hasil;
    }
    
    /**
     * Same test as CekAngka, except that '?' is also accepted in every position.
     */
    public boolean CekAngka2(String s){
        boolean hasil = true;
        for(int i=0;i<s.length();i++){
            if(i==0){
                if(s.charAt(i)=='0'||s.charAt(i)=='1'||s.charAt(i)=='2'||s.charAt(i)=='3'||s.charAt(i)=='4'||
                   s.charAt(i)=='5'||s.charAt(i)=='6'||s.charAt(i)=='7'||s.charAt(i)=='8'||s.charAt(i)=='9'||
                   s.charAt(i)=='-'||s.charAt(i)=='?'){
                   hasil=true;
                }else{
                   hasil=false;
                   i=s.length();
                }                
            }else{
                if(s.charAt(i)=='0'||s.charAt(i)=='1'||s.charAt(i)=='2'||s.charAt(i)=='3'||s.charAt(i)=='4'||
                   s.charAt(i)=='5'||s.charAt(i)=='6'||s.charAt(i)=='7'||s.charAt(i)=='8'||s.charAt(i)=='9'||
                   s.charAt(i)=='?'||s.charAt(i)=='.'){
                   hasil=true;
                }else{
                   hasil=false;
                   i=s.length();
                }    
            }
        }
        return hasil;
    }

    
  /**
   * Counts the elements of kata equal to s.
   */
  public int JumlahStringSama(String[] kata, String s) {

        int jumlah = 0;
        int BanyakKata = kata.length;
        for (int i = 0; i < BanyakKata; i++) {
            if (kata[i].equals(s)) {
                jumlah++;
            }
        }
        return jumlah;
    }

  /**
   * Reads the one-character separator after each word of kata inside s. Its index is the total
   * length of the words so far plus one for each separator already passed. For kata {"12","3","4"}
   * and s "12+3-4", i=0 reads index 2 ('+') and i=1 reads 3+1=4 ('-'), giving "+-". Each separator
   * must be exactly one character, or the positions drift.
   */
  public String TandaAritmetika(String[] kata, String s) {
        int BanyakKata = kata.length;
        int jumlah = 0;
        String tanda="";
        for (int i = 0; i < BanyakKata - 1; i++) {
            jumlah += kata[i].length();
            if (i == 0) {
                tanda+=String.valueOf(s.charAt(jumlah));
            } else {
                tanda+=String.valueOf(s.charAt(jumlah + i) );
            }
        }
        return tanda;
    }
  
  /**
   * Lists the operators '-', '+', ':', 'x' and '=' of s as comma-terminated tokens, skipping
   * digits and other letters. The last character is never examined, which keeps the s.charAt(i+1)
   * lookahead in range. An '=' after index 0 absorbs a following sign: "=-" becomes one "=-" token
   * and "=+" becomes "=". For example, "2x-3=-4" gives "x,-,=-,".
   */
  public String TandaAritmetika2(String s){
        int BanyakKata = s.length();
        String tanda="";
        for (int i = 0; i < BanyakKata-1; i++) {
            if(s.charAt(i)=='-'){
                if(i>0){
                    // A sign right after '=' only reaches this check when the '=' sits at index 0,
                    // because the '=' branch otherwise skips the sign that follows it.
                    if(s.charAt(i-1)=='='){
                        tanda+="=-"+',';
                    }else{
                        tanda+="-"+',';
                    }
                }else{                    
                    tanda+="-"+',';
                }
            }else if(s.charAt(i)=='+'){
                if(i>0){
                    if(s.charAt(i-1)=='='){
                        tanda+="=+"+',';
                    }else{
                        tanda+="+"+',';
                    }
                }else{                    
                    tanda+="+"+',';
                }                
            }else if(s.charAt(i)==':'){
                tanda+=":"+',';
            }else if(s.charAt(i)=='x'){
                tanda+="x"+',';
            }else if(s.charAt(i)=='='){
                if(i>0){
                    if(s.charAt(i+1)=='-'){
                        tanda+="=-"+',';
                        i++;
                    }else if(s.charAt(i+1)=='+'){
                        tanda+="="+',';
                        i++;
                    }else{
                        tanda+="="+',';
                    }
                }else{                    
                    tanda+="="+',';
                }
            }
        }
    return tanda;
  }
  
  /**
   * True when the character just after the first '^' equals c, and false when there is no '^'.
   */
  public boolean CekPangkat(String s, String Variable,char c){
      boolean hasil;
      int pangkat=s.indexOf("^");
      if(pangkat==-1){
          hasil=false;
      }else{
          if(c==s.charAt(pangkat+1)){
              hasil=true;
          }else{
              hasil=false;
          }
      }
      return hasil;
  }
  
  /**
   * Removes duplicates while keeping the first occurrences in their order, so {"a","b","a"} gives
   * {"a","b"}. Hasil is filled from the front, so its unused slots are null and compare unequal to
   * any word.
   */
  public String[] JenisKataDalamString(String[] s){
      int jumlah=s.length;
      int Angka=0;      
      String ada="kosong";
      String[] Hasil=new String[jumlah];
      for(int i=0;i<jumlah;i++){
          if(i==0){
              Hasil[Angka]=s[i];
              Angka++;
          }else{
              for(int j=0;j<jumlah;j++){
                  if(s[i].equals(Hasil[j])){
                      ada="ada";
                      j=jumlah;
                  }                 
              }
              // ada marks a duplicate for one word only, so it is reset before the next word.
              if(ada.equals("ada")){
                  ada="kosong";
              }else{
                    Hasil[Angka] = s[i];
                    Angka++;
              }
          }
      }
      int jumlahhasil=0;
      // The kept words are the leading non-null slots, and their count sizes the returned array.
      for(int i=0;i<jumlah;i++){
          if(Hasil[i]==null){
              i=jumlah;
          }else{
          jumlahhasil++;
          }
      }
      String[] HasilAkhir=new String[jumlahhasil];
      for(int i=0;i<jumlahhasil;i++){
         HasilAkhir[i]=Hasil[i];
      }

      return HasilAkhir;
  }
  
  public boolean CekKarakterDalamKata(String s, String c){
      boolean hasil;
      if(s.indexOf(c)==-1){
          hasil=false;
      }else{
         hasil=true;
      }
      return hasil;
  }
  
  /**
   * Returns a fixed HTML head fragment that links css/style.css.
   */
  public String css(){
      String c="<head><link rel="
              + "stylesheet href=\"css/style.css\"></head>";
      return c;
  }
  
  /**
   * Splits on '+', 'x', ':', '/', '=' and '-'; the '|' characters inside the brackets are members
   * of the class too, so a pipe also splits. Adjacent separators yield empty words and a leading
   * sign yields an empty first word, so "-2x+3" gives {"", "2", "", "3"}.
   */
  public String[] ExplodeKata(String s){
    String[] bagian=s.split("[\\+|x|:|/|\\=|\\-]"); 
    return bagian; 
  }
 
  /**
   * Same separators as ExplodeKata without '/'.
   */
  public String[] ExplodeKata1(String s){    
    String[] bagian=s.split("[\\+|x|:|\\=|\\-]");
    return bagian; 
  }
  
  /**
   * Splits only on 'x', ':' and '=' (and '|'), so signs stay attached to their numbers.
   */
  public String[] ExplodeKata2(String s){    
    String[] bagian=s.split("[x|:|\\=]");
    return bagian; 
  }
  
    /**
     * Each rule runs once in the order written, and output of an earlier rule is not revisited.
     * For example, "---" becomes "+-" through the "--" rule and then "0+-" through the
     * leading-sign step. 'x' and ':' are handled like operators, so "x+" shrinks to "x" and "::"
     * to ":".
     */
    public String ValidasiPersamaan1(String persamaan){
        String Persamaan9=persamaan.replaceAll("\\++", "+");
        Persamaan9=Persamaan9.replaceAll("\\+-", "-");
        Persamaan9=Persamaan9.replaceAll("--", "+");
        Persamaan9=Persamaan9.replaceAll("-\\+", "-");
        Persamaan9=Persamaan9.replaceAll("xx", "x");
        Persamaan9=Persamaan9.replaceAll("x\\+", "x");
        Persamaan9=Persamaan9.replaceAll("::", ":");
        Persamaan9=Persamaan9.replaceAll(":\\+", ":");
        String Persamaan1;
        char[] pecahpersamaan=Persamaan9.toCharArray();    
        // Input must be non-empty, or index 0 throws. A leading ':' or 'x' is dropped and a
        // leading sign gets a "0" in front, so "-3" becomes "0-3".
        if(pecahpersamaan[0]==':'){
            Persamaan1=Persamaan9.replaceFirst(":", "");
        }else if(pecahpersamaan[0]=='+'){
            Persamaan1=Persamaan9.replaceFirst("\\+", "0+");        
        }else if(pecahpersamaan[0]=='-'){
            Persamaan1=Persamaan9.replaceFirst("-", "0-");
        }else if(pecahpersamaan[0]=='x'){
            Persamaan1=Persamaan9.replaceFirst("x", "");
        }else{
            Persamaan1=Persamaan9;
        }
    return Persamaan1;
    }
    
      /**
       * Same rewrites as ValidasiPersamaan1, but a leading '+' is removed and a leading '-' is
       * left as it is.
       */
      public String ValidasiPersamaan2(String persamaan){
        String Persamaan9=persamaan.replaceAll("\\++", "+");
        Persamaan9=Persamaan9.replaceAll("\\+-", "-");
        Persamaan9=Persamaan9.replaceAll("--", "+");
        Persamaan9=Persamaan9.replaceAll("-\\+", "-");
        Persamaan9=Persamaan9.replaceAll("xx", "x");
        Persamaan9=Persamaan9.replaceAll("x\\+", "x");
        Persamaan9=Persamaan9.replaceAll("::", ":");
        Persamaan9=Persamaan9.replaceAll(":\\+", ":");
        String Persamaan1;
        char[] pecahpersamaan=Persamaan9.toCharArray();    
        if(pecahpersamaan[0]==':'){
            Persamaan1=Persamaan9.replaceFirst(":", "");
        }else if(pecahpersamaan[0]=='+'){
            Persamaan1=Persamaan9.replaceFirst("\\+", "");        
        }else if(pecahpersamaan[0]=='-'){
            Persamaan1=Persamaan9.replaceFirst("-", "-");
        }else if(pecahpersamaan[0]=='x'){
            Persamaan1=Persamaan9.replaceFirst("x", "");
        }else{
            Persamaan1=Persamaan9;
        }
    return Persamaan1;
    }
      
    /**
     * Adds rules that drop a sign, 'x' or ':' touching '=' to the rules of ValidasiPersamaan2. For
     * example, "a:=+3" becomes "a:=3" and then "a=3". Because "x=" is also removed, "2x=3" turns
     * into "2=3".
     */
    public String ValidasiPersamaan3(String persamaan){
        String Persamaan1,Persamaan2,Persamaan3,Persamaan4,Persamaan5,Persamaan6,Persamaan7;
        String Persamaan8,Persamaan17a,Persamaan17ab,Persamaan17ac,Persamaan17ad,Persamaan17ae,Persamaan17af,Persamaan17ag,Persamaan9;
        Persamaan2=persamaan.replaceAll("\\++", "+");
        Persamaan3=Persamaan2.replaceAll("\\+-", "-");
        Persamaan4=Persamaan3.replaceAll("--", "+");
        Persamaan5=Persamaan4.replaceAll("-\\+", "-");
        Persamaan6=Persamaan5.replaceAll("xx", "x");
        Persamaan7=Persamaan6.replaceAll("x\\+", "x");
        Persamaan8=Persamaan7.replaceAll("::", ":");
        Persamaan17a=Persamaan8.replaceAll("=\\+", "=");
        Persamaan17ab=Persamaan17a.replaceAll("=x", "=");
        Persamaan17ac=Persamaan17ab.replaceAll("=:", "=");
        Persamaan17ad=Persamaan17ac.replaceAll(":=", "=");
        Persamaan17ae=Persamaan17ad.replaceAll("-=:", "=");
        Persamaan17af=Persamaan17ae.replaceAll("x=", "=");
        Persamaan17ag=Persamaan17af.replaceAll("\\+=", "=");
        Persamaan9=Persamaan17ag.replaceAll(":\\+", ":");
    
        char[] pecahpersamaan=Persamaan9.toCharArray();    
        if(pecahpersamaan[0]==':'){
            Persamaan1=Persamaan9.replaceFirst(":", "");
        }else if(pecahpersamaan[0]=='+'){
            Persamaan1=Persamaan9.replaceFirst("\\+", "");        
        }else if(pecahpersamaan[0]=='-'){
            Persamaan1=Persamaan9.replaceFirst("-", "-");
        }else if(pecahpersamaan[0]=='x'){
            Persamaan1=Persamaan9.replaceFirst("x", "");
        }else{
            Persamaan1=Persamaan9;
        }
    return Persamaan1;
    }
    
    /**
     * Removes every '-', so "-3-2" becomes "32".
     */
    public String NilaiPositif(String s){
        String Nilai=s.replace("-", "");
        return Nilai;
    }
    
    /**
     * Returns false when some word from ExplodeKata1 is exactly "/", and true otherwise. Since
     * ExplodeKata1 keeps '/' inside words, only a slash standing alone between separators counts,
     * as in "2+/+3". An empty split result gives false.
     */
    public boolean validasiPecahan(String persamaan){
        String[] isiPecahan=ExplodeKata1(persamaan);
        int jumlahkata=isiPecahan.length;
        boolean Hasil=false;
        for(int i=0;i<jumlahkata;i++){
            if(i==0){
                if(isiPecahan[i].equals("/")){
                    Hasil=false;
                    i=jumlahkata;
                }else{
                    Hasil=true;
                }
            }else{
                if(isiPecahan[i].equals("/")){
                    Hasil=false;
                    i=jumlahkata;
                }else{
                    Hasil=true;
                }
            }
        }
        return Hasil;
    }
    
    /**
     * Only the sign rules and "xx" apply here, and ':' and "x+" are left untouched. A leading sign
     * gets a "0" in front, so "-y+2" becomes "0-y+2" and the result never starts with '-'. Empty
     * input makes index 0 throw.
     */
    public String ValidasiPersamaanLinear(String persamaan){
        String Persamaan1,Persamaan8,Persamaan9;
        Persamaan8=persamaan.replaceAll("\\++", "+");
        Persamaan8=Persamaan8.replaceAll("\\+-", "-");
        Persamaan8=Persamaan8.replaceAll("--", "+");
        Persamaan8=Persamaan8.replaceAll("-\\+", "-");
        Persamaan9=Persamaan8.replaceAll("xx", "x");
        char[] pecahpersamaan=Persamaan9.toCharArray();
        if(pecahpersamaan[0]=='+'){
            Persamaan1=Persamaan9.replaceFirst("\\+", "0+");        
        }else if(pecahpersamaan[0]=='-'){
            Persamaan1=Persamaan9.replaceFirst("-", "0-");
        }else{
            Persamaan1=Persamaan9;
        }
    return Persamaan1;
    }
    
    /**
     * Like ValidasiPersamaanLinear, but a leading '-' is kept and only a leading '+' gets a "0".
     */
    public String ValidasiPersamaanLinear2(String persamaan){
        String Persamaan1,Persamaan8,Persamaan9;
        Persamaan8=persamaan.replaceAll("\\++", "+");
        Persamaan8=Persamaan8.replaceAll("\\+-", "-");
        Persamaan8=Persamaan8.replaceAll("--", "+");
        Persamaan8=Persamaan8.replaceAll("-\\+", "-");
        Persamaan9=Persamaan8.replaceAll("xx", "x");
        char[] pecahpersamaan=Persamaan9.toCharArray();
        if(pecahpersamaan[0]=='+'){
            Persamaan1=Persamaan9.replaceFirst("\\+", "0+");        
        }else if(pecahpersamaan[0]=='-'){
            Persamaan1=Persamaan9.replaceFirst("-", "-");
        }else{
            Persamaan1=Persamaan9;
        }
    return Persamaan1;
    }
    
    /**
     * Splits on '+', '/', '=' and '-' (and '|') but not on 'x' or ':', so "2x" and "1:2x" stay
     * whole terms.
     */
    public String[] ExplodeKata3(String s){    
    String[] bagian=s.split("[\\+|/|\\=|\\-]");
    return bagian; 
    }
    
    /**
     * Same scan as TandaAritmetika2 without the ':' and 'x' tokens, so its signs line up with the
     * terms of ExplodeKata3. For example, "y-2x-3" gives "-,-,".
     */
    public String TandaAritmetika3(String s){
        int BanyakKata = s.length();
        String tanda="";
        for (int i = 0; i < BanyakKata-1; i++) {
            if(s.charAt(i)=='-'){
                if(i>0){
                    if(s.charAt(i-1)=='='){
                        tanda+="=-"+',';
                    }else{
                        tanda+="-"+',';
                    }
                }else{                    
                    tanda+="-"+',';
                }
            }else if(s.charAt(i)=='+'){
                if(i>0){
                    if(s.charAt(i-1)=='='){
                        tanda+="=+"+',';
                    }else{
                        tanda+="+"+',';
                    }
                }else{                    
                    tanda+="+"+',';
                }                
            }else if(s.charAt(i)=='='){
                if(i>0){
                    if(s.charAt(i+1)=='-'){
                        tanda+="=-"+',';
                        i++;
                    }else if(s.charAt(i+1)=='+'){
                        tanda+="="+',';
                        i++;
                    }else{
                        tanda+="="+',';
                    }
                }else{                    
                    tanda+="="+',';
                }
            }
        }
    return tanda;
  }
}
