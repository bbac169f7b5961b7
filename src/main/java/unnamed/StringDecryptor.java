/*
 * Decodes strings and byte blocks from static tables and uses them to search and build tagged byte
 * structures through ArrayJoiner. The static initializer fills byteTable, the counters and then
 * charTable, xorKey and intTable, which decodeName, decryptString and decryptInts read.
 * decryptString decodes characters in pairs against a grid held in charTable, and decryptInts runs
 * pairs of ints through 16 keyed rounds. Both rely on reflective helpers whose names decodeName
 * rebuilds. lookupValue and lookupFlags compare parsed entry names with decoded strings, decodeAll
 * and decodeBytes nest parts under decoded names, and four shared counters, advanced on each call,
 * pick branch variants by parity.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import support.cipher.CipherBlock;
import support.cipher.PairState;

/**
 * Holds only static state and static methods, so every call shares the same tables and the same
 * four counters.
 */
public final class StringDecryptor
{

    /**
     * Substitution grid that decryptString reads as row * width + column after mapping a copy of
     * each entry through a reflective char helper; set by initTables and never written back by
     * decryptString.
     */
    public static char[] charTable;

    /**
     * Mapped through the same reflective char helper as charTable; the mapped value is the grid
     * width used in decryptString's row and column arithmetic.
     */
    public static char xorKey;

    /**
     * Source of the round keys for decryptInts, which maps the entries into fresh arrays; indexes
     * 0 to 15 key the rounds and 16 and 17 the final step, so at least 18 entries are read.
     */
    public static int[] intTable;

    /**
     * Deltas that decodeName adds up byte by byte to rebuild names; null until initByteTable runs
     * at the start of the static initializer.
     */
    public static byte[] byteTable = null;

    /**
     * tickA and tickB are advanced by decryptString and decryptInts; each write stores (other
     * counter + constant) % 128, which keeps them within 0 to 127.
     */
    public static int tickA;

    public static int tickB;

    /**
     * tickC and tickD are advanced the same way by the static initializer, lookupValue,
     * lookupFlags, decodeBytes and decodeAll; the parity of each step picks one of two branch
     * variants.
     */
    public static int tickC;

    public static int tickD;

    /**
     * Runs once at class load, filling byteTable first and the other tables last, so every table
     * is in place before any method can be entered; each counter pair starts at 0 and 1.
     */
    static
    {
        initByteTable();
        tickA = 0;
        tickB = 1;
        tickC = 0;
        tickD = 1;
        initTables();
        TextUtils.getTrimmedLength("");
        View.getDefaultSize(0, 0);
        // With tickD at 1 the step is 112, so tickC becomes 112 % 128 = 112 before any other
        // method runs.
        int step = tickD + 111;
        tickC = step % 128;
        int parity = step % 2;
    }

    /**
     * Searches a parsed outer list for an entry with one decoded name, then that entry's nested
     * list for a child with a second decoded name whose bytes equal value. The first such child
     * makes the method return decodeAll over the outer entry's encoded bytes; if none is found it
     * returns null. Arrays.equals is used, so a null value matches only a null child value.
     */
    public static byte[] lookupValue(byte[] value, byte[] table)
    {
        int step = tickC + 105;
        tickD = step % 128;
        int parity = step % 2;
        // parseList(4, table) splits table into named entries, which are tested in order until the
        // first full match.
        Iterator iterator = ArrayJoiner.parseList(4, table).iterator();
        while (iterator.hasNext())
        {
            int step1 = tickC + 109;
            tickD = step1 % 128;
            int parity1 = step1 % 2;
            ArrayJoiner entry = (ArrayJoiner) iterator.next();
            String name = entry.getName();
            byte key = (byte) (45 - TextUtils.indexOf("", '0', 0));
            int length = KeyEvent.normalizeMetaState(0) + 2;
            Object[] result = new Object[1];
            decryptString(key, "", length, result);
            // Only entries carrying this decoded name have their value parsed further; others are
            // passed over.
            if (name.equals(((String) result[0]).intern()))
            {
                // parseList(1, ...) reads the outer entry's value as its own list of children.
                Iterator children = ArrayJoiner.parseList(1, entry.getValue()).iterator();
                while (children.hasNext())
                {
                    // For example, tickD at 93 gives step2 130, so tickC becomes 2 and the even
                    // branch runs.
                    int step2 = tickD + 37;
                    tickC = step2 % 128;
                    ArrayJoiner child;
                    // Both variants decode the same two ints and differ only in how the output
                    // length is computed; a child with another name moves the search on to the
                    // next child.
                    if (step2 % 2 != 0)
                    {
                        child = (ArrayJoiner) children.next();
                        String childName = child.getName();
                        int[] encoded = {1484040289, 1613633152};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int count = 3 / (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
                        Object[] result1 = new Object[1];
                        decryptInts(encoded, count, result1);
                        if (!childName.equals(((String) result1[0]).intern()))
                        {
                            continue;
                        }
                    }
                    else
                    {
                        child = (ArrayJoiner) children.next();
                        String childName = child.getName();
                        int[] encoded = {1484040289, 1613633152};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int count = 2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        Object[] result1 = new Object[1];
                        decryptInts(encoded, count, result1);
                        if (!childName.equals(((String) result1[0]).intern()))
                        {
                            continue;
                        }
                    }
                    // Only a child whose value matches value byte for byte reaches the return; a
                    // mismatch moves on, so among duplicates the first match wins.
                    int step3 = tickD + 43;
                    tickC = step3 % 128;
                    if (step3 % 2 != 0)
                    {
                        boolean equals = Arrays.equals(child.getValue(), value);
                        int zero = 59 / 0;
                        if (!equals)
                        {
                            continue;
                        }
                    }
                    else if (!Arrays.equals(child.getValue(), value))
                    {
                        continue;
                    }
                    // The result comes from the outer entry's encoded bytes, not from the matched
                    // child; Logger3.log runs after decoding, so a decode that throws skips it.
                    byte[] decoded = decodeAll(new byte[][] {entry.getEncoded()});
                    Logger3.log();
                    return decoded;
                }
            }
        }
        return null;
    }

    /**
     * Returns the low four bits of a one-byte entry that follows a matching entry in the parsed
     * table, or a fallback of 16 or 68 chosen by counter parity. For example, tickC at 0 gives
     * step 47, odd parity and a fallback of 16, so a null value returns 16.
     */
    public static short lookupFlags(byte[] value, byte[] table)
    {
        int step = tickC + 47;
        tickD = step % 128;
        int parity = step % 2;
        short flags = 16;
        int fallback;
        // Even parity sets the fallback to 68 and odd parity to 16; a null value returns that
        // fallback before the table is read.
        if (parity == 0)
        {
            fallback = 68;
            if (value == null)
            {
                short result = (short) fallback;
                return result;
            }
        }
        else
        {
            if (value == null)
            {
                return flags;
            }
            fallback = 16;
        }
        // An empty value, a null table or an empty table skips the search and returns the
        // fallback.
        if (value.length != 0 && table != null && table.length != 0)
        {
            ArrayList list = ArrayJoiner.parseList(0, table);
            int index = 0;
            // matched latches once an entry of the first decoded name has value equal to value;
            // seen latches when an entry of the second decoded name appears after that; found is
            // the first entry of the third decoded name after a match, provided no entry of the
            // second name came in between.
            int matched = 0;
            int seen = 0;
            byte[] found;
            while (true)
            {
                if (index >= list.size())
                {
                    found = null;
                    break;
                }
                int step1 = tickD + 117;
                tickC = step1 % 128;
                ArrayJoiner entry;
                String name;
                // The labeled block guards only the match test: a name other than the first
                // decoded name breaks out of it, but the second and third name checks below still
                // run for that entry.
                check:
                {
                    if (step1 % 2 != 0)
                    {
                        entry = (ArrayJoiner) list.get(index);
                        name = entry.getName();
                        int[] encoded = {1484040289, 1613633152};
                        int count = 2 << Color.red(1);
                        Object[] result = new Object[1];
                        decryptInts(encoded, count, result);
                        if (!name.equals(((String) result[0]).intern()))
                        {
                            break check;
                        }
                    }
                    else
                    {
                        entry = (ArrayJoiner) list.get(index);
                        name = entry.getName();
                        int[] encoded = {1484040289, 1613633152};
                        int count = 2 - Color.red(0);
                        Object[] result = new Object[1];
                        decryptInts(encoded, count, result);
                        if (!name.equals(((String) result[0]).intern()))
                        {
                            break check;
                        }
                    }
                    // matched is set once and never cleared, so later entries of the first name
                    // cannot reset the search.
                    if (matched == 0 && Arrays.equals(entry.getValue(), value))
                    {
                        matched = 1;
                    }
                }
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte key = (byte) (46 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                int length = TextUtils.indexOf("", "", 0) + 2;
                Object[] result = new Object[1];
                decryptString(key, "", length, result);
                if (name.equals(((String) result[0]).intern()) && matched != 0)
                {
                    seen = 1;
                }
                byte key1 = (byte) (TextUtils.indexOf("", '0') + 15);
                int length1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
                Object[] result1 = new Object[1];
                decryptString(key1, "", length1, result1);
                if (name.equals(((String) result1[0]).intern()) && matched != 0)
                {
                    int step2 = tickC + 53;
                    tickD = step2 % 128;
                    if (step2 % 2 == 0)
                    {
                        throw null;
                    }
                    // Once seen is set, later entries of the third name are passed over and the
                    // loop runs to the end with found still null.
                    if (seen == 0)
                    {
                        found = entry.getValue();
                        break;
                    }
                }
                index++;
            }
            // Only a one-byte result is used; a missing or longer result falls through to the
            // fallback. On odd parity the low four bits are returned, so a byte of 0x2B yields 11.
            if (found != null && found.length == 1)
            {
                int step1 = tickC + 81;
                tickD = step1 % 128;
                return (short) (step1 % 2 == 0 ? found[1] & 0x10 : found[0] & 0xf);
            }
        }
        // Reached on every path that returns no bits, including a found entry longer than one
        // byte.
        flags = (short) fallback;
        return flags;
    }

    /**
     * Assigns fresh arrays to charTable and intTable and sets xorKey; the static initializer runs
     * it after initByteTable, and a later call would replace the arrays that decryptString and
     * decryptInts read.
     */
    public static void initTables()
    {
        charTable = new char[] {
        };
        xorKey = '\uA6FB';
        intTable = new int[] {
        };
    }

    /**
     * Wraps data in three joins: data under one decoded name, the key from StringTable4.getKey
     * under a second, then both under a third with the key block ahead of the data. The counter
     * steps around the joins do not change the returned bytes.
     */
    public static byte[] decodeBytes(byte[] data)
    {
        int step = tickC + 109;
        tickD = step % 128;
        int parity = step % 2;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte key = (byte) (121 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        // Process.getThreadPriority returns -20 to 19, so adding 20 gives 0 to 39 and shifting
        // right by 6 gives 0; a priority of 0 yields 20 >> 6 = 0 and a length of 2.
        int length = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decryptString(key, "", length, result);
        byte[] inner = ArrayJoiner.join(((String) result[0]).intern(), new byte[][] {data});
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte key1 = (byte) (52 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        // combineMeasuredStates ORs its two states, and 0 | 0 is 0, so the length is 2.
        int length1 = 2 - View.combineMeasuredStates(0, 0);
        Object[] result1 = new Object[1];
        decryptString(key1, "", length1, result1);
        byte[] keyBlock = ArrayJoiner.join(((String) result1[0]).intern(), new byte[][] {StringTable4.getKey()});
        byte key2 = (byte) (TextUtils.indexOf("", "", 0, 0) + 8);
        // Any timeout below 65536 ms shifts to 0, which makes the length 2.
        int length2 = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result2 = new Object[1];
        decryptString(key2, "", length2, result2);
        // keyBlock is joined before inner, so the key part comes first in combined.
        byte[] combined = ArrayJoiner.join(((String) result2[0]).intern(), keyBlock, inner);
        int step1 = tickD + 111;
        tickC = step1 % 128;
        int parity1 = step1 % 2;
        return combined;
    }

    /**
     * Joins all parts under one decoded name and passes the result to decodeBytes, so each part
     * ends up two levels inside the structure that carries the key.
     */
    public static byte[] decodeAll(byte[]... parts)
    {
        int step = tickC + 71;
        tickD = step % 128;
        int parity = step % 2;
        // Durations below 65536 and slop values below 256 shift to 0, which gives a key of 4 and a
        // length of 4.
        byte key = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 4);
        int length = 4 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result = new Object[1];
        decryptString(key, "", length, result);
        byte[] decoded = decodeBytes(ArrayJoiner.join(((String) result[0]).intern(), parts));
        int step1 = tickD + 123;
        tickC = step1 % 128;
        int parity1 = step1 % 2;
        return decoded;
    }

    /**
     * Decodes the first length characters of source into out[0]. Each charTable entry and xorKey
     * are first mapped through a reflective char helper, giving a grid and its width. Equal pairs
     * are shifted down by key, unequal pairs are replaced by grid lookups worked out with
     * PairState, and an odd last character is shifted down by key alone. A final pass XORs the
     * characters with 0x359a. source needs at least length characters.
     */
    public static void decryptString(byte key, String source, int length, Object[] out)
    {
        try
        {
            int step = tickA + 45;
            tickB = step % 128;
            int parity = step % 2;
            char[] chars = source.toCharArray();
            int step1 = tickA + 75;
            tickB = step1 % 128;
            int parity1 = step1 % 2;
            PairState pairstate = new PairState();
            // A local array holds the mapped entries, so charTable keeps its unmapped values
            // across calls.
            char[] table = charTable;
            if (table != null)
            {
                // Each table entry is mapped through a reflectively resolved method.
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++)
                {
                    char entry = table[index];
                    char mappedChar;
                    try
                    {
                        Object[] args = {(int) entry};
                        // Resolved methods are cached in ReflectionCache.methodCache under an int
                        // key, so loading the class and decoding the name happen only on the first
                        // miss; the grid mapping and the xorKey mapping share one key.
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(2140928808);
                        if (method == null)
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 320;
                            Class owner = (Class) ReflectionCache.loadClass((char) (65253 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    offset, 11 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            // decodeName rebuilds the helper's name from byteTable before
                            // getMethod looks for it with one int parameter.
                            decodeName((byte) zero, (byte) 41, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(2140928808, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // its cause is rethrown to surface the original error; a failure with no
                        // cause, such as a missing method, is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                }
                table = mapped;
            }
            // xorKey passes through the same helper, and its mapped value is the width used in
            // every row * width + column index below.
            char base = xorKey;
            char width;
            try
            {
                Object[] args = {(int) base};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(2140928808);
                if (method == null)
                {
                    int offset = ImageFormat.getBitsPerPixel(0) + 322;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class owner = (Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                            + 65252), offset, 11 - TextUtils.getOffsetAfter("", 0));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName((byte) zero, (byte) 41, zero, name);
                    method = owner.getMethod((String) name[0], int.class);
                    cache.put(2140928808, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // For length 5, pairedLength is 4: chars 0 to 3 are decoded as two pairs and char 4
            // becomes chars[4] - key.
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0)
            {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (chars[pairedLength] - key);
            }
            else
            {
                pairedLength = length;
            }
            if (pairedLength > 1)
            {
                // Characters are decoded in pairs.
                pairstate.right = 0;
                // pairstate.right is the cursor over the pairs; pairedLength is even, so reading
                // position + 1 stays inside the paired range.
                while (true)
                {
                    int position = pairstate.right;
                    if (position >= pairedLength)
                    {
                        break;
                    }
                    char first = chars[position];
                    // kind and flags hold the current pair for the reflective helpers, which
                    // receive PairState rather than the char array.
                    pairstate.kind = first;
                    int next = position + 1;
                    char second = chars[next];
                    pairstate.flags = second;
                    // An identical pair skips the grid and both characters are shifted down by
                    // key; two chars of 0x50 with key 8 become 0x48 each.
                    if (first == second)
                    {
                        decoded[position] = (char) (first - key);
                        decoded[next] = (char) (second - key);
                    }
                    else
                    {
                        HashMap cache;
                        int firstIndex;
                        try
                        {
                            // The helper receives the shared PairState and the width in a fixed
                            // 13-slot order, which must match the parameter types given to
                            // getMethod. After it returns, left, top, bottom and span are read
                            // from PairState and the returned index is compared with span.
                            Object[] args = new Object[13];
                            args[12] = pairstate;
                            args[11] = (int) width;
                            args[10] = pairstate;
                            args[9] = pairstate;
                            args[8] = (int) width;
                            args[7] = pairstate;
                            args[6] = pairstate;
                            args[5] = (int) width;
                            args[4] = pairstate;
                            args[3] = pairstate;
                            args[2] = (int) width;
                            args[1] = pairstate;
                            args[0] = pairstate;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(380258694);
                            if (method == null)
                            {
                                int offset = 578 - View.getDefaultSize(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                        + 15048), offset, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11);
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
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        int span = pairstate.span;
                        // When the returned index equals span, a second helper supplies the grid
                        // index for the first output, and the second output is read from row top
                        // at column span.
                        if (firstIndex == span)
                        {
                            int otherIndex;
                            try
                            {
                                Object[] args = new Object[11];
                                args[10] = pairstate;
                                args[9] = (int) width;
                                args[8] = pairstate;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = pairstate;
                                args[4] = pairstate;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = pairstate;
                                args[0] = pairstate;
                                Object method = cache.get(325312979);
                                if (method == null)
                                {
                                    int offset = (ViewConfiguration.getTapTimeout() >> 16) + 29;
                                    char ownerKey = (char) (21330 - Color.argb(0, 0, 0, 0));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionCache.loadClass(ownerKey, offset,
                                            11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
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
                                otherIndex = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Example: width 5, top 2 and span 3 give grid index 2 * 5 + 3 = 13
                            // for the second character.
                            int secondIndex = pairstate.top * width + pairstate.span;
                            int target = pairstate.right;
                            decoded[target] = table[otherIndex];
                            decoded[target + 1] = table[secondIndex];
                        }
                        else
                        {
                            int left = pairstate.left;
                            int top = pairstate.top;
                            // When left equals top, bottom and span are each advanced by
                            // MathUtil.wrapAdd with a step of 1 and the width before the grid is
                            // read, and the advanced values stay in PairState for later pairs.
                            if (left == top)
                            {
                                int bottom = pairstate.bottom = MathUtil.wrapAdd(pairstate.bottom, width, 1, width);
                                int newSpan = pairstate.span = MathUtil.wrapAdd(span, width, 1, width);
                                int target = pairstate.right;
                                decoded[target] = table[left * width + bottom];
                                decoded[target + 1] = table[top * width + newSpan];
                            }
                            else
                            {
                                // Otherwise the first character is read from row left at column
                                // span and the second from row top at column bottom.
                                int secondIndex = top * width + pairstate.bottom;
                                int target = pairstate.right;
                                decoded[target] = table[left * width + span];
                                decoded[target + 1] = table[secondIndex];
                            }
                        }
                    }
                    // Each pair moves the cursor by two, whichever branch decoded it.
                    pairstate.right += 2;
                }
            }
            // On even parity each character is XORed with 0x359a and the index moves on by one;
            // 0x0041 becomes 0x35DB.
            int index = 0;
            while (index < length)
            {
                int step2 = tickB + 11;
                tickA = step2 % 128;
                if (step2 % 2 != 0)
                {
                    decoded[index] &= 0x2044;
                    index += 116;
                    continue;
                }
                decoded[index] ^= 0x359a;
                index++;
            }
            // The whole decoded array becomes the string, so its length equals length.
            out[0] = new String(decoded);
        }
        catch (Throwable undeclared)
        {
            // rethrow lets any throwable, checked ones included, leave a method that declares
            // none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decrypts pairs of ints as 64-bit blocks and writes the first outLength characters to out[0].
     * Keys come from intTable through a reflective int helper. Each block runs 16 rounds that XOR
     * one half with a key, pass it through CipherBlock.sBoxMix and a reflective combine step, and
     * swap halves, then ends with an XOR against keys 16 and 17. data needs an even length, and
     * outLength can be at most twice that length.
     */
    public static void decryptInts(int[] data, int outLength, Object[] out)
    {
        try
        {
            CipherBlock cipherblock = new CipherBlock();
            char[] block = new char[4];
            char[] decoded = new char[data.length * 2];
            int[] table = intTable;
            if (table != null)
            {
                int tableLength = table.length;
                int[] mapped = new int[tableLength];
                for (int index = 0; index < tableLength; index++)
                {
                    int entry = table[index];
                    int intValue;
                    try
                    {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(695053207);
                        if (method == null)
                        {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int offset = 277 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            Class owner = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0')), offset,
                                    11 - View.MeasureSpec.getSize(0));
                            byte zero = (byte) 0;
                            byte zero1 = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName((byte) zero1, zero, zero1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = intValue;
                }
                table = mapped;
            }
            int tableLength = table.length;
            // keys is a fresh array, so CipherBlock.reverse works on a copy and intTable keeps its
            // order.
            int[] keys = new int[tableLength];
            int[] source = intTable;
            if (source != null)
            {
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];
                int index = 0;
                while (index < sourceLength)
                {
                    int step = tickB + 1;
                    tickA = step % 128;
                    if (step % 2 != 0)
                    {
                        int entry = source[index];
                        int intValue;
                        try
                        {
                            Object[] args = {entry};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(695053207);
                            if (method == null)
                            {
                                int offset = TextUtils.getTrimmedLength("") + 277;
                                Class owner = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0), offset,
                                        TextUtils.indexOf("", "") + 11);
                                byte zero = (byte) 0;
                                byte zero1 = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName((byte) zero1, zero, zero1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = intValue;
                        index >>= 1;
                    }
                    else
                    {
                        int entry = source[index];
                        int intValue;
                        try
                        {
                            Object[] args = {entry};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(695053207);
                            if (method == null)
                            {
                                int offset = ExpandableListView.getPackedPositionChild(0L) + 278;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        - 1), offset, (ViewConfiguration.getPressedStateDuration() >> 16) + 11);
                                byte zero = (byte) 0;
                                byte zero1 = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName((byte) zero1, zero, zero1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = intValue;
                        index++;
                    }
                }
                source = mapped;
            }
            // Both mapped arrays come from intTable, so their lengths match and the copy fills
            // keys completely.
            System.arraycopy(source, 0, keys, 0, tableLength);
            // valueC is the int index of the current block; each block reads data[valueC] and
            // data[valueC + 1].
            cipherblock.valueC = 0;
            while (true)
            {
                int position = cipherblock.valueC;
                if (position < data.length)
                {
                    // Each pair of ints forms one block run through 16 rounds.
                    int word = data[position];
                    // Each int is split into high and low 16-bit chars and rebuilt, so 0x12345678
                    // gives 0x1234 and 0x5678 and then 0x12345678 again.
                    char high = block[0] = (char) (word >> 16);
                    char low = block[1] = (char) word;
                    position++;
                    int word1 = data[position];
                    char high1 = block[2] = (char) (word1 >> 16);
                    char low1 = block[3] = (char) word1;
                    cipherblock.valueB = (high << 16) + low;
                    cipherblock.valueA = (high1 << 16) + low1;
                    // CipherBlock.reverse is applied to keys before the rounds and again after the
                    // block, and both the rounds and the final XOR read keys in between.
                    CipherBlock.reverse(keys);
                    int round = 0;
                    while (round < 16)
                    {
                        // Counter parity picks the round variant; the even variant advances round
                        // by one, so sixteen even steps use keys 0 to 15.
                        int step = tickB + 15;
                        tickA = step % 128;
                        if (step % 2 != 0)
                        {
                            int mixed = CipherBlock.sBoxMix(cipherblock.valueB &= keys[round]);
                            int intValue;
                            try
                            {
                                Object[] args = new Object[4];
                                args[3] = cipherblock;
                                args[2] = cipherblock;
                                args[1] = mixed;
                                args[0] = cipherblock;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1969897778);
                                if (method == null)
                                {
                                    int offset = 28 - android.os.Process.getGidForName("");
                                    method = ((Class) ReflectionCache.loadClass((char) (21329 - android.os.Process.getGidForName("")), offset,
                                            View.combineMeasuredStates(0, 0) + 10))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1969897778, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause = e.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                            cipherblock.valueB = cipherblock.valueA;
                            cipherblock.valueA = intValue;
                            round += 107;
                            continue;
                        }
                        // valueB is XORed with keys[round] and mixed, then the reflective helper
                        // combines the mixed value with the block.
                        int mixed = CipherBlock.sBoxMix(cipherblock.valueB ^= keys[round]);
                        int intValue;
                        try
                        {
                            Object[] args = new Object[4];
                            args[3] = cipherblock;
                            args[2] = cipherblock;
                            args[1] = mixed;
                            args[0] = cipherblock;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1969897778);
                            if (method == null)
                            {
                                int offset = View.MeasureSpec.getSize(0) + 29;
                                method = ((Class) ReflectionCache.loadClass((char) (21378 - AndroidCharacter.getMirror('0')), offset,
                                        10 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        // The halves swap: the old valueA moves to valueB and the helper's result
                        // becomes the new valueA.
                        cipherblock.valueB = cipherblock.valueA;
                        cipherblock.valueA = intValue;
                        round++;
                    }
                    // After the last round the halves are crossed back: valueA takes the old
                    // valueB XOR keys[16] and valueB takes the old valueA XOR keys[17].
                    int left = cipherblock.valueB;
                    int right = cipherblock.valueA;
                    int swappedA = left ^ keys[16];
                    cipherblock.valueA = swappedA;
                    int swappedB = right ^ keys[17];
                    cipherblock.valueB = swappedB;
                    // valueB is written first, so each block gives four chars in the order valueB
                    // high, valueB low, valueA high, valueA low.
                    block[0] = (char) (swappedB >>> 16);
                    block[1] = (char) swappedB;
                    block[2] = (char) (swappedA >>> 16);
                    block[3] = (char) swappedA;
                    CipherBlock.reverse(keys);
                    // Two chars per int means the block at int index valueC fills chars valueC * 2
                    // to valueC * 2 + 3; valueC 2 writes chars 4 to 7.
                    int target = cipherblock.valueC * 2;
                    decoded[target] = block[0];
                    decoded[target + 1] = block[1];
                    decoded[target + 2] = block[2];
                    decoded[target + 3] = block[3];
                    try
                    {
                        // A reflective helper that takes the block twice runs after each block and
                        // before the loop reads valueC again; nothing else in this loop writes
                        // valueC.
                        Object[] args = {cipherblock, cipherblock};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(959292431);
                        if (method == null)
                        {
                            int offset = TextUtils.indexOf("", "", 0, 0) + 288;
                            Class owner = (Class) ReflectionCache.loadClass((char) (960 - TextUtils.indexOf("", '0')), offset,
                                    10 - android.os.Process.getGidForName(""));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) zero, (byte) 7, zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(959292431, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only the first outLength chars are kept; two ints give four chars, and an
                // outLength of 3 keeps three of them.
                out[0] = new String(decoded, 0, outLength);
                return;
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds a string of 1 - 2 * offset bytes: the first byte is base + 66 and each following
     * byte adds the byteTable delta at the running position, which starts at 4 - 2 * start. With
     * an offset of 0 one byte is stored and the method returns without reading byteTable.
     */
    public static void decodeName(int offset, short base, short start, Object[] out)
    {
        int position = 4 - start * 2;
        int doubled = offset * 2;
        int current = base + 66;
        // An offset of -1 gives 3 bytes and a last index of 2, so with start 0 two deltas are
        // read, from positions 4 and 5.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] table = byteTable;
        int index;
        if (table == null)
        {
            index = 0;
            position++;
            current = last + current;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            // Each byte is stored before the end test, so index last is filled before the string
            // is built.
            bytes[index] = (byte) current;
            if (index == last)
            {
                // The hibyte constructor sets each char's high byte to 0, mapping each byte to one
                // char in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            // The cast to byte wraps, so current may grow past 127 and still yield a valid byte.
            current += delta;
        }
    }

    /**
     * Assigns byteTable; the static initializer calls it before setting the counters and running
     * initTables, so decodeName has its deltas before any reflective lookup.
     */
    public static void initByteTable()
    {
        byteTable = new byte[] {
        };
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e) as a complete
        // statement.
        throw (T) thrown;
    }

}
