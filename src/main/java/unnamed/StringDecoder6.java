/*
 * Reads a location record out of a JSON object, where every key name and the error message come
 * from two run-time string decoders rather than from string literals. loadSettings asks
 * decodeChars or decodeChunk for each key, interns the result, reads one field from JsonObject2
 * with it, and passes the value to the matching LocationRecord setter. decodeChars runs a
 * 16-round, two-char cipher whose round function is a static method found by reflection.
 * decodeChunk steps a Cell through its data using four reflected helpers and folds in the static
 * key constants. Both decoders and buildKeyString share keyBytes, the key fields set in the static
 * block, the ReflectionCache method map and the callIndex/nextCallIndex counters.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Cell;
import app.decode.Cursor2;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds only static state and static methods. The static initializer must finish before any
 * decoder runs, because every decoder reads the key fields it assigns.
 */
public final class StringDecoder6 {

    /**
     * Byte table that buildKeyString walks to produce reflected method names. Its length also
     * becomes the name arguments for one lookup in decodeChunk. It is assigned by initKeyBytes and
     * is not final.
     */
    public static byte[] keyBytes;
    /**
     * Numeric keys used by the decoders. charKeyA, charKeyC, longKey, intKey and charKeyG are used
     * only after being XORed with a fixed 64-bit mask. charKeyB and charKeyD are passed unchanged
     * into the reflected round function of decodeChars.
     */
    public static final long longKey;
    public static final char charKeyA;
    public static final char charKeyB;
    public static final char charKeyC;
    public static final char charKeyD;
    public static final char charKeyG;
    public static final int intKey;

    /**
     * Shared counters kept in the range 0 to 127. Each decoder reads one of them and writes the
     * other, so the values seen by a call depend on every earlier call.
     */
    public static int callIndex = 0;
    public static int nextCallIndex = 1;

    static {
        // keyBytes is assigned first, so it is set before the final constants that follow.
        initKeyBytes();
        charKeyB = '\u965b';
        charKeyC = '\u94f8';
        charKeyD = '\u63b1';
        charKeyA = '\ub3cd';
        charKeyG = '\ub525';
        intKey = 10269989;
        longKey = -140640713652777986L;
    }

    // Builds a record from its JSON form; only version 0 is accepted.
    public static LocationRecord loadSettings(String input, JsonObject2 jo) throws ConfigException {
        // Lengths below are small constants offset by platform calls. KeyEvent.getMaxKeyCode()
        // shifted right by 16 is 0 for any maximum key code below 65536, which makes this length
        // 8.
        int versionLength = 8 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] versionOut = new Object[1];
        decodeChars("", versionLength, versionOut);
        // 0 is passed as getInt's fallback. Any version other than 0 skips the whole build and
        // ends at the exception at the bottom of the method.
        int version = jo.getInt(((String) versionOut[0]).intern(), 0).intValue();
        if (version == 0) {
            LocationRecord rec = new LocationRecord();
            // The caller's input string becomes the id and is also the fallback for the display
            // name further down.
            rec.setId(input);
            // Radius, type, provider, priority and mode are set only when jo.has finds their key,
            // so a missing key leaves that record field untouched. Every other setter is called
            // for every record, with its value taken from optString or from a getter given an
            // explicit fallback.
            char radiusKeySeed = (char) (View.resolveSizeAndState(0, 0, 0) + 6752);
            int radiusKeyLength = TextUtils.indexOf("", '0') + 1;
            Object[] radiusKeyOut = new Object[1];
            decodeChunk(radiusKeySeed, radiusKeyLength, "", "", radiusKeyOut);
            if (jo.has(((String) radiusKeyOut[0]).intern())) {
                char radiusSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6752);
                int radiusLength = Drawable.resolveOpacity(0, 0);
                Object[] radiusOut = new Object[1];
                decodeChunk(radiusSeed, radiusLength, "", "", radiusOut);
                // abs() stores the radius as its magnitude, so a JSON value of -250 is saved as
                // 250.
                rec.setRadius(jo.getDecimal(((String) radiusOut[0]).intern()).abs());
            }
            float maxVolume = AudioTrack.getMaxVolume();
            // The sign of AudioTrack.getMaxVolume() is folded into the length. A positive maximum
            // gives 9 - 1 = 8.
            int typeKeyLength = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] typeKeyOut = new Object[1];
            decodeChars("", typeKeyLength, typeKeyOut);
            if (jo.has(((String) typeKeyOut[0]).intern())) {
                int typeLength = 8 - Drawable.resolveOpacity(0, 0);
                Object[] typeOut = new Object[1];
                decodeChars("", typeLength, typeOut);
                // The integer code is mapped through RecordType.fromCode, and only the mapped
                // value is stored.
                rec.setType(RecordType.fromCode(jo.getInteger(((String) typeOut[0]).intern()).intValue()));
            }
            char enabledSeed = (char) (TextUtils.indexOf("", '0', 0) + 42598);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom-controls timeout gives a length of 1 - 1 = 0. getFlag receives true
            // as its fallback, while visible, verified, shared and archived later receive false.
            int enabledLength = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] enabledOut = new Object[1];
            decodeChunk(enabledSeed, enabledLength, "", "", enabledOut);
            rec.setEnabled(jo.getFlag(((String) enabledOut[0]).intern(), true));
            char titleSeed = (char) (Color.red(0) + 4021);
            long titleUptime = SystemClock.uptimeMillis();
            // With a positive uptime, the length is 1 - 1375442043 = -1375442042. decodeChunk only
            // narrows this value to a char and adds it to its state, so a negative length is not
            // rejected.
            int titleLength = (titleUptime < 0L ? -1 : titleUptime == 0L ? 0 : 1) - 1375442043;
            Object[] titleOut = new Object[1];
            decodeChunk(titleSeed, titleLength, "",
                    "", titleOut);
            rec.setTitle(jo.optString(((String) titleOut[0]).intern()));
            int descriptionLength = TextUtils.lastIndexOf("", '0', 0, 0) + 21;
            Object[] descriptionOut = new Object[1];
            decodeChars("",
                    descriptionLength, descriptionOut);
            rec.setDescription(jo.optString(((String) descriptionOut[0]).intern()));
            long addressRealtime = SystemClock.elapsedRealtime();
            // A positive elapsedRealtime adds 1, giving length 7. The region key below uses the
            // same pattern and gets 7 + 1 = 8.
            int addressLength = (addressRealtime < 0L ? -1 : addressRealtime == 0L ? 0 : 1) + 6;
            Object[] addressOut = new Object[1];
            decodeChars("", addressLength, addressOut);
            rec.setAddress(jo.optString(((String) addressOut[0]).intern()));
            // Shifting myTid() right by 22 yields 0 for any thread id below 4194304, so the seed
            // is 0 in that range.
            char citySeed = (char) (android.os.Process.myTid() >> 22);
            int cityLength = TextUtils.getTrimmedLength("");
            Object[] cityOut = new Object[1];
            decodeChunk(citySeed, cityLength, "",
                    "", cityOut);
            rec.setCity(jo.optString(((String) cityOut[0]).intern()));
            long regionRealtime = SystemClock.elapsedRealtime();
            int regionLength = (regionRealtime < 0L ? -1 : regionRealtime == 0L ? 0 : 1) + 7;
            Object[] regionOut = new Object[1];
            decodeChars("", regionLength, regionOut);
            rec.setRegion(jo.optString(((String) regionOut[0]).intern()));
            // getJumpTapTimeout() shifted right by 16 is 0 for timeouts under 65536 ms, which
            // leaves the seed at 34948.
            char postalCodeSeed = (char) (34948 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int postalCodeLength = TextUtils.indexOf("", '0', 0) + 1;
            Object[] postalCodeOut = new Object[1];
            decodeChunk(postalCodeSeed, postalCodeLength,
                    "",
                    "", postalCodeOut);
            rec.setPostalCode(jo.optString(((String) postalCodeOut[0]).intern()));
            long countryNanos = SystemClock.elapsedRealtimeNanos();
            // A positive nanosecond clock gives a length of 22 - 1 = 21.
            int countryLength = 22 - (countryNanos < 0L ? -1 : countryNanos == 0L ? 0 : 1);
            Object[] countryOut = new Object[1];
            decodeChars("",
                    countryLength, countryOut);
            rec.setCountry(jo.optString(((String) countryOut[0]).intern()));
            long phoneRealtime = SystemClock.elapsedRealtime();
            // A positive elapsedRealtime makes the seed 1 - 1 = 0. Color.rgb(0, 0, 0) is opaque
            // black, 0xFF000000, which is -16777216 as an int, so the length is 0.
            char phoneSeed = (char) ((phoneRealtime < 0L ? -1 : phoneRealtime == 0L ? 0 : 1) - 1);
            int phoneLength = Color.rgb(0, 0, 0) + 16777216;
            Object[] phoneOut = new Object[1];
            decodeChunk(phoneSeed, phoneLength, "", "", phoneOut);
            rec.setPhone(jo.optString(((String) phoneOut[0]).intern()));
            char emailSeed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            // getTapTimeout() shifted right by 16 is 0 for small timeouts, which leaves the length
            // at -638364529.
            int emailLength = (ViewConfiguration.getTapTimeout() >> 16) - 638364529;
            Object[] emailOut = new Object[1];
            decodeChunk(emailSeed, emailLength, "", "",
                    emailOut);
            rec.setEmail(jo.optString(((String) emailOut[0]).intern()));
            int websiteLength = TextUtils.indexOf("", '0') + 19;
            Object[] websiteOut = new Object[1];
            decodeChars("",
                    websiteLength, websiteOut);
            rec.setWebsite(jo.optString(((String) websiteOut[0]).intern()));
            // getTouchSlop() shifted right by 8 is 0 for a slop below 256, so the seed is 0 in
            // that case.
            char latitudeSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int latitudeLength = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] latitudeOut = new Object[1];
            decodeChunk(latitudeSeed, latitudeLength, "", "", latitudeOut);
            // Latitude and longitude both pass -1.0 as getDouble's fallback.
            rec.setLatitude(jo.getDouble(((String) latitudeOut[0]).intern(), -1.0).doubleValue());
            int longitudeLength = Gravity.getAbsoluteGravity(0, 0) + 9;
            Object[] longitudeOut = new Object[1];
            decodeChars("", longitudeLength, longitudeOut);
            rec.setLongitude(jo.getDouble(((String) longitudeOut[0]).intern(), -1.0).doubleValue());
            int displayNameLength = Drawable.resolveOpacity(0, 0) + 12;
            Object[] displayNameOut = new Object[1];
            decodeChars("", displayNameLength, displayNameOut);
            // The caller's input, already stored as the id, is the fallback for the display name.
            rec.setDisplayName(jo.getString(((String) displayNameOut[0]).intern(), input));
            // The presence check and the read each decode their own key. Both seeds start from
            // 25281, minus a term that is 0 when the key-repeat timeout is under 65536 ms or when
            // getOffsetBefore is called at offset 0.
            char providerKeySeed = (char) (25281 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int providerKeyLength = Color.green(0);
            Object[] providerKeyOut = new Object[1];
            decodeChunk(providerKeySeed, providerKeyLength, "", "", providerKeyOut);
            if (jo.has(((String) providerKeyOut[0]).intern())) {
                char providerSeed = (char) (25281 - TextUtils.getOffsetBefore("", 0));
                long providerUptime = SystemClock.uptimeMillis();
                int providerLength = 1 - (providerUptime < 0L ? -1 : providerUptime == 0L ? 0 : 1);
                Object[] providerOut = new Object[1];
                decodeChunk(providerSeed, providerLength, "", "", providerOut);
                rec.setProvider(Provider3.fromCode(jo.getInteger(((String) providerOut[0]).intern()).intValue()));
            }
            // combineMeasuredStates ORs its two arguments, so 0 | 0 gives a key length of 3.
            int priorityKeyLength = View.combineMeasuredStates(0, 0) + 3;
            Object[] priorityKeyOut = new Object[1];
            decodeChars("", priorityKeyLength, priorityKeyOut);
            if (jo.has(((String) priorityKeyOut[0]).intern())) {
                int priorityLength = TextUtils.lastIndexOf("", '0', 0) + 4;
                Object[] priorityOut = new Object[1];
                decodeChars("", priorityLength, priorityOut);
                rec.setPriority(jo.getInteger(((String) priorityOut[0]).intern()).intValue());
            }
            // Narrowing the meta-state mask to a byte keeps only its low 8 bits, read as a signed
            // value, before they are subtracted from 39366.
            char modeKeySeed = (char) (39366 - (byte) KeyEvent.getModifierMetaStateMask());
            int modeKeyLength = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] modeKeyOut = new Object[1];
            decodeChunk(modeKeySeed, modeKeyLength, "", "", modeKeyOut);
            if (jo.has(((String) modeKeyOut[0]).intern())) {
                char modeSeed = (char) (39367 - KeyEvent.normalizeMetaState(0));
                int modeLength = android.os.Process.myPid() >> 22;
                Object[] modeOut = new Object[1];
                decodeChunk(modeSeed, modeLength, "", "", modeOut);
                rec.setMode(RecordMode.fromCode(jo.getInteger(((String) modeOut[0]).intern()).intValue()));
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction gives a length of 9 + 1 = 10.
            int visibleLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
            Object[] visibleOut = new Object[1];
            decodeChars("", visibleLength, visibleOut);
            String visibleKey = ((String) visibleOut[0]).intern();
            // This one Boolean.FALSE is the fallback for visible, verified, shared and archived.
            Boolean defaultFlag = Boolean.FALSE;
            rec.setVisible(jo.getBoolean(visibleKey, defaultFlag));
            int verifiedLength = 19 - TextUtils.getCapsMode("", 0, 0);
            Object[] verifiedOut = new Object[1];
            decodeChars("",
                    verifiedLength, verifiedOut);
            rec.setVerified(jo.getBoolean(((String) verifiedOut[0]).intern(), defaultFlag));
            char sharedSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 41145);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive global-action timeout gives -1642470868 - 1 = -1642470869.
            int sharedLength = -1642470868 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] sharedOut = new Object[1];
            decodeChunk(sharedSeed, sharedLength,
                    "",
                    "", sharedOut);
            rec.setShared(jo.getBoolean(((String) sharedOut[0]).intern(), defaultFlag));
            char archivedSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 41571);
            int archivedLength = TextUtils.indexOf("", '0', 0, 0) + 1;
            Object[] archivedOut = new Object[1];
            decodeChunk(archivedSeed, archivedLength,
                    "",
                    "", archivedOut);
            rec.setArchived(jo.getBoolean(((String) archivedOut[0]).intern(), defaultFlag));
            // Color.alpha(0) is 0, so the length is 10.
            int notesLength = 10 - Color.alpha(0);
            Object[] notesOut = new Object[1];
            decodeChars("", notesLength, notesOut);
            rec.setNotes(jo.optString(((String) notesOut[0]).intern()));
            // MeasureSpec.getMode(0) is 0, so the seed is 35091.
            char timeZoneSeed = (char) (View.MeasureSpec.getMode(0) + 35091);
            int timeZoneLength = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] timeZoneOut = new Object[1];
            decodeChunk(timeZoneSeed, timeZoneLength,
                    "",
                    "", timeZoneOut);
            rec.setTimeZone(jo.optString(((String) timeZoneOut[0]).intern()));
            return rec;
        }
        // Reached for any version other than 0. The decoded message prefix is followed by the
        // rejected number (a version of 2 is appended as "2"), and the method throws instead of
        // returning a partly filled record.
        StringBuilder builder = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char errorSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54523);
        int errorLength = Drawable.resolveOpacity(0, 0);
        Object[] errorOut = new Object[1];
        decodeChunk(errorSeed, errorLength,
                "",
                "", errorOut);
        String message = builder.append(((String) errorOut[0]).intern()).append(version).toString();
        throw new UnsupportedOperationException(message);
    }

    // Decrypts the input two chars at a time, 16 rounds per pair.
    public static void decodeChars(String input, int length, Object[] out) {
        try {
            // The main loop is reached only when nextCallIndex + 49 is even. With the initial
            // value 1 the sum is 50, so a first call proceeds and stores 50 in callIndex.
            int next = nextCallIndex + 49;
            callIndex = next % 128;
            if (next % 2 != 0) {
                input.toCharArray();
                throw null;
            }
            // Each pass reads two chars, so the input length must be even.
            char[] encrypted = input.toCharArray();
            // Cursor2 holds the read position. This method never moves it; only the reflected call
            // after each pair can.
            Cursor2 cursor = new Cursor2();
            char[] decrypted = new char[encrypted.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (true) {
                int position = cursor.position;
                if (position < encrypted.length) {
                    pair[0] = encrypted[position];
                    position++;
                    pair[1] = encrypted[position];
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It can
                    // go negative: 58224 - 40503 = 17721 after round one, and 17721 - 40503 =
                    // -22782 after round two.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // masked charKeyC). The char cast keeps only the low 16 bits of the masked
                        // key.
                        int leftMixed = left + sum ^ (left << 4) + (char) (int) (charKeyC ^ 0xa6613343cd09d3e1L);
                        int leftShifted = left >>> 5;
                        char keyD = charKeyD;
                        // methods is declared outside the try, so the second half-round reuses the
                        // map fetched here.
                        HashMap methods;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = leftShifted;
                            args[1] = leftMixed;
                            args[0] = (int) right;
                            methods = ReflectionCache.methods;
                            // The round function is cached in ReflectionCache.methods under a
                            // fixed int key. On a miss it is found by loading a class and building
                            // its name with buildKeyString, then stored, so later rounds skip the
                            // lookup. Both half-rounds use the same key.
                            Object method = methods.get(-1236635392);
                            if (method == null) {
                                int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 404;
                                Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                        + 3398), classLength, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11);
                                byte zero = (byte) 0;
                                byte half = (byte) zero;
                                Object[] nameOut = new Object[1];
                                buildKeyString(zero, (byte) half, half, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod(name, parameterTypes);
                                methods.put(-1236635392, method);
                            }
                            // The null receiver means the method is static. It takes the ints
                            // right, leftMixed, leftShifted and keyD, and its Character result
                            // becomes the new right half.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflection wraps a thrown exception in InvocationTargetException, so
                            // the cause is rethrown when present, exposing the round function's
                            // own exception. Otherwise the original throwable propagates.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The right half is replaced before the left is computed, so the second
                        // half-round mixes in the new right value. This is Feistel-style ordering,
                        // and swapping the two steps changes every output char.
                        pair[1] = newRight;
                        char currentLeft = pair[0];
                        // Same shape as the first half-round, but it uses newRight and the
                        // charKeyA and charKeyB keys.
                        int rightMixed = newRight + sum ^ (newRight << 4) + (char) (int) (charKeyA ^ 0xa6613343cd09d3e1L);
                        int rightShifted = newRight >>> 5;
                        char keyB = charKeyB;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyB;
                            args[2] = rightShifted;
                            args[1] = rightMixed;
                            args[0] = (int) currentLeft;
                            // The method is normally found here, because the first half-round has
                            // already stored it under the same key.
                            Object method = methods.get(-1236635392);
                            if (method == null) {
                                int classLength = -16776812 - Color.rgb(0, 0, 0);
                                Class type = (Class) ReflectionCache.loadClass((char) (Color.red(0) + 3398), classLength,
                                        (android.os.Process.myPid() >> 22) + 11);
                                byte zero = (byte) 0;
                                byte half = (byte) zero;
                                Object[] nameOut = new Object[1];
                                buildKeyString(zero, (byte) half, half, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod(name, parameterTypes);
                                methods.put(-1236635392, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        pair[0] = newLeft;
                        sum -= 40503;
                    }
                    // Both decrypted chars go to the cursor's position, which has not moved since
                    // the pair was read.
                    int index = cursor.position;
                    decrypted[index] = pair[0];
                    decrypted[index + 1] = pair[1];
                    try {
                        // The cursor is passed twice. This call is the only place cursor.position
                        // can change, so the loop ends only if the call moves the position to or
                        // past the end of the input.
                        Object[] args = {cursor, cursor};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(-1211512743);
                        if (method == null) {
                            int classLength = 548 - TextUtils.getOffsetAfter("", 0);
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16), classLength,
                                    10 - TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                            methods.put(-1211512743, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The counters advance on each pair. nextCallIndex is set from callIndex + 37
                    // and kept in the range 0 to 127.
                    int step = callIndex + 37;
                    nextCallIndex = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Only the first length chars are returned, so with 10 decrypted chars and length
                // 9 the last char is dropped. A length that is negative or larger than the buffer
                // makes the String constructor throw.
                out[0] = new String(decrypted, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection are rethrown unchecked through sneakyThrow, so
            // the method needs no throws clause. The throw keyword is only there for the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns a new array to keyBytes. It is called from the static block before the final key
     * constants are set.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    /**
     * Decodes the chars of prefix one at a time, using encData as a key whose first char is XORed
     * with start, while encLen is narrowed to a char and added to a state char. For each index,
     * two reflected calls on the Cell pick a state slot and a key slot, a third updates the cell,
     * and a fourth produces a new state char. Each output char is the cell's marker XORed with the
     * data char and the three masked numeric keys.
     */
    public static void decodeChunk(char start, int encLen, String prefix, String encData, Object[] out) {
        try {
            // The counter is advanced on entry: callIndex + 3 is stored in nextCallIndex, kept in
            // the range 0 to 127.
            int step = callIndex + 3;
            nextCallIndex = step % 128;
            int parity = step % 2;
            char[] keyChars = encData.toCharArray();
            char[] dataChars = prefix.toCharArray();
            char[] stateChars = "".toCharArray();
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            // All later key and state writes go to these copies, so changes made during the loop
            // stay inside this call.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            // XORing start into the first key char makes the same data decode differently for each
            // seed, so seeds 6752 and 42598 from loadSettings yield different first key chars.
            keyCopy[0] ^= start;
            stateCopy[2] += (char) encLen;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            cell.index = 0;
            while (cell.index < dataLength) {
                HashMap methods;
                int stateIndex;
                try {
                    Object[] args = {cell};
                    methods = ReflectionCache.methods;
                    Object method = methods.get(373875540);
                    if (method == null) {
                        int classLength = Drawable.resolveOpacity(0, 0) + 394;
                        Class type = (Class) ReflectionCache.loadClass((char) (30685 - ExpandableListView.getPackedPositionType(0L)), classLength,
                                View.MeasureSpec.getMode(0) + 10);
                        // This method name depends on the length of keyBytes. buildKeyString
                        // receives half = length - 4 and base = length, both narrowed to a byte.
                        byte keyCount = (byte) keyBytes.length;
                        Object[] nameOut = new Object[1];
                        buildKeyString((byte) 0, (byte) (keyCount - 4), keyCount, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        methods.put(373875540, method);
                    }
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] args = {cell};
                    Object method = methods.get(-219812004);
                    if (method == null) {
                        int classLength = Color.argb(0, 0, 0, 0) + 235;
                        Class type = (Class) ReflectionCache.loadClass((char) Color.red(0), classLength, View.combineMeasuredStates(0, 0) + 11);
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        Object[] nameOut = new Object[1];
                        buildKeyString(zero, (byte) (three - 3), three, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class);
                        methods.put(-219812004, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The key char is multiplied as an int. A char is at most 65535, and 32718 × 65535
                // = 2144174130 stays below 2^31, so this cannot overflow. For example, 'A' (65)
                // gives 2126670.
                int scaled = keyCopy[cell.index % 4] * 32718;
                char stateChar = stateCopy[stateIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = scaled;
                    args[0] = cell;
                    Object method = methods.get(-2012965619);
                    if (method == null) {
                        int classLength = 276 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), classLength,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildKeyString(zero, zero, (byte) (zero | 7), nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        methods.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The key slot is read here before it is overwritten with cell.marker further
                // down.
                int keyScaled = keyCopy[keyIndex] * 32718;
                char nextStateChar = stateCopy[stateIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextStateChar;
                    args[0] = keyScaled;
                    Object method = methods.get(-458054586);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 320;
                        char classSeed = (char) (65252 - ExpandableListView.getPackedPositionChild(0L));
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass(classSeed, classLength, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildKeyString(zero, zero, (byte) (zero | 0xa), nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        methods.put(-458054586, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The new state char is stored at keyIndex, not stateIndex. Every index the
                // reflected calls return must therefore fit both the key copy and the state copy.
                stateCopy[keyIndex] = mixedChar;
                // The marker is written back into the key, so later positions that pick this slot
                // see it, and it is also the XOR pad for the current char.
                char marker = keyCopy[keyIndex] = cell.marker;
                int index = cell.index;
                // The expression becomes a long because longKey is long, then is cut to int and
                // then to char, so only its low 16 bits reach the output. The masked int and char
                // keys are narrowed before they are XORed in.
                decoded[index] = (char) (int) (marker ^ dataChars[index] ^ (longKey ^ 0xa51c3bdb009cb525L) ^ (int) (intKey ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (charKeyG ^ 0xa51c3bdb009cb525L));
                // The index advances only here, by one char per pass, after the output at the old
                // index has been written.
                cell.index = index + 1;
            }
            String result = new String(decoded);
            // The counter is advanced again on exit, from callIndex + 123, kept in the range 0 to
            // 127.
            int finish = callIndex + 123;
            nextCallIndex = finish % 128;
            if (finish % 2 == 0) {
                int quotient = 45 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            // The same unchecked rethrow as in decodeChars.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string byte by byte, stepping through keyBytes.
    public static void buildKeyString(byte start, byte half, int base, Object[] out) {
        // The output holds half * 2 + 1 bytes, so half 3 gives 7 bytes. The loop stops when
        // position reaches length.
        int length = half * 2;
        // start 0 begins reading keyBytes at index 4, and start 1 begins at index 0.
        int keyIndex = 4 - start * 4;
        // The first byte is base + 106 narrowed to a byte. Each later byte is the previous int
        // value minus the next keyBytes entry.
        int current = base + 106;
        byte[] bytes = new byte[length + 1];
        int position = -1;
        byte[] key = keyBytes;
        if (key == null) {
            int nextIndex = keyIndex;
            nextIndex++;
            position = -1;
            current = -keyIndex + length;
            keyIndex = nextIndex;
        }
        while (true) {
            position++;
            // Only the stored copy is narrowed to a byte. current stays a full int, so later
            // subtractions continue from the unnarrowed value.
            bytes[position] = (byte) current;
            if (position == length) {
                // This is the hibyte String constructor: each byte becomes a char whose high 8
                // bits are 0, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            // keyBytes must hold at least starting index + length entries, or this read fails.
            byte delta = key[keyIndex];
            keyIndex++;
            current = -delta + current;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and a checked
        // throwable passes through unchanged. Callers write throw sneakyThrow(...) only so the
        // compiler sees that the statement ends.
        throw (T) thrown;
    }
}
