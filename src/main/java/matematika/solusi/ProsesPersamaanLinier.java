/*
 * Turns a text equation in x and y into three coefficient strings, one for x, one for y and one
 * for the constant. KonstantaLinear drives the work: PindahPersamaan gathers everything onto the
 * side holding y, using the sign flip of PindahTanda1. ProsesString then splits the result into
 * terms and signs, and each term is added to an x, y or constant sum that ProsesBilangan
 * evaluates.
 */
package matematika.solusi;

public class ProsesPersamaanLinier {
    private ProsesString prosesstring=new ProsesString();
    private ProsesBilangan prosesbilangan=new ProsesBilangan();

    public String SetingPersamaan(String persamaan){        
        String[] Pisah1=persamaan.split("=0");
        String Persamaan1;
        if(Pisah1.length==2){
            Persamaan1=Pisah1[1]+prosesbilangan.PindahTanda1(Pisah1[0]);
        }else{Persamaan1=Pisah1[0];}
        return Persamaan1;
    }
    
    public boolean validasiPersamaan(String persamaan){
        boolean data;
        if(persamaan.indexOf("y")!=-1){
            if(persamaan.indexOf("x")!=-1){
                data=true;
            }else{data=false;}
        }else{data=false;}
        return data;   
    }
    
    public String PindahPersamaan(String Persamaan){
    String[] SplitPersamaan=Persamaan.split("=");
    String Hasil;
    // The side holding y stays in front and the other side follows with its signs flipped, so
    // "y=2x+3" becomes "y-2x-3". Input with no '=' is only normalized.
    if(SplitPersamaan[0].indexOf("y")!=-1){
        if(SplitPersamaan.length==2){
        Hasil=SplitPersamaan[0]+PindahTanda1(SplitPersamaan[1]);
        }else{Hasil=Persamaan;}
    }else{
        if(SplitPersamaan.length==2){
        Hasil=SplitPersamaan[1]+PindahTanda1(SplitPersamaan[0]);
        }else{Hasil=Persamaan;}
    }
    return prosesstring.ValidasiPersamaanLinear(Hasil);
    }
    
    /**
     * The first character gets a '-' in front, or turns into '+' if it is '-', and every later
     * sign is swapped. For example, "2x+3" gives "-2x-3".
     */
    public String PindahTanda1(String Persamaan){
        String Hasil="";
        for(int i=0;i<Persamaan.length();i++){
            if(i==0){
                if(Persamaan.charAt(i)!='-'){
                Hasil="-"+Persamaan.charAt(i);
                }else{Hasil="+";}
            }else
            if(Persamaan.charAt(i)=='-'){
                Hasil+="+";
            }else if(Persamaan.charAt(i)=='+'){
                Hasil+="-";
            }else{
                Hasil+=Persamaan.charAt(i);
            }   
        }
        return Hasil;
    }
    
    public String[] KonstantaLinear(String Persamaan){
        String x="";
        String y="";
        String c="";
        // '/' becomes ':' so that a fraction like "1/2x" stays one term, because ExplodeKata3
        // splits on '/' but not on ':'.
        String Persamaan1=PindahPersamaan(Persamaan).replace("/", ":");
        String[] Hasil=new String[3];
        String[] IsiPersamaan=prosesstring.ExplodeKata3(Persamaan1);
        String Tanda=prosesstring.TandaAritmetika3(Persamaan1);
        // TandaAritmetika3 records a sign only where one is written, so an unsigned first term
        // gets '+' to keep one sign per term index. For "y-2x-3" the terms are y, 2x and 3, and
        // Tanda is "+--".
        if(Persamaan1.charAt(0)!='-'){            
            Tanda="+"+Tanda;
        }
        Tanda=Tanda.replace(",", "");
        
        for(int i=0;i<IsiPersamaan.length;i++){
            if(IsiPersamaan[i].indexOf("x")!=-1){
                String nilaix;
                if(IsiPersamaan[i].equals("x")){
                    nilaix="1";
                }else if(IsiPersamaan[i].equals("-x")){
                    nilaix="-1";
                }else{
                nilaix=IsiPersamaan[i].replace("x", "");
                }
                if(Tanda.charAt(i)=='+'){
                    x+="+"+nilaix;
                }else{
                    x+="-"+nilaix;
                }
            }else if(IsiPersamaan[i].indexOf("y")!=-1){
                String nilaiy;
                if(IsiPersamaan[i].equals("y")){
                    nilaiy="1";
                }else if(IsiPersamaan[i].equals("-y")){
                    nilaiy="-1";
                }else{
                nilaiy=IsiPersamaan[i].replace("y", "");
                }
                if(Tanda.charAt(i)=='+'){
                    y+="+"+nilaiy;
                }else{
                    y+="-"+nilaiy;
                }
            }else{
                if(Tanda.charAt(i)=='+'){
                    c+="+"+IsiPersamaan[i];
                }else{
                    c+="-"+IsiPersamaan[i];
                }
            }                
        }
        // An empty sum, or one holding only a sign, becomes "1" or "-1".
        if(x.equals("+")||x.equals("")){
            x="1";
        }else if(x.equals("-")){
            x="-1";
        }if(y.equals("+")||y.equals("")){
            y="1";
        }else if(y.equals("-")){
            y="-1";
        }
        // From "y-2x-3", x is "-2" and reaches ProsesAritmetika as "0-2", while the constant "+-3"
        // arrives as "0-3".
        Hasil[0]=prosesbilangan.ProsesAritmetika(prosesstring.ValidasiPersamaan1(x));
        Hasil[1]=prosesbilangan.ProsesAritmetika2(prosesbilangan.ProsesAritmetika(prosesstring.ValidasiPersamaan1(y))+"x-1");
        Hasil[2]=prosesbilangan.ProsesAritmetika(prosesstring.ValidasiPersamaan1("+"+c));
        return Hasil;
    }
}
