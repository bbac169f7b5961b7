/*
 * Picks one ServiceModule from a fixed list of candidate providers and caches it. resolveProvider
 * holds LOCK while loadProviders builds the list, moving the provider whose name was saved in
 * shared preferences to the front. Each candidate's create status is then compared by rank until
 * one is AVAILABLE. That provider is attached, and if it was not already first, saveProvider
 * stores its name for the next run. The preference file and key names come from decodeString,
 * which combines per-position results from reflectively looked-up helper methods with the static
 * keys.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public final class ProviderResolver {
    /**
     * Provider with the best rank seen so far; resolveProvider returns it only while cachedStatus
     * is AVAILABLE.
     */
    public static ServiceModule cachedProvider;
    /**
     * Best status seen across calls, null before the first search; a smaller getRank value counts
     * as better, and it persists after a failed search.
     */
    public static StatusCode cachedStatus;
    /**
     * This key and the next two are XORed into every char decodeString produces, each after being
     * XORed with the same 64-bit mask; initConstants sets them.
     */
    public static long longKey;
    public static int intKey;
    public static char charKey;
    /**
     * Read by decodeBytes as its byte source; decodeString also uses its length when building one
     * method name, and initBytes assigns it.
     */
    public static byte[] byteTable = null;
    /**
     * Set to 1 in the static initializer; decodeString reads it as the base of its counter
     * arithmetic.
     */
    public static final int counterBase;
    /**
     * This counter and roundSeed are rewritten as a value mod 128 by saveProvider, loadProviders,
     * the comparator and the static initializer.
     */
    public static int roundCounter;
    public static int roundSeed;
    /**
     * Serializes resolveProvider so that only one thread creates, compares and attaches providers
     * at a time.
     */
    public static final Object LOCK;

    /**
     * Once a provider has reached AVAILABLE, calls return it at once. Otherwise the list is
     * searched again, and null comes back if no candidate gets there. For example, if the first
     * candidate reports a status of rank 3 and the second reports AVAILABLE with a smaller rank,
     * the second is cached and attached, and its name is saved because its index is 1.
     */
    public static ServiceModule resolveProvider(Context context) {
        View.MeasureSpec.getSize(0);
        synchronized (LOCK) {
            // Skips the whole search after success, so create and attach run at most once per
            // successful resolution.
            if (cachedStatus != StatusCode.AVAILABLE) {
                Logger3.log();
                ArrayList<ServiceModule> loaded = loadProviders(context);
                for (ServiceModule provider : loaded) {
                    StatusCode status = provider.create(context);
                    // Only a strictly smaller rank replaces the choice, so among equal ranks the
                    // earlier provider wins. A status left by an earlier failed call must also be
                    // beaten.
                    if (cachedStatus == null || cachedStatus.getRank() > status.getRank()) {
                        cachedStatus = status;
                        cachedProvider = provider;
                        // The first AVAILABLE provider ends the loop; later candidates are never
                        // created.
                        if (status == StatusCode.AVAILABLE) {
                            Logger3.log();
                            // A provider already at index 0 was either the saved one or the
                            // default first, so its name is written only when the order needs
                            // changing.
                            if (loaded.indexOf(cachedProvider) != 0) {
                                Logger3.log();
                                saveProvider(context, cachedProvider.getName());
                            } else {
                                Logger3.log();
                            }
                            Logger3.log();
                            // attach runs after the status and provider are cached and while LOCK
                            // is still held.
                            cachedProvider.attach(context);
                            break;
                        }
                    }
                }
            }
            // Null signals that no candidate reached AVAILABLE; cachedStatus keeps the best rank
            // for the next call to beat.
            if (cachedStatus != StatusCode.AVAILABLE) {
                Logger3.log();
                return null;
            } else {
                return cachedProvider;
            }
        }
    }

    /**
     * Stores the given provider name in a preferences file under a key, both named by
     * decodeString. commit writes synchronously on the calling thread, which holds LOCK when
     * called from resolveProvider; the annotation silences the lint check that prefers apply.
     */
    @SuppressLint("ApplySharedPref")
    public static void saveProvider(Context context, String str) {
        int next = roundSeed + 45;
        roundCounter = next % 128;
        int parity = next % 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Maps the elapsed-time reading to 1 minus its sign, so a positive reading gives key 0.
        char prefsKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        // View.getDefaultSize(0, 0) returns its size argument 0 for an unspecified spec, so
        // prefsOffset is -980775019.
        int prefsOffset = View.getDefaultSize(0, 0) - 980775019;
        Object[] prefsName = new Object[1];
        decodeString(prefsKey, prefsOffset, "",
                "", prefsName);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char entryKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        // A process id below 2^22 shifts to 0.
        int entryOffset = android.os.Process.myPid() >> 22;
        Object[] entryName = new Object[1];
        decodeString(entryKey, entryOffset,
                "",
                "", entryName);
        editor.putString(((String) entryName[0]).intern(), str).commit();
        int last = roundSeed + 41;
        roundCounter = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Returns SecurityProviderHelper then HuaweiSecurityHelper. If a provider name was saved, the
     * list is sorted so the matching provider comes first. Collections.sort is stable, so the
     * other candidates keep their built order.
     */
    public static ArrayList<ServiceModule> loadProviders(Context context) {
        ArrayList<ServiceModule> arrayList = new ArrayList<>();
        Logger3.log();
        arrayList.add(new SecurityProviderHelper());
        arrayList.add(new HuaweiSecurityHelper());
        int next = roundCounter + 83;
        roundSeed = next % 128;
        int parity = next % 2;
        // lastIndexOf on an empty string returns -1, so prefsKey is 0.
        char prefsKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so prefsOffset is
        // -980775019, the same offset saveProvider computes.
        int prefsOffset = Color.rgb(0, 0, 0) - 963997803;
        Object[] prefsName = new Object[1];
        decodeString(prefsKey, prefsOffset, "",
                "", prefsName);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        char entryKey = (char) TextUtils.getOffsetAfter("", 0);
        // The minimum fling velocity is far below 2^16, so the shift gives 0.
        int entryOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] entryName = new Object[1];
        decodeString(entryKey, entryOffset,
                "",
                "", entryName);
        // Null when no name was ever saved, in which case the list keeps its built order.
        final String string = sharedPreferences.getString(((String) entryName[0]).intern(), null);
        int check = roundSeed + 75;
        int round = check % 128;
        roundCounter = round;
        if (check % 2 != 0) {
            throw null;
        }
        if (string != null) {
            round += 39;
            roundSeed = round % 128;
            // Puts the provider saved in the preferences first
            Comparator<ServiceModule> savedFirst = new Comparator<ServiceModule>() {
                @Override
                public int compare(ServiceModule o1, ServiceModule o2) {
                    // Orders o1 first when its name equals the saved one and o2 first when o2's
                    // does; otherwise the two are equal. With a saved name equal to
                    // HuaweiSecurityHelper's getName(), the list becomes HuaweiSecurityHelper,
                    // SecurityProviderHelper.
                    int step = roundCounter + 97;
                    roundSeed = step % 128;
                    if (step % 2 == 0) {
                        o1.getName().equals(string);
                        throw null;
                    }
                    int order;
                    if (o1.getName().equals(string)) {
                        order = -1;
                    } else if (o2.getName().equals(string)) {
                        order = 1;
                    } else {
                        int tail = roundCounter + 107;
                        roundSeed = tail % 128;
                        int tailParity = tail % 2;
                        order = 0;
                    }
                    return order;
                }
            };
            if (round % 2 == 0) {
                Collections.sort(arrayList, savedFirst);
                throw null;
            }
            Collections.sort(arrayList, savedFirst);
            int last = roundSeed + 67;
            roundCounter = last % 128;
            int lastParity = last % 2;
        }
        return arrayList;
    }

    /**
     * Sets the three keys decodeString folds into each output char; the static initializer calls
     * this before any static method can run.
     */
    public static void initConstants() {
        charKey = '\ue7ae';
        intKey = 10269989;
        longKey = -6549293946309397211L;
    }

    static {
        // Class initialization sets the byte table, counters and keys before LOCK is created, so
        // decodeString and decodeBytes always see them assigned.
        initBytes();
        counterBase = 1;
        roundCounter = 0;
        roundSeed = 1;
        initConstants();
        ViewConfiguration.getScrollBarFadeDuration();
        // LOCK is assigned during class initialization, so it is non-null by the time
        // resolveProvider can run.
        LOCK = new Object();
        int next = roundSeed + 121;
        roundCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes one string and interns it without keeping a reference. getPackedPositionChild(0L)
     * returns -1 because 0L carries the group type, so the key is 0.
     */
    public ProviderResolver() {
        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int offset = KeyEvent.keyCodeFromString("");
        Object[] out = new Object[1];
        decodeString(key, offset,
                "",
                "", out);
        ((String) out[0]).intern();
    }

    /**
     * Assigns the table that decodeBytes reads and whose length decodeString uses.
     */
    public static void initBytes() {
        byteTable = new byte[]{};
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    public static void decodeString(char key, int offset, String encoded, String seed, Object[] out) {
        // Checked throwables from the reflective helpers are rethrown unchecked through rethrow,
        // so callers get the original exception without declaring it.
        try {
            int base = ProviderResolver.counterBase;
            int entry = base + 109;
            int entryRound = entry % 128;
            int entryParity = entry % 2;
            // The seed chars become the mutable state and a private copy of the table chars is
            // taken; the output has exactly as many chars as the encoded input.
            char[] seedChars = seed.toCharArray();
            char[] encodedChars = encoded.toCharArray();
            int setup = base + 83;
            int setupRound = setup % 128;
            int setupParity = setup % 2;
            char[] tableChars = "".toCharArray();
            Cell cell = new Cell();
            int seedLength = seedChars.length;
            char[] state = new char[seedLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(seedChars, 0, state, 0, seedLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The key alters only the first state char and the offset only the third table char,
            // so the same encoded and seed strings decode differently for each key and offset
            // pair.
            state[0] ^= key;
            table[2] += (char) offset;
            int encodedLength = encodedChars.length;
            char[] decoded = new char[encodedLength];
            cell.index = 0;
            while (cell.index < encodedLength) {
                int loop = base + 67;
                int loopRound = loop % 128;
                int loopParity = loop % 2;
                HashMap methods;
                int tableIndex;
                try {
                    Object[] args = {cell};
                    // Each helper Method is found once by reflection and stored in the shared
                    // MethodCache.methods map under a fixed integer key; later iterations and
                    // later calls reuse it.
                    methods = MethodCache.methods;
                    Object method = methods.get(373875540);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 394;
                        Class owner = (Class) MethodCache.loadClass((char) (30685 - KeyEvent.keyCodeFromString("")), classOffset,
                                10 - TextUtils.indexOf("", "", 0, 0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (one - 1), one, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methods.put(373875540, method);
                    }
                    // The first helper turns the cell into an index into the table copy.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // its cause is rethrown; a throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateIndex;
                try {
                    Object[] args = {cell};
                    Object method = methods.get(-219812004);
                    if (method == null) {
                        int classOffset = TextUtils.getCapsMode("", 0, 0) + 235;
                        Class owner = (Class) MethodCache.loadClass((char) (android.os.Process.myPid() >> 22), classOffset,
                                TextUtils.lastIndexOf("", '0') + 12);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) same, same, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methods.put(-219812004, method);
                    }
                    // The second helper turns the cell into an index into the state array.
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The third helper gets the cell, the state char at index mod 4 times 32718, and
                // the indexed table char. cell.result is read further down but never set in this
                // method, so it comes from the helpers that receive the cell.
                int mixed = state[cell.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = cell;
                    Object method = methods.get(-2012965619);
                    if (method == null) {
                        int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 277;
                        Class owner = (Class) MethodCache.loadClass((char) TextUtils.getOffsetBefore("", 0), classOffset, 11 - Color.red(0));
                        // This method name depends on byteTable's length, so changing initBytes
                        // changes the name decodeBytes builds here.
                        byte tableSize = (byte) byteTable.length;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) (tableSize - 4), tableSize, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methods.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedState = state[stateIndex] * 32718;
                char currentTableChar = table[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = mixedState;
                    Object method = methods.get(-458054586);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classOffset = 322 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Class owner = (Class) MethodCache.loadClass((char) (65253 - (KeyEvent.getMaxKeyCode() >> 16)), classOffset,
                                11 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 7), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methods.put(-458054586, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper's char replaces a table slot and cell.result replaces the
                // matching state slot, so each output position depends on every earlier one.
                table[stateIndex] = charValue;
                char current = state[stateIndex] = cell.result;
                int position = cell.index;
                // The encoded char is XORed with the updated state char and the three unmasked
                // keys; the long result is cut to 16 bits by the casts.
                decoded[position] = (char) (int) (current ^ encodedChars[position] ^ (longKey ^ 0xa51c3bdb009cb525L)
                        ^ (int) (intKey ^ 0xa51c3bdb009cb525L) ^ (char) (int) (charKey ^ 0xa51c3bdb009cb525L));
                cell.index = position + 1;
                int end = base + 105;
                int endRound = end % 128;
                int endParity = end % 2;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 3 * lengthSeed bytes. The first byte is valueSeed + 109, and each
     * later byte adds the next byteTable entry, starting at index 4 - 2 * indexSeed. With
     * lengthSeed 0 the result is a single byte and the table is never read.
     */
    public static void decodeBytes(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        int value = valueSeed + 109;
        int scaled = lengthSeed * 3;
        int index = 3 - indexSeed * 2;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        byte[] table = ProviderResolver.byteTable;
        int position;
        // With a null table the first byte becomes last plus the start index rather than valueSeed
        // + 109; only a one-byte result then avoids reading the table.
        if (table == null) {
            int start;
            index = start = index;
            position = 0;
            value = last + start;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte String constructor gives each byte its own char with a zero high
                // byte, so values run from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
        }
    }

    /**
     * Casting to the inferred unchecked type lets any Throwable be thrown without a throws clause;
     * the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
