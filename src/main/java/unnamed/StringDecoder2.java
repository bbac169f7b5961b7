package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Slot;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringDecoder2 {
   public static char[] charTable;
   public static byte[] keyBytes = null;
   public static int state = 0;
   public static int seed = 1;

   // Takes a slice of the char table, unmasks it char by char, then rotates, optionally reverses and shifts it.
   public static void decrypt(boolean reverse, int[] params, String mask, Object[] out) {
      try {
         byte[] maskBytes = mask.getBytes("ISO-8859-1");
         Slot slot = new Slot();
         int offset = params[0];
         int length = params[1];
         int delta = params[2];
         int rotation = params[3];
         char[] table = charTable;
         if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
               char raw = table[index];
               char value;
               try {
                  Object[] args = {(int) raw};
                  HashMap cache = ReflectionCache.methodCache;
                  Object method = cache.get(394869330);
                  if (method == null) {
                     int classIndex = 194 - (KeyEvent.getMaxKeyCode() >> 16);
                     char classKey = (char) Color.red(0);
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex, 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                     byte zero = (byte) 0;
                     Object[] name = new Object[1];
                     decodeString(zero, zero, (byte) (zero | 9), name);
                     method = owner.getMethod((String) name[0], int.class);
                     cache.put(394869330, method);
                  }
                  value = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               unmasked[index] = value;
            }
            table = unmasked;
         }

         char[] chars = new char[length];
         System.arraycopy(table, offset, chars, 0, length);
         if (maskBytes != null) {
            char[] decoded = new char[length];
            slot.count = 0;
            char previous = '\u0000';
            while (true) {
               int position = slot.count;
               if (position < length) {
                  if (maskBytes[position] == 1) {
                     char current = chars[position];
                     char value;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-462705720);
                        if (method == null) {
                           int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 353;
                           Class owner = (Class) ReflectionCache.loadClass((char) Color.blue(0), classIndex, 11 - Color.alpha(0));
                           byte zero = (byte) 0;
                           Object[] name = new Object[1];
                           decodeString(zero, zero, zero, name);
                           String methodName = (String) name[0];
                           Class[] parameterTypes = new Class[2];
                           parameterTypes[1] = parameterTypes[0] = int.class;
                           method = owner.getMethod(methodName, parameterTypes);
                           cache.put(-462705720, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     decoded[position] = value;
                  } else {
                     char current = chars[position];
                     char value;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-886645149);
                        if (method == null) {
                           int classIndex = 517 - Color.green(0);
                           Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), classIndex,
                                 (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10);
                           byte zero = (byte) 0;
                           Object[] name = new Object[1];
                           decodeString(zero, zero, (byte) (zero + 1), name);
                           String methodName = (String) name[0];
                           Class[] parameterTypes = new Class[2];
                           parameterTypes[1] = parameterTypes[0] = int.class;
                           method = owner.getMethod(methodName, parameterTypes);
                           cache.put(-886645149, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     decoded[position] = value;
                  }
                  previous = decoded[slot.count];
                  // Advances the slot to the next position.
                  try {
                     Object[] args = {slot, slot};
                     HashMap cache = ReflectionCache.methodCache;
                     Object method = cache.get(1816578235);
                     if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 223;
                        char classKey = (char) (38735 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                              12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, zero, (byte) (zero + 3), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1816578235, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               chars = decoded;
               break;
            }
         }

         int index = 0;
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }

         if (reverse) {
            char[] reversed = new char[length];
            while (true) {
               slot.count = index;
               if (index >= length) {
                  break;
               }
               reversed[index] = chars[length - index - 1];
               index++;
            }
            chars = reversed;
         }

         if (delta > 0) {
            int position = 0;
            while (true) {
               slot.count = position;
               if (position >= length) {
                  break;
               }
               chars[position] -= params[2];
               position++;
            }
         }

         out[0] = new String(chars);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Builds a string whose bytes start at a base value and advance by the key deltas.
   public static void decodeString(int keyIndex, short lengthFactor, short base, Object[] out) {
      int value = 121 - base;
      int position = 4 - keyIndex * 3;
      int last = lengthFactor * 4;
      byte[] bytes = new byte[last + 1];
      int index = -1;
      byte[] key = keyBytes;
      if (key == null) {
         value = position++ + value;
      }

      while (true) {
         index++;
         bytes[index] = (byte) value;
         if (index == last) {
            out[0] = new String(bytes, 0);
            return;
         }

         byte step = key[position];
         position++;
         value += step;
      }
   }

   public static void initCharTable() {
      charTable = new char[]{'\u8ccd', '\u8cb6', '\u8c82', '\u8c89', '\u8c8d', '\u8c83', '\u8cb0', '\u8cb0', '\u8c88',
            '\u8c89', '\u8c8f', '\u8c80', '\u8cdf', '\u8c80', '\u8c9b', '\u8c98', '\u8c81', '\u8c8c', '\u8c9a',
            '\u8c85', '\u8c8e', '\u8c81', '\u8c85', '\u8c80', '\u8c81', '\u8ca8', '\u8cad', '\u8c86', '\u8c82',
            '\u8c89', '\u8c8d', '\u8c83', '\u8ca9', '\u8ca8', '\u8c87', '\u8c9b', '\u8c85', '\u8cad', '\u8cde',
            '\u8ca5', '\u8cba', '\u8ca5', '\u8cdc', '\u8ca8', '\u8c8c', '\u8c81', '\u8c83', '\u8ca8', '\u8c6c',
            '\u8c6c', '\u8c64', '\u8c7d', '\u8c7e', '\u8c65', '\u8c67', '\u8c60', '\u8c7a', '\u8c6a', '\u8c97',
            '\u8cda', '\u8c87', '\u8c98', '\u8c99', '\u8c80', '\u8c82', '\u8c83', '\u8c85', '\u8ca7', '\u8caa',
            '\u8c82', '\u8c82', '\u8c8f', '\u8ca9', '\u8cac', '\u8c85', '\u8c9a', '\u8ca1', '\u8ca2', '\u8c9f',
            '\u8c99', '\u8c9b', '\u8c84', '\u8c9b', '\u8c98', '\u8c87', '\u8c8f', '\u8cdc', '\u8c82', '\u8c83',
            '\u8c82', '\u8ca9', '\u8cac', '\u8c85', '\u8c87', '\u8c85', '\u8c99', '\u8c81', '\u8c8f', '\u8c86',
            '\u8cb5', '\u8cd9', '\u8cac', '\u8c85', '\u8c9a', '\u8cb5', '\u8cde', '\u8cc6', '\u8cc6', '\u8ca9',
            '\u8c83', '\u8c8d', '\u8c89', '\u8c82', '\u8c86', '\u8cad', '\u8ca8', '\u8c81', '\u8c80', '\u8c85',
            '\u8c98', '\u8c87', '\u8c8f', '\u8c82', '\u8c9b', '\u8c9a', '\u8ca3', '\u8ca9', '\u8c83', '\u8c81',
            '\u8c83', '\u8c84', '\u8ca0', '\u8ca9', '\u8c8f', '\u8c80', '\u8c80', '\u8c87', '\u8c9a', '\u8c9a'};
   }

   public static void initKeyBytes() {
      keyBytes = new byte[]{60, -43, 16, 118};
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      initKeyBytes();
      initCharTable();
      int next = seed + 87;
      state = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }
}
