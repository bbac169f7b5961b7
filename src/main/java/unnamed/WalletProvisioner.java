/*
 * Wraps wallet provisioning and device-eligibility checks for a host app, passing results from a
 * config loader and an eligibility checker on to a WalletProvisioningCallbackGateway. The
 * constructor prepares the SDK and the shared WalletManager. The listener methods each record a
 * call trace and post a runnable onto handler, so callback work runs on that handler's looper and
 * not on the thread that reported the event. Static helpers rebuild strings at run time from
 * charTable and nameBytes, and cache the methods they resolve by reflection in MethodCache. The
 * static counters and tables are shared by every instance and every thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Counter;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.melvania.android.model.WalletProvisioningCallbackGateway;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class WalletProvisioner implements ConfigLoader.ConfigListener, EligibilityChecker.Listener {
   /**
    * Filled with 1467 chars by initCharTable; decodeString reads charTable[offset + position], so
    * offset + length must not go past 1467.
    */
   public static char[] charTable;
   /**
    * Passed unchanged as the third argument of the per-character transform in decodeString.
    */
   public static long charKey;
   /**
    * Read by decodeName as a list of byte deltas, each added to the running value.
    */
   public static byte[] nameBytes = null;
   /**
    * Masked with 5 in decodeString to pick the name length and start value handed to decodeName.
    */
   public static int nameSeed;
   /**
    * decodeCounter and decodeSeed are advanced modulo 128 on each decodeString step, so each stays
    * in 0..127.
    */
   public static int decodeCounter;
   public static int decodeSeed;
   /**
    * Advanced modulo 128 by the notify and listener methods, so flowCounter and flowSeed stay in
    * 0..127 once they start there.
    */
   public static int flowCounter;
   public static int flowSeed;
   public ConfigLoader configLoader;
   public EligibilityChecker eligibilityChecker;
   /**
    * Dereferenced by every listener method whose callback is non-null, so it must be set before
    * any such event arrives.
    */
   public LooperHandler handler;
   public HandlerThread handlerThread;
   public final Context context;
   /**
    * Set to false by the constructor and not changed by any method here.
    */
   public boolean running;
   /**
    * May be null; each listener method checks it before posting, so a null callback means events
    * are traced but not forwarded.
    */
   public final WalletProvisioningCallbackGateway callback;
   public final WalletManager walletManager;

    static {
        // The tables and seeds are set here, before any constructor or static helper can call
        // decodeString, which reads charTable, charKey, nameBytes and nameSeed.
        nameSeed = 0;
        initNameBytes();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        initCharTable();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionForGroup(0);
        Color.red(0);
        int next = flowSeed + 111;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

   /**
    * Needs a non-null context; a null one leads to a WalletValidationException instead of a
    * half-built object.
    */
   public WalletProvisioner(Context context, WalletProvisioningCallbackGateway callback) throws WalletValidationException {
      if (context != null) {
         this.context = context;
         this.running = false;
         this.callback = callback;
         // The Sdk instance is created with the context and not kept.
         new Sdk(context);
         this.walletManager = WalletManager.getInstance();
         // WalletManager is a shared instance, so it is initialized only the first time; later
         // provisioners reuse the existing state.
         if(!this.walletManager.isInitialized()) {
            this.walletManager.initialize(context);
         }
         return;
      }
      // Null-context path: builds the exception message from the char table, tagged with
      // ErrorCode.Mandatory.
      ErrorCode code = ErrorCode.Mandatory;
      int length = TextUtils.indexOf("", "", 0, 0) + 7;
      int offset = ExpandableListView.getPackedPositionChild(0L) + 1;
      // Color.alpha(0) is 0, so the key passed to decodeString is 19766.
      char key = (char) (Color.alpha(0) + 19766);
      Object[] out = new Object[1];
      decodeString(length, offset, key, out);
      // Interning makes repeated builds of the same message share a single String instance.
      String message = ((String) out[0]).intern();
      throw new WalletValidationException(code, message);
   }

   /**
    * Forwards a provisioning success to the provisioner's callback with a null payload;
    * provisioner.callback must be non-null here.
    */
   public static void notifyProvisioningSuccess(WalletProvisioner provisioner) {
        int next = flowCounter + 57;
        flowSeed = next % 128;
        int parity = next % 2;
        provisioner.callback.onProvisioningSuccess(null);
        if (parity == 0) {
            int trap = 7 / 0;
        }
        int after = flowSeed + 67;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

   /**
    * Maps the ActionController error to a numeric code through ErrorConverter and reports it as an
    * eligibility-check error, with null as the second argument.
    */
   public static void notifyEligibilityError(WalletProvisioner provisioner, ActionController error) {
        int next = flowSeed + 1;
        flowCounter = next % 128;
        int parity = next % 2;
        provisioner.callback.onCheckEligibilityError(ErrorConverter.convert(error).getCode(), null);
        if (parity != 0) {
            throw null;
        }
        int after = flowCounter + 81;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

   /**
    * Passes the reason and message through to the callback, with null as the middle argument.
    */
   public static void notifyDeviceNotEligible(WalletProvisioner provisioner, NotEligibleReason reason, String message) {
        int next = flowCounter + 81;
        flowSeed = next % 128;
        int parity = next % 2;
        provisioner.callback.onDeviceNotEligible(reason, null, message);
        if (parity == 0) {
            throw null;
        }
        int after = flowCounter + 1;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

   /**
    * Hashes value with Hasher and tests the hash against a regular expression built from the char
    * table; String.matches succeeds only if the whole hash fits the pattern.
    */
   public static boolean matchesPattern(String value) {
        int next = flowCounter + 81;
        flowSeed = next % 128;
        String hashed;
        Object pattern;
        if (next % 2 == 0) {
            hashed = Hasher.hash(value);
            float distance = PointF.length(1.0F, 0.0F);
            int length = 47 >>> (distance > 2.0F ? 1 : distance == 2.0F ? 0 : -1);
            int offset = 31329 % TextUtils.indexOf("", "");
            char key = (char) (ViewConfiguration.getTouchSlop() * 39);
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            pattern = out[0];
        } else {
            // PointF.length(0, 0) is 0.0, so the sign term is 0 and nine characters are decoded
            // for the pattern.
            hashed = Hasher.hash(value);
            float distance = PointF.length(0.0F, 0.0F);
            int length = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 9;
            int offset = TextUtils.indexOf("", "") + 906;
            char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            pattern = out[0];
        }
        return hashed.matches(((String) pattern).intern());
    }

   /**
    * Loads 1467 chars into a new array through CharTableLoader using ISO-8859-1, then publishes it
    * and sets the matching charKey.
    */
   public static void initCharTable() {
        char[] table = new char[1467];
        CharTableLoader.load("", "ISO-8859-1", table, 0, 1467);
        charTable = table;
        charKey = -500728537295734348L;
    }

   public static void initNameBytes() {
        // With an empty delta array, decodeName can only return without reading source when its
        // count is 0.
        nameBytes = new byte[]{};
        nameSeed = 227;
    }

   // Decodes a string of the given length from the char table, resolving the transform methods by reflection.
   public static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            Counter counter = new Counter();
            long[] decoded = new long[length];
            // counter.index serves as the loop index; only the reflected counter method changes
            // it, so each loop ends only because that call advances it.
            counter.index = 0;
            int next = decodeSeed + 9;
            decodeCounter = next % 128;
            int parity = next % 2;
            while (true) {
                int position = counter.index;
                if (position < length) {
                    int step = decodeCounter + 125;
                    decodeSeed = step % 128;
                    int stepParity = step % 2;
                    char encoded = charTable[offset + position];
                    HashMap methods;
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // methods is taken from the shared cache here and reused by the next two
                        // lookups in this step.
                        methods = MethodCache.methods;
                        Object method = methods.get(-778912643);
                        if (method == null) {
                            int classOffset = TextUtils.lastIndexOf("", '0') + 333;
                            Class target = (Class) MethodCache.resolveClass((char) (android.os.Process.myPid() >> 22), classOffset,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 11);
                            // With nameSeed at 227 from initNameBytes, seedBits is 1 and the
                            // length byte is 0, so decodeName returns a one-byte method name.
                            byte seedBits = (byte) (nameSeed & 5);
                            byte nameLength = (byte) (seedBits - 1);
                            Object[] name = new Object[1];
                            decodeName(nameLength, seedBits, (byte) nameLength, name);
                            method = target.getMethod((String) name[0], int.class);
                            methods.put(-778912643, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // rethrown to give callers the transform's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Read before the counter is advanced, so the transform sees the same index
                    // used for the table lookup.
                    long index = counter.index;
                    long tableKey = charKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = tableKey;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = methods.get(-1493595615);
                        if (method == null) {
                            int classOffset = Drawable.resolveOpacity(0, 0) + 135;
                            float distance = PointF.length(0.0F, 0.0F);
                            Class target = (Class) MethodCache.resolveClass((char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), classOffset,
                                    15 - Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            byte nameLength = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(nameLength, zero, (byte) nameLength, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod(methodName, types);
                            methods.put(-1493595615, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The decoded value is stored before the counter moves on, so
                    // decoded[position] matches the char read at that position.
                    decoded[position] = value;
                    try {
                        // The same counter is passed as both arguments; this call is what moves
                        // the loop to the next position.
                        Object[] args = {counter, counter};
                        Object method = methods.get(2086817850);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int classOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 536;
                            method = ((Class) MethodCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), classOffset,
                                    ExpandableListView.getPackedPositionChild(0L) + 12))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(2086817850, method);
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
                // Second pass: counter.index is reset so the same reflected call can walk
                // 0..length-1 again.
                char[] chars = new char[length];
                counter.index = 0;
                while (true) {
                    int current = counter.index;
                    if (current < length) {
                        // Casting through int keeps only the low 16 bits of each decoded long as
                        // the output char.
                        chars[current] = (char) (int) decoded[current];
                        try {
                            Object[] args = {counter, counter};
                            HashMap cache = MethodCache.methods;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classOffset = (android.os.Process.myPid() >> 22) + 537;
                                method = ((Class) MethodCache.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), classOffset,
                                        11 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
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
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

   // Builds a reflected method name from the name bytes table.
   public static void decodeName(byte count, int start, short offset, Object[] out) {
      int index = 4 - offset * 3;
      int value = 101 - start * 3;
      int last = count * 4;
      byte[] bytes = new byte[last + 1];
      byte[] source = nameBytes;
      int position;
      if(source == null) {
         value = index + value;
         index++;
         position = 0;
      } else {
         position = 0;
      }

      while(true) {
         bytes[position] = (byte)value;
         if(position == last) {
            // The two-argument String(byte[], int) constructor uses 0 as the high byte, so each
            // byte becomes a char in 0..255.
            out[0] = new String(bytes, 0);
            return;
         }

         position++;
         // value is an int and is only narrowed when stored, so running sums above 127 wrap when
         // cast to byte.
         value += source[index];
         index++;
      }
   }

    @Override
    public final void onProvisioned() {
        // Called when provisioning completes; the finished config loader is dropped so it can be
        // released.
        CallTrace.record();
        this.configLoader = null;
        if (this.callback != null) {
            int next = flowCounter + 65;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                this.handler.post(new TaskRunner(this, 4));
                throw null;
            }
            this.handler.post(new IndexedTask(this, 6));
            int after = flowSeed + 45;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }
    }

    @Override
    public final void onProvisioningError(ActionController error) {
        int next = flowCounter + 13;
        flowSeed = next % 128;
        int parity = next % 2;
        Context context = this.context;
        if (parity == 0) {
            CallTrace.record();
            WalletManager.getInstance().reset(context);
            this.configLoader = null;
            throw null;
        }
        CallTrace.record();
        WalletManager.getInstance().reset(context);
        this.configLoader = null;
        if (this.callback != null) {
            this.handler.post(new ErrorRunnable(3, this, error));
        }
        int after = flowSeed + 115;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 61 / 0;
        }
    }

  @Override
    public final void onCheckCompleted() {
        int next = flowCounter + 51;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            CallTrace.record();
            throw null;
        }
        CallTrace.record();
        if (this.callback != null) {
            this.handler.post(new CallbackRunnable(this, 3));
        }
        int after = flowCounter + 49;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

  @Override
    public final void onDeviceNotEligible(NotEligibleReason reason, String message) {
        int next = flowSeed + 93;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            CallTrace.record();
            throw null;
        }
        CallTrace.record();
        if (this.callback != null) {
            int after = flowSeed + 87;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                this.handler.post(new DispatchRunnable(0, this, reason, message));
                throw null;
            }
            this.handler.post(new DispatchRunnable(0, this, reason, message));
        }
    }

    @Override
    public final void onCheckError(ActionController error) {
        CallTrace.record();
        if (this.callback != null) {
            int next = flowCounter + 3;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                this.handler.post(new SelectorRunnable(3, this, error));
                throw null;
            }
            this.handler.post(new ActionRunnable(2, this, error));
        }
        int after = flowSeed + 85;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onEligibilityResult(ArrayList results, boolean eligible) {
        int next = flowCounter + 73;
        flowSeed = next % 128;
        int parity = next % 2;
        CallTrace.record();
        if (this.callback != null) {
            this.handler.post(new ResultRunnable(this, eligible, results));
        }
        int after = flowCounter + 17;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

   /**
    * Type erasure turns the cast to T into a no-op, so any Throwable, checked ones included, is
    * thrown without being declared. The RuntimeException return type lets callers write throw
    * sneakyThrow(e) so the compiler treats the path as ending.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
