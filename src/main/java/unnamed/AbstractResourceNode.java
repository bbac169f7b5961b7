/*
 * Abstract base for a named node that holds an owner status, a string-keyed map of child resources
 * and an active child, leaving child lookup, segment resolution, the leaf test and the descriptor
 * to subclasses. Its two lookups walk every card held by WalletManager: findDefaultValue returns
 * the label of the first page whose hasNamed accepts this node's name, and resolveConfigValue
 * returns the id of the first session whose containsPageWith accepts it, otherwise taking a
 * failure path that formats a message with the name. Each concrete getter, setter and lookup also
 * rewrites the static counters phase and cycle, which all instances share.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.decode.Pair2;

public abstract class AbstractResourceNode implements Producer3<ApplicationData> {
    /**
     * Key table read by decodeString; the static initializer replaces it through initKeyBytes, and
     * a null table would send decodeString down its other starting branch.
     */
    public static byte[] keyBytes = null;
    /**
     * Chooses between the two per-character branches in resolveConfigValue; because it is the
     * constant 0, the step computed from it is always 99, which is odd.
     */
    public static final int decodePhase;
    /**
     * phase and cycle are shared by every instance; each method below sets them to an earlier
     * counter plus a fixed step, taken modulo 128, so both stay within 0 to 127.
     */
    public static int phase;
    public static int cycle;
    /**
     * Source characters of the failure message; resolveConfigValue maps them through a reflected
     * method into a fresh array and never writes to this one.
     */
    public static final char[] messageChars;
    public static final boolean strictFailure;
    public static final boolean decodeMessage;
    /**
     * Passed through a reflected int-to-int method in resolveConfigValue; that result is
     * subtracted from every character the failure message picks out of the mapped characters.
     */
    public static final int messageKey;
    public ApplicationStatus owner;
    /**
     * Holds the very map passed to setChildren, so later changes made to that map show through
     * getChildren.
     */
    public Map<String, ChildResource> children;
    public ChildResource activeChild;
    public final String name;

    static {
        // Runs before the other assignments, so once class initialization finishes decodeString
        // finds a key table rather than the initial null.
        initKeyBytes();
        decodePhase = 0;
        phase = 0;
        cycle = 1;
        messageChars = new char[]{};
        strictFailure = true;
        decodeMessage = true;
        messageKey = 1503967654;
    }

    /**
     * Reading CoreState.instance forces CoreState's class initialization, and
     * WalletManager.getInstance() is called before the name is stored; the node keeps neither
     * result.
     */
    public AbstractResourceNode(String name) {
        Object state = CoreState.instance;
        WalletManager.getInstance();
        this.name = name;
    }

    /**
     * Fills out[0] with a string of length * 3 + 1 characters: with a key table, the first byte is
     * 104 - seed and each later byte is the previous byte minus the next key byte, reading
     * keyBytes from index 4 - 2 * offset onward. For example, length 2 gives a 7-byte result that
     * consumes six key bytes. The String(bytes, 0) constructor turns each byte into a char whose
     * high byte is 0, so every byte is read as unsigned.
     */
    public static void decodeString(byte offset, byte seed, short length, Object[] out) {
        int value = 104 - seed;
        int size = length * 3 + 1;
        int index = 4 - offset * 2;
        byte[] bytes = new byte[size];
        byte[] key = AbstractResourceNode.keyBytes;
        decode: {
            int step;
            int written;
            int keyIndex;
            if (key == null) {
                step = value;
                written = 0;
                keyIndex = index;
            } else {
                int first = 0;
                written = first + 1;
                bytes[first] = (byte) value;
                // A size of 1, which only length 0 produces, stops here, so no key byte is read.
                if (written == size) {
                    break decode;
                }
                step = key[index];
                keyIndex = index;
                index = value;
            }
            while (true) {
                keyIndex++;
                int position = written;
                index += -step;
                written = position + 1;
                bytes[position] = (byte) index;
                if (written == size) {
                    break;
                }
                step = key[keyIndex];
            }
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Called from the static initializer; calling it again would swap the key table for every
     * later decodeString call.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    /**
     * Returns the fixed name after stepping the counters: phase becomes (cycle + 83) mod 128, then
     * cycle becomes (phase + 11) mod 128, so from the initial cycle 1 phase becomes 84 and cycle
     * 95.
     */
    public final String getName() {
        int next = cycle + 83;
        int current = phase = next % 128;
        int parity = next % 2;
        int following = current + 11;
        cycle = following % 128;
        int followingParity = following % 2;
        return this.name;
    }

    /**
     * Being final and always throwing, it keeps subclasses from making nodes cloneable.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Stores the owner read back by getOwner; cycle is recomputed as (phase + 17) mod 128, so
     * phase 84 gives cycle 101.
     */
    public final void setOwner(ApplicationStatus owner) {
        int next = phase + 17;
        cycle = next % 128;
        int parity = next % 2;
        this.owner = owner;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Keeps the given map itself rather than a copy; cycle is written twice from the phase read on
     * entry, and only the second value, (phase + 37) mod 128, remains.
     */
    public final void setChildren(HashMap children) {
        int current = phase;
        int next = current + 121;
        cycle = next % 128;
        int parity = next % 2;
        this.children = children;
        int following = current + 37;
        cycle = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
    }

    /**
     * phase becomes (cycle + 41) mod 128 before the owner is returned.
     */
    public final ApplicationStatus getOwner() {
        int next = cycle + 41;
        phase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.owner;
    }

    /**
     * phase is written twice from the cycle read on entry, first with 111 and then with 49 added,
     * so only (cycle + 49) mod 128 remains.
     */
    public final Map<String, ChildResource> getChildren() {
        int current = AbstractResourceNode.cycle;
        int next = current + 111;
        phase = next % 128;
        int parity = next % 2;
        Map<String, ChildResource> result = this.children;
        int following = current + 49;
        phase = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Walks the sessions in the iteration order of WalletManager's card map and, inside each, the
     * values of its pages map, returning the label of the first entry whose hasNamed accepts
     * getName(); null means no entry matched, including when there are no cards.
     */
    public final String findDefaultValue() {
        int next = cycle + 15;
        phase = next % 128;
        Iterator iterator;
        if (next % 2 != 0) {
            iterator = WalletManager.getInstance().getAllCards().values().iterator();
            int trap = 17 / 0;
        } else {
            iterator = WalletManager.getInstance().getAllCards().values().iterator();
        }
        while (iterator.hasNext()) {
            UserSession value = (UserSession) iterator.next();
            // Sessions whose getPages() is null are skipped instead of dereferenced.
            if (value.getPages() != null) {
                for (ApplicationList entry : value.getPages().values()) {
                    // getName() is called again for every entry, so the shared counters move once
                    // per page checked.
                    if (entry.hasNamed(getName())) {
                        int step = phase + 43;
                        cycle = step % 128;
                        String label;
                        if (step % 2 == 0) {
                            label = entry.getLabel();
                            int trap = 99 / 0;
                        } else {
                            label = entry.getLabel();
                        }
                        return label;
                    }
                    // Reached only for an entry that did not match; it advances cycle before the
                    // next entry.
                    int step = phase + 21;
                    cycle = step % 128;
                    int parity = step % 2;
                }
            }
        }
        return null;
    }

    // Returns the id of the session that holds this node; otherwise fails with a decoded message
    public final String resolveConfigValue() {
        try {
            int next = phase + 89;
            cycle = next % 128;
            int parity = next % 2;
            // Same card order as findDefaultValue, so when several sessions match, only the
            // earliest one's id is returned.
            Iterator iterator = WalletManager.getInstance().getAllCards().values().iterator();
            while (iterator.hasNext()) {
                int step = phase + 13;
                cycle = step % 128;
                skip: {
                    UserSession value;
                    if (step % 2 == 0) {
                        value = (UserSession) iterator.next();
                        boolean contains = value.containsPageWith(getName());
                        int trap = 53 / 0;
                        if (!contains) {
                            break skip;
                        }
                    } else {
                        value = (UserSession) iterator.next();
                        if (!value.containsPageWith(getName())) {
                            break skip;
                        }
                    }
                    String id = value.getId();
                    int after = phase + 7;
                    cycle = after % 128;
                    int afterParity = after % 2;
                    return id;
                }
                int after = phase + 47;
                cycle = after % 128;
                int afterParity = after % 2;
            }
            // Shifting right by 16 leaves 0 for any non-negative value below 65536, which makes
            // charOffset 127; it is added to each byte read from bytes to index into the message
            // characters.
            int charOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
            byte[] bytes = ""
                    .getBytes("ISO-8859-1");
            Pair2 cursor = new Pair2();
            char[] chars = AbstractResourceNode.messageChars;
            // Each character goes through a static char-from-int method found by reflection; the
            // Method is stored under a fixed key in ReflectionCache.methodCache and reused on
            // later passes and calls.
            if (chars != null) {
                int length = chars.length;
                char[] decoded = new char[length];
                int index = 0;
                while (index < length) {
                    // decodePhase is the constant 0, so step is 99, which is odd, and the second
                    // branch maps every character.
                    int step = decodePhase + 99;
                    int stepMod = step % 128;
                    if (step % 2 == 0) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-160792376);
                            if (method == null) {
                                int classId = 403 - TextUtils.indexOf("", '0', 0, 0);
                                Class type = (Class) ReflectionCache.loadClass((char) (3398 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        classId, TextUtils.lastIndexOf("", '0', 0) + 12);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeString(zero, (byte) (base + 1), base, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                cache.put(-160792376, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Reflection wraps an exception thrown by the invoked method;
                            // rethrowing its cause hands callers that original exception, and a
                            // throwable with no cause is rethrown as is.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        decoded[index] = charValue;
                        index %= 0;
                    } else {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-160792376);
                            if (method == null) {
                                int classId = 404 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Class type = (Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 3398), classId,
                                        11 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] nameOut = new Object[1];
                                // Length 0 makes decodeString yield a one-character name without
                                // reading keyBytes; the method found must take a single int.
                                decodeString(zero, (byte) (base + 1), base, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                cache.put(-160792376, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        decoded[index] = charValue;
                        index++;
                    }
                }
                // Only the local reference changes, so messageChars keeps its characters for the
                // next call.
                chars = decoded;
            }
            // keyValue comes from a second reflected int-to-int method applied to messageKey,
            // cached under its own key in the same way.
            int key = AbstractResourceNode.messageKey;
            int keyValue;
            try {
                Object[] args = {key};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(1468501335);
                if (method == null) {
                    int classId = Color.blue(0) + 266;
                    Class type = (Class) ReflectionCache.loadClass((char) (19144 - (ViewConfiguration.getFadingEdgeLength() >> 16)), classId,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 11);
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeString(zero, (byte) (base + 2), base, nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    cache.put(1468501335, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (decodeMessage) {
                // The message gets one character per byte of bytes; cursor.length holds that count
                // and cursor.index restarts at 0.
                char[] message = new char[cursor.length = bytes.length];
                cursor.index = 0;
                // The loop never changes cursor.index itself, so its progress depends on the
                // reflected call made with cursor at the end of each pass.
                while (true) {
                    int position = cursor.index;
                    int end = cursor.length;
                    // Once every position is filled, the characters become a format string whose
                    // argument is this node's name, and the result is thrown as an
                    // IllegalStateException.
                    if (position >= end) {
                        String text = String.format(CharArrays.toText(message), getName());
                        throw new IllegalStateException(text);
                    }
                    end--;
                    // Position p reads bytes[length - 1 - p], so bytes are consumed from the end;
                    // that byte plus charOffset picks a character, from which keyValue is
                    // subtracted.
                    message[position] = (char) (chars[bytes[end - position] + charOffset] - keyValue);
                    try {
                        // The same cursor is passed as both arguments of the reflected
                        // two-argument method.
                        Object[] args = {cursor, cursor};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(2044341727);
                        if (method == null) {
                            int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 471;
                            Class type = (Class) ReflectionCache.loadClass((char) (49448 - TextUtils.indexOf("", '0')), classId,
                                    android.os.Process.getGidForName("") + 11);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeString(zero, (byte) base, base, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(2044341727, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }
            if (strictFailure) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            // Every throwable from the body, checked or not, leaves through rethrow unchanged, so
            // the UnsupportedEncodingException that getBytes declares needs no throws clause.
            throw rethrow(thrown);
        }
    }

    public abstract AbstractNotificationProvider<? extends BaseCodec> findChildNode(String key);

    public abstract AbstractResourceNode resolveNode(String pathSegment);

    public abstract boolean isLeaf();

    public abstract Account2 getDescriptor();

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
