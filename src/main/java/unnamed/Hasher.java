/*
 * Collects static helpers for enum and map lookups, NFKC normalisation, reading a long from bytes,
 * digest-then-Base64 encoding, PendingIntent creation, loading a class by name, manifest metadata
 * lookup, density scaling and simple checks. Error messages are built from text that decodeText,
 * decodeName and the running-sum loop in resolveMetadataString rebuild from the key fields,
 * payload and tableBytes. Helper methods are found by reflection through
 * ReflectionCache.methodCache, and each Method is cached under a fixed int key, so the class and
 * name are resolved only on the first miss. The static initializer must fill the table and keys
 * before any of these paths run. Many methods also advance the shared counters
 * stepIndex/nextIndex, or cursorJ/cursorK, each kept modulo 128.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;
import app.decode.Glyph;
import app.decode.Shuffle;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Hasher {
    /**
     * Delta table that decodeName walks to build names one byte at a time; initEmptyTable replaces
     * it with a new empty array.
     */
    public static byte[] tableBytes;
    /**
     * Counter paired with cursorK; decodeText and resolveMetadataString each set it from cursorK
     * plus a constant, reduced modulo 128, so it stays in 0..127.
     */
    public static int cursorJ;
    /**
     * Byte source for the message text rebuilt in resolveMetadataString, which reads it backwards
     * starting at glyph.y; initKeys reassigns it.
     */
    public static byte[] payload;
    /**
     * Second counter of the cursorJ/cursorK pair; the static block starts it at 1, and decodeText
     * updates it from cursorJ.
     */
    public static int cursorK;
    /**
     * With nextIndex, forms the counter pair that most helper methods advance by a fixed step and
     * reduce modulo 128; it starts at 1.
     */
    public static int stepIndex;
    public static int nextIndex;
    /**
     * Used twice in resolveMetadataString: as the second int argument of the reflective length
     * lookup, and XORed with a fixed mask and added to a table byte when the payload path computes
     * the length.
     */
    public static int keyB;
    /**
     * longKey, intKey and charKey are each XORed with the same fixed mask in decodeText, and the
     * results are folded into every output character.
     */
    public static long longKey;
    /**
     * Passed as the int argument of the reflective call that produces the first character of the
     * message in resolveMetadataString.
     */
    public static int keyC;
    public static int intKey;
    public static char charKey;
    /**
     * Read by resolveMetadataString both as an argument of the checksum-index lookup and, XORed
     * with a fixed mask, as part of the start index into payload.
     */
    public static int offsetKey;

    static {
        // The table and keys are set here, before any decoding method can read tableBytes, payload
        // or the key fields; without this, decodeName would read a null table.
        initEmptyTable();
        cursorJ = 0;
        cursorK = 1;
        nextIndex = 0;
        stepIndex = 1;
        initKeys();
        Drawable.resolveOpacity(0, 0);
        TextUtils.indexOf("", '0', 0);
        int counter = stepIndex + 103;
        // stepIndex is still 1 at this point, so nextIndex becomes (1 + 103) % 128 = 104.
        nextIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Returns true only when o reports an entry for s through containsKey and isMissing(s) then
     * answers false; the inner check is made only after the key test passes, so an absent key
     * yields false without calling isMissing.
     */
    public static boolean hasValue(String s, JsonObject2 o) {
        if (o.containsKey(s)) {
            int counter = stepIndex + 105;
            nextIndex = counter % 128;
            int parity = counter % 2;
            if (!o.isMissing(s)) {
                int step = stepIndex + 53;
                nextIndex = step % 128;
                int stepParity = step % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the constants in declaration order and returns the first one whose label() equals s,
     * so if two constants share a label the earlier one wins; null is returned when c has no enum
     * constants or no label matches.
     */
    public static <E extends Enum<E> & LabeledEnum> E fromString(Class<E> c, String s) {
        E[] constants = c.getEnumConstants();
        // getEnumConstants gives null when c does not represent an enum type, and that case
        // returns null without scanning.
        if (constants == null) {
            int counter = stepIndex + 31;
            nextIndex = counter % 128;
            int parity = counter % 2;
            return null;
        }
        for (E e : constants) {
            if (e.label().equals(s)) {
                int counter = nextIndex + 31;
                stepIndex = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return e;
            }
        }
        return null;
    }

    /**
     * Returns null for null input; otherwise applies Unicode NFKC, which decomposes compatibility
     * characters and recomposes them, so a full-width "Ａ" becomes "A" and the ligature "ﬁ" becomes
     * "fi".
     */
    public static String normalizeText(CharSequence s) {
        int counter = stepIndex + 27;
        nextIndex = counter % 128;
        int parity = counter % 2;
        if (s == null) {
            return null;
        }

        String normalized = Normalizer.normalize(s, Normalizer.Form.NFKC);
        int step = stepIndex + 65;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return normalized;
    }

    /**
     * Reads the bytes as one big-endian long, the ByteBuffer default order. An 8-byte input such
     * as {0,0,0,0,0,0,1,2} yields 258. A longer array overflows the 8-byte buffer on put, and a
     * shorter one leaves fewer than 8 bytes for getLong, which then underflows.
     */
    public static long bytesToLong(byte[] bytes) {
        int counter = stepIndex + 75;
        nextIndex = counter % 128;
        ByteBuffer buffer;
        int length;
        int offset;
        if (counter % 2 != 0) {
            buffer = ByteBuffer.allocate(102);
            length = bytes.length;
            offset = 1;
        } else {
            // This buffer holds exactly one long, so put copies the whole array from index 0 and
            // only an input of exactly 8 bytes goes through cleanly.
            buffer = ByteBuffer.allocate(8);
            length = bytes.length;
            offset = 0;
        }

        buffer.put(bytes, offset, length);
        ((Buffer) buffer).flip();
        // The flip above moves the limit to the number of bytes written and the position back to
        // 0, so getLong reads from the first byte. Casting to Buffer makes the call bind to
        // Buffer.flip(), which exists on every runtime.
        long value = buffer.getLong();
        int step = nextIndex + 71;
        stepIndex = step % 128;
        int parity = step % 2;
        return value;
    }

    /**
     * Encodes s as UTF-8 and passes it to encodeBase64, which digests the bytes before encoding
     * them. The result is therefore a fixed-form digest string, not a reversible encoding of s.
     */
    public static String encodeString(String s) {
        int counter = nextIndex + 97;
        stepIndex = counter % 128;
        String encoded;
        if (counter % 2 == 0) {
            encoded = encodeBase64(s.getBytes(Charsets.getUtf8Charset()));
            int unused = 84 / 0;
        } else {
            encoded = encodeBase64(s.getBytes(Charsets.getUtf8Charset()));
        }
        return encoded;
    }

    /**
     * Wraps intent in an activity PendingIntent with request code 0. Android treats PendingIntents
     * with the same request code and filter-equal intents as one, so calls that differ only in
     * extras share a single token.
     */
    public static PendingIntent createActivityIntent(Context context, Intent intent, int flags, boolean mutable) {
        int counter = nextIndex + 47;
        stepIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // For a mutable request, FLAG_MUTABLE (33554432) is added and the intent is pinned to this
        // app's package only on API 31 and above; on older levels the flags pass through
        // unchanged.
        if (mutable) {
            if (Build.VERSION.SDK_INT >= 31) {
                flags |= 33554432;
                // setPackage changes the caller's Intent object itself and makes it explicit for
                // this package, so only components of this app can be started through the mutable
                // token.
                intent.setPackage(context.getPackageName());
            }
        } else {
            // FLAG_IMMUTABLE (67108864) is added whatever the API level, so holders of the token
            // cannot fill in or replace the intent's fields.
            flags |= 67108864;
            int step = stepIndex + 37;
            nextIndex = step % 128;
            int parity = step % 2;
        }

        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    /**
     * Loads className, checks that it is baseType or a subtype, and creates it with its public
     * no-argument constructor. Any Exception on the way, including the type mismatch thrown inside
     * the try, reaches the catch below, which rebuilds the message and throws a RuntimeException.
     */
    public static <T> T instantiateClass(Class<T> baseType, String className, String type) {
        Object instance;
        try {
            // Class.forName uses the caller's class loader and runs the class's static
            // initializer; an ExceptionInInitializerError or NoClassDefFoundError is an Error, not
            // an Exception, so it passes the catch below unchanged.
            Class<?> clazz = Class.forName(className);
            // isAssignableFrom accepts baseType itself, any subclass and, for an interface, any
            // implementing class.
            if (!baseType.isAssignableFrom(clazz)) {
                StringBuilder message = new StringBuilder();
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char prefixKey = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 35530);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int prefixShift = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 1958703596;
                Object[] prefixOut = new Object[1];
                decodeText(prefixKey, prefixShift, "", "", prefixOut);
                // The message is laid out as decoded prefix, then type, then decoded middle, then
                // className, then decoded suffix; each decoded piece comes back in a one-element
                // array and is interned before it is appended.
                StringBuilder withType = message.append(((String) prefixOut[0]).intern()).append(type);
                char middleKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36684);
                int middleShift = -1 - TextUtils.lastIndexOf("", '0');
                Object[] middleOut = new Object[1];
                decodeText(middleKey, middleShift, "", "", middleOut);
                StringBuilder withClass = withType.append(((String) middleOut[0]).intern()).append(className);
                char suffixKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46068);
                int suffixShift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1770973693;
                Object[] suffixOut = new Object[1];
                decodeText(suffixKey, suffixShift, "", "", suffixOut);
                String text = withClass.append(((String) suffixOut[0]).intern()).toString();
                // This throw is inside the try, so the catch below replaces it with a new
                // RuntimeException of the same layout and runs Logger3.flush first.
                throw new RuntimeException(text);
            }
            int counter = nextIndex + 27;
            stepIndex = counter % 128;
            if (counter % 2 != 0) {
                // Class.newInstance needs an accessible no-argument constructor; a missing or
                // private constructor, an abstract class or an exception from the constructor all
                // end in the catch below.
                instance = clazz.newInstance();
            } else {
                instance = clazz.newInstance();
                int unused = 55 / 0;
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            char prefixKey = (char) (35531 - (ViewConfiguration.getTouchSlop() >> 8));
            int prefixShift = -1958703597 - TextUtils.indexOf("", '0');
            Object[] prefixOut = new Object[1];
            decodeText(prefixKey, prefixShift, "", "", prefixOut);
            StringBuilder withType = message.append(((String) prefixOut[0]).intern()).append(type);
            char middleKey = (char) (Drawable.resolveOpacity(0, 0) + 36684);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int middleShift = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            Object[] middleOut = new Object[1];
            decodeText(middleKey, middleShift, "", "", middleOut);
            StringBuilder withClass = withType.append(((String) middleOut[0]).intern()).append(className);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            char suffixKey = (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 46068);
            int suffixShift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1770973693;
            Object[] suffixOut = new Object[1];
            decodeText(suffixKey, suffixShift, "", "", suffixOut);
            String text = withClass.append(((String) suffixOut[0]).intern()).toString();
            // Flushes Logger3 before the exception leaves, and only on this failure path.
            Logger3.flush();
            throw new RuntimeException(text);
        }
        int step = stepIndex + 125;
        nextIndex = step % 128;
        int parity = step % 2;
        // The cast to T is unchecked, but the isAssignableFrom test above already ensured that
        // instance is a baseType.
        return (T) instance;
    }

    /**
     * Returns the manifest metadata value named id. A null context throws
     * IllegalArgumentException. A missing value throws NameNotFoundException, whose message is
     * rebuilt text followed by id. The outer catch rethrows any Throwable unchanged through
     * sneakyThrow, so the declared checked exceptions reach the caller as they are.
     */
    public static String resolveMetadataString(Context context, final String id) throws PackageManager.NameNotFoundException, IllegalArgumentException {
        try {
            int counter = nextIndex + 49;
            stepIndex = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            if (context == null) {
                throw new IllegalArgumentException();
            }
            DeviceInfoHelper.getInstance();
            // DeviceInfoHelper looks up id in the application metadata; a non-null result skips
            // the whole message-building block and is returned after Logger3.flush.
            String appId = DeviceInfoHelper.getMetaDataValue(context, id);
            if (appId == null) {
                StringBuilder message = new StringBuilder();
                // seed, mirrorKey, mask, baseOffset and lengthKey are computed from platform calls
                // and feed the text reconstruction below: seed and mask shape each character,
                // mirrorKey goes to the first-character call, baseOffset to the checksum index,
                // and lengthKey to the length lookup.
                short seed = (short) (94 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int mirrorKey = AndroidCharacter.getMirror('0') + 589005736;
                byte mask = (byte) View.resolveSizeAndState(0, 0, 0);
                int baseOffset = Color.blue(0) - 1527028413;
                int lengthKey = -49 - View.getDefaultSize(0, 0);
                Glyph glyph = new Glyph();
                StringBuilder outputSB = new StringBuilder();
                int keyBValue = keyB;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyBValue;
                    args[0] = lengthKey;
                    // Each reflective call follows the same pattern: look the Method up by a fixed
                    // int key, resolve the class and the decoded name only on a miss, store the
                    // result, then invoke it as a static method with a null receiver and boxed
                    // arguments.
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1949927205);
                    if (method == null) {
                        int nameIndex = 59 - Gravity.getAbsoluteGravity(0, 0);
                        Class owner = (Class) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                nameIndex, 9 - Color.alpha(0));
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(start, (byte) (start | 0x32), zero, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(methodName, types);
                        cache.put(-1949927205, method);
                    }
                    // The two-int lookup returns the character count of the rebuilt text; -1 means
                    // the count must instead be derived from payload below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps the target's exception in
                    // InvocationTargetException, so the cause is rethrown to surface the original;
                    // reflection errors without a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int usePayload;
                if (length == -1) {
                    usePayload = 1;
                } else {
                    usePayload = 0;
                }
                if (usePayload != 0) {
                    // Each payload byte is passed through the reflective one-int method into a new
                    // array; the array is kept only in the local markers, while the index lookup
                    // below reads payload itself.
                    byte[] markers = payload;
                    if (markers != null) {
                        int step = cursorK + 5;
                        cursorJ = step % 128;
                        int stepParity = step % 2;
                        int count = markers.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            int loopStep = cursorJ + 75;
                            cursorK = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte raw = markers[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1100668545);
                                if (method == null) {
                                    int nameIndex = 353 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long uptime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (1
                                            - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), nameIndex,
                                            ExpandableListView.getPackedPositionChild(0L) + 12);
                                    byte zero = (byte) 0;
                                    byte start = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(start, (byte) (start | 0x34), zero, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    cache.put(-1100668545, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i] = byteValue;
                        }
                        markers = decoded;
                    }
                    // getClass() throws NullPointerException when payload was null, which ends the
                    // payload path before any table access.
                    markers.getClass();
                    byte[] table = payload;
                    int offset = offsetKey;
                    int checksumIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = baseOffset;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1949927205);
                        if (method == null) {
                            int nameIndex = TextUtils.getTrimmedLength("") + 59;
                            Class owner = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    nameIndex, 9 - Color.argb(0, 0, 0, 0));
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(start, (byte) (start | 0x32), zero, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(-1949927205, method);
                        }
                        // The checksum index comes from the same cached two-int method as the
                        // count lookup, applied here to baseOffset and offsetKey, and it selects
                        // the payload byte that encodes the count.
                        checksumIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The count is the table byte plus the masked keyB, both truncated to bytes
                    // and summed, then truncated to a byte again; a sum of 300, for example,
                    // becomes 44, so the count always lands in -128..127.
                    length = (byte) ((byte) (int) (table[checksumIndex] ^ 0xf6247070e60e24ddL)
                            + (int) (keyB ^ 0xf6247070e60e24ddL));
                }

                // With a count of zero or less nothing is rebuilt, outputSB stays empty and the
                // exception message is just id.
                if (length > 0) {
                    int startIndex = baseOffset + length - 2 + (int) (offsetKey ^ 0xf6247070e60e24ddL);
                    int extra;
                    // (usePayload ^ 1) != 1 holds only when usePayload is 1: then 1 ^ 1 = 0 and
                    // extra = 1, so on the payload path reading starts one byte higher in payload.
                    if ((usePayload ^ 1) != 1) {
                        int step = cursorK + 19;
                        cursorJ = step % 128;
                        int stepParity = step % 2;
                        extra = 1;
                    } else {
                        int step = cursorK + 61;
                        cursorJ = step % 128;
                        int stepParity = step % 2;
                        extra = 0;
                    }
                    // glyph.y is the payload index for the next byte; the loop below moves it down
                    // by one per character.
                    glyph.y = startIndex + extra;
                    int keyCValue = keyC;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = outputSB;
                        args[2] = keyCValue;
                        args[1] = mirrorKey;
                        args[0] = glyph;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-173223751);
                        if (method == null) {
                            int nameIndex = View.combineMeasuredStates(0, 0) + 364;
                            char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 9144);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) ReflectionCache.resolveClass(classKey, nameIndex,
                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 18);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(start, (byte) start, zero, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(-173223751, method);
                        }
                        // The four-argument call takes glyph, mirrorKey, keyC and outputSB and
                        // returns a StringBuilder; glyph.start, which holds the first character,
                        // is appended to it.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) result).append(glyph.start);
                    // glyph.end holds the previous character, which is the base for the next one;
                    // each later character is stored as a difference from it.
                    glyph.end = glyph.start;
                    // A masked copy of payload is built here; it decides only whether payload is
                    // present (dynamic), since the loop below masks the bytes of payload directly.
                    byte[] lengthBytes = payload;
                    if (lengthBytes != null) {
                        int step = cursorK + 81;
                        cursorJ = step % 128;
                        int count;
                        byte[] modified;
                        int i;
                        if (step % 2 != 0) {
                            count = lengthBytes.length;
                            modified = new byte[count];
                            i = 1;
                        } else {
                            count = lengthBytes.length;
                            modified = new byte[count];
                            i = 0;
                        }
                        for (; i < count; i++) {
                            int loopStep = cursorK + 21;
                            cursorJ = loopStep % 128;
                            int loopParity = loopStep % 2;
                            modified[i] = (byte) (int) (lengthBytes[i] ^ 0xf6247070e60e24ddL);
                        }
                        lengthBytes = modified;
                    }
                    int dynamic = lengthBytes != null ? 1 : 0;
                    glyph.x = 1;
                    // Produces the remaining count - 1 characters, as glyph.x runs from 1 up to
                    // count - 1, so the text totals count characters including the first.
                    while (glyph.x < length) {
                        int step = cursorK + 27;
                        cursorJ = step % 128;
                        int stepParity = step % 2;
                        if (dynamic == 0) {
                            glyph.y--;
                            throw null;
                        }
                        // Reads payload backwards from glyph.y and masks the byte, so the text is
                        // stored in reverse order from its start index.
                        byte raw = (byte) (int) (payload[glyph.y--] ^ 0xf6247070e60e24ddL);
                        // Each character is the previous one plus ((byte)(raw + seed) ^ mask):
                        // with a previous character 65 ('A'), raw + seed equal to 2 and a mask of
                        // 0, the result is 67 ('C'). The byte cast wraps the sum into -128..127,
                        // which lets a step go down as well as up.
                        outputSB.append(glyph.start = (char) (glyph.end + ((byte) (raw + seed) ^ mask)));
                        glyph.end = glyph.start;
                        glyph.x++;
                        int tail = cursorK + 123;
                        cursorJ = tail % 128;
                        int tailParity = tail % 2;
                    }
                }
                // The NameNotFoundException message is the rebuilt text, interned, followed by id;
                // the outer catch passes the exception on unchanged.
                String value = message.append(outputSB.toString().intern()).append(id).toString();
                throw new PackageManager.NameNotFoundException(value);
            }
            Logger3.flush();
            int step = stepIndex + 15;
            nextIndex = step % 128;
            int parity = step % 2;
            return appId;
        } catch (Throwable thrown) {
            // sneakyThrow's return type lets this line read as a throw statement, but the call
            // itself throws, so the RuntimeException it declares is never produced.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Digests data through ReflectiveHasher.computeDigest and encodes the digest, not data, in
     * Base64. Flags 10 are URL_SAFE | NO_WRAP, so '-' and '_' replace '+' and '/', no line breaks
     * are added and '=' padding is kept.
     */
    public static String encodeBase64(byte[] data) {
        byte[] encoded = Base64.encode(ReflectiveHasher.computeDigest(data), 10);
        String text = new String(encoded, Charsets.getUtf8Charset());
        int counter = nextIndex + 103;
        stepIndex = counter % 128;
        int parity = counter % 2;
        return text;
    }

    /**
     * Maps each element to its produce() result in iteration order; every element must be a
     * Producer3, or the cast throws ClassCastException, and a null element throws
     * NullPointerException.
     */
    public static ArrayList collectNames(Collection collection) {
        // Sizing the list to collection.size() up front avoids regrowth while the results are
        // added.
        ArrayList result = new ArrayList<>(collection.size());
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            int counter = stepIndex + 107;
            nextIndex = counter % 128;
            int parity = counter % 2;
            result.add(((Producer3) iterator.next()).produce());
        }
        int counter = stepIndex + 109;
        nextIndex = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Scales value by the display density and truncates toward zero. The counter's parity picks
     * the operation: odd multiplies, as when turning dp into pixels, and even divides. At density
     * 2.0, a value of 10.5 gives 21, and 3 × 1.75 = 5.25 gives 5.
     */
    public static int convertDensity(Context context, float value) {
        int counter = nextIndex + 49;
        stepIndex = counter % 128;
        return (int) (counter % 2 == 0 ? value / context.getResources().getDisplayMetrics().density
                : value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * -1 is the only value that stands for no date and returns null; every other timestamp,
     * including 0 (the epoch) and other negatives, becomes a Date of that many milliseconds.
     */
    public static Date toDate(long timestamp) {
        int counter = stepIndex + 107;
        int next = counter % 128;
        nextIndex = next;
        if (counter % 2 != 0) {
            int unused = 78 / 0;
        }
        if (timestamp != -1L) {
            return new Date(timestamp);
        }
        next += 43;
        stepIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 49 / 0;
        }
        return null;
    }

    public static void initEmptyTable() {
        tableBytes = new byte[]{};
    }

    @SafeVarargs
    public static ArrayList collectValues(Map map, Object... args) {
        int length = args.length;
        ArrayList values = new ArrayList<>(length);
        int counter = stepIndex + 109;
        nextIndex = counter % 128;
        int parity = counter % 2;
        for (Object key : args) {
            // get is called twice for each kept key, once for the null test and once to add, so a
            // map that changes between the two calls could add a different value.
            if (map.get(key) != null) {
                int step = nextIndex + 41;
                stepIndex = step % 128;
                int stepParity = step % 2;
                values.add(map.get(key));
            }
        }

        return values;
    }

    /**
     * True for null or a zero-length sequence; whitespace counts as content, so " " gives false.
     */
    public static boolean isEmpty(CharSequence str) {
        int counter = nextIndex + 13;
        stepIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        if (str != null && str.length() != 0) {
            return false;
        }
        int step = nextIndex + 99;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Called from the static initializer before any decoding; calling it again puts payload and
     * every key field back to these starting values.
     */
    public static void initKeys() {
        payload = new byte[]{};
        keyB = -435280759;
        keyC = 988436648;
        offsetKey = -1123369376;
        charKey = '\ud047';
        intKey = 10269989;
        longKey = -6549293946309397211L;
    }

    // Decodes an obfuscated text into out[0].
    public static void decodeText(char key, int shift, String data, String seed, Object[] out) {
        // Each character of data is combined with a key char that changes every step. Two
        // reflective calls on cell give an index into state and an index into keys, a third
        // updates cell from a key product and a state char, and a fourth mixes chars back into
        // state. The result has exactly as many characters as data.
        try {
            int cursor = cursorK;
            int first = cursor + 67;
            cursorJ = first % 128;
            int firstParity = first % 2;
            int second = cursor + 75;
            cursorJ = second % 128;
            int secondParity = second % 2;
            char[] seedChars = seed.toCharArray();
            int third = cursorJ + 5;
            cursorK = third % 128;
            if (third % 2 == 0) {
                data.toCharArray();
                throw null;
            }
            char[] dataChars = data.toCharArray();
            char[] emptyChars = "".toCharArray();
            Cell cell = new Cell();
            int seedLength = seedChars.length;
            char[] keys = new char[seedLength];
            int stateLength = emptyChars.length;
            char[] state = new char[stateLength];
            System.arraycopy(seedChars, 0, keys, 0, seedLength);
            System.arraycopy(emptyChars, 0, state, 0, stateLength);
            // The key argument is folded into the first seed char only; the rest of the key
            // schedule comes from the seed and the reflective mixing calls.
            keys[0] ^= key;
            state[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cell.index = 0;
            while (cell.index < dataLength) {
                int loopStep = cursorK + 1;
                cursorJ = loopStep % 128;
                int loopParity = loopStep % 2;
                HashMap cache;
                int stateIndex;
                try {
                    Object[] args = {cell};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(373875540);
                    if (method == null) {
                        int nameIndex = KeyEvent.keyCodeFromString("") + 394;
                        Class owner = (Class) ReflectionCache.resolveClass((char) (30684 - MotionEvent.axisFromString("")), nameIndex,
                                KeyEvent.getDeadChar(0, 0) + 10);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(start, (byte) (start | 0x2b), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        cache.put(373875540, method);
                    }
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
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
                        float complex = TypedValue.complexToFloat(0);
                        int nameIndex = 235 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                        Class owner = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid() >> 22), nameIndex,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(start, (byte) (start | 0x2a), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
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
                // keys is read at cell.index % 4, which cycles 0, 1, 2, 3, so the seed must hold
                // at least four characters or this read goes past the end of the array.
                int product = keys[cell.index % 4] * 32718;
                char stateChar = state[stateIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = product;
                    args[0] = cell;
                    Object method = cache.get(-2012965619);
                    if (method == null) {
                        int nameIndex = 276 - TextUtils.lastIndexOf("", '0', 0);
                        Class owner = (Class) ReflectionCache.resolveClass((char) Color.alpha(0), nameIndex, 11 - Color.argb(0, 0, 0, 0));
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(start, (byte) (start | 0x2e), zero, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        method = owner.getMethod(methodName, types);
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
                int keyProduct = keys[keyIndex] * 32718;
                char mixChar = state[stateIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixChar;
                    args[0] = keyProduct;
                    Object method = cache.get(-458054586);
                    if (method == null) {
                        int nameIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 321;
                        char classKey = (char) (65253 - View.combineMeasuredStates(0, 0));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.resolveClass(classKey, nameIndex,
                                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 10);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(start, (byte) (start | 0x31), zero, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(methodName, types);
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
                // Writing the mixed char back to state and cell.value into keys makes every later
                // character depend on all earlier ones, so the characters must be produced
                // strictly in order.
                state[keyIndex] = charValue;
                char mixed = keys[keyIndex] = cell.value;
                int position = cell.index;
                // The long XOR is truncated first to int and then to char, so only the low 16 bits
                // of each masked key field reach the output character.
                result[position] = (char) (int) (mixed ^ dataChars[position] ^ (longKey ^ 0xa51c3bdb009cb525L)
                        ^ (int) (intKey ^ 0xa51c3bdb009cb525L) ^ (char) (int) (charKey ^ 0xa51c3bdb009cb525L));
                cell.index = position + 1;
            }
            String text = new String(result);
            int last = cursorJ + 103;
            cursorK = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
            out[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short name from the byte table into out[0].
    public static void decodeName(byte lengthKey, int base, short indexKey, Object[] out) {
        // Builds length = 1 - 4 * lengthKey bytes as a running sum. The first byte is base + 67,
        // and each later byte adds table[index] with index counting up from 4 when indexKey is 0.
        // lengthKey -1, for example, gives 5 bytes and reads table[4] through table[7]. A positive
        // lengthKey makes length negative, and allocating the array throws
        // NegativeArraySizeException.
        int index = 3 - indexKey * 2;
        int length = 1 - lengthKey * 4;
        int current = base + 67;
        byte[] chars = new byte[length];
        byte[] table = tableBytes;
        int position;
        if (table == null) {
            current += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) current;
            // With length 1, as when lengthKey is 0, the loop writes a single byte and returns
            // before reading the table at all.
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff), so the name is made of chars in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            current += table[index];
            position = next;
        }
    }

    /**
     * Generic erasure leaves the cast to T unchecked, so any Throwable, checked or not, is
     * rethrown unchanged without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Value checks: an inclusive range test, membership tests over int, object and
     * case-insensitive string lists, and an expiry check that matches a pattern and compares a
     * two-digit year and month with the current calendar date.
     */
    public static final class Checks {
        public static final long keyLong;
        public static byte[] emptyTable;
        public static int stepA;
        public static final int baseIndex;
        public static int stepB;

        static {
            // initKey runs first so emptyTable exists before any decode call builds names from it.
            Checks.initKey();
            baseIndex = 1;
            Checks.stepB = 0;
            Checks.stepA = 1;
            keyLong = 2786481314543365176L;
        }

        public static void initKey() {
            emptyTable = new byte[]{};
        }

        /**
         * Both bounds are inclusive, so inRange(5, 1, 5) is true; when min is greater than max no
         * value passes.
         */
        public static boolean inRange(int value, int min, int max) {
            int counterBase = stepA;
            int counter = counterBase + 113;
            stepB = counter % 128;
            int parity = counter % 2;
            if (value >= min && value <= max) {
                counterBase += 45;
                stepB = counterBase % 128;
                int withinParity = counterBase % 2;
                return true;
            }
            counterBase += 69;
            stepB = counterBase % 128;
            int outsideParity = counterBase % 2;
            return false;
        }

        /**
         * Linear scan that stops at the first equal element; an empty list gives false, and a null
         * array throws NullPointerException.
         */
        public static boolean containsInt(int value, int... list) {
            int counter = stepA + 43;
            stepB = counter % 128;
            int parity = counter % 2;
            for (int i = 0; i < list.length; i++) {
                if (list[i] == value) {
                    int step = stepB + 63;
                    stepA = step % 128;
                    int stepParity = step % 2;
                    return true;
                }
            }

            return false;
        }

        @SafeVarargs
        public static <T> boolean contains(T target, T... values) {
            int counter = stepA + 93;
            stepB = counter % 128;
            int length;
            int index;
            if (counter % 2 != 0) {
                length = values.length;
                index = 1;
            } else {
                length = values.length;
                index = 0;
            }

            for (; index < length; index++) {
                if (values[index].equals(target)) {
                    int step = stepA + 65;
                    stepB = step % 128;
                    return step % 2 == 0;
                }
            }

            int step = stepA + 47;
            stepB = step % 128;
            int parity = step % 2;
            return false;
        }

        /**
         * Uses equalsIgnoreCase, so a null str matches nothing and gives false; a null element in
         * values throws NullPointerException.
         */
        public static boolean containsIgnoreCase(String str, String... values) {
            int length = values.length;
            for (int i = 0; i < length; i++) {
                int step = stepA + 111;
                stepB = step % 128;
                int stepParity = step % 2;
                if (values[i].equalsIgnoreCase(str)) {
                    int found = stepB + 77;
                    stepA = found % 128;
                    int foundParity = found % 2;
                    return true;
                }
            }

            return false;
        }

        /**
         * Accepts only input that matches the built pattern, has a month of 1 to 12 and does not
         * lie before the current month; the current month itself still passes.
         */
        public static boolean isValidExpiry(String expression) {
            StringBuilder mask = new StringBuilder();
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int prefixShift = -1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
            Object[] prefixOut = new Object[1];
            decode("", prefixShift, prefixOut);
            StringBuilder withCount = mask.append(((String) prefixOut[0]).intern()).append(4);
            int suffixShift = KeyEvent.keyCodeFromString("");
            Object[] suffixOut = new Object[1];
            decode("", suffixShift, suffixOut);
            // String.matches must match the whole input, not a substring; the pattern is a decoded
            // prefix, the digit count 4 and a decoded suffix.
            if (!expression.matches(withCount.append(((String) suffixOut[0]).intern()).toString())) {
                return false;
            }

            StringBuilder yearText = new StringBuilder();
            int yearShift = android.os.Process.myTid() >> 22;
            Object[] yearOut = new Object[1];
            decode("", yearShift, yearOut);
            // The year is a decoded prefix followed by the first two characters, and the month is
            // characters 2 and 3, so the input needs at least four characters or substring throws
            // StringIndexOutOfBoundsException.
            int inputYear = Integer.valueOf(yearText.append(((String) yearOut[0]).intern())
                    .append(expression.substring(0, 2)).toString()).intValue();
            int month = Integer.valueOf(expression.substring(2, 4)).intValue();

            if (month > 0 && 12 >= month) {
                Calendar nowCal = Calendar.getInstance();

                int currentYear = nowCal.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so 1 is added to compare on the 1..12 scale used
                // for month.
                int currentMonth = nowCal.get(Calendar.MONTH) + 1;

                if (inputYear < currentYear) {
                    int step = stepB + 111;
                    stepA = step % 128;
                    int stepParity = step % 2;
                    return false;
                }
                // In the current year only an earlier month fails: if the current month is 3,
                // month 3 passes and month 2 does not.
                if (inputYear == currentYear) {
                    int step = stepB + 9;
                    stepA = step % 128;
                    int stepParity = step % 2;
                    if (month < currentMonth) {
                        return false;
                    }
                }
                int step = stepB + 121;
                stepA = step % 128;
                int stepParity = step % 2;
                return true;
            }

            return false;
        }

        // Decodes an obfuscated text into out[0].
        public static void decode(String data, int shift, Object[] out) {
            // Shuffle.shuffleChars reorders data using the masked keyLong and shift. The first
            // four chars of the result then act as a key, and each char from index 4 on is XORed
            // with buffer[position % 4] and passed, with its offset and keyLong, through a
            // reflective three-long method. The output drops the four key chars.
            try {
                int base = baseIndex;
                int first = base + 73;
                int firstMod = first % 128;
                int firstParity = first % 2;
                char[] chars = data.toCharArray();
                Shuffle shuffle = new Shuffle();
                long key = keyLong;
                char[] buffer = Shuffle.shuffleChars(0x2e64edbd22bf20d8L ^ key, chars, shift);
                shuffle.position = 4;
                while (true) {
                    int position = shuffle.position;
                    // The loop never increments shuffle.position itself; it relies on the
                    // reflective call on shuffle below to move it, and it ends once position
                    // reaches buffer.length.
                    if (position < buffer.length) {
                        int offset = shuffle.offset = position - 4;
                        char current = buffer[position];
                        char keyChar = buffer[position % 4];
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = (long) offset;
                            args[0] = (long) (current ^ keyChar);
                            Object method = ReflectionCache.methodCache.get(1380846581);
                            if (method == null) {
                                int nameIndex = 517 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Class owner = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), nameIndex,
                                        10 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] nameOut = new Object[1];
                                // Inline form of decodeName's running-sum loop: the pending*
                                // locals hold the loop state across the resume step, so each pass
                                // writes one byte and the next pass adds the following table
                                // delta. Here start is 0, so step is 0 and the name is one byte,
                                // with the table never read.
                                int step = (byte) start * 4;
                                int initialValue = zero * 2 + 100;
                                int initialCursor = 3 - start * 2;
                                byte[] nameBytes = new byte[step + 1];
                                byte[] table = emptyTable;
                                byte[] pendingBytes = null;
                                Object[] pendingOut = null;
                                int pendingCursor = 0;
                                byte[] pendingTable = null;
                                int pendingIndex = 0;
                                int pendingValue = 0;
                                int pendingLast = 0;
                                Object[] targetOut = null;
                                byte[] activeTable = null;
                                int cursor = 0;
                                int value = 0;
                                int last = 0;
                                byte[] targetBytes = null;
                                int index = 0;
                                int resume;
                                if (table == null) {
                                    pendingBytes = nameBytes;
                                    pendingOut = nameOut;
                                    pendingCursor = initialCursor;
                                    pendingTable = table;
                                    pendingIndex = 0;
                                    pendingValue = pendingCursor;
                                    pendingLast = step;
                                    resume = 1;
                                } else {
                                    targetOut = nameOut;
                                    activeTable = table;
                                    cursor = initialCursor;
                                    value = initialValue;
                                    last = step;
                                    targetBytes = nameBytes;
                                    index = 0;
                                    resume = 0;
                                }
                                while (true) {
                                    if (resume != 0) {
                                        index = pendingIndex;
                                        cursor = pendingCursor;
                                        activeTable = pendingTable;
                                        targetOut = pendingOut;
                                        value = pendingValue + step;
                                        targetBytes = pendingBytes;
                                        last = pendingLast;
                                        resume = 0;
                                        continue;
                                    }
                                    cursor++;
                                    targetBytes[index] = (byte) value;
                                    pendingIndex = index + 1;
                                    if (index == last) {
                                        targetOut[0] = new String(targetBytes, 0);
                                        String methodName = (String) nameOut[0];
                                        Class[] types = new Class[3];
                                        Class<Long> longType = long.class;
                                        types[0] = longType;
                                        types[1] = longType;
                                        types[2] = longType;
                                        method = owner.getMethod(methodName, types);
                                        ReflectionCache.methodCache.put(1380846581, method);
                                        break;
                                    }
                                    byte delta = activeTable[cursor];
                                    pendingBytes = targetBytes;
                                    step = delta;
                                    pendingOut = targetOut;
                                    pendingTable = activeTable;
                                    pendingCursor = cursor;
                                    pendingValue = value;
                                    pendingLast = last;
                                    resume = 1;
                                }
                            }
                            // The decoded char replaces the buffer char in place, and the returned
                            // text is taken from these overwritten chars.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        buffer[position] = charValue;
                        try {
                            Object[] args = {shuffle, shuffle};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(582913672);
                            if (method == null) {
                                int nameIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 599;
                                method = ((Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 1), nameIndex,
                                        TextUtils.getOffsetAfter("", 0) + 11))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(582913672, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step = base + 105;
                        int stepMod = step % 128;
                        int stepParity = step % 2;
                        continue;
                    }
                    // The first four chars were only the key, so the text is the remaining
                    // buffer.length - 4 chars.
                    out[0] = new String(buffer, 4, buffer.length - 4);
                    return;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A hidden-string decoder of the login task. The strings are hidden and are
     * not decoded here: it refuses.
     */
    public static void decode(short seed, int key, byte shift, int offset, int length, Object[] out) {
        // All six arguments are ignored and every call ends in this exception, so out[0] is never
        // filled and callers cannot get text from this overload.
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
