/*
 * Loads a file as an Android Drawable for the converter interface and turns a failed load into a
 * ReportException whose message text is computed at runtime by decryptString. The static counters
 * cursorA/cursorB and stateA/stateB are shared step counters kept below 128. The loading methods
 * and getType advance cursorA/cursorB, and decryptString advances stateA/stateB. The static block
 * must run initKeys and initSeeds before any text is produced, because decryptString reads the
 * three seeds and decodeBytes reads keyBytes. Reflected helper methods are found once and cached
 * in ClassResolver.methodCache.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;
import app.errors.ReportException;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class DrawableFileLoader implements FileConverter {

    /**
     * Single shared instance, created only after the key and seed setup in the static block.
     */
    public static final DrawableFileLoader INSTANCE;

    /**
     * Step counters kept in 0..127 by each % 128 update; stateA and stateB are advanced only by
     * decryptString.
     */
    public static int stateA;
    public static int stateB;
    public static int cursorA;
    public static int cursorB;

    static {
        // Key material is set first, so any decode reached through INSTANCE finds keyBytes and
        // keyLength already assigned.
        keyLength = 0;
        initKeys();
        stateA = 0;
        stateB = 1;
        cursorA = 0;
        cursorB = 1;
        initSeeds();
        INSTANCE = new DrawableFileLoader();
        // With cursorA still 0 this gives 121, so cursorB ends the static block at 121 % 128 =
        // 121.
        int counter = cursorA + 121;
        cursorB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Sets the seeds that decryptString masks and XORs into every output char; it must run before
     * the first decode.
     */
    public static void initSeeds() {
        seedChar = '\ued7d';
        seedInt = 10269989;
        seedLong = -6549293946309397211L;
    }

    /**
     * The counter steps only update cursorB and do not affect the returned class. For example,
     * with cursorA 0, cursorB becomes 111 and then 47.
     */
    public final Class<Drawable> getType() {
        int cursor = cursorA;
        int first = cursor + 111;
        cursorB = first % 128;
        int firstParity = first % 2;
        int second = cursor + 47;
        cursorB = second % 128;
        int secondParity = second % 2;
        return Drawable.class;
    }

    @Override
    public final Object load(File file) throws ReportException {
        // cursorA is advanced from cursorB both before and after the call, so each load moves the
        // shared counter twice.
        int counter = cursorB + 59;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            loadDrawable(file);
            throw null;
        }
        // A bad path or undecodable image reaches the caller as the ReportException thrown by
        // loadDrawable.
        Drawable drawable = loadDrawable(file);
        int next = cursorB + 19;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return drawable;
    }

    @Override
    public final String toString() {
        // The seed and offset come from ViewConfiguration values shifted right by 16 and combined
        // with fixed constants. The decoded result is interned, so equal results share one String
        // instance.
        int counter = cursorA + 109;
        cursorB = counter % 128;
        int parity = counter % 2;
        char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 570011506;
        Object[] result = new Object[1];
        decryptString(seed, offset, "", "", result);
        String text = ((String) result[0]).intern();
        int next = cursorA + 53;
        cursorB = next % 128;
        int nextParity = next % 2;
        return text;
    }

    // A failed decode throws inside the try block and is rethrown with a prefixed message.
    public static Drawable loadDrawable(File file) throws ReportException {
        int counter = cursorB + 89;
        cursorA = counter % 128;
        int parity = counter % 2;
        Drawable drawable;
        try {
            // Drawable.createFromPath returns null when the file cannot be read as an image, and
            // that case is handled by the null check that follows.
            drawable = Drawable.createFromPath(file.getAbsolutePath());
            if (drawable == null) {
                ConvictionOrBuilder.getItem();
                char seed = (char) (19277 - (android.os.Process.myPid() >> 22));
                int offset = TextUtils.lastIndexOf("", '0') - 1142221668;
                Object[] result = new Object[1];
                decryptString(seed, offset, "", "", result);
                String message = ((String) result[0]).intern();
                throw new ReportException(message);
            }
        } catch (Exception e) {
            // getMessage can be null, and StringBuilder then appends the text null after the
            // prefix.
            StringBuilder builder = new StringBuilder();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The seed is 1 minus the sign of elapsedRealtimeNanos: 0 for a positive clock reading
            // and 1 for a reading of zero.
            char seed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            Object[] result = new Object[1];
            decryptString(seed, offset, "", "", result);
            String message = builder.append(((String) result[0]).intern()).append(e.getMessage()).toString();
            throw new ReportException(message);
        }
        // Reached only when a drawable was created; cursorB is advanced from cursorA before it is
        // returned.
        int next = cursorA + 43;
        cursorB = next % 128;
        int nextParity = next % 2;
        return drawable;
    }

    /**
     * Each seed is XORed with the same 64-bit constant before use, and the stored values are never
     * used directly.
     */
    public static long seedLong;
    public static int seedInt;
    /**
     * Read by decodeBytes from index 3 - 2 * offset + 1 upward; its length also feeds the third
     * method-name lookup in decryptString.
     */
    public static byte[] keyBytes;
    public static char seedChar;
    public static int keyLength;

    /**
     * decodeBytes and the method-name lookups in decryptString read these fields, so this must run
     * before either of them.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyLength = 253;
    }

    // Decodes an obfuscated string into result[0]; the helper methods are resolved by reflection.
    public static void decryptString(char seed, int offset, String input, String keyText, Object[] result) {
        // Copies the key and the table, mixes the seed into key[0] and the offset into table[2],
        // and then walks the input one char at a time. A shared Cell carries the position. For
        // each char, four reflected helpers supply a table index and a key index, receive the
        // mixed values, and compute a new table char. The output char is the cell value XOR the
        // input char XOR the three masked seeds.
        try {
            int counter = stateB + 67;
            stateA = counter % 128;
            char[] keyChars;
            if (counter % 2 != 0) {
                keyChars = keyText.toCharArray();
                int trap = 36 / 0;
            } else {
                keyChars = keyText.toCharArray();
            }
            int check = stateA + 33;
            stateB = check % 128;
            if (check % 2 == 0) {
                input.toCharArray();
                throw null;
            }
            char[] inputChars = input.toCharArray();
            char[] tableChars = "".toCharArray();
            Cell cell = new Cell();
            int keyCount = keyChars.length;
            char[] key = new char[keyCount];
            int tableCount = tableChars.length;
            char[] table = new char[tableCount];
            System.arraycopy(keyChars, 0, key, 0, keyCount);
            System.arraycopy(tableChars, 0, table, 0, tableCount);
            // The key text must be non-empty; the seed only changes its first char.
            key[0] ^= seed;
            table[2] += (char) offset;
            int inputCount = inputChars.length;
            char[] output = new char[inputCount];
            // cell.index is both the loop position and the state passed to every helper, which
            // receive the Cell object itself.
            cell.index = 0;
            int loopCounter = stateA + 11;
            stateB = loopCounter % 128;
            int loopParity = loopCounter % 2;
            while (cell.index < inputCount) {
                HashMap cache;
                int tableIndex;
                try {
                    Object[] args = {cell};
                    // The cache lives in ClassResolver and is shared across calls, so class
                    // loading and name decoding run only when a key is missing and later chars
                    // reuse the Method.
                    cache = ClassResolver.methodCache;
                    Object method = cache.get(373875540);
                    // When the method is missing, ClassResolver.loadClass picks the class from
                    // arguments computed from platform calls, and decodeBytes builds the method
                    // name.
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classOffset = 394
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        Class target = (Class) ClassResolver.loadClass((char) (View.combineMeasuredStates(0, 0) + 30685), classOffset,
                                KeyEvent.getDeadChar(0, 0) + 10);
                        byte first = (byte) (keyLength & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], Object.class);
                        cache.put(373875540, method);
                    }
                    // The first two helpers take the cell as a single Object and return an
                    // Integer. This value is used directly as an index, so it must be within the
                    // table's length.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {cell};
                    Object method = cache.get(-219812004);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int classOffset = 235 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        char classSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class target = (Class) ClassResolver.loadClass(classSeed, classOffset, 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], Object.class);
                        cache.put(-219812004, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key chars are chosen cyclically by position mod 4, so position 5 uses key[1]. A
                // key shorter than four chars would index past its end once the position reaches
                // its length.
                int mixed = key[cell.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    // The third helper is looked up with the parameters (Object, int, int); its
                    // return value, if any, is discarded.
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = cell;
                    Object method = cache.get(-2012965619);
                    if (method == null) {
                        int classOffset = 277 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Class target = (Class) ClassResolver.loadClass((char) (android.os.Process.myPid() >> 22), classOffset,
                                (ViewConfiguration.getTouchSlop() >> 8) + 11);
                        byte first = (byte) keyBytes.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        method = target.getMethod(methodName, types);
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
                int mixedKey = key[keyIndex] * 32718;
                char tableValue = table[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableValue;
                    args[0] = mixedKey;
                    Object method = cache.get(-458054586);
                    // The fourth helper takes two ints and returns a Character.
                    if (method == null) {
                        int classOffset = 321 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char classSeed = (char) (65253 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ClassResolver.loadClass(classSeed, classOffset,
                                12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte second = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 7, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = target.getMethod(methodName, types);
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
                // Writing the fourth helper's char back means later positions read an updated
                // table.
                table[keyIndex] = charValue;
                // key[keyIndex] is overwritten with cell.value, and the same char feeds the
                // output, so each position changes the key seen by the next.
                char current = key[keyIndex] = cell.value;
                int position = cell.index;
                long mix = current ^ inputChars[position] ^ (seedLong ^ 0xa51c3bdb009cb525L);
                // Each seed is masked with the same constant, and the final cast to char keeps
                // only the low 16 bits of the combined value.
                output[position] = (char) (int) ((int) (seedInt ^ 0xa51c3bdb009cb525L) ^ mix ^ (char) (int) (seedChar ^ 0xa51c3bdb009cb525L));
                cell.index = position + 1;
            }
            // The output has one char per input char.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unwrapped even though the method declares
            // no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the key bytes into result[0].
    public static void decodeBytes(byte base, byte offset, short length, Object[] result) {
        // The name has 1 - 3 * length bytes. The first byte is base + 109, and each following byte
        // subtracts the next key byte from the previous value. With length 0 the array has one
        // byte and the loop returns without reading the key.
        int scaled = length * 3;
        int keyIndex = 3 - offset * 2;
        int value = base + 109;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        byte[] key = keyBytes;
        int position;
        // When keyBytes is null, the start value becomes last - (base + 109).
        if (key == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses each byte as the low 8 bits of a char
                // whose high byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            keyIndex++;
            value = -key[keyIndex] + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type is never produced; it only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
