/*
 * Keeps a two-byte value on top of EncodedBytes and sets single bits in it; the name handed to the
 * base class is rebuilt from the data2 table on every construction. decodeName runs each data2
 * word through a static int-to-int method found by reflection, then uses the results as round keys
 * for a 16-round Feistel-style mix over two seed words, and interns the chars it produces. Methods
 * found by reflection are kept in ReflectionCache.methodCache under fixed integer keys, so only
 * the first lookup loads a class. The static counters stateA to stateD are shared by every decode
 * and flag call, and each call steps them.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.CipherBlock;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class CipherLookupActivity extends EncodedBytes {
  /**
   * Read by decodeString; initKey fills it from the static initializer, so it is set before any
   * constructor can call decodeName.
   */
  public static byte[] key5;
  /**
   * Each update reduces these counters % 128, so they stay in 0..127; only the parity of a counter
   * plus a constant picks a branch.
   */
  public static int stateA = 0;
  public static int stateB = 1;
  public static int stateC = 0;
  public static int stateD = 1;

  static {
    initKey();
  }

  /**
   * Eighteen words; after the reflective transform, entries 0..15 key the 16 rounds and entries 16
   * and 17 whiten the final halves.
   */
  public static final int[] data2 = new int[]{
    1194012663,
    -775487508,
    1824235225,
    -276868197,
    -557966771,
    -1356323935,
    -916455661,
    -1753687513,
    -172659952,
    -412171265,
    -1515850738,
    -203773902,
    -210344087,
    1148103282,
    -103059694,
    -1596149391,
    -906154527,
    537404896,
  };

  /**
   * bytes must have at least two elements, or arraycopy throws IndexOutOfBoundsException; only its
   * first two bytes are copied into the base array.
   */
  public CipherLookupActivity(byte[] bytes) {
    super(decodeName(), new byte[2]);
    System.arraycopy(bytes, 0, this.getData(), 0, 2);
    return;
  }

  // Decrypts the name handed to the base class; the round function and the key
  // schedule are resolved reflectively and cached in ReflectionCache.
  private static String decodeName() {
    try {
      int[] seed = {122715668, -461199714};
      // The shift gives 0 for any pressed-state duration below 65536 ms, so nameLength is then 4,
      // which matches the size of output.
      int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
      Object[] result = new Object[1];
      CipherBlock block = new CipherBlock();
      char[] chunk = new char[4];
      char[] output = new char[4];
      int[] source = data2;
      int[] firstPass;
      if (source != null) {
        int length = source.length;
        firstPass = new int[length];
        for (int index = 0; index < length; index++) {
          int value = source[index];
          int decoded;
          try {
            Object[] args = {value};
            HashMap cache = ReflectionCache.methodCache;
            // On a cache miss the class is loaded through ReflectionCache and the method is
            // resolved by a name built by decodeString; caching it lets later words and later
            // calls skip the reflection.
            Object method = cache.get(695053207);
            if (method == null) {
              int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 277;
              Class target = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0), classIndex,
                  (ViewConfiguration.getEdgeSlop() >> 16) + 11);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] nameHolder = new Object[1];
              decodeString((byte) (zeroCopy + 1), zero, zeroCopy, nameHolder);
              method = target.getMethod((String) nameHolder[0], int.class);
              cache.put(695053207, method);
            }
            // A null receiver works because the resolved method is static; the boxed Integer
            // result is unboxed.
            decoded = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflection wraps a failure in InvocationTargetException; rethrowing the cause
            // surfaces the transform's own exception, and the wrapper itself is rethrown only when
            // there is no cause.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          firstPass[index] = decoded;
        }
      } else {
        firstPass = source;
      }

      // firstPass has one entry per data2 word, so length is 18 and working gets that many slots.
      int length = firstPass.length;
      int[] working = new int[length];
      if (source != null) {
        int counter = stateB + 111;
        stateA = counter % 128;
        int[] secondPass;
        int secondLength;
        if (counter % 2 != 0) {
          secondLength = source.length;
          secondPass = new int[secondLength];
        } else {
          secondLength = source.length;
          secondPass = new int[secondLength];
        }
        int index = 0;
        // Runs the words through the same cached transform a second time; stateA's parity at each
        // step picks one of two copies of the lookup, and both copies use the same cache key.
        while (index < secondLength) {
          int step = stateA + 115;
          stateB = step % 128;
          if (step % 2 == 0) {
            int value = source[index];
            int decoded;
            try {
              Object[] args = {value};
              HashMap cache = ReflectionCache.methodCache;
              Object method = cache.get(695053207);
              if (method == null) {
                int classIndex = 276 - TextUtils.indexOf("", '0');
                Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    classIndex, Color.red(0) + 11);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameHolder = new Object[1];
                decodeString((byte) (zeroCopy + 1), zero, zeroCopy, nameHolder);
                method = target.getMethod((String) nameHolder[0], int.class);
                cache.put(695053207, method);
              }
              decoded = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            secondPass[index] = decoded;
            index >>>= 1;
          } else {
            int value = source[index];
            int decoded;
            try {
              Object[] args = {value};
              HashMap cache = ReflectionCache.methodCache;
              Object method = cache.get(695053207);
              if (method == null) {
                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 277;
                Class target = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    classIndex, (ViewConfiguration.getLongPressTimeout() >> 16) + 11);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameHolder = new Object[1];
                decodeString((byte) (zeroCopy + 1), zero, zeroCopy, nameHolder);
                method = target.getMethod((String) nameHolder[0], int.class);
                cache.put(695053207, method);
              }
              decoded = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            secondPass[index] = decoded;
            index++;
          }
        }
        // From here on, source refers to the second-pass results.
        source = secondPass;
      }

      // working is the key schedule; it is reversed in place before and after each block, so each
      // block starts from the same order.
      System.arraycopy(source, 0, working, 0, length);
      block.valueC = 0;
      // The loop exits only when block.valueC reaches 2, and in this code only the reflective call
      // at the end of each block changes valueC.
      while (true) {
        int offset = block.valueC;
        if (offset < 2) {
          int round = stateB + 119;
          stateA = round % 128;
          int parity = round % 2;
          // A block reads seed[offset] and seed[offset + 1], split into 16-bit halves in chunk;
          // for block 0 these are seed[0] and seed[1].
          int first = seed[offset];
          char high = chunk[0] = (char) (first >> 16);
          char low = chunk[1] = (char) first;
          offset++;
          int second = seed[offset];
          char secondHigh = chunk[2] = (char) (second >> 16);
          char secondLow = chunk[3] = (char) second;
          // Joining the halves rebuilds the two seed words as the left (valueB) and right (valueA)
          // halves.
          block.valueB = (high << 16) + low;
          block.valueA = (secondHigh << 16) + secondLow;
          CipherBlock.reverse(working);
          for (int r = 0; r < 16; r++) {
            // Each round XORs the left half with working[r] and mixes it through sBoxMix; method
            // "A" combines that with the block into the new right half, and the old right half
            // becomes the left.
            int mixed = CipherBlock.sBoxMix(block.valueB ^= working[r]);
            int next;
            try {
              Object[] args = new Object[4];
              args[3] = block;
              args[2] = block;
              args[1] = mixed;
              args[0] = block;
              HashMap cache = ReflectionCache.methodCache;
              Object method = cache.get(-1969897778);
              if (method == null) {
                int classIndex = Drawable.resolveOpacity(0, 0) + 29;
                method = ((Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 21330), classIndex,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10))
                    .getMethod("A", Object.class, int.class, Object.class, Object.class);
                cache.put(-1969897778, method);
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            block.valueB = block.valueA;
            block.valueA = next;
          }
          int left = block.valueB;
          int right = block.valueA;
          // After the rounds the halves swap places, and each is XORed with one of the last two
          // keys.
          int outRight = left ^ working[16];
          block.valueA = outRight;
          int outLeft = right ^ working[17];
          block.valueB = outLeft;
          // Each output word becomes two chars, high 16 bits first.
          chunk[0] = (char) (outLeft >>> 16);
          chunk[1] = (char) outLeft;
          chunk[2] = (char) (outRight >>> 16);
          chunk[3] = (char) outRight;
          CipherBlock.reverse(working);
          // position is valueC * 2, so block 0 fills output[0..3], which is the whole name when
          // nameLength is 4.
          int position = block.valueC * 2;
          output[position] = chunk[0];
          output[position + 1] = chunk[1];
          output[position + 2] = chunk[2];
          output[position + 3] = chunk[3];
          try {
            Object[] args = {block, block};
            HashMap cache = ReflectionCache.methodCache;
            Object method = cache.get(959292431);
            if (method == null) {
              int classIndex = View.getDefaultSize(0, 0) + 288;
              Class target = (Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 961),
                  classIndex, 10 - TextUtils.indexOf("", '0', 0));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] nameHolder = new Object[1];
              decodeString((byte) zeroCopy, zero, zeroCopy, nameHolder);
              method = target.getMethod((String) nameHolder[0], Object.class, Object.class);
              cache.put(959292431, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // Takes the first nameLength chars; intern() returns the one canonical instance for equal
        // strings.
        String name = new String(output, 0, nameLength);
        int check = stateB + 123;
        stateA = check % 128;
        if (check % 2 != 0) {
          int trap = 38 / 0;
          result[0] = name;
        } else {
          result[0] = name;
        }
        return ((String) result[0]).intern();
      }
    } catch (Throwable undeclared) {
      // Checked exceptions from reflection or from the transforms leave unchanged even though
      // decodeName declares none.
      throw rethrowUnchecked(undeclared);
    }
  }

  // Builds a string from the key bytes starting at the given seed value.
  public static void decodeString(byte seed, short offset, short count, Object[] out) {
    // Produces count*3+1 bytes: the first is 73 - seed*7, and each later byte is the one before it
    // minus key5[keyIndex], where keyIndex starts at 4 - offset*4.
    int last = count * 3;
    int keyIndex = 3 - offset * 4;
    int value = 73 - seed * 7;
    byte[] bytes = new byte[last + 1];
    byte[] key = key5;
    int position = -1;
    // With no key the start value becomes last - keyIndex; the loop still reads key after the
    // first byte, so this path completes only when last is 0.
    if (key == null) {
      position = -1;
      value = -keyIndex + last;
    }

    while (true) {
      keyIndex++;
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        // The hibyte constructor maps each byte to a char with high byte 0, so values run from 0
        // to 255 and are never sign-extended.
        out[0] = new String(bytes, 0);
        return;
      }
      value = -key[keyIndex] + value;
    }
  }

  public static void initKey() {
    key5 = new byte[]{106, 33, -117, 89};
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * The parity of stateD + 41 picks the branch; with stateD at its initial 1 the sum is 42, which
   * is even, so data[0] gets bit 0x40.
   */
  public final void setFirstFlag() {
    int counter = stateD + 41;
    stateC = counter % 128;
    if (counter % 2 != 0) {
      this.getData()[0] = (byte) (this.getData()[1] | 0x2a);
    } else {
      this.getData()[0] = (byte) (this.getData()[0] | 0x40);
    }

    // Advances stateD so the next flag call starts from a new parity.
    int next = stateC + 97;
    stateD = next % 128;
    int parity = next % 2;
  }

  public final void setSecondFlag() {
    int counter = stateD + 105;
    stateC = counter % 128;
    int parity = counter % 2;
    // Sets the top bit of the second byte, leaving its other bits as they are.
    this.getData()[1] = (byte) (this.getData()[1] | 0x80);
    int next = stateC + 91;
    stateD = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }
}
