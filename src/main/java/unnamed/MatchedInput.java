/*
 * Pairs an input string with a digest of it and a lowercased value pulled out by a regular
 * expression. The regex and the toString labels are produced at run time by decode, which maps
 * each character through a static method loaded via ReflectionCache and kept in its method map.
 * decodeString, which walks the keyTable bytes, supplies a reflective method name. The static
 * cursor and sequence counters are shared by all instances and advanced by most methods, and their
 * parity picks between branches. Equality and hashing depend only on the input.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Header2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatchedInput {
   /**
    * decodeString reads this table, so the static initializer fills it before any decoding.
    */
   public static byte[] keyTable;
   public static final int BASE;
   /**
    * The constructor, equals, the getters and toString advance one or both of these counters
    * modulo 128.
    */
   public static int cursor;
   public static int sequence;
   public static final int MAGIC_KEY;
   public final String input;
   /**
    * Created empty; in this class only getCache and toString read it.
    */
   public final Map<String, String> cache;
   /**
    * Hex string of ReflectiveHasher.computeDigest over the input's UTF-8 bytes, computed once in
    * the constructor.
    */
   public final String hash;
   /**
    * The lowercased first capture group of the pattern in input, or null when the pattern does not
    * match or does not have exactly one group.
    */
   public final String extracted;

   static {
      initKeyTable();
      BASE = 1;
      cursor = 0;
      sequence = 1;
      MAGIC_KEY = 1939055615;
   }

   /**
    * A null input throws NullPointerException when its bytes are read for the hash.
    */
   public MatchedInput(String input) {
      HashMap<String, String> map = new HashMap<>(0);
      this.input = input;
      cache = map;
      hash = BytesCodec.toHexString(ReflectiveHasher.computeDigest(input.getBytes(Charsets.getUtf8Charset())));
      int counter = sequence + 25;
      cursor = counter % 128;
      Matcher matcher;
      String value;
      // The parity of the shared counter picks one of two decode parameter sets; either way the
      // decoded string is compiled as a regex and searched for in input.
      if(counter % 2 != 0) {
         long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         int length = 110 << (actionKeyTimeout < 1L ? -1 : actionKeyTimeout == 1L ? 0 : 1);
         int rotation = 5 % Color.green(0);
         float minVolume = AudioTrack.getMinVolume();
         int offset = 7459 >> (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
         Object[] out = new Object[1];
         decode(length, false, rotation, "", offset, out);
         matcher = Pattern.compile(((String) out[0]).intern()).matcher(input);
         // With no match, extracted is set to null and the constructor returns early; every final
         // field is already assigned.
         if(!matcher.find()) {
            value = null;
            extracted = value;
            return;
         }
      } else {
         long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         int length = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 11;
         int rotation = 2 - Color.green(0);
         float minVolume = AudioTrack.getMinVolume();
         int offset = 199 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
         Object[] out = new Object[1];
         decode(length, true, rotation, "", offset, out);
         matcher = Pattern.compile(((String) out[0]).intern()).matcher(input);
         if(!matcher.find()) {
            value = null;
            extracted = value;
            return;
         }
      }

      int next = sequence + 41;
      cursor = next % 128;
      // Both parities test the same thing. The group is lowercased with Locale.US so the result
      // does not depend on the device locale.
      if(next % 2 != 0 ? matcher.groupCount() == 1 : matcher.groupCount() == 1) {
         value = matcher.group(1).toLowerCase(Locale.US);
      } else {
         value = null;
      }

      extracted = value;
   }

   // Shifts each character of the source by the offset, maps it through a reflectively loaded method,
   // then optionally rotates and reverses the result; the decoded string is stored in out[0].
   public static void decode(int length, boolean reverse, int rotation, String source, int offset, Object[] out) {
      try {
         int base = BASE;
         int counter = base + 109;
         int reduced = counter % 128;
         char[] chars;
         if(counter % 2 != 0) {
            chars = source.toCharArray();
            int trap = 43 / 0;
         } else {
            chars = source.toCharArray();
         }

         Header2 state = new Header2();
         char[] result = new char[length];
         state.width = 0;

         // Nothing in this method changes state.width, so the loop moves on only through the
         // reflective step call made with state.
         while(state.width < length) {
            int index = state.width;
            char shifted = result[index] = (char)(offset + (state.height = chars[index]));
            int magicKey = MAGIC_KEY;
            HashMap methodCache;
            char charValue;
            try {
               Object[] args = new Object[2];
               args[1] = magicKey;
               args[0] = (int) shifted;
               methodCache = ReflectionCache.methodCache;
               // Both reflective methods are looked up once and stored in
               // ReflectionCache.methodCache under fixed integer keys, so later characters reuse
               // them.
               Object method = methodCache.get(1324630784);
               if(method == null) {
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int classIndex = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 28;
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass((char)(21330 - TextUtils.indexOf("", "", 0)), classIndex, 10 - Color.red(0));
                  Class<?>[] parameterTypes = new Class<?>[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = owner.getMethod("", parameterTypes);
                  methodCache.put(1324630784, method);
               }

               charValue = (Character)((Method) method).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if(cause != null) {
                  throw cause;
               }

               throw error;
            }

            result[index] = charValue;

            try {
               Object[] stepArgs = {state, state};
               Object stepMethod = methodCache.get(94502143);
               if(stepMethod == null) {
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int classIndex = 136 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                  char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                  long elapsed = SystemClock.elapsedRealtimeNanos();
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass(classKey, classIndex, (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 14);
                  byte zero = (byte) 0;
                  Object[] nameOut = new Object[1];
                  decodeString(zero, zero, zero, nameOut);
                  stepMethod = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                  methodCache.put(94502143, stepMethod);
               }

               ((Method) stepMethod).invoke(null, stepArgs);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if(cause != null) {
                  throw cause;
               }

               throw error;
            }
         }

         // Rotates left by rotation places, e.g. length 5 and rotation 2 turn "abcde" into
         // "cdeab"; rotation must not exceed length or arraycopy gets a negative length.
         if(rotation > 0) {
            state.depth = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int depth = state.depth;
            System.arraycopy(copy, 0, result, length - depth, depth);
            int shift = state.depth;
            System.arraycopy(copy, shift, result, 0, length - shift);
            base += 35;
            int baseReduced = base % 128;
            int baseParity = base % 2;
         }

         // Reverses the result, e.g. "cdeab" becomes "baedc"; the same step method drives the
         // index.
         if(reverse) {
            char[] reversed = new char[length];
            state.width = 0;

            while(state.width < length) {
               int index = state.width;
               reversed[index] = result[length - index - 1];

               try {
                  Object[] stepArgs = {state, state};
                  HashMap methodCache = ReflectionCache.methodCache;
                  Object stepMethod = methodCache.get(94502143);
                  if(stepMethod == null) {
                     int classIndex = 135 - (ViewConfiguration.getScrollBarSize() >> 8);
                     Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0), classIndex, ExpandableListView.getPackedPositionType(0L) + 15);
                     byte zero = (byte) 0;
                     Object[] nameOut = new Object[1];
                     decodeString(zero, zero, zero, nameOut);
                     stepMethod = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                     methodCache.put(94502143, stepMethod);
                  }

                  ((Method) stepMethod).invoke(null, stepArgs);
               } catch (Throwable error) {
                  Throwable cause = error.getCause();
                  if(cause != null) {
                     throw cause;
                  }

                  throw error;
               }
            }

            result = reversed;
         }

         out[0] = new String(result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Builds a string from a running value that is lowered by the entries of the key table.
   public static void decodeString(byte seed, int length, short start, Object[] out) {
      int last = length * 2;
      int value = 68 - seed * 3;
      int position = 3 - start * 2;
      byte[] bytes = new byte[last + 1];
      byte[] table = keyTable;
      int index;
      // Only a null table also lowers the start value by position.
      if(table == null) {
         value += -position;
         index = 0;
      } else {
         index = 0;
      }

      while(true) {
         bytes[index] = (byte) value;
         if(index == last) {
            out[0] = new String(bytes, 0);
            return;
         }

         position++;
         index++;
         value += -table[position];
      }
   }

   public static void initKeyTable() {
      keyTable = new byte[]{};
   }

   /**
    * Updates the shared counters, then treats two instances as equal when their classes match
    * exactly and their inputs are equal, which agrees with hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      int counter = cursor + 75;
      int reduced = counter % 128;
      sequence = reduced;
      int parity = counter % 2;
      if(this == other) {
         return true;
      }

      if(other != null) {
         reduced += 13;
         cursor = reduced % 128;
         if(reduced % 2 != 0) {
            throw null;
         }

         Class<?> otherClass = other.getClass();
         if(MatchedInput.class == otherClass) {
            MatchedInput matched = (MatchedInput) other;
            return input.equals(matched.input);
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return input.hashCode();
   }

   public final String getInput() {
      int current = cursor;
      int counter = current + 125;
      sequence = counter % 128;
      if(counter % 2 == 0) {
         throw null;
      }

      current += 97;
      sequence = current % 128;
      int parity = current % 2;
      return input;
   }

   public final Map<String, String> getCache() {
      int current = cursor;
      int counter = current + 27;
      sequence = counter % 128;
      int parity = counter % 2;
      int next = current + 7;
      sequence = next % 128;
      if(next % 2 == 0) {
         throw null;
      }

      return cache;
   }

   public final String getHash() {
      int counter = cursor + 57;
      int reduced = sequence = counter % 128;
      int parity = counter % 2;
      int next = reduced + 79;
      cursor = next % 128;
      int nextParity = next % 2;
      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int firstLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 29;
      int firstRotation = android.os.Process.getGidForName("") + 4;
      int firstOffset = 231 - android.os.Process.getGidForName("");
      Object[] firstOut = new Object[1];
      decode(firstLength, true, firstRotation, "", firstOffset, firstOut);
      builder.append(((String) firstOut[0]).intern()).append(hash).append('\'');
      int secondLength = Color.argb(0, 0, 0, 0) + 7;
      int secondRotation = 1 - KeyEvent.normalizeMetaState(0);
      int secondOffset = TextUtils.indexOf("", '0', 0) + 205;
      Object[] secondOut = new Object[1];
      decode(secondLength, true, secondRotation, "", secondOffset, secondOut);
      builder.append(((String) secondOut[0]).intern()).append(input).append('\'');
      int thirdLength = TextUtils.indexOf("", '0') + 11;
      int thirdRotation = -TextUtils.indexOf("", '0');
      long threadTime = SystemClock.currentThreadTimeMillis();
      int thirdOffset = 218 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
      Object[] thirdOut = new Object[1];
      decode(thirdLength, true, thirdRotation, "", thirdOffset, thirdOut);
      String text = builder.append(((String) thirdOut[0]).intern()).append(cache).append('}').toString();
      int counter = sequence + 75;
      cursor = counter % 128;
      if(counter % 2 != 0) {
         int trap = 49 / 0;
      }

      return text;
   }

   public MatchedInput() {
      throw null;
   }

   /**
    * Throws the throwable unchanged. The generic T lets checked throwables escape without being
    * declared, and the RuntimeException return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
