/*
 * Holds the collaborators of a card transaction and declares four abstract methods for subclasses.
 * The constructor requires session, context and handler. When any of these is null, it throws an
 * IllegalArgumentException whose message is rebuilt at run time from the static character table.
 * Two pairs of static counters are advanced by the constructor's failure path and by every getter
 * and setter. Each update keeps one counter of a pair even and the other odd, and that parity is
 * what keeps the guarded throw statements from firing.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

import core.support.IntHolder;

public abstract class TransactionHandler<TransactionContext extends BaseCardSession> {
    /**
     * Character table that the constructor's failure path slices and transforms into its exception
     * message; set once by initKeyChars in the static block.
     */
    public static char[] keyChars;
    /**
     * Byte table read while building the name of the reflectively resolved method; set by
     * initKeyBytes.
     */
    public static byte[] keyBytes = null;
    /**
     * counter1 starts at 0 and is only ever set to an odd counter2 plus 65, reduced mod 128, so it
     * stays even; counter2 is only set to counter1 plus 87 or 103, so it stays odd.
     */
    public static int counter1;
    public static int counter2;
    /**
     * stepCounter starts at 0 and stepParity at 27. Each write to one adds an odd constant to the
     * other's value, so stepCounter stays even and stepParity stays odd.
     */
    public static int stepCounter;
    public static int stepParity;
    public final Context context;
    /**
     * Numeric state read and written through getState and setState; seeded from the constructor's
     * counter argument.
     */
    public int ID;
    public DeviceConnection session;
    public final WalletManager handler;
    /**
     * Not final: clearStore sets it to null, so getStore can return null after that call.
     */
    public ResourceNode store;
    public final Dispatcher cache;
    public final ConnectionSource settings;
    public final ActionController client;
    public final Clock2 logger;
    /**
     * Stored with an unchecked cast from BaseCardSession, so a mismatched subtype is not caught
     * here but at the first use that relies on TransactionContext.
     */
    public final TransactionContext transaction;
    public final StorageAdapter callbackHolder;

    static {
        // Both tables are filled here, so they exist before any constructor can fail.
        initKeyBytes();
        counter1 = 0;
        counter2 = 1;
        stepCounter = 0;
        stepParity = 1;
        initKeyChars();
        // Worked case: stepCounter is 0 here, so i is 27, stepParity becomes 27, and because 27 is
        // odd the throw is skipped.
        int i = stepCounter + 27;
        stepParity = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only session, context and handler are checked; store, cache, settings, client, logger,
     * transaction and callbackHolder are accepted even when null. Any Throwable from the body,
     * including the IllegalArgumentException built below, leaves through rethrowUnchecked.
     */
    public TransactionHandler(Context context, int counter, DeviceConnection session, WalletManager handler, ResourceNode store, Dispatcher cache, ConnectionSource settings, ActionController client, Clock2 logger, BaseCardSession transaction, StorageAdapter callbackHolder) throws IllegalArgumentException {
        try {
            if (session != null && context != null && handler != null) {
                this.context = context;
                this.ID = counter;
                this.session = session;
                this.handler = handler;
                this.store = store;
                this.cache = cache;
                this.settings = settings;
                this.client = client;
                this.logger = logger;
                this.transaction = (TransactionContext) transaction;
                this.callbackHolder = callbackHolder;
                return;
            }
            // Builds the exception message from the encoded character table and throws it.
            Logger3.record();
            // These become offset, length, shift and rotation just below; shift is also read again
            // from params[2] in the shift loop.
            int[] params = {14, 36, 29, 33};
            // counter1 is even, so flow is odd (0 + 87 = 87 on the first failure), and the
            // division by zero is not reached.
            int flow = counter1 + 87;
            counter2 = flow % 128;
            if (flow % 2 == 0) {
                int trap = 22 / 0;
            }
            // Carries the loop index for the reversal and shift loops.
            IntHolder holder = new IntHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            // keyChars is set by the static block, so normally every table character is mapped
            // through a static int-to-char method resolved by reflection.
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char encoded = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // The Method is cached under a fixed key, so the class load and name
                        // building run only while that entry is absent.
                        HashMap methodCache = ReflectionCache.methods;
                        Object method = methodCache.get(394869330);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // classId is 193 plus the sign of elapsedRealtime, so it is 192, 193
                            // or 194 depending on the clock at call time.
                            int classId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 193;
                            Class decoderClass = (Class) ReflectionCache.load((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), classId,
                                    TextUtils.getTrimmedLength("") + 9);
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            int scaled = zero * 4;
                            int byteIndex = 4 - scaled;
                            int nameLength = scaled + 1;
                            int value = 121 - (byte) (zero | 9);
                            byte[] nameBytes = new byte[nameLength];
                            byte[] bytes = keyBytes;
                            int written = 0;
                            int step = 0;
                            int current = 0;
                            int position = 0;
                            int pending;
                            // With a null keyBytes, the first pass takes the pending path, so the
                            // first byte becomes value minus the starting byteIndex instead of
                            // value itself.
                            if (bytes == null) {
                                written = 0;
                                step = byteIndex;
                                pending = 1;
                            } else {
                                current = value;
                                position = 0;
                                pending = 0;
                            }
                            // Each pass writes one byte. Every later byte is the previous byte
                            // minus keyBytes at the current byteIndex, which then advances. The
                            // loop stops after nameLength bytes, builds the string with the
                            // high-byte constructor, resolves a public method taking an int, and
                            // caches it.
                            while (true) {
                                if (pending != 0) {
                                    byteIndex++;
                                    current = -step + value;
                                    position = written;
                                    pending = 0;
                                    continue;
                                }
                                nameBytes[position] = (byte) current;
                                written = position + 1;
                                if (written == nameLength) {
                                    nameHolder[0] = new String(nameBytes, 0);
                                    method = decoderClass.getMethod((String) nameHolder[0], int.class);
                                    methodCache.put(394869330, method);
                                    break;
                                }
                                step = bytes[byteIndex];
                                value = current;
                                pending = 1;
                            }
                        }
                        // invoke gets null as the receiver, so the resolved method must be static;
                        // its boxed result is unboxed as a Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decoded[index] = charValue;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            // offset plus length must stay within the table, 14 + 36 = 50 against 66 characters;
            // otherwise arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            int pos;
            // Rotates the slice left by rotation places: with length 36 and rotation 33, split is
            // 3, so copy[33..35] moves to the front and copy[0..32] follows it.
            if (rotation > 0) {
                // counter1 is even, so counter2 becomes odd here (0 + 103 = 103 on the first
                // failure).
                int flowRotate = counter1 + 103;
                counter2 = flowRotate % 128;
                int parityRotate = flowRotate % 2;
                char[] copy = new char[length];
                pos = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                pos = 0;
            }
            char[] reversed = new char[length];
            // Writes the slice back to front, so with length 36, reversed[0] takes chars[35].
            while (true) {
                holder.count = pos;
                pos = holder.count;
                if (pos >= length) {
                    break;
                }
                reversed[pos] = chars[length - pos - 1];
                pos++;
            }
            // shift is 29, so every character of the reversed slice is lowered by 29.
            if (shift > 0) {
                holder.count = 0;
                // counter2 is odd, so counter1 becomes even again (103 + 65 = 168, which is 40 mod
                // 128), and the division guard stays false on the next failure.
                int flowShift = counter2 + 65;
                counter1 = flowShift % 128;
                int parityShift = flowShift % 2;
                while (true) {
                    int idx = holder.count;
                    if (idx >= length) {
                        break;
                    }
                    reversed[idx] -= params[2];
                    idx++;
                    holder.count = idx;
                }
            }
            IllegalArgumentException exception;
            // The outer catch passes this exception to rethrowUnchecked, which throws it as it is.
            exception = new IllegalArgumentException(Chars.asString(reversed));
            throw exception;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Called first in the static block, before the counters are reset and before initKeyChars.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{17, -48, -95, 64};
    }

    /**
     * Fills the 66-character table read by the constructor's failure path.
     */
    public static void initKeyChars() {
        keyChars = new char[]{'\u8c66', '\u8df5', '\u8c1c', '\u8c31', '\u8c31', '\u8c06', '\u8dfd', '\u8df2', '\u8df0',
                '\u8df5', '\u8dfd', '\u8cc5', '\u8cbd', '\u8cbb', '\u8c7a', '\u8c69', '\u8c61', '\u8c95', '\u8c64',
                '\u8c95', '\u8c66', '\u8cd6', '\u8c7a', '\u8c79', '\u8c66', '\u8c60', '\u8c6d', '\u8cd6', '\u8c64',
                '\u8c67', '\u8c7a', '\u8c6b', '\u8c79', '\u8c64', '\u8c7a', '\u8c7b', '\u8c60', '\u8c67', '\u8c6b',
                '\u8cd6', '\u8c6a', '\u8c6d', '\u8c62', '\u8c95', '\u8c78', '\u8c60', '\u8c6d', '\u8c7b', '\u8c64',
                '\u8c69', '\u8c60', '\u8dff', '\u8dfb', '\u8df3', '\u8de5', '\u8de0', '\u8df1', '\u8df8', '\u8de5',
                '\u8dfd', '\u8df6', '\u8df3', '\u8dfe', '\u8dff', '\u8dee', '\u8de2'};
    }

    /**
     * ID is assigned before the guard. Because stepCounter is even, step is odd and parity is 1,
     * so nothing is thrown; stepParity then ends as stepCounter plus 61, still odd.
     */
    public final void setState(int status) {
        int current = stepCounter;
        int step = current + 13;
        stepParity = step % 128;
        int parity = step % 2;
        this.ID = status;
        if (parity == 0) {
            throw null;
        }
        current += 61;
        stepParity = current % 128;
        int afterParity = current % 2;
    }

    /**
     * From the state after the static block, step is 107, so stepParity becomes 107; after is 112,
     * which is even, so stepCounter becomes 112 and ID is returned.
     */
    public final int getState() {
        int step = stepCounter + 107;
        int next = stepParity = step % 128;
        int parity = step % 2;
        int state = this.ID;
        int after = next + 5;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return state;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    @Override
    public final void finalize() throws Throwable {
        int step = stepParity + 61;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * stepCounter becomes stepParity plus 73, which is even, and stepParity becomes that plus 75,
     * which is odd, so the pair keeps its parity.
     */
    public final DeviceConnection getSession() {
        int step = stepParity + 73;
        int next = stepCounter = step % 128;
        int parity = step % 2;
        DeviceConnection session = this.session;
        int after = next + 75;
        stepParity = after % 128;
        int afterParity = after % 2;
        return session;
    }

    public final ResourceNode getStore() {
        int step = stepCounter + 71;
        int next = stepParity = step % 128;
        int parity = step % 2;
        ResourceNode store = this.store;
        int after = next + 43;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return store;
    }

    /**
     * Reads stepParity once and writes stepCounter twice from it; only the second write, plus 69,
     * remains.
     */
    public final Dispatcher getCache() {
        int current = stepParity;
        int step = current + 1;
        stepCounter = step % 128;
        int parity = step % 2;
        int after = current + 69;
        stepCounter = after % 128;
        int afterParity = after % 2;
        return cache;
    }

    /**
     * after is the new odd stepParity plus 9, which is even, so the guard is false and logger is
     * returned.
     */
    public final Clock2 getLogger() {
        int step = stepCounter + 51;
        int next = stepParity = step % 128;
        int parity = step % 2;
        int after = next + 9;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return this.logger;
    }

    /**
     * Both writes go to stepParity from the even stepCounter (plus 63, then plus 83), so after is
     * odd and the even-check throw is skipped.
     */
    public final ConnectionSource getSettings() {
        int current = stepCounter;
        int step = current + 63;
        stepParity = step % 128;
        int parity = step % 2;
        int after = current + 83;
        stepParity = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return settings;
    }

    public final ActionController getClient() {
        int step = stepParity + 77;
        int next = stepCounter = step % 128;
        int parity = step % 2;
        int after = next + 73;
        stepParity = after % 128;
        int afterParity = after % 2;
        return client;
    }

    /**
     * step is the odd stepParity plus 73, which is even, so the odd-check throw is skipped.
     */
    public final TransactionContext getTransaction() {
        int step = stepParity + 73;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return transaction;
    }

    /**
     * store is cleared before the guard, so the field is null whatever the counters hold.
     */
    public final void clearStore() {
        int step = stepCounter + 93;
        int next = stepParity = step % 128;
        int parity = step % 2;
        store = null;
        int after = next + 113;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * step is the odd stepParity plus 29, which is even, so the division by zero is not reached.
     */
    public final StorageAdapter getCallbackHolder() {
        int step = stepParity + 29;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 22 / 0;
        }
        return callbackHolder;
    }

    /**
     * Four abstract methods for subclasses; nothing in this class calls them.
     */
    public abstract boolean isReady();

    public abstract void start();

    public abstract void process(byte[] apdu);

    public abstract boolean handle(CacheStats action);

    // Lets checked throwables pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
