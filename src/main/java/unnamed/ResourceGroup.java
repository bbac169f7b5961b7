/*
 * Holds a named group of entries with an EntryFilter and turns them into text in toString. The
 * fixed text around the filter, name and entries comes from decodeChars, which reads a span of the
 * static character table and passes each character through two methods found by reflection and
 * cached in ReflectionCache.methodCache under fixed integer keys. decodeBytes builds the method
 * names for those lookups from byteTable. The static initializer must have set byteTable,
 * encodedChars and charKey before any decode call, and the branch and init counters are static
 * state shared by every instance and rewritten as the methods run.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Counter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

public abstract class ResourceGroup<CredentialsLoader extends Encryptor> {
    /**
     * Character table filled once by initEncodedChars; decodeChars reads slices of it by offset
     * and length and never writes it.
     */
    public static char[] encodedChars;
    /**
     * Key set in initEncodedChars and passed to the per-character transform in decodeChars for
     * every character of every decoded string.
     */
    public static long charKey;
    /**
     * Running-sum byte deltas read by decodeBytes; assigned by initByteTable before any other
     * static setup.
     */
    public static byte[] byteTable = null;
    /**
     * branchCounter and branchState are each rewritten as (the other + a constant) % 128, so they
     * stay in 0..127, and the parity of the sum chooses a loop branch.
     */
    public static int branchCounter;
    public static int branchState;
    /**
     * Updated the same way as the branch pair, once in the static block and again at the end of
     * each toString call.
     */
    public static int initCounter;
    public static int initState;
    /**
     * Raw list whose elements toString joins by their own toString; the reference is final, but
     * the list itself can still be changed.
     */
    public final ArrayList entries = new ArrayList<>();
    /**
     * Stored as given and appended into toString's text through StringBuilder.append(Object).
     */
    public final EntryFilter filter;
    /**
     * Appended in toString directly before a single quote character.
     */
    public final String name;

    static {
        // byteTable is set first because the reflective lookups in decodeChars call decodeBytes,
        // which reads it.
        initByteTable();
        branchCounter = 0;
        branchState = 1;
        initCounter = 0;
        initState = 1;
        // The character table is filled after the counters are reset, so it is ready before any
        // toString call.
        initEncodedChars();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", '0', 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        // initCounter was set to 0 just above, so step is 9: initState becomes 9 and 9 % 2 is 1,
        // so the branch below is not taken.
        int step = initCounter + 9;
        initState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only name and filter are kept; entries starts empty and nothing in this class adds to it.
     */
    public ResourceGroup(String name, EntryFilter filter) {
        new Registry2();
        new TreeMap<>();
        new ItemRegistry();
        this.filter = filter;
        this.name = name;
    }

    // Decodes a string from the byte table into out[0].
    public static void decodeBytes(byte seed, int base, short size, Object[] out) {
        // The output length is 1 - 2*size and the first byte written is 101 - 3*base; each later
        // byte adds the next table entry to the running value, starting from index 3 - 4*seed.
        // With size 0 the array holds one byte and the loop returns after that first write without
        // reading the table.
        int position = 2 - seed * 4;
        int doubled = size * 2;
        int value = 101 - base * 3;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written = -1;
        byte[] table = ResourceGroup.byteTable;
        // With no table, the starting value is shifted by last, which is 0 whenever size is 0.
        if (table == null) {
            value += last;
            written = -1;
        }
        while (true) {
            position++;
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to one
                // char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }

    /**
     * Runs first in the static initializer, ahead of any call that reads byteTable.
     */
    public static void initByteTable() {
        byteTable = new byte[]{};
    }

    /**
     * Allocates 1682 chars, hands the buffer to StringDecoder8.decode with the charset name, start
     * 0 and count 1682, then publishes it together with charKey. Every span decodeChars reads must
     * lie inside these 1682 chars.
     */
    public static void initEncodedChars() {
        char[] chars = new char[1682];
        StringDecoder8.decode("",
                "ISO-8859-1", chars, 0, 1682);
        encodedChars = chars;
        charKey = -6549617107822485782L;
    }

    // Decodes length characters of the encoded table, starting at offset, into out[0].
    public static void decodeChars(int length, int offset, char key, Object[] out) {
        // Everything thrown inside, including checked exceptions from reflection, reaches the
        // caller unchecked through sneakyThrow.
        try {
            // counter.index is the loop cursor. This class only resets it to 0, so the loop
            // depends on the method cached under 2086817850, which gets the counter twice, to move
            // it forward.
            Counter counter = new Counter();
            // First pass stores one transformed long per output character; the second pass narrows
            // them to chars.
            long[] values = new long[length];
            counter.index = 0;
            while (true) {
                int index = counter.index;
                if (index < length) {
                    // When branchCounter + 59 is even, the table is read backwards from offset;
                    // when it is odd, forwards. For example, branchCounter 0 gives 59, which is
                    // odd, so the forward read at offset + index is used.
                    int step = branchCounter + 59;
                    ResourceGroup.branchState = step % 128;
                    if (step % 2 == 0) {
                        char encoded = encodedChars[offset - index];
                        HashMap cache;
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            cache = ReflectionCache.methodCache;
                            // Each of the three methods is looked up once per process and then
                            // reused from the shared cache under its key.
                            Object method = cache.get(-778912643);
                            if (method == null) {
                                int classOffset = 332 - Color.blue(0);
                                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class target = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                        12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, (byte) (zeroCopy + 1), zeroCopy, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                cache.put(-778912643, method);
                            }
                            // First transform: turns the character code into a long.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Second transform gets the first result, the current position, charKey
                        // and this call's key, in that argument order.
                        long position = counter.index;
                        long keyValue = ResourceGroup.charKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = cache.get(-1493595615);
                            if (method == null) {
                                int classOffset = ImageFormat.getBitsPerPixel(0) + 136;
                                Class target = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), classOffset,
                                        15 - ExpandableListView.getPackedPositionGroup(0L));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, (byte) zeroCopy, zeroCopy, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(-1493595615, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Stores the value at index, read before the cursor call, so the slots
                        // fill in order 0, 1, 2 and so on.
                        values[index] = decoded;
                        try {
                            Object[] args = {counter, counter};
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classOffset = 537 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16), classOffset,
                                        View.getDefaultSize(0, 0) + 11)).getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to the top, where index is read again after the cursor
                            // call.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Forward read. offset + length - 1 must stay below the 1682-char table, or
                    // this throws ArrayIndexOutOfBoundsException.
                    char encoded = encodedChars[offset + index];
                    HashMap cache;
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int classOffset = View.combineMeasuredStates(0, 0) + 332;
                            Class target = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1), classOffset,
                                    TextUtils.indexOf("", "", 0) + 11);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, (byte) (zeroCopy + 1), zeroCopy, nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            cache.put(-778912643, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Same two transforms as the backward branch; only the table index differs.
                    long position = counter.index;
                    long keyValue = ResourceGroup.charKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classOffset = 134 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class target = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, (byte) zeroCopy, zeroCopy, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(-1493595615, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Every slot below length is filled before the second pass starts.
                    values[index] = decoded;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 537;
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0), classOffset,
                                    -16777205 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        // As above, the cursor call decides whether the loop ends.
                        continue;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Second pass converts the stored longs; (char)(int) keeps only the low 16 bits of
                // each value.
                char[] result = new char[length];
                // Reset so the same counter and cursor method can drive the second pass.
                counter.index = 0;
                while (true) {
                    int charIndex = counter.index;
                    if (charIndex < length) {
                        // branchState + 113 chooses the path for this character, and branchCounter
                        // is rewritten with the same value mod 128.
                        int step = ResourceGroup.branchState + 113;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            result[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = {counter, counter};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(2086817850);
                                if (method == null) {
                                    int classOffset = TextUtils.indexOf("", "") + 537;
                                    method = ((Class) ReflectionCache.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), classOffset,
                                            View.MeasureSpec.getMode(0) + 11))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(2086817850, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int trap = 49 / 0;
                            continue;
                        }
                        // Narrows the value and advances through the cached cursor method before
                        // checking again.
                        result[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {counter, counter};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int classOffset = TextUtils.getOffsetBefore("", 0) + 537;
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0), classOffset,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 11))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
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
                    // The result always has exactly length characters; with length 0 both passes
                    // are skipped and the string is empty.
                    out[0] = new String(result);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow's return value is never reached; writing throw here only lets the
            // compiler see the method end.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        // The text is built in a fixed order: decoded label, filter, decoded label, name and a
        // quote, decoded label, joined entries, decoded text, the literal null, then a last
        // decoded piece passed to TextAppender.
        StringBuilder builder = new StringBuilder();
        int length = KeyEvent.keyCodeFromString("") + 40;
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1466;
        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58208);
        Object[] out = new Object[1];
        // Each decodeChars call writes its string into a fresh one-element array; the result is
        // interned before it is appended.
        decodeChars(length, offset, key, out);
        StringBuilder withFilter = builder.append(((String) out[0]).intern()).append(this.filter);
        int nameLength = 15 - TextUtils.indexOf("", "", 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int nameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1507;
        char nameKey = (char) KeyEvent.normalizeMetaState(0);
        Object[] nameOut = new Object[1];
        decodeChars(nameLength, nameOffset, nameKey, nameOut);
        // The name is printed raw, followed by a closing single quote.
        StringBuilder withName = withFilter.append(((String) nameOut[0]).intern()).append(name).append('\'');
        int entriesLength = (ViewConfiguration.getTouchSlop() >> 8) + 23;
        int entriesOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1522;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char entriesKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] entriesOut = new Object[1];
        decodeChars(entriesLength, entriesOffset, entriesKey, entriesOut);
        StringBuilder withEntriesLabel = withName.append(((String) entriesOut[0]).intern());
        // The separator is 3 chars read from offset 997 plus getDoubleTapTimeout() >> 16, which is
        // 0 for any timeout below 65536.
        int separatorLength = 3 - TextUtils.indexOf("", "", 0);
        int separatorOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 997;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char separatorKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30346);
        Object[] separatorOut = new Object[1];
        decodeChars(separatorLength, separatorOffset, separatorKey, separatorOut);
        String separator = ((String) separatorOut[0]).intern();
        // The separator goes only between entries. If no element follows, continue skips it, so
        // [a, b, c] becomes a, sep, b, sep, c, a single entry has no separator, and an empty list
        // adds an empty string.
        Iterator iterator = entries.iterator();
        int offsetKey = Sequencer.offsetKey;
        StringBuilder joined = new StringBuilder();
        while (iterator.hasNext()) {
            joined.append(iterator.next().toString());
            if (!iterator.hasNext()) {
                continue;
            }
            // Each appended separator also advances the shared Sequencer indices, each kept mod
            // 128.
            int step = Sequencer.stepIndex + 29;
            Sequencer.nextIndex = step % 128;
            int stepParity = step % 2;
            joined.append(separator);
            int nextStep = Sequencer.nextIndex + 75;
            Sequencer.stepIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // Joined text is built apart and appended in one step after the entries label.
        StringBuilder withEntries = withEntriesLabel.append(joined.toString());
        long uptimeMillis = SystemClock.uptimeMillis();
        int tailLength = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int tailOffset = 1544 - (ViewConfiguration.getScrollBarSize() >> 8);
        char tailKey = (char) (55001 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] tailOut = new Object[1];
        decodeChars(tailLength, tailOffset, tailKey, tailOut);
        // StringBuilder.append with a null Object appends the four characters null.
        StringBuilder withTail = withEntries.append(((String) tailOut[0]).intern()).append((Object) null);
        int lastLength = 12 - Color.argb(0, 0, 0, 0);
        int lastOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1554;
        char lastKey = (char) (10918 - ImageFormat.getBitsPerPixel(0));
        Object[] lastOut = new Object[1];
        decodeChars(lastLength, lastOffset, lastKey, lastOut);
        // The last decoded piece, the builder and the text null} go to
        // TextAppender.appendInterned, and its return value is the string returned.
        String result = TextAppender.appendInterned((String) lastOut[0], withTail, "null}");
        // Updates the shared init counter; the returned text does not depend on it.
        int step = initCounter + 95;
        initState = step % 128;
        int stepParity = step % 2;
        return result;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is rethrown as it is.
        // The RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
