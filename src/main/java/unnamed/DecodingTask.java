/*
 * Codec subclass that keeps a type code, moves its channel between ChannelConfig states, and
 * builds a request object from strings made by decodeString. decodeString passes each input char
 * through a static method found by reflection, caches the Method objects in
 * ReflectionCache.methods under fixed integer keys, and can then rotate and reverse the result.
 * decodeSegment builds a string from the static encodedBytes table, which the static initializer
 * fills before any call. Most methods also step static counters modulo 128 that all instances
 * share, and the parity of each step picks a branch.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.config.ConfigException;
import app.decode.Header2;

import java.lang.reflect.Method;
import java.util.HashMap;

public class DecodingTask extends BaseCodec {
    /**
     * Passed as the second int argument to the per-char method that decodeString calls.
     */
    public static final int seedValue = 1939055389;
    /**
     * Key under which storeValue saves values, and the first argument of putInt in buildRequest.
     */
    public int type;

    /**
     * Static counters that almost every method here steps modulo 128, so a call on one instance
     * changes the branches later taken by all the others.
     */
    public static int currentSeq = 1;
    public static int currentIndex;

    public static int prevIndex;
    public static byte[] encodedBytes = null;
    public static int prevSeq = 0;

    public DecodingTask(boolean flag, ChannelConfig config, short channel) {
        super(flag, config, channel);
    }

    static {
        // Fills the table first and then sets the counters to their starting values; currentIndex
        // becomes 1 instead of its default 0.
        initEncodedBytes();
        prevIndex = 0;
        currentIndex = 1;
        prevSeq = 0;
        currentSeq = 1;
    }

    @Override
    public final short computeRemainder() {
        // Returns the constant 1 once the shared counters have been advanced.
        short hashResult;
        int step = prevSeq + 15;
        int seq = currentSeq = step % 128;
        int parity = step % 2;
        int next = seq + 103;
        prevSeq = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        hashResult = 1;
        return hashResult;
    }

    @Override
    public boolean tryDispatch(String value, SecureCryptoHelper helper) {
        // Only a channel in STATE_CURRENT moves to STATE_NEXT and returns true; with a null helper
        // the state still changes but nothing is stored.
        if (this.getState() == ChannelConfig.STATE_CURRENT) {
            this.setState(ChannelConfig.STATE_NEXT);
            if (helper != null) {
                int step = prevSeq + 61;
                currentSeq = step % 128;
                int parity = step % 2;
                helper.storeValue(type, value);
            }
            return true;
        }
        // Any other state is left untouched and the result is false.
        int step = prevSeq + 43;
        currentSeq = step % 128;
        int parity = step % 2;
        return false;
    }

    public void handleResult(ResourceNode response, SecureCryptoHelper helper, LocationRecord location) {
        // Both parity branches set STATE_READY and store the response's host name under this
        // task's type.
        int step = currentSeq + 85;
        prevSeq = step % 128;
        if (step % 2 != 0) {
            this.setState(ChannelConfig.STATE_READY);
            String configJson = response.getHostName();
            helper.storeValue(this.type, configJson);
            int trap = 63 / 0;
        } else {
            this.setState(ChannelConfig.STATE_READY);
            String configJson = response.getHostName();
            helper.storeValue(this.type, configJson);
        }
        int next = prevSeq + 61;
        currentSeq = next % 128;
        int parity = next % 2;
    }

    public static void initEncodedBytes() {
        // decodeSegment reads this table, so it must be set before that method is first called.
        encodedBytes = new byte[] {};
    }

    // Decodes an obfuscated string into dest[0] through reflectively resolved helpers.
    public static void decodeString(int length, boolean reverse, int shift, String encoded, int key, Object[] dest) {
        try {
            int seq = currentIndex;
            int first = seq + 91;
            prevIndex = first % 128;
            int firstParity = first % 2;
            int second = seq + 121;
            prevIndex = second % 128;
            int secondParity = second % 2;
            // encoded must hold at least length chars, or the loop below reads past its end.
            char[] encodedChars = encoded.toCharArray();
            Header2 state = new Header2();
            char[] result = new char[length];
            state.width = 0;
            while (true) {
                int position = state.width;
                if (position >= length) {
                    break;
                }
                // Each char is offset by key, wrapping through the char cast, and the raw input
                // char is also kept in state.height for the helper calls.
                char shifted = result[position] = (char) (key + (state.height = encodedChars[position]));
                int seed = seedValue;
                HashMap methods;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    // Each helper Method is resolved once and cached under a fixed integer key;
                    // later calls reuse the cached entry.
                    methods = ReflectionCache.methods;
                    Object method = methods.get(1324630784);
                    if (method == null) {
                        int nameOffset = 29 - Color.argb(0, 0, 0, 0);
                        Class owner = (Class) ReflectionCache.loadClass(
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21330), nameOffset,
                                Color.red(0) + 10);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        methods.put(1324630784, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Exceptions thrown inside invoke arrive wrapped, so their cause is rethrown
                    // in place of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The helper's return value replaces the offset char computed above.
                result[position] = charValue;
                try {
                    Object[] args = {state, state};
                    // The loop never increments state.width itself, so it relies on this call,
                    // which receives state twice, to advance it.
                    Object method = methods.get(94502143);
                    if (method == null) {
                        int nameOffset = 135 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Class owner = (Class) ReflectionCache.loadClass((char) Color.blue(0), nameOffset,
                                15 - KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeSegment(start, zero, (byte) start, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(94502143, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = prevIndex + 107;
                currentIndex = step % 128;
                int stepParity = step % 2;
            }

            // Rotates left by shift, e.g. length 5, shift 2: ABCDE becomes CDEAB; shift must not
            // exceed length or arraycopy throws.
            if (shift > 0) {
                int step = prevIndex + 83;
                currentIndex = step % 128;
                int stepParity = step % 2;
                state.depth = shift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.depth, state.depth);
                System.arraycopy(copy, state.depth, result, 0, length - state.depth);
            }

            // Reverses the result, e.g. CDEAB becomes BAEDC; as in the first loop, the helper call
            // is what moves state.width forward.
            if (reverse) {
                int step = currentIndex + 117;
                prevIndex = step % 128;
                int stepParity = step % 2;
                char[] reversed = new char[length];
                state.width = 0;
                while (true) {
                    int position = state.width;
                    if (position >= length) {
                        result = reversed;
                        break;
                    }
                    reversed[position] = result[length - position - 1];
                    try {
                        Object[] args = {state, state};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(94502143);
                        if (method == null) {
                            int nameOffset = TextUtils.indexOf("", "", 0) + 135;
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), nameOffset,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 16);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeSegment(start, zero, (byte) start, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(94502143, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // The result is returned through dest[0] instead of a return value.
            dest[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded byte table into dest[0].
    public static void decodeSegment(int base, short start, short count, Object[] dest) {
        // Each output byte is the running sum of the table entries read from position onward,
        // starting from 68 - base * 4; e.g. count 1 gives three bytes: the start value, plus
        // source[4], plus source[5] when start is 0.
        int value = 68 - base * 4;
        int last = count * 2;
        int position = start * 4 + 4;
        byte[] decoded = new byte[last + 1];
        byte[] source = encodedBytes;
        int index;
        if (source == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            // count 0 returns a single byte without reading the table; new String(bytes, 0) turns
            // each byte into a char between 0 and 255.
            if (index == last) {
                dest[0] = new String(decoded, 0);
                return;
            }
            value = source[position] + value;
            position++;
            index = nextIndex;
        }
    }

    public final JsonObject2 buildRequest() throws ConfigException {
        JsonObject2 core = new JsonObject2();
        Object[] arr = new Object[1];
        // Both decoded strings are interned; the first is stored under type, the second under the
        // key of the current state.
        DecodingTask.decodeString(3 + (ViewConfiguration.getPressedStateDuration() >> 16), true, 3 - (KeyEvent.getMaxKeyCode() >> 16), "", 200 - TextUtils.indexOf("", '0', 0, 0), arr);
        core.putInt(type, ((String) arr[0]).intern());
        arr = new Object[1];
        DecodingTask.decodeString(6 + TextUtils.getOffsetAfter("", 0), false, 1 + KeyEvent.normalizeMetaState(0), "", 209 + (ViewConfiguration.getKeyRepeatDelay() >> 16), arr);
        core.putValue(getState().getKey(), ((String) arr[0]).intern());

        int step = currentSeq + 25;
        prevSeq = step % 128;
        int parity = step % 2;
        return core;
    }

    public final void setType(int type) {
        // Even this setter advances the shared counters, so it changes which branches other
        // methods take later.
        int step = prevSeq + 119;
        currentSeq = step % 128;
        int parity = step % 2;
        this.type = type;
        if (parity == 0) {
            throw null;
        }
    }

    public final int getType() {
        // Reading the type also advances the shared counters, so it has the same side effect as
        // the setter.
        int step = currentSeq + 69;
        prevSeq = step % 128;
        int parity = step % 2;
        int value = type;
        if (parity != 0) {
            int trap = 87 / 0;
        }
        return value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
