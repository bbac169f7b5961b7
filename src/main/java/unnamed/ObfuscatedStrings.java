/*
 * Rebuilds strings from the static tables chars, bytes and key, which the static initializer fills
 * before any method here runs. decodeString maps the whole char table through a reflectively found
 * method and slices it. It then optionally maps each char again by a per-char flag, rotates,
 * reverses and subtracts a constant. decryptString passes its input through Shuffle, rewrites
 * every char after the first four through another reflective method, and drops those four. Method
 * objects are cached in ReflectionCache.methods under fixed integer ids, so each is resolved once,
 * and most of their names come from decodeBytes.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Shuffle;
import app.decode.Slot;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class ObfuscatedStrings {

    /**
     * Source table for decodeString, set by initChars.
     */
    public static char[] chars;

    /**
     * Set by initChars. decryptString XORs it with a constant for the shuffle and passes it
     * unchanged as the seed of every per-char call.
     */
    public static long key;
    /**
     * Difference table read by decodeBytes, filled by initBytes.
     */
    public static byte[] bytes = null;

    /**
     * tmp and vt are rewritten by the methods below as sums taken mod 128, so each holds a value
     * in 0..127 after every update.
     */
    public static int tmp = 0;
    public static int vt = 1;

    public static final int VERSION = 1;

    /**
     * Decrypts an encoded string; the first four decoded chars only serve as a key
     * for the rest and are not part of the result.
     */
    public static void decryptString(String cons,int l,Object[] ret){
        try{
            int base=tmp;
            int m=base+59;
            vt=m%128;
            int m2=m%2;
            m=base+79;
            vt=m%128;
            int m3=m%2;
            char[] dstr=cons.toCharArray();
            Shuffle shuffle=new Shuffle();
            // The input goes through Shuffle.shuffleChars with a value derived from key and the
            // argument l before any per-char step. The length of its output sets how many
            // positions the loop visits.
            char[] tmp1= Shuffle.shuffleChars(key^0x2e64edbd22bf20d8L,dstr,l);
            // Positions 0..3 are never rewritten: they feed the mix below and are cut from the
            // result. For a 10-char shuffled array, positions 4..9 are rewritten and a 6-char
            // string is returned.
            int ms=4;
            shuffle.first=ms;
            while(shuffle.first<tmp1.length){
                int pos=shuffle.first;
                m=tmp+1;
                vt=m%128;
                int m4=m%2;
                int offset=shuffle.second=pos-4;
                // Each char is XORed with one of the first four, chosen by pos mod 4; for example,
                // pos 6 uses tmp1[2]. The index argument counts from 0 at position 4.
                long mixed=tmp1[pos]^tmp1[pos%4];
                long index=offset;
                long seed=key;
                HashMap methods;
                char decoded;
                try{
                    Object[] args=new Object[3];
                    args[2]=seed;
                    args[1]=index;
                    args[0]=mixed;
                    methods=ReflectionCache.methods;
                    // the decoding method is resolved once and cached under its id
                    Object method=methods.get(1380846581);
                    // On the first use, the class comes from ReflectionCache.loadClass with
                    // arguments built from platform getters. The name comes from
                    // decodeBytes(0,0,0), a one-char string because m3 is 0. Later calls reuse the
                    // cached Method.
                    if(method==null){
                        int classOffset=(ViewConfiguration.getScrollDefaultDelay()>>16)+517;
                        float fraction=TypedValue.complexToFraction(0,0.0F,0.0F);
                        Class type=(Class)ReflectionCache.loadClass((char)(fraction>0.0F?1
                                :fraction==0.0F?0:-1),classOffset,
                                (ViewConfiguration.getKeyRepeatDelay()>>16)+10);
                        byte zero=(byte)0;
                        byte same=(byte)zero;
                        Object[] name=new Object[1];
                        decodeBytes(zero,same,(byte)same,name);
                        String methodName=(String)name[0];
                        Class[] types=new Class[3];
                        // The lookup uses three long parameters, matching mixed, index and seed,
                        // which are boxed as Long because they are declared long.
                        Class<Long> longType=long.class;
                        types[0]=longType;
                        types[1]=longType;
                        types[2]=longType;
                        method=type.getMethod(methodName,types);
                        methods.put(1380846581,method);
                    }
                    // Static call with a null receiver; the result is unboxed as a Character.
                    decoded=(Character)((Method)method).invoke(null,args);
                }catch(Throwable e){
                    // Method.invoke wraps anything the called method throws in
                    // InvocationTargetException. Rethrowing getCause restores the original
                    // exception, and a failure with no cause, such as a missing method, is
                    // rethrown as is.
                    Throwable cause=e.getCause();
                    if(cause!=null){
                        throw cause;
                    }
                    throw e;
                }
                // The result replaces the char in place. Later positions still read the untouched
                // first four chars.
                tmp1[pos]=decoded;
                try{
                    // The same Shuffle is passed twice. The loop reads only shuffle.first, so it
                    // ends only because this call changes that field.
                    Object[] args={shuffle,shuffle};
                    Object method=methods.get(582913672);
                    if(method==null){
                        int classOffset=599-KeyEvent.getDeadChar(0,0);
                        char selector=(char)ExpandableListView.getPackedPositionType(0L);
                        long timeout=ViewConfiguration.getGlobalActionKeyTimeout();
                        method=((Class)ReflectionCache.loadClass(selector,classOffset,
                                (timeout<0L?-1:timeout==0L?0:1)+10))
                                .getMethod("c",Object.class,Object.class);
                        methods.put(582913672,method);
                    }
                    // advances the position
                    ((Method)method).invoke(null,args);
                }catch(Throwable e){
                    Throwable cause=e.getCause();
                    if(cause!=null){
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four leading chars. A shuffled array shorter than four makes the length
            // negative, and new String throws IndexOutOfBoundsException.
            ret[0]=new String(tmp1,4,tmp1.length-4);
        }catch(Throwable thrown){
            // rethrow lets any Throwable, checked or not, leave this method unchanged without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string from the char table.
     * SecondKey[0]: start index of the chars
     * SecondKey[1]: number of chars
     * SecondKey[2]: value subtracted from each char when positive
     * SecondKey[3]: rotation applied to the chars when positive
     * cons: per-char flags choosing the decoding step, or null to skip that step
     */
    public static void decodeString(int[] SecondKey,String cons,Object[] ret){
        try{
            int m=tmp+93;
            vt=m%128;
            if(m%2==0){
                throw null;
            }
            // ISO-8859-1 gives one byte per char, so bstr[pos] is the flag for slice position pos.
            // cons must therefore be at least sz chars long when it is given.
            byte[] bstr=cons!=null?cons.getBytes(StandardCharsets.ISO_8859_1):null;
            Slot slot=new Slot();
            int st=SecondKey[0];
            int sz=SecondKey[1];
            int madbmos=SecondKey[2];
            int madbmos2=SecondKey[3];
            // When chars is set, every entry of the whole table is mapped, not just the sz chars
            // taken below.
            char[] table=chars;
            if(table!=null){
                int length=table.length;
                char[] decodedTable=new char[length];
                for(int i=0;i<length;i++){
                    m=tmp+13;
                    vt=m%128;
                    int m1=m%2;
                    char original=table[i];
                    char decoded;
                    try{
                        // Each char is boxed as an int argument for a method looked up with one
                        // int parameter and returning a Character.
                        Object[] args={(int)original};
                        HashMap methods=ReflectionCache.methods;
                        Object method=methods.get(394869330);
                        if(method==null){
                            int classOffset=194-Drawable.resolveOpacity(0,0);
                            long threadTime=SystemClock.currentThreadTimeMillis();
                            float fraction=TypedValue.complexToFraction(0,0.0F,0.0F);
                            Class type=(Class)ReflectionCache.loadClass((char)(1
                                    -(threadTime<-1L?-1:threadTime==-1L?0:1)),
                                    classOffset,(fraction>0.0F?1:fraction==0.0F?0:-1)+9);
                            byte zero=(byte)0;
                            Object[] name=new Object[1];
                            decodeBytes(zero,(byte)(zero|0xc),zero,name);
                            method=type.getMethod((String)name[0],int.class);
                            methods.put(394869330,method);
                        }
                        decoded=(Character)((Method)method).invoke(null,args);
                    }catch(Throwable e){
                        Throwable cause=e.getCause();
                        if(cause!=null){
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i]=decoded;
                }
                // The mapped copy is a new array on every call, so the static chars table is never
                // changed.
                table=decodedTable;
            }
            char[] fstr=new char[sz];
            // Copies sz chars starting at st; for example, SecondKey {10, 5, ...} takes
            // table[10..14]. If st+sz runs past the table end, arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table,st,fstr,0,sz);
            if(bstr!=null){
                m=vt+5;
                ObfuscatedStrings.tmp=m%128;
                char[] tmp;
                char last;
                if(m%2!=0){
                    tmp=new char[sz];
                    slot.count=0;
                    last=0;
                }else{
                    tmp=new char[sz];
                    slot.count=0;
                    last=0;
                }
                // Each position is mapped together with the previous output char, which starts at
                // 0 for the first position.
                while(slot.count<sz){
                    int pos=slot.count;
                    // A flag of 1 selects the method cached under -462705720; any other byte
                    // selects the one under -886645149. Both take the current char and the
                    // previous output.
                    if(bstr[pos]==1){
                        char current=fstr[pos];
                        char decoded;
                        try{
                            Object[] args=new Object[2];
                            args[1]=(int)last;
                            args[0]=(int)current;
                            HashMap methods=ReflectionCache.methods;
                            Object method=methods.get(-462705720);
                            if(method==null){
                                float scrollFriction=ViewConfiguration.getScrollFriction();
                                int classOffset=(scrollFriction>0.0F?1:scrollFriction==0.0F?0:-1)+352;
                                Class type=(Class)ReflectionCache.loadClass((char)(-1-TextUtils.indexOf("",'0')),
                                        classOffset,TextUtils.indexOf("","")+11);
                                byte zero=(byte)0;
                                Object[] name=new Object[1];
                                decodeBytes(zero,(byte)(zero|0x15),zero,name);
                                String methodName=(String)name[0];
                                Class[] types=new Class[2];
                                types[1]=types[0]=int.class;
                                method=type.getMethod(methodName,types);
                                methods.put(-462705720,method);
                            }
                            decoded=(Character)((Method)method).invoke(null,args);
                        }catch(Throwable e){
                            Throwable cause=e.getCause();
                            if(cause!=null){
                                throw cause;
                            }
                            throw e;
                        }
                        tmp[pos]=decoded;
                    }else{
                        char current=fstr[pos];
                        char decoded;
                        try{
                            Object[] args=new Object[2];
                            args[1]=(int)last;
                            args[0]=(int)current;
                            HashMap methods=ReflectionCache.methods;
                            Object method=methods.get(-886645149);
                            if(method==null){
                                int classOffset=517-(ViewConfiguration.getKeyRepeatDelay()>>16);
                                long elapsedRealtime=SystemClock.elapsedRealtime();
                                long uptimeMillis=SystemClock.uptimeMillis();
                                Class type=(Class)ReflectionCache.loadClass((char)((elapsedRealtime<0L?-1
                                        :elapsedRealtime==0L?0:1)-1),classOffset,
                                        (uptimeMillis<0L?-1:uptimeMillis==0L?0:1)+9);
                                byte zero=(byte)0;
                                Object[] name=new Object[1];
                                decodeBytes(zero,(byte)(zero|0x14),zero,name);
                                String methodName=(String)name[0];
                                Class[] types=new Class[2];
                                types[1]=types[0]=int.class;
                                method=type.getMethod(methodName,types);
                                methods.put(-886645149,method);
                            }
                            decoded=(Character)((Method)method).invoke(null,args);
                        }catch(Throwable e){
                            Throwable cause=e.getCause();
                            if(cause!=null){
                                throw cause;
                            }
                            throw e;
                        }
                        tmp[pos]=decoded;
                    }
                    // last takes the mapped char, not the input, so each result depends on every
                    // earlier one in the slice.
                    last=tmp[slot.count];
                    try{
                        // The loop reads only slot.count, so it ends only because this call
                        // changes it.
                        Object[] args={slot,slot};
                        HashMap methods=ReflectionCache.methods;
                        Object method=methods.get(1816578235);
                        if(method==null){
                            int classOffset=224-(ViewConfiguration.getMinimumFlingVelocity()>>16);
                            float maxVolume=AudioTrack.getMaxVolume();
                            Class type=(Class)ReflectionCache.loadClass((char)(38736
                                    -(maxVolume>0.0F?1:maxVolume==0.0F?0:-1)),classOffset,
                                    Drawable.resolveOpacity(0,0)+11);
                            byte zero=(byte)0;
                            Object[] name=new Object[1];
                            decodeBytes(zero,(byte)(zero|0x12),zero,name);
                            method=type.getMethod((String)name[0],Object.class,Object.class);
                            methods.put(1816578235,method);
                        }
                        // advances the position
                        ((Method)method).invoke(null,args);
                    }catch(Throwable e){
                        Throwable cause=e.getCause();
                        if(cause!=null){
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The mapped chars replace the slice for the steps below. With cons null, this
                // whole pass is skipped.
                fstr=tmp;
            }
            // Rotates left by SecondKey[3]: for sz 5 and a rotation of 2, "abcde" becomes "cdeab".
            // A rotation larger than sz makes arraycopy throw.
            if(madbmos2>0){
                char[] tmp=new char[sz];
                System.arraycopy(fstr,0,tmp,0,sz);
                System.arraycopy(tmp,0,fstr,sz-madbmos2,madbmos2);
                System.arraycopy(tmp,madbmos2,fstr,0,sz-madbmos2);
            }
            // Reverses the slice, so "cdeab" becomes "baedc".
            char[] fos=new char[sz];
            slot.count=0;
            while(slot.count<sz){
                fos[slot.count]=fstr[sz-slot.count-1];
                ++slot.count;
            }
            // Subtracts SecondKey[2] from every char, wrapping within 16 bits through the char
            // cast; for example, 120 minus 5 gives 115. A value of zero or less leaves the chars
            // unchanged.
            if(madbmos>0){
                slot.count=0;
                while(slot.count<sz){
                    m=tmp+41;
                    vt=m%128;
                    int m1=m%2;
                    fos[slot.count]=(char)(fos[slot.count]-SecondKey[2]);
                    ++slot.count;
                }
            }
            String finalOskz=new String(fos);
            m=tmp+5;
            vt=m%128;
            if(m%2==0){
                int ex=61/0;
                ret[0]=finalOskz;
                return;
            }else{
                // The result goes out through ret[0] rather than a return value.
                ret[0]=finalOskz;
            }
        }catch(Throwable thrown){
            // Any exception, including the unwrapped causes above, leaves decodeString unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from the byte table: m1 selects the start offset in the table,
     * m2 the first value and m3 the length.
     */
    public static void decodeBytes(int m1,int m2,int m3,Object[] ret){
        // Worked example: m1 1, m2 2, m3 1 gives start 6, length 5 and first value 102.
        int step1=(m1*2)+4;
        int step2=(m3*4)+1;
        int step3=100+m2;
        byte[] tmp=new byte[step2];
        byte[] tstr=bytes;
        int i=0;
        // With m3 0 the length is 1, and the loop stores the first value and stops before any
        // table byte is read.
        if(tstr==null){
            ++step1;
            step3-=step2;
        }
        // Each following value is the previous one minus the next table byte. Byte arithmetic
        // wraps it into -128..127.
        while(true){
            tmp[i] = (byte) step3;
            if (++i == step2)
                break;
            step3 -= tstr[step1++];
        }
        // The String(byte[], int hibyte) constructor builds each char from hibyte 0 in the high 8
        // bits and the byte in the low 8 bits. Every result char is therefore in 0..255, with no
        // charset decoding.
        ret[0]=new String(tmp,0);
    }

    /**
     * Fills the byte table read by decodeBytes.
     */
    public static void initBytes(){
        bytes = new byte[]
                {
                        0x003B, (byte) 0x00D0,
                        0x007D, (byte) 0x00BB
                };
    }

    /**
     * Fills the char table read by decodeString and sets key, which decryptString reads.
     */
    public static void initChars(){
        chars = new char[]
                {
                        '\u8c6d', '\u8ded', '\u8de1', '\u8de7', '\u8dee', '\u8dea', '\u8deb', '\u8de3', '\u8ded',
                        '\u8c1c', '\u8c15', '\u8de5', '\u8de2', '\u8ded', '\u8ded', '\u8c1e', '\u8cae', '\u8c66', '\u8c64',
                        '\u8c67', '\u8c83', '\u8c87', '\u8c78', '\u8c7d', '\u8c78', '\u8c81', '\u8c80', '\u8c78', '\u8c7e',
                        '\u8c7a', '\u8c83', '\u8c85', '\u8c73', '\u8c78', '\u8c7b', '\u8c7b', '\u8c64', '\u8c80', '\u8c83',
                        '\u8c64', '\u8c7b', '\u8c60', '\u8c6c', '\u8c63', '\u8c7b', '\u8cf3', '\u8cc3', '\u8cac', '\u8c8c',
                        '\u8c8f', '\u8c85', '\u8ca1', '\u8ca2', '\u8c80', '\u8c85', '\u8c98', '\u8c86', '\u8cad', '\u8ca9',
                        '\u8c88', '\u8caa', '\u8ca1', '\u8ca6', '\u8ca1', '\u8c8c', '\u8c89', '\u8caa', '\u8ca9', '\u8c86',
                        '\u8c9b', '\u8c8d', '\u8c80', '\u8ca0', '\u8ca1', '\u8c9f', '\u8c99', '\u8c81', '\u8c82', '\u8c80',
                        '\u8c85', '\u8ca1', '\u8ca9', '\u8c82', '\u8c85', '\u8c82', '\u8c80', '\u8c9f', '\u8c99', '\u8cac',
                        '\u8cac', '\u8c85', '\u8c87', '\u8c85', '\u8c80', '\u8c89', '\u8c81', '\u8c9b', '\u8c8c', '\u8c82',
                        '\u8c98', '\u8ca1', '\u8cae', '\u8c8c', '\u8c8f', '\u8c8d', '\u8c8e', '\u8cd7', '\u8c86', '\u8c8d',
                        '\u8c83', '\u8cbf', '\u8cbc', '\u8c8c', '\u8cb9', '\u8cbf', '\u8c81', '\u8c80', '\u8c87', '\u8c96',
                        '\u8c60', '\u8c96', '\u8c81', '\u8c63', '\u8c92', '\u8c87', '\u8c6f', '\u8c92', '\u8c66', '\u8c97',
                        '\u8c67', '\u8c66', '\u8c6c', '\u8c96', '\u8c6e', '\u8c6a', '\u8c87', '\u8c67'
                };
        key=-1533534905312040843L;
    }

    /**
     * Because the cast to T is erased, the original Throwable is thrown unchanged, and callers
     * need not declare checked exceptions. It never returns normally; the RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static{
        // The first use of any static member runs this block, so bytes, chars and key are set
        // before any decoding method runs.
        initBytes();
        tmp=0;
        vt=1;
        initChars();
        int seed=1+91;
        int next=seed%128;
        int parity=seed%2;
    }
}
