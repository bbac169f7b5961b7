/*
 * Keeps one timestamp in memory and in shared preferences, and writes it only when a different
 * value arrives. updateTimestamp loads the stored value on first use, compares it and, on a
 * change, saves and returns true; decodeString produces the preference file name and key at run
 * time. All fields are static and shared, and the stateIndex counters are stepped modulo 128 on
 * most paths, with their parity choosing between branches.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Shuffle;

import java.lang.reflect.Method;
import java.util.Date;

public final class TimestampStore {
    /**
     * 0 means not loaded yet; updateTimestamp reads preferences only while it is 0.
     */
    public static long savedTimestamp = 0;

    /**
     * decodeString reads this when it builds a method name; initBuffer sets it in the static
     * block.
     */
    public static byte[] byteBuffer = null;
    public static int stateIndexA;
    public static int stateIndexB;
    public static int stateIndexC;
    public static int stateIndexD;
    public static long seedKey;

    static {
        // The buffer and the key are set first because decodeString depends on both.
        initBuffer();
        stateIndexA = 0;
        stateIndexB = 1;
        stateIndexC = 0;
        stateIndexD = 1;
        initKey();
        ExpandableListView.getPackedPositionType(0L);
        // Reset to 0 so the first updateTimestamp call loads the stored value.
        savedTimestamp = 0;
        int state = stateIndexC + 5;
        stateIndexD = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    public static boolean updateTimestamp(Context context, long timestamp) {

        // -1 is never saved and is also the default read when no value is stored. The result here
        // comes from counter parity, not from the timestamp: with stateIndexD at 5, state is 26,
        // so stateIndexC becomes 26 and false is returned.
        if (timestamp == -1) {
            int state = stateIndexD + 21;
            stateIndexC = state % 128;
            return state % 2 != 0;
        }
        // On the first call the stored value is loaded, with -1 when absent, so a later equal
        // timestamp is not written again.
        if (savedTimestamp == 0) {
            int state = stateIndexD + 107;
            stateIndexC = state % 128;
            Object[] prefsName = new Object[1];
            // Under ordinary values each decodeString call here gets 1 as its second argument,
            // since the shifted values are 0. Example: -16777215 minus Color.rgb(0,0,0), which is
            // -16777216, gives 1.
            decodeString("", 1 - (ViewConfiguration.getTapTimeout() >> 16), prefsName);
            SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
            Object[] key = new Object[1];
            decodeString("", (Process.myTid() >> 22) + 1, key);
            savedTimestamp = sharedPreferences.getLong(((String) key[0]).intern(), -1);
            stateIndexD = (stateIndexC + 53) % 128;
        }
        // A different timestamp is cached and saved and gives true; an equal one leaves
        // preferences untouched and gives false.
        if (timestamp != savedTimestamp) {
            int state = stateIndexC + 65;
            stateIndexD = state % 128;
            savedTimestamp = timestamp;
            Object[] prefsName = new Object[1];
            decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1, prefsName);
            SharedPreferences.Editor edit = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
            Object[] key = new Object[1];
            decodeString("", (-16777215) - Color.rgb(0, 0, 0), key);
            // commit writes synchronously, so the value is on disk before true is returned.
            edit.putLong(((String) key[0]).intern(), timestamp).commit();
            stateIndexC = (stateIndexD + 15) % 128;
            new Date(1000 * timestamp);
            Logger3.trace();
            return true;
        }
        Logger3.trace();
        int state = stateIndexC + 67;
        stateIndexD = state % 128;
        return false;
    }

    /**
     * Fixed key that decodeString mixes into every character.
     */
    public static void initKey() {
        seedKey = -1531183847183270023L;
    }

    /**
     * Fills result[0] with the decoded text. The characters are shuffled with a key derived from
     * seedKey and shiftK, each character from index 4 on is replaced by a value from a method
     * found by reflection, and the first four are dropped.
     */
    public static void decodeString(String str, int shiftK, Object[] result) {
        char[] chars;
        try {
            int state = stateIndexB + 85;
            stateIndexA = state % 128;
            if (state % 2 != 0) {
                chars = str.toCharArray();
                int trap = 67 / 0;
            } else {
                chars = str.toCharArray();
            }
            Shuffle shuffle = new Shuffle();
            // The four leading characters of the shuffled array act as a per-string key; work
            // starts at index 4, and they are cut off at the end.
            char[] shuffledChars = Shuffle.shuffleChars(seedKey ^ 0x2e64edbd22bf20d8L, chars, shiftK);
            shuffle.first = 4;
            stateIndexB = (stateIndexA + 29) % 128;
            while (true) {
                // the position is advanced by the reflectively invoked step method
                int i = shuffle.first;
                // The loop ends once the reflectively called step method has moved the position
                // past the last character.
                if (i < shuffledChars.length) {
                    stateIndexB = (stateIndexA + 17) % 128;
                    int offset = shuffle.second = i - 4;
                    // Each character is combined with one of the first four, chosen by index
                    // modulo 4, along with its offset past 4 and seedKey.
                    long mixed = shuffledChars[i] ^ shuffledChars[i % 4];
                    long inject = offset;
                    long key = seedKey;
                    char temp;
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = Long.valueOf(key);
                        objArr[1] = Long.valueOf(inject);
                        objArr[0] = Long.valueOf(mixed);
                        // The method is looked up once and cached under a fixed id, so later calls
                        // skip the reflection.
                        Object obj = ReflectionCache.methodCache.get(1380846581);
                        if (obj == null) {
                            Class<?> clazz = (Class) ReflectionCache.resolveClass((char) ((Process.getThreadPriority(0) + 20) >> 6), 517 + TextUtils.getOffsetBefore("", 0), 10 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            int index = (byte) zeroCopy * 2 + 4;
                            int value = zero * 3;
                            int initialValue = zeroCopy * 4 + 100;
                            // value and lastPosition both start at 0, so the method name built is
                            // one byte long and the loop writes once before it stops.
                            byte[] nameBytes = new byte[value + 1];
                            byte[] buffer = byteBuffer;
                            int position;
                            int lastPosition;
                            int delta = 0;
                            int advance;
                            if (buffer == null) {
                                position = 0;
                                lastPosition = value;
                                delta = index;
                                advance = 1;
                            } else {
                                position = 0;
                                lastPosition = value;
                                value = initialValue;
                                advance = 0;
                            }
                            while (true) {
                                if (advance != 0) {
                                    index++;
                                    value += delta;
                                    advance = 0;
                                    continue;
                                }
                                nameBytes[position] = (byte) value;
                                if (position == lastPosition) {
                                    nameHolder[0] = new String(nameBytes, 0);
                                    String methodName = (String) nameHolder[0];
                                    obj = clazz.getMethod(methodName, Long.TYPE, Long.TYPE, Long.TYPE);
                                    ReflectionCache.methodCache.put(1380846581, obj);
                                    break;
                                }
                                position++;
                                delta = buffer[index];
                                advance = 1;
                            }
                        }
                        temp = ((Character) ((Method) obj).invoke(null, objArr)).charValue();
                    } catch (Throwable error) {
                        // Reflection errors are unwrapped so the called method's own exception is
                        // the one that surfaces.
                        Throwable cause = error.getCause();
                        if (cause == null) {
                            throw error;
                        }
                        throw cause;
                    }
                    // The result replaces the character in place, so later characters are built
                    // from the updated array.
                    shuffledChars[i] = (char) ((short) temp);
                    try {
                        // A second cached method receives the Shuffle twice; the loop depends on
                        // it to advance shuffle.first.
                        Object[] objArr3 = {shuffle, shuffle};
                        Object obj3 = ReflectionCache.methodCache.get(582913672);
                        if (obj3 == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            obj3 = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 599 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 10 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(582913672, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr3);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } else {
                    // The four key characters are skipped so only the rest becomes the string.
                    result[0] = new String(shuffledChars, 4, shuffledChars.length - 4);
                    return;
                }
            }
        } catch (Throwable failure) {
            // rethrow lets a checked throwable escape without being declared or wrapped.
            throw rethrow(failure);
        }
    }

    public static void initBuffer() {
        byteBuffer = new byte[]{};
    }

    /**
     * The generic cast is unchecked, so the original throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
