/*
 * Loads a JSON profile into a ProfileState in two stages. parseState reads the mode, an optional
 * numeric result code that becomes an ErrorCode2 on a fresh StatusHolder, and two optional strings
 * (tag and label). load then, unless the mode is INACTIVE, gets the profile data either by passing
 * an embedded payload string to SecureCryptoHelper.runCipher or by reserializing the whole input
 * JSON. It parses that data into settings, a nested section, an optional kind and timestamps. JSON
 * keys are not written literally; decryptInto and decryptChars build them at run time from static
 * tables the static initializer sets, and both write their result into a one-element Object array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Pair2;
import app.decode.Shuffle;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance field is final and set once by the constructor, but the StatusHolder it references
 * is mutable and load writes to it after parseState built it; all static fields are shared by
 * every instance and by the static decoders.
 */
public final class ProfileState {
    /**
     * Set by initDefaults; decryptInto XORs it with a constant to seed Shuffle.shuffleChars and
     * also passes it unchanged to every per-character reflective call.
     */
    public static long decodeKey;
    /**
     * Source alphabet for decryptChars; each call maps it through a reflective method into a copy
     * before indexing, so this array itself is never modified there.
     */
    public static char[] charTable;
    /**
     * Passed to a reflective method in decryptChars whose int result is subtracted from every
     * character that method outputs.
     */
    public static int hashSeed;
    public static boolean useFallback;
    /**
     * decryptChars stores a result only when this is true; with it false that method throws
     * instead of writing out[0].
     */
    public static boolean useDirectMode;
    /**
     * Read by expandBytes as a run of successive decrements, and its length is the iter argument
     * decryptInto passes; initTables replaces this null in the static initializer.
     */
    public static byte[] byteTable = null;

    // Counters that steer the string decoders and the branches below.
    public static int cycleCounter;
    public static int cycleStep;
    /**
     * Every write to these counters is a sum taken mod 128, so they stay within 0..127; instance
     * getters write them too, so even reading a field changes this shared static state.
     */
    public static int branchCounter;
    public static int branchState;

    /**
     * Used whenever the input is null, unreadable or names no recognised mode.
     */
    public static final ProfileMode defaultMode;

    /**
     * Shared by reference with the state parseState returned, so load's later writes to detail and
     * timestamp show through both objects.
     */
    public final StatusHolder outcome;

    /**
     * The parsed profile data with one decoded key removed; always an empty object in states that
     * parseState builds directly.
     */
    public final JsonObject2 settings;

    /**
     * The nested section read from the profile data; readInt looks its entries up here.
     */
    public final JsonObject2 fallbackSettings;

    public final ProfileMode mode;

    public final ProfileKind kind;

    /**
     * Optional top-level string; null when its key is absent or the input was rejected.
     */
    public final String tag;

    public final String label;

    /**
     * Read from the profile data with getLongStrict in load; null when that key is absent and in
     * every state parseState builds.
     */
    public final Long timestamp;

    static {
        // initTables and initDefaults run before anything in this class can decode a key, since
        // both decoders read the fields they set.
        initTables();
        cycleCounter = 0;
        cycleStep = 1;
        branchCounter = 0;
        branchState = 1;
        initDefaults();
        KeyEvent.keyCodeFromString("");
        // Assigned only after the tables are ready.
        defaultMode = ProfileMode.DEFAULT;
        int next = branchState + 55;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores every argument as given with no checks; kind, tag, label and timestamp may be null.
     */
    public ProfileState(StatusHolder outcome, JsonObject2 settings, JsonObject2 fallbackSettings,
            ProfileMode mode, ProfileKind kind, String tag, String label, Long timestamp) {
        this.outcome = outcome;
        this.settings = settings;
        this.fallbackSettings = fallbackSettings;
        this.mode = mode;
        this.kind = kind;
        this.tag = tag;
        this.label = label;
        this.timestamp = timestamp;
    }

    /**
     * Runs parseState first and returns its result unchanged for INACTIVE profiles; otherwise
     * obtains the profile data and builds a new state from it. Only ConfigException is caught;
     * other exceptions propagate.
     */
    public static ProfileState load(Context context,
            JsonObject2 jsonProfile, int enumValuesFileDescriptor,
                        String enumValuesKey) {
        ImageFormat.getBitsPerPixel(0);
        // parseState never returns null (every path constructs a state), so getMode here cannot
        // fail on a null result.
        ProfileState res = parseState(jsonProfile);
        if (res.getMode().equals(ProfileMode.INACTIVE)) {
            return res;
        }

        // Each decoded key arrives in slot 0 of a fresh array and is interned; interning returns
        // the pooled instance and does not change equals.
        Object[] payloadKeyOut = new Object[1];
        decryptChars(127 - KeyEvent.getDeadChar(0, 0), "", payloadKeyOut);
        String payload = jsonProfile.getStringOrDefault(((String) payloadKeyOut[0]).intern(), "");
        Logger3.log();

        Object[] markerOut = new Object[1];
        decryptInto("", KeyEvent.getMaxKeyCode() >> 16, markerOut);
        String marker = ((String) markerOut[0]).intern();
        Object[] markerKeyOut = new Object[1];
        decryptInto("", ViewConfiguration.getScrollBarSize() >> 8, markerKeyOut);
        // A missing marker field reads as "", so matches holds only when the stored value equals
        // the decoded marker.
        boolean matches = marker.equals(jsonProfile.getStringOrDefault(((String) markerKeyOut[0]).intern(), ""));
        Logger3.log();

        String profileData;
        // A non-empty payload means the data must come from runCipher: cipherMode is 2 when the
        // marker matched and 1 otherwise, and runCipher also receives the descriptor and the
        // payload; its return value is the profile data.
        if (!payload.isEmpty()) {
            int cipherMode;
            if (!matches) {
                cipherMode = 1;
            } else {
                int next = branchState + 67;
                branchCounter = next % 128;
                cipherMode = 2;
            }
            profileData = new SecureCryptoHelper(context).runCipher(enumValuesFileDescriptor, cipherMode,
                    payload, null, null, null, null);
        } else {
            // With no payload the whole input object is reserialized, so the steps below parse the
            // same fields parseState already saw.
            profileData = jsonProfile.toJsonString();
        }
        Logger3.log();

        // Same object as res.outcome, so setting detail and timestamp below also changes the
        // holder of the state being returned.
        StatusHolder outcome = res.outcome;
        ProfileKind kind = null;
        Long decryptTS = null;

        try {
            // Null or empty data skips every step below and ends with EMPTY_DATA and the original
            // res.
            if (profileData != null && !profileData.isEmpty()) {
                JsonObject2 mData = new JsonObject2(profileData);

                Object[] sectionKeyOut = new Object[1];
                decryptChars(View.combineMeasuredStates(0, 0) + 127, "", sectionKeyOut);
                // A missing section becomes an empty object, so the lookup below returns no entry
                // instead of failing.
                JsonObject2 cfgJson = mData.getObjectOrDefault(((String) sectionKeyOut[0]).intern(),
                        new JsonObject2());

                // enumValuesKey chooses one entry of the section; a null result skips the detail
                // step entirely.
                JsonObject2 mVarlist = cfgJson.getObjectOpt(enumValuesKey);
                if (mVarlist != null) {
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] detailKeyOut = new Object[1];
                    decryptChars(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "", detailKeyOut);
                    if (mVarlist.containsKey(((String) detailKeyOut[0]).intern())) {
                        Logger3.log();
                        Object[] detailValueKeyOut = new Object[1];
                        decryptChars(View.getDefaultSize(0, 0) + 127, "", detailValueKeyOut);
                        // The raw JSON value is handed to StatusDetail.fromValue without
                        // conversion and stored on the shared holder.
                        StatusDetail detail = StatusDetail.fromValue(
                                mVarlist.getRaw(((String) detailValueKeyOut[0]).intern()));
                        int holderState = StatusHolder.branchState;
                        StatusHolder.branchCounter = (holderState + 0x3d) % 128;
                        outcome.detail = detail;
                        StatusHolder.branchCounter = (holderState + 0x19) % 128;
                    }
                }

                Object[] timeKeyOut = new Object[1];
                decryptInto("", TextUtils.getOffsetBefore("", 0), timeKeyOut);
                // Only when this key exists is decryptTS set; a getLongStrict failure jumps to the
                // catch, which still keeps whatever kind was read earlier.
                if (mData.containsKey(((String) timeKeyOut[0]).intern())) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] timeValueKeyOut = new Object[1];
                    decryptInto("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                            timeValueKeyOut);
                    decryptTS = mData.getLongStrict(((String) timeValueKeyOut[0]).intern());
                    Logger3.log();
                }

                Object[] removeKeyOut = new Object[1];
                decryptChars(127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", removeKeyOut);
                // Removal comes after the timestamp read and before the state is built, so the
                // returned settings lack whichever key this decodes to.
                mData.remove(((String) removeKeyOut[0]).intern());

                Object[] kindKeyOut = new Object[1];
                decryptInto("", Gravity.getAbsoluteGravity(0, 0), kindKeyOut);
                if (mData.containsKey(((String) kindKeyOut[0]).intern())) {
                    int next = branchCounter + 65;
                    branchState = next % 128;
                    Logger3.log();
                    Object[] kindValueKeyOut = new Object[1];
                    decryptInto("", TextUtils.indexOf("", '0') + 1, kindValueKeyOut);
                    // kind stays null when its key is absent; otherwise it is whatever
                    // ProfileKind.fromValue gives for the optional string.
                    kind = ProfileKind.fromValue(mData.getStringOpt(((String) kindValueKeyOut[0]).intern()));
                    if (kind == ProfileKind.DEFAULT) {
                        int step = branchState + 103;
                        branchCounter = step % 128;
                        Logger3.log();
                    }
                }

                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] statusTimeKeyOut = new Object[1];
                decryptChars((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, "",
                        statusTimeKeyOut);
                if (mData.containsKey(((String) statusTimeKeyOut[0]).intern())) {
                    Logger3.log();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] statusTimeValueKeyOut = new Object[1];
                    decryptChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, "",
                            statusTimeValueKeyOut);
                    // This value goes onto the shared StatusHolder, separate from decryptTS, which
                    // becomes the new state's own timestamp.
                    long timeStampLong = mData.getLongStrict(((String) statusTimeValueKeyOut[0]).intern())
                            .longValue();
                    int next = StatusHolder.branchState + 0x51;
                    StatusHolder.branchCounter = next % 128;
                    outcome.timestamp = timeStampLong;
                    if (next % 2 != 0) {
                        throw null;
                    }
                }
                Logger3.log();

                // Combines res's outcome, mode, tag and label with the newly parsed data
                // (settings) and its section (fallbackSettings).
                ProfileState result = new ProfileState(res.outcome, mData, cfgJson, res.mode, kind,
                        res.tag, res.label, decryptTS);
                int next = branchState + 107;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return result;
            }
            // Reached only when the profile data was null or empty; the method then returns res.
            outcome.setResult(ErrorCode2.EMPTY_DATA);
        } catch (ConfigException e) {
            Logger3.log();
            // An error code already recorded, for example by parseState, is kept; only a holder
            // still reporting success is switched to INVALID_DATA.
            if (outcome.isOk()) {
                outcome.setResult(ErrorCode2.INVALID_DATA);
            }
            // Both JSON objects are empty, while kind and decryptTS keep any values read before
            // the exception was raised.
            ProfileState result = new ProfileState(res.outcome, new JsonObject2(), new JsonObject2(),
                    res.mode, kind, res.tag, res.label, decryptTS);
            int next = branchState + 91;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                int fault = 84 / 0;
            }
            return result;
        }

        int next = branchState + 9;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return res;
    }

    /**
     * Reads only top-level fields of the input, so settings and fallbackSettings are empty objects
     * in every state built here.
     */
    public static ProfileState parseState(JsonObject2 jsonProfile) {
        TextUtils.getOffsetBefore("", 0);
        StatusHolder status = new StatusHolder();

        // A null input yields INVALID_DATA with defaultMode and no tag, label or kind.
        if (jsonProfile == null) {
            Logger3.log();
            status.setResult(ErrorCode2.INVALID_DATA);
            android.os.Process.myPid();
            return new ProfileState(status, new JsonObject2(),
                    new JsonObject2(), defaultMode, null,
                    null, null, null);
        }

        Logger3.log();
        Object[] modeKeyOut = new Object[1];
        decryptInto("", -1 - MotionEvent.axisFromString(""), modeKeyOut);
        ProfileMode profileMode = ProfileMode
                .fromValue(jsonProfile.getStringOpt(((String) modeKeyOut[0]).intern()));

        // A missing or unrecognised mode string falls back to defaultMode.
        if (profileMode == null) {
            Logger3.log();

            profileMode = defaultMode;
        }

        Logger3.log();
        Object[] statusKeyOut = new Object[1];
        decryptChars(KeyEvent.normalizeMetaState(0) + 127, "", statusKeyOut);
        // The result-code block runs only when this key exists; without it the status keeps
        // whatever a new StatusHolder starts with.
        if (jsonProfile.containsKey(((String) statusKeyOut[0]).intern())) {
            try {
                Object[] messageKeyOut = new Object[1];
                decryptChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "", messageKeyOut);
                String messageKey = ((String) messageKeyOut[0]).intern();
                Object[] messageDefaultOut = new Object[1];
                decryptChars(AndroidCharacter.getMirror('0') + 79, "", messageDefaultOut);
                // Reads a message string with a decoded default; the value is not kept.
                jsonProfile.getStringOrDefault(messageKey, ((String) messageDefaultOut[0]).intern());
                Logger3.log();

                Object[] codeKeyOut = new Object[1];
                decryptChars(127 - Gravity.getAbsoluteGravity(0, 0), "", codeKeyOut);
                // A ConfigException raised while reading this field leads to the catch below,
                // which returns defaultMode and drops the mode parsed above.
                int reportedOutcome = jsonProfile.getIntegerStrict(((String) codeKeyOut[0]).intern()).intValue();

                // Maps the numeric code to an ErrorCode2: for example 2020 gives
                // CODE_2020_INACTIVE when the mode is INACTIVE and CODE_2020 otherwise, and an
                // unlisted value such as 1234 gives UNRECOGNIZED_CODE.
                switch (reportedOutcome) {
                case 1000:
                    status.setResult(ErrorCode2.CODE_1000);
                    break;
                case 1010:
                    status.setResult(ErrorCode2.CODE_1010);
                    int next = branchCounter + 15;
                    branchState = next % 128;
                    break;
                case 2000:
                    status.setResult(ErrorCode2.CODE_2000);
                    break;
                case 2010:
                    status.setResult(ErrorCode2.CODE_2010);
                    break;
                case 2020:
                    if (profileMode == ProfileMode.INACTIVE) {
                        int step = branchCounter + 29;
                        branchState = step % 128;
                        status.setResult(ErrorCode2.CODE_2020_INACTIVE);
                        if (step % 2 == 0) {
                            throw null;
                        }
                        break;
                    }
                    status.setResult(ErrorCode2.CODE_2020);
                    break;
                case 2030:
                    status.setResult(ErrorCode2.CODE_2030);
                    break;
                case 2040:
                    status.setResult(ErrorCode2.CODE_2040);
                    break;
                case 9999:
                    status.setResult(ErrorCode2.CODE_9999);
                    break;
                default:
                    status.setResult(ErrorCode2.UNRECOGNIZED_CODE);
                }
            } catch (ConfigException e) {
                Logger3.log();
                status.setResult(ErrorCode2.INVALID_DATA);
                MotionEvent.axisFromString("");
                return new ProfileState(status, new JsonObject2(),
                        new JsonObject2(), defaultMode, null, null, null, null);
            }
        }

        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] tagKeyOut = new Object[1];
        decryptChars((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 127,
                "", tagKeyOut);
        // This optional string becomes the state's tag.
        String payload = jsonProfile.getStringOpt(((String) tagKeyOut[0]).intern());

        if (payload != null) {
            Logger3.log();
        }

        Object[] labelKeyOut = new Object[1];
        decryptChars(127 - Color.red(0), "", labelKeyOut);
        String label = jsonProfile.getStringOpt(((String) labelKeyOut[0]).intern());

        if (label != null) {
            int next = branchCounter + 21;
            branchState = next % 128;
            Logger3.log();
        }

        // LIMITED returns here, before the INACTIVE step, keeping tag and label but setting no
        // status code.
        if (profileMode.equals(ProfileMode.LIMITED)) {
            Logger3.log();

            return new ProfileState(status, new JsonObject2(),
                    new JsonObject2(), profileMode,
                    null, payload, label, null);
        }

        // For INACTIVE the status code comes from an integer field, defaulting to 9999 when
        // absent, mapped by SecurityProviderHelper.fromCode onto the status.
        if (profileMode.equals(ProfileMode.INACTIVE)) {
            int next = branchState + 121;
            branchCounter = next % 128;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] codeKeyOut = new Object[1];
            decryptChars(128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "", codeKeyOut);
            StatusCode statusCode = SecurityProviderHelper.fromCode(
                    jsonProfile.getIntegerOrDefault(((String) codeKeyOut[0]).intern(), 9999).intValue());
            int step = StatusHolder.branchCounter + 61;
            StatusHolder.branchState = step % 128;
            status.statusCode = statusCode;
            StatusHolder.branchCounter = (StatusHolder.branchState + 0x29) % 128;
            Object[] extraKeyOut = new Object[1];
            decryptInto("", AndroidCharacter.getMirror('0') - 48, extraKeyOut);
            jsonProfile.getStringOpt(((String) extraKeyOut[0]).intern());
            Logger3.log();
        }

        // Any other mode yields the same shape as LIMITED: status, mode, tag and label only.
        return new ProfileState(status, new JsonObject2(),
                new JsonObject2(), profileMode, null, payload, label, null);
    }

    /**
     * Sets the decoder parameters read by decryptInto and decryptChars; the static initializer
     * calls it right after initTables.
     */
    public static void initDefaults() {
        decodeKey = -3221785408045990778L;
        charTable = new char[] {};
        useFallback = true;
        useDirectMode = true;
        hashSeed = 1503967674;
    }

    public static void initTables() {
        byteTable = new byte[] {};
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    public static void decryptInto(String input, int mod, Object[] out) {
        // Shuffles the input characters with a key derived from decodeKey, then from position 4
        // onward replaces each character with the result of a reflective call given (that
        // character XOR the character at position mod 4, position minus 4, decodeKey). The first
        // four characters only feed that XOR and are dropped: a 10-character input yields a
        // 6-character string.
        try {
            int next = cycleStep + 65;
            cycleCounter = next % 128;
            char[] plainChars = input.toCharArray();
            int step = cycleCounter + 25;
            cycleStep = step % 128;

            Shuffle arrayShuffler = new Shuffle();
            char[] chars = Shuffle.shuffleChars(decodeKey ^ 0x2E64EDBD22BF20D8L, plainChars, mod);
            arrayShuffler.index = 4;

            // index is not advanced in this loop body; the loop relies on the second reflective
            // call, which receives arrayShuffler and whose index this condition reads.
            while (arrayShuffler.index < chars.length) {
                int index = arrayShuffler.index;
                int round = cycleCounter + 35;
                cycleStep = round % 128;
                int offset = arrayShuffler.offset = index - 4;
                long key = chars[index] ^ chars[index % 4];

                HashMap cache;
                char decoded;
                try {
                    Object[] args = {key, (long) offset, decodeKey};
                    cache = ReflectionCache.methods;
                    // Each reflective target is resolved once and cached in
                    // ReflectionCache.methods under a fixed int key, so later calls skip loadClass
                    // and getMethod.
                    Object method = cache.get(1380846581);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 517,
                                Drawable.resolveOpacity(0, 0) + 10);
                        Object[] nameOut = new Object[1];
                        expandBytes((byte) 0, (byte) byteTable.length, (byte) 0, nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        cache.put(1380846581, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing getCause passes the original exception on to the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;

                try {
                    Object[] args = {arrayShuffler, arrayShuffler};
                    Object method = cache.get(582913672);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 600,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10))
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
            }

            // Skips the four leading key characters when building the result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable e) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(e);
        }
    }

    // Decodes an obfuscated string through charTable; the result is stored in out[0].
    public static void decryptChars(int mod, String idxStr, Object[] out) {
        // Maps charTable through a reflective per-character method into a copy, derives chksum
        // from hashSeed through another reflective call, then builds one output character per byte
        // of idxStr. Bytes are read in reverse, each is added to mod to index the mapped table,
        // and chksum is subtracted. With three bytes b0, b1, b2, output[0] comes from b2 + mod and
        // output[2] from b0 + mod.
        try {
            int next = cycleCounter + 59;
            cycleStep = next % 128;
            byte[] lengthBytes = idxStr.getBytes("");

            Pair2 arrayShuffler = new Pair2();
            char[] allChars = charTable;

            if (allChars != null) {
                int step = cycleCounter + 77;
                cycleStep = step % 128;
                int length = allChars.length;
                // Writing into a copy leaves charTable unchanged, so every call starts mapping
                // from the same source characters.
                char[] tempArray = new char[length];

                for (int i = 0; i < length; i++) {
                    char tempChar = allChars[i];
                    char decoded;
                    try {
                        Object[] args = {(int) tempChar};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-160792376);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) (TextUtils.getCapsMode("", 0, 0) + 3398),
                                    403 - TextUtils.indexOf("", '0'),
                                    12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            Object[] nameOut = new Object[1];
                            expandBytes((byte) 0, (byte) 1, (byte) 0, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            cache.put(-160792376, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempArray[i] = decoded;
                }

                allChars = tempArray;
            }

            int chksum;
            try {
                Object[] args = {hashSeed};
                HashMap cache = ReflectionCache.methods;
                Object method = cache.get(1468501335);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class owner = (Class) ReflectionCache.loadClass(
                            (char) (19144 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            266 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12);
                    Object[] nameOut = new Object[1];
                    expandBytes((byte) 0, (byte) 2, (byte) 0, nameOut);
                    method = owner.getMethod((String) nameOut[0], int.class);
                    cache.put(1468501335, method);
                }
                chksum = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (useDirectMode) {
                // The output length always equals the number of bytes in idxStr;
                // arrayShuffler.length keeps that count for the loop condition.
                char[] output = new char[arrayShuffler.length = lengthBytes.length];
                arrayShuffler.index = 0;

                while (arrayShuffler.index < arrayShuffler.length) {
                    int index = arrayShuffler.index;
                    // No range check: a byte value plus mod outside the mapped table's bounds
                    // throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                    output[index] = (char) (allChars[lengthBytes[arrayShuffler.length - 1 - index] + mod]
                            - chksum);

                    try {
                        Object[] args = {arrayShuffler, arrayShuffler};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(2044341727);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) (49449 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 470,
                                    10 - TextUtils.getTrimmedLength(""));
                            Object[] nameOut = new Object[1];
                            expandBytes((byte) 0, (byte) 0, (byte) 0, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(2044341727, method);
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

                out[0] = new String(output);
                return;
            }

            // Without direct mode no string is produced and out[0] stays unset.
            if (useFallback) {
                throw null;
            }
            throw null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Builds a name from byteTable; the result is stored in out[0].
    public static void expandBytes(int n, int iter, short mask, Object[] out) {
        int offset = 104 - iter;
        int idx = 3 - mask * 2;
        int last = n * 2;
        byte[] result = new byte[last + 1];
        byte[] encoded = byteTable;
        int pos = 0;

        // With no table the starting value becomes last - idx instead, using idx before its first
        // increment.
        if (encoded == null) {
            offset = last + -idx;
        }

        while (true) {
            idx++;
            result[pos] = (byte) offset;
            if (pos == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // char equals its byte taken as 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte value = encoded[idx];
            pos++;
            offset += -value;
        }
    }

    /**
     * Returns -1 when the key is absent from fallbackSettings, when its value is not readable as
     * an object (ConfigException), or when the inner value is missing; a stored -1 cannot be told
     * apart from these cases.
     */
    public final int readInt(String key) {
        JsonObject2 mVarlistObj = fallbackSettings;

        if (!mVarlistObj.containsKey(key)) {
            return -1;
        }

        int next = branchCounter + 19;
        branchState = next % 128;

        int value;
        try {
            JsonObject2 entry = mVarlistObj.getObject(key);
            Object[] valueKeyOut = new Object[1];
            decryptInto("", -1 - MotionEvent.axisFromString(""), valueKeyOut);
            value = entry.getIntegerOrDefault(((String) valueKeyOut[0]).intern(), -1).intValue();
        } catch (ConfigException e) {
            return -1;
        }

        int step = branchCounter + 101;
        branchState = step % 128;
        if (step % 2 == 0) {
            int fault = 15 / 0;
        }
        return value;
    }

    /**
     * Like every getter here, it updates the shared static counters before returning its field, so
     * concurrent readers change the same statics.
     */
    public final String getLabel() {
        int next = branchCounter + 63;
        branchState = next % 128;
        branchCounter = (branchState + 45) % 128;
        return label;
    }

    /** The profile's header: its outcome, locale and required SDK (LoginTask). */
    public final StatusHolder getHeader() {
        // Returns exactly what getOutcome returns, including its counter updates.
        return getOutcome();
    }

    /**
     * Gives the holder itself, not a copy, so callers see later writes load makes to it.
     */
    public final StatusHolder getOutcome() {
        int next = branchState + 49;
        branchCounter = next % 128;
        branchState = (branchCounter + 111) % 128;
        return outcome;
    }

    public final JsonObject2 getFallbackSettings() {
        int next = branchState + 49;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return fallbackSettings;
    }

    public final String getTag() {
        int next = branchCounter + 107;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        branchCounter = (branchState + 43) % 128;
        return tag;
    }

    public final JsonObject2 getSettings() {
        int next = branchCounter + 1;
        branchState = next % 128;
        int step = branchState + 85;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int fault = 71 / 0;
        }
        return settings;
    }

    public final Long getTimestamp() {
        int next = branchState + 3;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 37 / 0;
        }
        return timestamp;
    }

    public final ProfileKind getKind() {
        int current = branchCounter;
        int next = current + 113;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        current += 97;
        branchState = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return kind;
    }

    public final ProfileMode getMode() {
        int current = branchCounter;
        int next = current + 77;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        current += 95;
        branchState = current % 128;
        return mode;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates; the RuntimeException return type only lets callers write
        // throw sneakyThrow(e) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
