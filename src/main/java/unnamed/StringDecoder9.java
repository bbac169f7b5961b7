/*
 * Implements TypedDataSource around a MatchedInput built from the constructor string. getType
 * returns StringTable.INSTANCE, getDecoder returns DrawableFileLoader.INSTANCE, getMetadata
 * returns the MatchedInput and getName returns null. Equality and hashing depend only on that
 * MatchedInput. toString gets its label text at run time from decodeString, which reads input
 * characters in pairs against a character table and calls helper methods that it resolves
 * reflectively and caches in ReflectionCache. The static counters guardIndex and guardSeed are
 * shared by every instance; most accessors advance them modulo 128, and the parity of the new
 * value picks which branch runs.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Layout2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

public final class StringDecoder9 implements TypedDataSource {

  /**
   * Character table that decodeString maps entry by entry before reading pairs against it; the
   * mapped copy is held in a local variable, so this array is not replaced.
   */
  public static char[] encodedChars;
  /**
   * decodeString passes this character through the same reflective mapping, and the result is the
   * table width used for the row and column arithmetic.
   */
  public static char fallbackChar;
  /**
   * Byte deltas that buildStringFromBytes subtracts one after another; initKeyBytes sets them from
   * the static initializer.
   */
  public static byte[] keyBytes = null;
  /**
   * Fixed at 1; decodeString adds offsets to it and tests the parity of the sum to choose
   * branches.
   */
  public static final int initialFlag;
  public static int guardIndex;
  public static int guardSeed;
  /**
   * The only per-instance state: getKey, getMetadata, equals and hashCode all work from it.
   */
  public final MatchedInput keyHolder;

  static {
    // keyBytes is set first and the character table second, so both exist before any decode call
    // can run.
    initKeyBytes();
    initialFlag = 1;
    guardIndex = 0;
    guardSeed = 1;
    initCharTables();
    ViewConfiguration.getGlobalActionKeyTimeout();
    SystemClock.elapsedRealtimeNanos();
    int counter = guardIndex + 57;
    guardSeed = counter % 128;
    int parity = counter % 2;
  }

  public StringDecoder9(String value) {
    // Wraps the given string in a MatchedInput; this constructor does no null check of its own.
    keyHolder = new MatchedInput(value);
  }

  public static void initCharTables() {
    // The table and the fallback character are set together because decodeString reads both.
    encodedChars = new char[]{};
    fallbackChar = '\ua6fb';
  }

  // Decodes the input pair by pair against the character table and stores the result in out[0].
  public static void decodeString(byte shift, String input, int length, Object[] out) {
    // Every failure, including a checked one unwrapped from reflection, leaves through rethrow, so
    // callers see the original throwable even though the method declares no throws clause.
    try {
      int flag = initialFlag;
      int guard = flag + 15;
      int guardMod = guard % 128;
      char[] inputChars;
      // With initialFlag at 1, guard is 16, which is even, so the else branch converts the input.
      if (guard % 2 != 0) {
        inputChars = input.toCharArray();
        int unreachable = 3 / 0;
      } else {
        inputChars = input.toCharArray();
      }
      // Layout2 holds the current pair index and the two characters of the pair, and the row and
      // column fields read after the helper calls.
      Layout2 state = new Layout2();
      char[] alphabet = encodedChars;
      if (alphabet != null) {
        int alphabetLength = alphabet.length;
        char[] mapped = new char[alphabetLength];
        int position = 0;
        // Each table character is replaced by the result of a static int-to-Character method; with
        // initialFlag at 1, loopGuard is 84, which is even, so the else branch runs and advances
        // position.
        while (position < alphabetLength) {
          int loopGuard = flag + 83;
          int loopGuardMod = loopGuard % 128;
          if (loopGuard % 2 != 0) {
            char source = alphabet[position];
            char mappedChar;
            try {
              Object[] args = {(int) source};
              HashMap cache = ReflectionCache.methodCache;
              // The Method is looked up once, stored in ReflectionCache.methodCache under this
              // integer key and reused by later calls, including the width lookup below.
              Object method = cache.get(2140928808);
              if (method == null) {
                int classOffset = 320 - TextUtils.indexOf("", '0');
                Class owner = (Class) ReflectionCache.resolveClass((char) (65252 - ImageFormat.getBitsPerPixel(0)), classOffset,
                    (ViewConfiguration.getTouchSlop() >> 8) + 11);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                buildStringFromBytes(zero, (byte) (zeroCopy - 1), zeroCopy, nameOut);
                method = owner.getMethod((String) nameOut[0], int.class);
                cache.put(2140928808, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              // Reflection wraps an exception thrown by the helper, so the cause is rethrown when
              // it exists and the caller sees the helper's own error.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            mapped[position] = mappedChar;
          } else {
            char source = alphabet[position];
            char mappedChar;
            try {
              Object[] args = {(int) source};
              HashMap cache = ReflectionCache.methodCache;
              Object method = cache.get(2140928808);
              if (method == null) {
                int classOffset = Color.rgb(0, 0, 0) + 16777537;
                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 65254);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class owner = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                buildStringFromBytes(zero, (byte) (zeroCopy - 1), zeroCopy, nameOut);
                method = owner.getMethod((String) nameOut[0], int.class);
                cache.put(2140928808, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            mapped[position] = mappedChar;
            position++;
          }
        }
        alphabet = mapped;
      }
      // The fallback character goes through the same cached mapping method, and the result becomes
      // the table width.
      char baseChar = fallbackChar;
      char width;
      try {
        Object[] args = {(int) baseChar};
        HashMap cache = ReflectionCache.methodCache;
        Object method = cache.get(2140928808);
        if (method == null) {
          int classOffset = 321 - TextUtils.getTrimmedLength("");
          Class owner = (Class) ReflectionCache.resolveClass((char) (65253 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), classOffset,
              10 - (byte) KeyEvent.getModifierMetaStateMask());
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] nameOut = new Object[1];
          buildStringFromBytes(zero, (byte) (zeroCopy - 1), zeroCopy, nameOut);
          method = owner.getMethod((String) nameOut[0], int.class);
          cache.put(2140928808, method);
        }
        width = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable error) {
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      char[] result = new char[length];
      int pairLength;
      // An odd length leaves the last character without a partner, so it is only shifted back; for
      // example, length 5 gives pairLength 4, shifts result[4] and pairs positions (0,1) and
      // (2,3).
      if (length % 2 != 0) {
        pairLength = length - 1;
        result[pairLength] = (char) (inputChars[pairLength] - shift);
      } else {
        pairLength = length;
      }
      if (pairLength > 1) {
        // state.index drives the loop and advances by two after each pair; the helpers receive
        // state, so they see the current position.
        state.index = 0;
        while (true) {
          int index = state.index;
          if (index >= pairLength) {
            break;
          }
          char first = inputChars[index];
          state.target = first;
          int nextIndex = index + 1;
          char second = inputChars[nextIndex];
          state.builder = second;
          // A pair of identical characters is only shifted back, with no table lookup.
          if (first == second) {
            result[index] = (char) (first - shift);
            result[nextIndex] = (char) (second - shift);
          } else {
            HashMap cache;
            int firstLookup;
            try {
              // The first helper takes the state and the width in a fixed 13-slot order that
              // matches parameterTypes below; its result is compared with state.secondColumn, and
              // the row and column fields of state are read after the call.
              Object[] args = new Object[13];
              args[12] = state;
              args[11] = (int) width;
              args[10] = state;
              args[9] = state;
              args[8] = (int) width;
              args[7] = state;
              args[6] = state;
              args[5] = (int) width;
              args[4] = state;
              args[3] = state;
              args[2] = (int) width;
              args[1] = state;
              args[0] = state;
              cache = ReflectionCache.methodCache;
              Object method = cache.get(380258694);
              if (method == null) {
                int classOffset = 578 - ExpandableListView.getPackedPositionGroup(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class owner = (Class) ReflectionCache.resolveClass((char) (15049
                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), classOffset,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11);
                Class[] parameterTypes = new Class[13];
                parameterTypes[0] = Object.class;
                parameterTypes[1] = Object.class;
                Class<Integer> intType = int.class;
                parameterTypes[2] = intType;
                parameterTypes[3] = Object.class;
                parameterTypes[4] = Object.class;
                parameterTypes[5] = intType;
                parameterTypes[6] = Object.class;
                parameterTypes[7] = Object.class;
                parameterTypes[8] = intType;
                parameterTypes[9] = Object.class;
                parameterTypes[10] = Object.class;
                parameterTypes[11] = intType;
                parameterTypes[12] = Object.class;
                method = owner.getMethod("", parameterTypes);
                cache.put(380258694, method);
              }
              firstLookup = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            int secondColumn = state.secondColumn;
            // When the lookup equals secondColumn, a second helper gives the first table index,
            // and the second index is computed directly as secondRow * width + secondColumn.
            if (firstLookup == secondColumn) {
              int firstIndex;
              try {
                Object[] args = new Object[11];
                args[10] = state;
                args[9] = (int) width;
                args[8] = state;
                args[7] = (int) width;
                args[6] = (int) width;
                args[5] = state;
                args[4] = state;
                args[3] = (int) width;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = cache.get(325312979);
                if (method == null) {
                  int classOffset = -16777187 - Color.rgb(0, 0, 0);
                  char classKey = (char) (Color.green(0) + 21330);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class owner = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                      11
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                  Class[] parameterTypes = new Class[11];
                  parameterTypes[0] = Object.class;
                  parameterTypes[1] = Object.class;
                  Class<Integer> intType = int.class;
                  parameterTypes[2] = intType;
                  parameterTypes[3] = intType;
                  parameterTypes[4] = Object.class;
                  parameterTypes[5] = Object.class;
                  parameterTypes[6] = intType;
                  parameterTypes[7] = intType;
                  parameterTypes[8] = Object.class;
                  parameterTypes[9] = intType;
                  parameterTypes[10] = Object.class;
                  method = owner.getMethod("", parameterTypes);
                  cache.put(325312979, method);
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw error;
              }
              int secondIndex = state.secondRow * width + state.secondColumn;
              int current = state.index;
              result[current] = alphabet[firstIndex];
              result[current + 1] = alphabet[secondIndex];
            } else {
              // Same row: both columns pass through MathUtil.wrap with step 1 and are written back
              // into state before indexing row * width + column.
              int firstRow = state.firstRow;
              int secondRow = state.secondRow;
              if (firstRow == secondRow) {
                int firstColumn = state.firstColumn = MathUtil.wrap(state.firstColumn, width, 1, width);
                int shiftedSecond = state.secondColumn = MathUtil.wrap(secondColumn, width, 1, width);
                int current = state.index;
                result[current] = alphabet[firstRow * width + firstColumn];
                result[current + 1] = alphabet[secondRow * width + shiftedSecond];
              } else {
                // Otherwise the columns are swapped between the two rows; for example, with width
                // 5, rows 1 and 3 and columns 2 and 4, result gets alphabet[9] and then
                // alphabet[17].
                int secondIndex = secondRow * width + state.firstColumn;
                int current = state.index;
                result[current] = alphabet[firstRow * width + secondColumn];
                result[current + 1] = alphabet[secondIndex];
              }
            }
          }
          state.index += 2;
        }
      }
      // Every output character, the unpaired last one included, is XORed with the same mask before
      // the string is built.
      for (int position = 0; position < length; position++) {
        result[position] ^= 0x359a;
      }
      // The caller receives the result through out[0], not through a return value.
      out[0] = new String(result);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public static void buildStringFromBytes(int base, int offset, short count, Object[] out) {
    // Produces 1 - 2 * count bytes: the first byte is the starting value, and each later byte
    // subtracts the next keyBytes entry, read from index offset + 5 onward. With count 0, which
    // every call here passes, only one byte is written and keyBytes is never read.
    int value = 107 - base * 2;
    int doubled = count * 2;
    int keyIndex = offset + 4;
    byte[] bytes = new byte[1 - doubled];
    int last = 0 - doubled;
    byte[] key = keyBytes;
    int position;
    // A null key table changes the starting value, so the output depends on whether initKeyBytes
    // has already run.
    if (key == null) {
      value = keyIndex + -last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      keyIndex++;
      bytes[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        // The String(byte[], int) constructor puts 0 in the high byte of each char, so each byte
        // becomes one character in the range 0 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = key[keyIndex];
      position = next;
      value += -delta;
    }
  }

  public static StringTable getSentinel() {
    // Returns the shared StringTable.INSTANCE; both guardSeed updates are computed from the same
    // guardIndex value, since guardIndex is not changed in between.
    int counter = guardIndex + 43;
    guardSeed = counter % 128;
    if (counter % 2 == 0) {
      StringTable sentinel = StringTable.INSTANCE;
      throw null;
    }
    StringTable sentinel = StringTable.INSTANCE;
    int next = guardIndex + 37;
    guardSeed = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return sentinel;
  }

  public static void initKeyBytes() {
    keyBytes = new byte[]{};
  }

  public static DrawableFileLoader getEmptyValue() {
    // Returns the shared DrawableFileLoader.INSTANCE that getDecoder hands out, and sets
    // guardIndex from guardSeed along the way.
    int counter = guardSeed + 59;
    guardIndex = counter % 128;
    int parity = counter % 2;
    DrawableFileLoader value = DrawableFileLoader.INSTANCE;
    int next = guardSeed + 43;
    guardIndex = next % 128;
    if (next % 2 != 0) {
      int unreachable = 25 / 0;
    }
    return value;
  }

  @Override
  public final Provider3 getType() {
    // Delegates to getSentinel, so the type returned is the StringTable singleton.
    int counter = guardIndex + 125;
    guardSeed = counter % 128;
    StringTable sentinel;
    if (counter % 2 == 0) {
      sentinel = getSentinel();
      int unreachable = 20 / 0;
    } else {
      sentinel = getSentinel();
    }
    return sentinel;
  }

  @Override
  public final MatchedInput getMetadata() {
    // The metadata is the same MatchedInput object that getKey returns.
    int counter = guardIndex + 109;
    guardSeed = counter % 128;
    if (counter % 2 == 0) {
      getKey();
      throw null;
    }
    MatchedInput value = getKey();
    int next = guardSeed + 29;
    guardIndex = next % 128;
    int parity = next % 2;
    return value;
  }

  @Override
  public final FileConverter getDecoder() {
    // The decoder comes from getEmptyValue, which is the DrawableFileLoader singleton.
    int counter = guardIndex + 107;
    guardSeed = counter % 128;
    int parity = counter % 2;
    DrawableFileLoader value = getEmptyValue();
    int next = guardSeed + 75;
    guardIndex = next % 128;
    if (next % 2 != 0) {
      int unreachable = 94 / 0;
    }
    return value;
  }

  @Override
  public final String getName() {
    // No name is stored; the path that does not throw returns null.
    int seed = guardSeed;
    int counter = seed + 109;
    guardIndex = counter % 128;
    int parity = counter % 2;
    int next = seed + 71;
    guardIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return null;
  }

  public final MatchedInput getKey() {
    // Returns the MatchedInput created by the constructor, updating both counters around the read.
    int counter = guardSeed + 79;
    int wrapped = counter % 128;
    guardIndex = wrapped;
    if (counter % 2 != 0) {
      throw null;
    }
    wrapped += 109;
    guardSeed = wrapped % 128;
    int parity = wrapped % 2;
    return keyHolder;
  }

  @Override
  public final boolean equals(Object other) {
    // Only an object of exactly this class can be equal, and then only when its keyHolder matches
    // under Objects.equals.
    int counter = guardSeed + 13;
    guardIndex = counter % 128;
    int parity = counter % 2;
    if (this == other) {
      return true;
    }
    if (other != null) {
      Class otherClass = other.getClass();
      if (StringDecoder9.class == otherClass) {
        StringDecoder9 that = (StringDecoder9) other;
        boolean equal = Objects.equals(keyHolder, that.keyHolder);
        int next = guardSeed + 63;
        guardIndex = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        return equal;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same single field that equals compares, which keeps the two methods consistent.
    return Objects.hashCode(keyHolder);
  }

  @Override
  public final String toString() {
    // Builds the text from three label segments decoded at run time, each interned and each
    // followed by the string form of getSentinel(), getKey() or getEmptyValue() in turn, then
    // closes it with a brace.
    StringBuilder builder = new StringBuilder();
    // The shift and length for each decodeString call are computed from platform calls just before
    // that call.
    byte firstShift = (byte) (TextUtils.indexOf("", "", 0) + 64);
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    int firstLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 51;
    Object[] firstOut = new Object[1];
    decodeString(firstShift, "",
        firstLength, firstOut);
    StringBuilder withTable = builder.append(((String) firstOut[0]).intern()).append(getSentinel().toString());
    byte secondShift = (byte) (55 - TextUtils.lastIndexOf("", '0', 0));
    int secondLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
    Object[] secondOut = new Object[1];
    decodeString(secondShift, "", secondLength, secondOut);
    StringBuilder withKey = withTable.append(((String) secondOut[0]).intern()).append(getKey().toString());
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    byte thirdShift = (byte) (86 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
    int thirdLength = View.getDefaultSize(0, 0) + 13;
    Object[] thirdOut = new Object[1];
    decodeString(thirdShift, "", thirdLength, thirdOut);
    String text = withKey.append(((String) thirdOut[0]).intern()).append(getEmptyValue().toString()).append('}').toString();
    int counter = guardIndex + 23;
    guardSeed = counter % 128;
    if (counter % 2 == 0) {
      int unreachable = 21 / 0;
    }
    return text;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast unchecked, so the throwable is thrown as it is, checked or not;
    // the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
