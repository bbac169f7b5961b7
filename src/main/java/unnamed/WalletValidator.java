/*
 * Decides whether a wallet may proceed and, if it may, runs a background request whose result goes
 * to a ValidationListener. validate evaluates the given registry through ReadinessGuard, keeps the
 * resulting DeviceInfo together with the reader and store, and either throws
 * WalletValidationException or calls start(). createTask hands the work to
 * ValidationRequestBuilder, whose callbacks read those three owner fields back to load
 * configuration, build the SessionHandler, queue items for the tracker sink and fetch the
 * controller stored in requestHelper. So validate has to run before the builder's callbacks, or
 * the owner fields they read are still null. Messages and tags come from static table decoders
 * that find helper methods by reflection and keep them in ReflectionCache.cache, and most methods
 * also step shared static counters kept in the range 0 to 127.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import auth.AuthException;
import app.config.ConfigException;
import app.decode.Cell;
import app.decode.Slot;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Background task whose callback type is ValidationListener; the base class receives the context,
 * the listener, the manager and the validation type constant.
 */
public final class WalletValidator extends BaseWorkTask<WalletValidator.ValidationListener> {
   /**
    * Character table that decodeString reads from; decodeString first passes every entry through a
    * reflected int-to-char helper before slicing it.
    */
   public static char[] encodedChars;
   /**
    * Byte table that decodeBytesString reads its per-step deltas from, starting just after index
    * k2 + 4.
    */
   public static byte[] encodedBytes = null;
   /**
    * Shared step counters: each update adds a constant and keeps the value modulo 128, and some
    * parities choose which of two equivalent branches runs.
    */
   public static int cursorB;
   public static int cursorA;
   public static int flagA;
   public static int flagB;
   /**
    * Readiness outcome of the most recent validate call; createSession and onConfigLoaded read it
    * back through the owner.
    */
   public DeviceInfo result;
   /**
    * Reader passed to validate; createSession hands it to the SessionHandler and onConfigLoaded
    * queues its result.
    */
   public PayloadReader session;
   /**
    * Store passed to validate; loadConfig reads configuration from it and onCompleted uses it to
    * look up the ActionController.
    */
   public DataStore store;

   static {
      // The byte table is filled before the counters are reset and the character table afterwards;
      // both have to be in place before any decode call.
      initBytes();
      cursorB = 0;
      cursorA = 1;
      flagA = 0;
      flagB = 1;
      initChars();
      // flagA is 0 here, so i is 61, flagB becomes 61 and 61 is odd, so the following branch does
      // not run during class initialisation.
      int i = flagA + 61;
      flagB = i % 128;
      if (i % 2 == 0) {
         int trap = 29 / 0;
      }
   }

   /**
    * Forwards everything to the base task and tags it with the validation type constant, so
    * instances differ only in context, listener and manager.
    */
   public WalletValidator(Context ctx, ValidationListener listener, WalletManager manager) {
      super(ctx, listener, manager, Constants.VALIDATION_TYPE);
   }

   /**
    * Replaces the table with a fresh array on every call; the static initialiser calls it once.
    */
   public static void initChars() {
      encodedChars = new char[] {};
   }

   /**
    * Replaces the byte table with a fresh array; decodeBytesString reads whatever array is current
    * when it runs.
    */
   public static void initBytes() {
      encodedBytes = new byte[] {};
   }

   /** Decodes the string described by {@code params} from the encoded character table into {@code out[0]}. */
   public static void decodeString(int[] params, Object[] out) {
      try {
         // Each decode advances the shared counters, so interleaved calls from other methods
         // change the parities seen here.
         int step = cursorB + 13;
         cursorA = step % 128;
         int parity = step % 2;
         byte[] bytes = ""
               .getBytes("");
         Slot slot = new Slot();
         // params layout: [0] start offset into the table, [1] output length, [2] both the flag
         // that enables the final shift and the amount subtracted, [3] left rotation, [4] the
         // other subtrahend read in the shift loop.
         int offset = params[0];
         int length = params[1];
         int shiftFlag = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         // When the table is present, each character is run through a reflected int-to-char helper
         // into a new array of the same length, and that array replaces the source for the slicing
         // below.
         if (source != null) {
            int sourceLength = source.length;
            char[] decoded = new char[sourceLength];
            int index = 0;
            while (index < sourceLength) {
               int tick = cursorA + 3;
               cursorB = tick % 128;
               if (tick % 2 != 0) {
                  char value = source[index];
                  char charValue;
                  try {
                     Object[] args = {(int) value};
                     HashMap cache = ReflectionCache.cache;
                     // The first lookup finds no Method under this integer key, so it resolves a
                     // class via ReflectionCache.resolveClass, builds the method name with
                     // decodeBytesString, and caches the Method; later characters reuse the cached
                     // entry.
                     Object method = cache.get(394869330);
                     if (method == null) {
                        int classIndex = 194 - TextUtils.getOffsetBefore("", 0);
                        Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                              classIndex, View.resolveSize(0, 0) + 9);
                        byte seed = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytesString((byte) 9, seed, (byte) (seed + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(394869330, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  decoded[index] = charValue;
                  index %= 1;
               } else {
                  // Same reflected helper and cache key as the other branch; which branch runs
                  // depends only on the counter's parity.
                  char value = source[index];
                  char charValue;
                  try {
                     Object[] args = {(int) value};
                     HashMap cache = ReflectionCache.cache;
                     Object method = cache.get(394869330);
                     if (method == null) {
                        int classIndex = Color.argb(0, 0, 0, 0) + 194;
                        char seedChar = (char) View.resolveSizeAndState(0, 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.resolveClass(seedChar, classIndex,
                              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9);
                        byte seed = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytesString((byte) 9, seed, (byte) (seed + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(394869330, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  decoded[index] = charValue;
                  index++;
               }
            }
            source = decoded;
         }
         // Takes length characters starting at offset; System.arraycopy throws
         // IndexOutOfBoundsException if offset plus length runs past the table.
         char[] segment = new char[length];
         System.arraycopy(source, offset, segment, 0, length);
         if (bytes != null) {
            char[] mixed = new char[length];
            // The mixing loop reads its position from slot.count and stops once it reaches length;
            // inside the loop slot.count is written only by the reflected call that receives the
            // slot.
            slot.count = 0;
            char previous = '\0';
            while (true) {
               int position = slot.count;
               if (position < length) {
                  // A mask value of 1 picks one two-int helper, any other value picks a second
                  // one; both take the current character first and the previous output character
                  // second.
                  if (bytes[position] == 1) {
                     char current = segment[position];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        HashMap cache = ReflectionCache.cache;
                        // Each of the two helpers has its own integer cache key, so both are
                        // resolved at most once while the cache keeps them.
                        Object method = cache.get(-462705720);
                        if (method == null) {
                           int classIndex = KeyEvent.keyCodeFromString("") + 353;
                           Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                 >> 24), classIndex, 11 - (ViewConfiguration.getLongPressTimeout() >> 16));
                           byte seed = (byte) 0;
                           byte start = (byte) (seed - 1);
                           Object[] name = new Object[1];
                           decodeBytesString(seed, start, (byte) (start + 1), name);
                           String methodName = (String) name[0];
                           Class[] types = new Class[2];
                           types[1] = types[0] = int.class;
                           method = type.getMethod(methodName, types);
                           cache.put(-462705720, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     mixed[position] = charValue;
                  } else {
                     char current = segment[position];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(-886645149);
                        if (method == null) {
                           int classIndex = 517 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                           Class type = (Class) ReflectionCache.resolveClass((char) View.resolveSize(0, 0), classIndex,
                                 10 - (ViewConfiguration.getPressedStateDuration() >> 16));
                           byte seed = (byte) 1;
                           byte start = (byte) -seed;
                           Object[] name = new Object[1];
                           decodeBytesString(seed, start, (byte) (start + 1), name);
                           String methodName = (String) name[0];
                           Class[] types = new Class[2];
                           types[1] = types[0] = int.class;
                           method = type.getMethod(methodName, types);
                           cache.put(-886645149, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     mixed[position] = charValue;
                  }
                  // The character just written becomes the previous value for the next position,
                  // so each output depends on the one before it; the first position is mixed with
                  // '\0'.
                  previous = mixed[slot.count];
                  try {
                     Object[] args = {slot, slot};
                     HashMap cache = ReflectionCache.cache;
                     Object method = cache.get(1816578235);
                     if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 225;
                        char seedChar = (char) (38735 - Color.red(0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.resolveClass(seedChar, classIndex,
                              11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte seed = (byte) 3;
                        byte start = (byte) (seed - 4);
                        Object[] name = new Object[1];
                        decodeBytesString(seed, start, (byte) (start + 1), name);
                        // This helper takes two Object parameters and gets the same slot object
                        // for both.
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
               int doneTick = cursorA + 15;
               cursorB = doneTick % 128;
               int doneParity = doneTick % 2;
               // After the loop the mixed array replaces the slice, so rotation and reordering
               // work on mixed characters.
               segment = mixed;
               break;
            }
         }
         // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
         // "cdeab", because copy[0..1] moves to positions 3..4 and copy[2..4] moves to positions
         // 0..2; a rotation larger than length makes split negative and arraycopy throws.
         if (rotation > 0) {
            int rotationTick = cursorB + 101;
            cursorA = rotationTick % 128;
            int rotationParity = rotationTick % 2;
            char[] copy = new char[length];
            System.arraycopy(segment, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, segment, split, rotation);
            System.arraycopy(copy, rotation, segment, 0, split);
         }
         int orderTick = cursorA + 21;
         cursorB = orderTick % 128;
         char[] result;
         int resultIndex;
         if (orderTick % 2 != 0) {
            result = new char[length];
            resultIndex = 0;
         } else {
            resultIndex = 0;
            result = new char[length];
         }
         // Writing resultIndex to slot.count and reading it straight back keeps the slot in step
         // with the loop, which covers positions 0 to length minus 1.
         while (true) {
            slot.count = resultIndex;
            resultIndex = slot.count;
            if (resultIndex >= length) {
               break;
            }
            int copyTick = cursorB + 45;
            cursorA = copyTick % 128;
            // The source position for each output slot comes from Util.computeDifference, given
            // the counter value, 2, the length, the target index and 1.
            result[resultIndex] = segment[Util.computeDifference(copyTick, 2, length, resultIndex, 1)];
            resultIndex++;
         }
         int shiftTick = cursorA + 55;
         cursorB = shiftTick % 128;
         int shiftParity = shiftTick % 2;
         // A positive params[2] enables the subtraction stage; char arithmetic wraps modulo 65536,
         // so 'd' (100) minus 3 gives 'a' (97), while 'a' minus 98 wraps to 65535.
         if (shiftFlag > 0) {
            int shiftIndex = 0;
            while (true) {
               slot.count = shiftIndex;
               shiftIndex = slot.count;
               if (shiftIndex >= length) {
                  break;
               }
               int loopTick = cursorA + 17;
               cursorB = loopTick % 128;
               if (loopTick % 2 != 0) {
                  // On this parity the amount comes from params[4], so params needs at least five
                  // entries whenever this branch can run.
                  result[shiftIndex] -= params[4];
                  shiftIndex <<= 1;
                  continue;
               }
               result[shiftIndex] -= params[2];
               shiftIndex++;
            }
         }
         // The caller gets the string through out[0] and usually interns it.
         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Checked exceptions from reflection or getBytes are rethrown unchanged and undeclared
         // through the generic sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   /** Builds a string from the encoded byte table into {@code out[0]}. */
   public static void decodeBytesString(byte k1, byte k2, byte k3, Object[] out) {
      int k2F = k3 * 4;
      int k1F = 121 - k1;
      int k2f = k2 + 4;
      // The output holds 1 - 4*k3 bytes, so k3 must be 0 or negative: k3 = -2 gives 9 bytes and a
      // final index of 8, while k3 = 0 gives a single byte and returns without reading the table.
      byte[] decoded = new byte[1 - k2F];
      int last = 0 - k2F;
      byte[] data = WalletValidator.encodedBytes;
      int index;
      // With no table, the start value is also reduced by k2 + 4, and only k3 = 0 finishes without
      // dereferencing the missing table.
      if (data == null) {
         k1F += -k2f;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         decoded[index] = (byte) k1F;
         if (index == last) {
            // String(byte[], int) with high byte 0 turns each byte b into the char b & 0xFF, so
            // every result character lies in 0 to 255.
            out[0] = new String(decoded, 0);
            return;
         }
         k2f++;
         byte delta = data[k2f];
         index++;
         k1F += -delta;
      }
   }

   @Override
   public final AsyncCallTask createTask() {
      // Each call builds a new ValidationRequestBuilder bound to this validator and advances flagA
      // and flagB.
      int i = flagB + 117;
      flagA = i % 128;
      ValidationRequestBuilder builder;
      if (i % 2 != 0) {
         builder = new ValidationRequestBuilder(this);
         int next = flagB + 13;
         flagA = next % 128;
         int parity = next % 2;
         int trap = 25 / 0;
      } else {
         builder = new ValidationRequestBuilder(this);
         int next = flagB + 13;
         flagA = next % 128;
         int parity = next % 2;
      }
      int after = flagA + 83;
      flagB = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
      return builder;
   }

   /**
    * store and session are assigned before anything can throw, so they stay set even when
    * validation fails; result is replaced by a fresh ReadinessGuard evaluation of the registry.
    */
   public final void validate(ItemRegistry registry, PayloadReader session, DataStore store) throws WalletValidationException {
      this.store = store;
      this.session = session;
      this.result = (new ReadinessGuard(this.getContext(), session)).evaluate(registry);
      // The registry is cleared after evaluation, so its contents are used by this one validate
      // call only; a null registry skips the clearing.
      if (registry != null) {
         registry.clear();
         int i = flagA + 7;
         flagB = i % 128;
         int parity = i % 2;
      }
      // Outcomes: not ready or a mandatory error throws with code Mandatory; an unexpected error,
      // or a result that is already complete, throws with code Unexpected; only a ready,
      // error-free, incomplete result starts the task.
      if (this.result.isReady()) {
         int i = flagB + 53;
         flagA = i % 128;
         if (i % 2 != 0) {
            this.result.hasMandatoryError();
            throw null;
         }
         if (!this.result.hasMandatoryError()) {
            if (!this.result.hasUnexpectedError()) {
               int next = flagB + 95;
               flagA = next % 128;
               int parity = next % 2;
               if (!this.result.isComplete()) {
                  // start() runs the task that createTask supplies; the builder's callbacks rely
                  // on the three fields assigned above.
                  this.start();
                  return;
               }
            }
            ErrorCode code = ErrorCode.Unexpected;
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(params, out);
            String message = ((String) out[0]).intern();
            throw new WalletValidationException(code, message);
         }
      }
      ErrorCode code = ErrorCode.Mandatory;
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(params, out);
      String message = ((String) out[0]).intern();
      throw new WalletValidationException(code, message);
   }

   /**
    * The unchecked cast to T lets any Throwable leave without a throws clause, and the
    * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees the
    * statement end the method.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable it) throws T {
      throw (T) it;
   }

   /**
    * Request task run for a WalletValidator: it loads configuration from the owner's store, builds
    * the session, queues items for the tracker and reports the outcome to the owner's listener.
    */
   public static final class ValidationRequestBuilder
      extends StartupTask<WalletValidator> {
      public static byte[] keyBytes = null;
      public static int initFlag;
      public static final int stepSize;
      public static int cursorC;
      public static int cursorD;
      /**
       * decodeChars XORs each of these three constants with the same 64-bit mask before combining
       * them with every output character.
       */
      public static final char xorKeyChar;
      public static final int xorKeyInt;
      public static final long xorKeyLong;
      /**
       * Filled by onConfigLoaded and pushed to the tracker sink by onCompleted; the shown code
       * never empties it, so repeated config loads on one builder add to it.
       */
      public final ArrayList<Object> pendingItems = new ArrayList<>();

      static {
         initFlag = 0;
         // Runs after initFlag is set to 0 and sets it to 10, so the later value wins; keyBytes is
         // assigned before any decode can read its length.
         initDecodeTable();
         stepSize = 1;
         cursorC = 0;
         cursorD = 1;
         xorKeyChar = '\ub525';
         xorKeyInt = 10269989;
         xorKeyLong = -7912437980743944629L;
      }

      public ValidationRequestBuilder(WalletValidator owner) {
         super(owner, true);
      }

      /** Decodes {@code indices} against {@code data} with the given key adjustments into {@code out[0]}. */
      public static void decodeChars(char k1, int k2, String indices, String data, Object[] out) {
         try {
            int step = ValidationRequestBuilder.stepSize;
            int i = step + 95;
            int round = i % 128;
            int j = i % 2;
            // The data characters are copied into a working array that the loop overwrites as it
            // goes, so the caller's string is not touched.
            char[] copy = data.toCharArray();
            char[] param4 = indices.toCharArray();
            char[] key = "".toCharArray();
            int m = step + 121;
            int nextRound = m % 128;
            int n = m % 2;
            Cell cell = new Cell();
            int tmpLen = copy.length;
            char[] tmp = new char[tmpLen];
            int keyLen = key.length;
            char[] keyChars = new char[keyLen];
            System.arraycopy(copy, 0, tmp, 0, tmpLen);
            System.arraycopy(key, 0, keyChars, 0, keyLen);
            // Only the first data character is XORed with k1 before the loop starts.
            tmp[0] ^= k1;
            keyChars[2] += (char) k2;
            int len = param4.length;
            char[] result = new char[len];
            cell.index = 0;
            // For each position, two reflected helpers that take the cell return a key index and a
            // source index, a third helper takes the cell together with a scaled data character
            // and a key character, and a fourth produces the new key character.
            while (cell.index < len) {
               HashMap cache;
               int keyIdx;
               try {
                  Object[] args = {cell};
                  cache = ReflectionCache.cache;
                  Object method = cache.get(373875540);
                  if (method == null) {
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 393;
                     Class type = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 30685),
                           classIndex, View.getDefaultSize(0, 0) + 10);
                     byte seed = (byte) 1;
                     byte start = (byte) -seed;
                     Object[] name = new Object[1];
                     decodeKey(start, seed, (byte) (start + 1), name);
                     method = type.getMethod((String) name[0], Object.class);
                     cache.put(373875540, method);
                  }
                  keyIdx = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               int srcIdx;
               try {
                  Object[] args = {cell};
                  Object method = cache.get(-219812004);
                  if (method == null) {
                     int classIndex = 235 - Color.blue(0);
                     Class type = (Class) ReflectionCache.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), classIndex,
                           KeyEvent.keyCodeFromString("") + 11);
                     byte seed = (byte) 0;
                     byte start = (byte) (seed - 1);
                     Object[] name = new Object[1];
                     decodeKey(start, seed, (byte) (start + 1), name);
                     method = type.getMethod((String) name[0], Object.class);
                     cache.put(-219812004, method);
                  }
                  srcIdx = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The data index is cell.index % 4, so data must be longer than the smaller of the
               // output length minus 1 and 3, or the read goes out of bounds.
               int firstPart = tmp[cell.index % 4] * 32718;
               char keyChar = keyChars[keyIdx];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int) keyChar;
                  args[1] = firstPart;
                  args[0] = cell;
                  Object method = cache.get(-2012965619);
                  if (method == null) {
                     int classIndex = 277 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                     char seedChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     Class type = (Class) ReflectionCache.resolveClass(seedChar, classIndex,
                           12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                     // The name seed is taken from keyBytes.length, which needs initDecodeTable to
                     // have run; the static initialiser makes sure of that.
                     byte seed = (byte) keyBytes.length;
                     byte start = (byte) (seed - 5);
                     Object[] name = new Object[1];
                     decodeKey(start, seed, (byte) (start + 1), name);
                     String methodName = (String) name[0];
                     Class[] types = new Class[3];
                     types[0] = Object.class;
                     types[2] = types[1] = int.class;
                     method = type.getMethod(methodName, types);
                     cache.put(-2012965619, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               int secondPart = tmp[srcIdx] * 32718;
               char mixChar = keyChars[keyIdx];
               char charValue;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int) mixChar;
                  args[0] = secondPart;
                  Object method = cache.get(-458054586);
                  if (method == null) {
                     int classIndex = 321 - Color.argb(0, 0, 0, 0);
                     long uptimeMillis = SystemClock.uptimeMillis();
                     Class type = (Class) ReflectionCache.resolveClass((char) (65254
                           - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), classIndex,
                           10 - TextUtils.lastIndexOf("", '0'));
                     // This seed depends on initFlag, which initDecodeTable sets to 10.
                     byte seed = (byte) (initFlag - 3);
                     byte start = (byte) -1;
                     Object[] name = new Object[1];
                     decodeKey(start, seed, (byte) (start + 1), name);
                     String methodName = (String) name[0];
                     Class[] types = new Class[2];
                     types[1] = types[0] = int.class;
                     method = type.getMethod(methodName, types);
                     cache.put(-458054586, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The helper's result replaces the key character at the source index, so later
               // positions see an updated key.
               keyChars[srcIdx] = charValue;
               // tmp[srcIdx] is overwritten with cell.marker, the value the cell holds after the
               // helper calls, and the same value feeds this position's output.
               char marker = tmp[srcIdx] = cell.marker;
               int position = cell.index;
               // The output character is the marker XOR the input character XOR the masked
               // constants; the long term is cut to its low 32 bits by the int cast and the whole
               // value to 16 bits by the char cast.
               result[position] = (char) (int) (marker ^ param4[position] ^ (xorKeyLong ^ 0xa51c3bdb009cb525L) ^ (int) (xorKeyInt ^ 0xa51c3bdb009cb525L)
                     ^ (char) (int) (ValidationRequestBuilder.xorKeyChar ^ 0xa51c3bdb009cb525L));
               cell.index = position + 1;
            }
            out[0] = new String(result);
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      /** Builds a string from the key byte table into {@code out[0]}. */
      public static void decodeKey(int k1, byte k2, int length, Object[] out) {
         int i = k2 + 109;
         int j = k1 + 4;
         int doubled = length * 2;
         byte[] result = new byte[1 - doubled];
         int low = 0 - doubled;
         byte[] data = ValidationRequestBuilder.keyBytes;
         int idx;
         // With no table, the start value is lowered by 2*length, and only length 0 returns
         // without reading the table.
         if (data == null) {
            i += low;
            idx = 0;
         } else {
            idx = 0;
         }
         while (true) {
            result[idx] = (byte) i;
            if (idx == low) {
               out[0] = new String(result, 0);
               return;
            }
            j++;
            idx++;
            i += data[j];
         }
      }

      public static void initDecodeTable() {
         // decodeChars reads initFlag when it builds one of its method names, so the value 10 set
         // here affects that lookup.
         keyBytes = new byte[] {};
         initFlag = 10;
      }

      @Override
      public final void onCompleted() {
         int i = cursorD + 19;
         cursorC = i % 128;
         int j = i % 2;
         ArrayList<Object> items = this.pendingItems;
         if (!items.isEmpty()) {
            int next = cursorD + 97;
            cursorC = next % 128;
            if (next % 2 != 0) {
               getTracker().getSink().push(items);
               throw null;
            }
            getTracker().getSink().push(items);
         }
         BaseWorkTask<?> task = (WalletValidator) this.getOwner();
         ActionController controller = ((WalletValidator) this.getOwner()).store.lookup(((WalletValidator) this.getOwner()).getRequestHelper());
         // BaseWorkTask.tickIn and tickOut are counters shared with the base class, updated the
         // same modulo-128 way.
         int tick = BaseWorkTask.tickIn;
         int step = tick + 17;
         BaseWorkTask.tickOut = step % 128;
         int parity = step % 2;
         task.requestHelper = controller;
         if (parity == 0) {
            throw null;
         }
         tick += 21;
         BaseWorkTask.tickOut = tick % 128;
         int finalParity = tick % 2;
      }

      @Override
      public final void onSuccess(ActionController actionController) {
         int i = cursorC + 23;
         cursorD = i % 128;
         int j = i % 2;
         ((WalletValidator) this.getOwner()).getCallback().onResult(actionController);
         if (j == 0) {
            throw null;
         }
      }

      @Override
      public final void onFailure(ActionController actionController) {
         int i = cursorD + 27;
         cursorC = i % 128;
         int j = i % 2;
         ((WalletValidator) this.getOwner()).getCallback().onComplete();
         int next = cursorC + 81;
         cursorD = next % 128;
         if (next % 2 == 0) {
            throw null;
         }
      }

      @Override
      public final ConnectionState mapErrorCode(int code) {
         int i = cursorD + 99;
         cursorC = i % 128;
         int j = i % 2;
         if (code == 2052) {
            EventLogger.log();
            ConnectionState state = ConnectionState.CONNECTED;
            int k = cursorD + 51;
            cursorC = k % 128;
            if (k % 2 != 0) {
               int trap = 97 / 0;
            }
            return state;
         }
         super.mapErrorCode(code);
         return null;
      }

      @Override
      public final SessionHandler createSession(Context t0) throws AuthException {
         int sequence = SessionHandler.sequence;
         char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 62049);
         long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
         // The comparison yields -1, 0 or 1 depending on whether the thread CPU time is below,
         // equal to or above -1, and that result shifts the key adjustment passed to decodeChars.
         int offset = -73247045 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
         Object[] out = new Object[1];
         decodeChars(seed, offset, "",
               "", out);
         String tag = ((String) out[0]).intern();
         SessionHandler handler = new SessionHandler(t0, 4, tag);
         DeviceInfo info = ((WalletValidator) this.getOwner()).result;
         int i = SessionCounters.stepIn + 9;
         SessionCounters.stepOut = i % 128;
         int j = i % 2;
         handler.deviceInfo = info;
         if (j != 0) {
            throw null;
         }
         handler.setPayload(((WalletValidator) this.getOwner()).session);
         int k = cursorC + 37;
         cursorD = k % 128;
         if (k % 2 == 0) {
            throw null;
         }
         return handler;
      }

      @Override
      public final void onConfigLoaded(JsonMap config) throws ConfigException {
         int i = cursorC + 31;
         cursorD = i % 128;
         int j = i % 2;
         ItemKind kind = ((WalletValidator) this.getOwner()).result.getKind();
         ArrayList<Object> items = this.pendingItems;
         if (kind != null) {
            int next = cursorD + 75;
            cursorC = next % 128;
            int parity = next % 2;
            items.add(((WalletValidator) this.getOwner()).result.getKind());
         }
         if (((WalletValidator) this.getOwner()).session != null) {
            int next = cursorD + 1;
            cursorC = next % 128;
            int parity = next % 2;
            items.add(((WalletValidator) this.getOwner()).session.getResult());
            if (parity != 0) {
               throw null;
            }
         }
      }

      @Override
      public final JsonMap loadConfig() throws ConfigException {
         JsonMap out = new JsonMap();
         JsonMap stored = ((WalletValidator) this.getOwner()).store.load();
         if (stored != null) {
            Iterator<String> keys = stored.keys();
            while (keys.hasNext()) {
               int i = cursorD + 69;
               cursorC = i % 128;
               if (i % 2 != 0) {
                  String name = keys.next();
                  out.putValue(stored.getOrThrow(name), name);
                  throw null;
               }
               String name = keys.next();
               out.putValue(stored.getOrThrow(name), name);
            }
         }
         int i = cursorD + 17;
         cursorC = i % 128;
         int j = i % 2;
         return out;
      }

      @Override
      public final void onStarted() {
         int i = cursorC + 21;
         cursorD = i % 128;
         if (i % 2 == 0) {
            throw null;
         }
      }

      @Override
      public final byte[][] loadKeys() {
         int cursor = ValidationRequestBuilder.cursorC;
         int i = cursor + 17;
         cursorD = i % 128;
         if (i % 2 == 0) {
            throw null;
         }
         cursor += 125;
         cursorD = cursor % 128;
         int j = cursor % 2;
         return null;
      }

      @Override
      public final String getTag() {
         int i = cursorD + 1;
         cursorC = i % 128;
         int j = i % 2;
         float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         char seed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
         long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
         int offset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
         Object[] out = new Object[1];
         decodeChars(seed, offset, "",
               "", out);
         String tag = ((String) out[0]).intern();
         int k = cursorD + 103;
         cursorC = k % 128;
         int l = k % 2;
         return tag;
      }

      /**
       * Same unchecked-cast rethrow as the outer class, kept here for decodeChars.
       */
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
         throw (T) throwable;
      }
   }

   /**
    * Receives the controller through onResult when the request succeeds and a bare onComplete when
    * it fails.
    */
   public interface ValidationListener {
      void onResult(ActionController controller);

      void onComplete();
   }
}
