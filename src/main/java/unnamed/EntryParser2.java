/*
 * Builds one or two Counters entries from a JSON profile and checks each field it reads.
 * parseEntries descends two objects deep, builds a primary entry from a payload and signature, and
 * adds a locked secondary entry when an alternate pair is present. It then reads fields shared by
 * both entries, checks the optional count, limit and amount values, and copies everything into
 * each entry. Each JSON key name is produced at run time by decodeWithKeyA or decodeWithKeyB,
 * which look up helper methods reflectively and cache them in ReflectionCache.cache by integer id.
 * The static initializer sets the byte table and the key constants that both decoders read, so it
 * completes before any key is decoded.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import app.data.error.RequestException;
import app.decode.Cursor2;
import app.decode.Range;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EntryParser2 implements EntryLoader<Counters> {
    /**
     * XORed with a fixed long constant, and that result is XORed with every per-character value in
     * decodeWithKeyA; assigned once in initConstants.
     */
    public static long mask;
    /**
     * keyC and keyA feed the first and second half-rounds of decodeWithKeyB, as the low 16 bits of
     * the key XORed with a long constant. keyD and keyB are passed as the fourth argument of the
     * reflective helper in the same two half-rounds.
     */
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;
    /**
     * Table of values that buildString subtracts between consecutive output bytes; initBuffer
     * assigns it during class initialization.
     */
    public static byte[] buffer = null;
    /**
     * Shared step counters of the two decoders; each update adds a constant to offsetA and stores
     * the sum modulo 128 in offsetB.
     */
    public static int offsetA;
    public static int offsetB;
    /**
     * Shared step counters of the parsing methods, updated the same way as offsetA and offsetB: a
     * constant is added to one and the sum modulo 128 is stored in the other.
     */
    public static int counterA;
    public static int counterB;

    /**
     * Runs in two phases. First every field is read and checked, so a missing or malformed value
     * throws before any shared field is copied. Then the second loop fills each entry in the list.
     * The list holds one entry, or two when both alternate values exist. A ConfigException thrown
     * anywhere in the body is rethrown as a RequestException; a RequestException passes through
     * unchanged.
     */
    @Override
    public final List parseEntries(int id, String name, String issuer, String label, JsonObject2 json) throws RequestException {
        try {
            Guard.check();
            // The primary entry is added before the secondary, so it sits at index 0. When no
            // alternate pair exists it is the only entry.
            ArrayList entries = new ArrayList<>();
            ResourceNode primary = new Counters(id, name, issuer, label);
            // Each key lookup follows the same pattern. An int is computed from a platform call
            // plus a constant, the name is decoded into a one-element array, and the interned
            // string is used to read the field.
            int rootKey = Gravity.getAbsoluteGravity(0, 0) + 5639;
            Object[] rootOut = new Object[1];
            decodeWithKeyA("", rootKey, rootOut);
            // The root object is read from the argument, and every later field is read from the
            // nested data object inside it.
            JsonObject2 root = json.getObject(((String) rootOut[0]).intern());
            int dataKey = 17569 - TextUtils.indexOf("", "", 0, 0);
            Object[] dataOut = new Object[1];
            decodeWithKeyA("", dataKey, dataOut);
            JsonObject2 data = root.getObject(((String) dataOut[0]).intern());
            int payloadKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
            Object[] payloadOut = new Object[1];
            decodeWithKeyB("", payloadKey, payloadOut);
            // Payload and signature are read with getBytes, unlike the alternate pair, which uses
            // getBytesOpt and may yield null.
            primary.setPayload(data.getBytes(((String) payloadOut[0]).intern()));
            int signatureKey = AndroidCharacter.getMirror('0') + 29669;
            Object[] signatureOut = new Object[1];
            decodeWithKeyA("", signatureKey, signatureOut);
            primary.setSignature(data.getBytes(((String) signatureOut[0]).intern()));
            entries.add(primary);
            long elapsed = SystemClock.elapsedRealtime();
            // The sign of the elapsed time becomes a term of -1, 0 or 1, which is added to the
            // constant to form the key.
            int altPayloadKey = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 45118;
            Object[] altPayloadOut = new Object[1];
            decodeWithKeyA("", altPayloadKey, altPayloadOut);
            byte[] altPayload = data.getBytesOpt(((String) altPayloadOut[0]).intern());
            int altSignatureKey = 51001 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] altSignatureOut = new Object[1];
            decodeWithKeyA("", altSignatureKey, altSignatureOut);
            byte[] altSignature = data.getBytesOpt(((String) altSignatureOut[0]).intern());
            // A secondary entry is created only when both alternate values are present; if just
            // one is found, it is ignored without error.
            if (altPayload != null && altSignature != null) {
                Guard.check();
                // The secondary entry keeps the id, issuer and label of the primary, takes a name
                // derived from the given one, and is marked locked.
                String altName = ResourceNode.buildName(name);
                ResourceNode secondary = new Counters(id, altName, issuer, label);
                secondary.setPayload(altPayload);
                secondary.setSignature(altSignature);
                secondary.setLocked(true);
                entries.add(secondary);
            }
            // The fields from here down to the amount block are read once and later assigned to
            // every entry, so both entries receive the same arrays.
            int headerKey = 5938 - ImageFormat.getBitsPerPixel(0);
            Object[] headerOut = new Object[1];
            decodeWithKeyA("", headerKey, headerOut);
            byte[] header = data.getBytes(((String) headerOut[0]).intern());
            int idKey = android.os.Process.getGidForName("") + 12;
            Object[] idOut = new Object[1];
            decodeWithKeyB("", idKey, idOut);
            byte[] idBytes = data.getBytes(((String) idOut[0]).intern());
            int timestampKey = 28813 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] timestampOut = new Object[1];
            decodeWithKeyA("", timestampKey, timestampOut);
            byte[] timestamp = data.getBytes(((String) timestampOut[0]).intern());
            int noteKey = TextUtils.indexOf("", '0') + 12;
            Object[] noteOut = new Object[1];
            decodeWithKeyB("", noteKey, noteOut);
            byte[] note = data.getBytes(((String) noteOut[0]).intern());
            int ctsKey = 41479 - (android.os.Process.myPid() >> 22);
            Object[] ctsOut = new Object[1];
            decodeWithKeyA("", ctsKey, ctsOut);
            byte[] ctsTimestamp = data.getBytes(((String) ctsOut[0]).intern());
            int vtcKey = 3793 - KeyEvent.keyCodeFromString("");
            Object[] vtcOut = new Object[1];
            decodeWithKeyA("", vtcKey, vtcOut);
            byte[] vtc = data.getBytes(((String) vtcOut[0]).intern());
            int currencyKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11731;
            Object[] currencyOut = new Object[1];
            decodeWithKeyA("", currencyKey, currencyOut);
            byte[] currencyCode = data.getBytes(((String) currencyOut[0]).intern());
            int countKey = View.MeasureSpec.getSize(0) + 23;
            Object[] countOut = new Object[1];
            decodeWithKeyB("", countKey, countOut);
            // The count is optional. When present and non-empty it must parse as a decimal int:
            // "12" passes, "1a" or "99999999999" throw a RequestException. The parsed value itself
            // is not kept.
            String countText = data.getStringOpt(((String) countOut[0]).intern());
            if (countText != null) {
                int countStep = counterA + 65;
                counterB = countStep % 128;
                if (countStep % 2 == 0) {
                    throw null;
                }
                if (!countText.isEmpty()) {
                    try {
                        Integer.valueOf(countText);
                    } catch (NumberFormatException e) {
                        int messageKey = TextUtils.lastIndexOf("", '0', 0) + 14520;
                        Object[] messageOut = new Object[1];
                        decodeWithKeyA("", messageKey, messageOut);
                        String message = ((String) messageOut[0]).intern();
                        throw new RequestException(message);
                    }
                }
            }
            int lockReasonKey = Color.green(0) + 47363;
            Object[] lockReasonOut = new Object[1];
            decodeWithKeyA("", lockReasonKey, lockReasonOut);
            byte[] lockReason = data.getBytes(((String) lockReasonOut[0]).intern());
            int lockIdKey = 16 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] lockIdOut = new Object[1];
            decodeWithKeyB("", lockIdKey, lockIdOut);
            byte[] lockId = data.getBytes(((String) lockIdOut[0]).intern());
            int lockTimestampKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
            Object[] lockTimestampOut = new Object[1];
            decodeWithKeyB("", lockTimestampKey, lockTimestampOut);
            byte[] lockTimestamp = data.getBytes(((String) lockTimestampOut[0]).intern());
            int modeKey = ImageFormat.getBitsPerPixel(0) + 48188;
            Object[] modeOut = new Object[1];
            decodeWithKeyA("", modeKey, modeOut);
            // A single byte, unboxed from the value getByte returns.
            byte mode = data.getByte(((String) modeOut[0]).intern()).byteValue();
            int correlationKey = 39827 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] correlationOut = new Object[1];
            decodeWithKeyA("", correlationKey, correlationOut);
            byte[] correlationId = data.getBytes(((String) correlationOut[0]).intern());
            int lockKeyKey = 24418 - android.os.Process.getGidForName("");
            Object[] lockKeyOut = new Object[1];
            decodeWithKeyA("", lockKeyKey, lockKeyOut);
            byte[] lockKey = data.getBytes(((String) lockKeyOut[0]).intern());
            int decoderKey = TextUtils.lastIndexOf("", '0') + 7742;
            Object[] decoderOut = new Object[1];
            decodeWithKeyA("", decoderKey, decoderOut);
            byte[] decoderBytes = data.getBytes(((String) decoderOut[0]).intern());
            int hashKey = 28 - View.getDefaultSize(0, 0);
            Object[] hashOut = new Object[1];
            decodeWithKeyB("", hashKey, hashOut);
            byte[] hash = data.getBytes(((String) hashOut[0]).intern());
            int segmentsKey = ExpandableListView.getPackedPositionGroup(0L) + 61463;
            Object[] segmentsOut = new Object[1];
            decodeWithKeyA("", segmentsKey, segmentsOut);
            // Segments are parsed and checked for duplicates here, before any entry is filled, so
            // a duplicate stops the whole parse.
            ArrayList segments = parseSegments(data.getArray(((String) segmentsOut[0]).intern()));
            // hasLimit becomes true only when both the limit flag key and the limit key exist and
            // every value below decodes without error. The decoded limit and exponent are not
            // stored.
            boolean hasLimit;
            int limitFlagKey = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] limitFlagOut = new Object[1];
            decodeWithKeyB("", limitFlagKey, limitFlagOut);
            // If either containsKey check fails, the limit is treated as absent rather than as an
            // error.
            if (data.containsKey(((String) limitFlagOut[0]).intern())) {
                int limitKey = Gravity.getAbsoluteGravity(0, 0) + 63331;
                Object[] limitOut = new Object[1];
                decodeWithKeyA("", limitKey, limitOut);
                if (data.containsKey(((String) limitOut[0]).intern())) {
                    try {
                        int limitBytesKey = TextUtils.indexOf("", '0') + 63332;
                        Object[] limitBytesOut = new Object[1];
                        decodeWithKeyA("", limitBytesKey, limitBytesOut);
                        byte[] limitBytes = data.getBytes(((String) limitBytesOut[0]).intern());
                        int limitTypeKey = TextUtils.getTrimmedLength("") + 16;
                        Object[] limitTypeOut = new Object[1];
                        decodeWithKeyB("", limitTypeKey, limitTypeOut);
                        // The type code is a hexadecimal string, so "1F" gives 31. A code that
                        // AmountInfo.fromCode does not recognise gives null, which is reported as
                        // a RequestException.
                        AmountInfo info = AmountInfo.fromCode(Integer.parseInt(data.getString(((String) limitTypeOut[0]).intern()), 16));
                        if (info == null) {
                            int messageKey = android.os.Process.getGidForName("") + 70;
                            Object[] messageOut = new Object[1];
                            decodeWithKeyB("", messageKey, messageOut);
                            String message = ((String) messageOut[0]).intern();
                            throw new RequestException(message);
                        }
                        // The return value is discarded; the call runs only so that bad limit
                        // bytes fail here.
                        KeyDeriver.decodeAmount(limitBytes, info);
                        int exponentKey = ImageFormat.getBitsPerPixel(0) + 21;
                        Object[] exponentOut = new Object[1];
                        decodeWithKeyB("", exponentKey, exponentOut);
                        // shortValueExact throws ArithmeticException when the value has a nonzero
                        // fraction or lies outside -32768..32767. For example 1.5 or 40000 throws,
                        // while 12 passes.
                        Encoder3.toBigDecimal(data.getBytes(((String) exponentOut[0]).intern())).shortValueExact();
                        hasLimit = true;
                    } catch (NumberFormatException | ArithmeticException e) {
                        StringBuilder builder = new StringBuilder();
                        int messageKey = 15473 - Color.alpha(0);
                        Object[] messageOut = new Object[1];
                        decodeWithKeyA("", messageKey, messageOut);
                        String message = builder.append(((String) messageOut[0]).intern()).append(e.getMessage())
                                .toString();
                        throw new RequestException(message);
                    }
                } else {
                    hasLimit = false;
                }
            } else {
                hasLimit = false;
            }
            // Stays zero unless the amount block below succeeds; it is only copied into entries
            // when hasAmount is true.
            BigDecimal amount = BigDecimal.ZERO;
            boolean hasAmount;
            int amountFlagKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
            Object[] amountFlagOut = new Object[1];
            decodeWithKeyB("", amountFlagKey, amountFlagOut);
            // Without the amount flag key the amount is skipped entirely, and no other amount
            // field is read.
            if (!data.containsKey(((String) amountFlagOut[0]).intern())) {
                hasAmount = false;
            } else {
                int amountStep = counterA + 45;
                counterB = amountStep % 128;
                int amountParity = amountStep % 2;
                try {
                    float complexValue = TypedValue.complexToFloat(0);
                    // complexToFloat yields a float whose sign becomes a term of -1, 0 or 1, which
                    // is subtracted from 4 to form the key argument.
                    int amountKey = 4 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                    Object[] amountOut = new Object[1];
                    decodeWithKeyB("", amountKey, amountOut);
                    byte[] amountBytes = data.getBytes(((String) amountOut[0]).intern());
                    float minVolume = AudioTrack.getMinVolume();
                    int amountTypeKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                    Object[] amountTypeOut = new Object[1];
                    decodeWithKeyB("", amountTypeKey, amountTypeOut);
                    // Same hexadecimal type code handling as the limit: the string is parsed base
                    // 16 and an unknown code leads to a RequestException.
                    AmountInfo info = AmountInfo.fromCode(Integer.parseInt(data.getString(((String) amountTypeOut[0]).intern()), 16));
                    if (info == null) {
                        int messageKey = 68 - TextUtils.indexOf("", '0');
                        Object[] messageOut = new Object[1];
                        decodeWithKeyB("", messageKey, messageOut);
                        String message = ((String) messageOut[0]).intern();
                        throw new RequestException(message);
                    }
                    // Unlike the limit, the decoded amount is kept and later set on every entry.
                    amount = KeyDeriver.decodeAmount(amountBytes, info);
                    hasAmount = true;
                } catch (NumberFormatException e) {
                    StringBuilder builder = new StringBuilder();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int messageKey = 15473 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] messageOut = new Object[1];
                    decodeWithKeyA("", messageKey, messageOut);
                    String message = builder.append(((String) messageOut[0]).intern()).append(e.getMessage()).toString();
                    throw new RequestException(message);
                }
            }
            // Second phase: every entry receives the shared fields read above.
            Iterator iterator = entries.iterator();
            int iterateStep = counterB + 49;
            counterA = iterateStep % 128;
            int iterateParity = iterateStep % 2;
            while (iterator.hasNext()) {
                Counters entry = (Counters) iterator.next();
                // With two entries, each header is derived from that entry's own payload through
                // Crypto.lookupValue; a single entry takes the raw header bytes.
                if (entries.size() > 1) {
                    entry.setHeader(Crypto.lookupValue(entry.getPayload(), header));
                } else {
                    entry.setHeader(header);
                }
                int idStep = Counters.stateIn + 103;
                Counters.stateOut = idStep % 128;
                if (idStep % 2 == 0) {
                    entry.id = idBytes;
                    int crash = 34 / 0;
                } else {
                    entry.id = idBytes;
                }
                entry.setTimestamp(timestamp);
                int noteStep = Counters.stateIn + 121;
                Counters.stateOut = noteStep % 128;
                if (noteStep % 2 == 0) {
                    entry.note = note;
                    throw null;
                }
                entry.note = note;
                // These setters receive the same array instances for every entry.
                entry.setCtsTimestamp(ctsTimestamp);
                entry.setVtc(vtc);
                int currencyStep = Counters.stateIn + 67;
                Counters.stateOut = currencyStep % 128;
                if (currencyStep % 2 == 0) {
                    entry.currencyNumericCode = currencyCode;
                    throw null;
                }
                entry.currencyNumericCode = currencyCode;
                entry.setLockReason(lockReason);
                entry.setLockId(lockId);
                entry.setLockTimestamp(lockTimestamp);
                entry.setMode(mode);
                entry.setCorrelationId(correlationId);
                entry.setLockKey(lockKey);
                // Each entry gets its own StreamDecoder, but all of them are built from the same
                // decoderBytes.
                entry.setDecoder(new StreamDecoder(decoderBytes));
                int hashStep = Counters.stateIn + 7;
                Counters.stateOut = hashStep % 128;
                if (hashStep % 2 == 0) {
                    entry.hash = hash;
                    int crash = 77 / 0;
                } else {
                    entry.hash = hash;
                }
                // The score is computed from the entry's payload and the raw header, not the
                // per-entry header set above. A score of zero aborts with a RequestException and
                // no list is returned.
                short score = Crypto.lookupFlags(entry.getPayload(), header);
                if (score == 0) {
                    int messageKey = MotionEvent.axisFromString("") + 14520;
                    Object[] messageOut = new Object[1];
                    decodeWithKeyA("", messageKey, messageOut);
                    String message = ((String) messageOut[0]).intern();
                    throw new RequestException(message);
                }
                entry.setScore(score);
                // Every entry stores every segment, so both entries reference the same PageRef
                // objects.
                for (PageRef segment : (ArrayList<PageRef>) segments) {
                    entry.storeChunk(segment);
                }
                // These flags are only ever switched on here; when a value is absent, the entry
                // keeps whatever its constructor set.
                if (hasLimit) {
                    entry.setLimitEnabled(true);
                }
                if (hasAmount) {
                    entry.setAmountEnabled(true);
                    entry.setAmount(amount);
                }
                int loopStep = counterA + 95;
                counterB = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            return entries;
        } catch (ConfigException e) {
            StringBuilder builder = new StringBuilder();
            int messageKey = 57492 - TextUtils.indexOf("", '0', 0, 0);
            Object[] messageOut = new Object[1];
            decodeWithKeyA("", messageKey, messageOut);
            String message = ErrorText.withCause((String) messageOut[0], builder, e);
            throw new RequestException(message);
        }
    }

    /**
     * Builds a Counters from the four arguments alone, with no JSON fields; which branch runs
     * depends on the parity of counterA + 39.
     */
    @Override
    public final CardEntry createEntry(int id, String name, String issuer, String label) {
        int step = counterA + 39;
        counterB = step % 128;
        if (step % 2 != 0) {
            Counters entry = new Counters(id, name, issuer, label);
            int next = counterB + 87;
            counterA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return entry;
        }
        new Counters(id, name, issuer, label);
        int next = counterB + 87;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        throw null;
    }

    /**
     * Turns each JSON object in the array into a PageRef. The tag comes from the second hex value,
     * the first hex value supplies the other byte, and a byte array supplies the data. Each (tag,
     * first) pair may appear only once; a repeat throws a RequestException. An empty array yields
     * an empty list. The first element alone decides whether every tag is shifted right by three
     * bits.
     */
    public static ArrayList parseSegments(JsonArray2 array) throws ConfigException, RequestException {
        ArrayList segments = new ArrayList<>();
        ArrayList seen = new ArrayList<>();
        int index = 0;
        boolean tagChecked = false;
        boolean shiftTag = false;
        while (index < array.size()) {
            int step = counterB + 7;
            counterA = step % 128;
            int parity = step % 2;
            // Each element must be a JSON object containing the first hex string, one of two
            // possible second-value keys and the data bytes.
            JsonObject2 entry = array.getJsonObject(index);
            float length = PointF.length(0.0F, 0.0F);
            int firstKey = 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] firstOut = new Object[1];
            decodeWithKeyB("", firstKey, firstOut);
            String firstHex = entry.getString(((String) firstOut[0]).intern());
            // A hex string of odd length is combined with a decoded pad string through
            // StringHelper.concat before conversion, for example a one-character value such as
            // "7".
            if (firstHex.length() % 2 != 0) {
                StringBuilder builder = new StringBuilder();
                int padKey = View.combineMeasuredStates(0, 0) + 1;
                Object[] padOut = new Object[1];
                decodeWithKeyB("", padKey, padOut);
                firstHex = StringHelper.concat((String) padOut[0], builder, firstHex);
            }
            byte first = Encoder3.hexToByte(firstHex);
            int presenceKey = Color.argb(0, 0, 0, 0) + 3;
            Object[] presenceOut = new Object[1];
            decodeWithKeyB("", presenceKey, presenceOut);
            String secondHex;
            // The second value is read from a primary key when it exists; otherwise a fallback key
            // is required, and getString on it is expected to succeed.
            if (entry.containsKey(((String) presenceOut[0]).intern())) {
                int secondKey = 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] secondOut = new Object[1];
                decodeWithKeyB("", secondKey, secondOut);
                secondHex = entry.getString(((String) secondOut[0]).intern());
            } else {
                int fallbackKey = 53077 - TextUtils.getTrimmedLength("");
                Object[] fallbackOut = new Object[1];
                decodeWithKeyA("", fallbackKey, fallbackOut);
                secondHex = entry.getString(((String) fallbackOut[0]).intern());
            }
            // The second value gets the same odd-length padding as the first.
            if (secondHex.length() % 2 != 0) {
                StringBuilder builder = new StringBuilder();
                int padKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                Object[] padOut = new Object[1];
                decodeWithKeyB("", padKey, padOut);
                secondHex = StringHelper.concat((String) padOut[0], builder, secondHex);
            }
            byte second = Encoder3.hexToByte(secondHex);
            // The first entry decides whether every tag is stored shifted by three bits.
            if (!tagChecked) {
                // Tests the low three bits. For example 0x2C is 0b00101100, whose low bits are
                // 100, so shifting is switched on for the whole array.
                if ((second & 7) == 4) {
                    int shiftStep = counterB + 53;
                    counterA = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    Guard.check();
                    shiftTag = true;
                } else {
                    Guard.check();
                    int shiftStep = counterA + 87;
                    counterB = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    shiftTag = false;
                }
                tagChecked = true;
            }
            if (shiftTag) {
                // The byte is widened with sign extension before the unsigned shift and then
                // narrowed back. So 0x2C becomes 5, but 0xA4 (-92) becomes 0x1FFFFFF4, which
                // narrows to 0xF4 (-12).
                second >>>= 3;
                int shiftStep = counterB + 27;
                counterA = shiftStep % 128;
                int shiftParity = shiftStep % 2;
            }
            long serial = PageRef.serial;
            int dataKey = 10 - TextUtils.indexOf("", '0', 0, 0);
            Object[] dataOut = new Object[1];
            decodeWithKeyB("", dataKey, dataOut);
            byte[] data = entry.getBytes(((String) dataOut[0]).intern());
            // The segment is added before the duplicate check; if that check throws, the list is
            // discarded along with it.
            segments.add(new PageRef(second, first, data));
            // The pair uses the tag after any shift, so two elements whose raw tags differ only in
            // the low three bits count as equal when shifting is on.
            int[] pair = {second, first};
            // A result of -1 from indexOfArray means the pair has not been seen yet; it is
            // recorded and the loop moves on.
            if (Encoder3.indexOfArray(seen, pair) == -1) {
                int addStep = counterB + 21;
                counterA = addStep % 128;
                if (addStep % 2 != 0) {
                    seen.add(pair);
                    Guard.check();
                    throw null;
                }
                seen.add(pair);
                Guard.check();
                int nextStep = counterA + 87;
                counterB = nextStep % 128;
                if (nextStep % 2 == 0) {
                    index += 10;
                    continue;
                }
                index++;
                continue;
            }
            // Reached only when the (tag, first) pair was already recorded: the repeated element
            // causes a RequestException.
            int messageKey = 14519 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] messageOut = new Object[1];
            decodeWithKeyA("", messageKey, messageOut);
            String message = ((String) messageOut[0]).intern();
            throw new RequestException(message);
        }
        return segments;
    }

    public EntryParser2() {
    }

    // Decodes an obfuscated string two characters at a time; the result is placed in out[0].
    public static void decodeWithKeyB(String encoded, int length, Object[] out) {
        // Everything runs inside one try, and any Throwable, including checked reflection
        // exceptions, is rethrown unchanged through sneakyThrow.
        try {
            char[] input = encoded.toCharArray();
            Cursor2 cursor = new Cursor2();
            char[] output = new char[input.length];
            // cursor.position marks the first char of the current pair. Only the reflective helper
            // invoked with the cursor after each pair moves it forward.
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < input.length) {
                int pos = cursor.position;
                int step = offsetA + 15;
                offsetB = step % 128;
                int parity = step % 2;
                // delta starts at 58224 and drops by 40503 each round in int arithmetic: 17721
                // after round one, then -22782.
                int delta = 58224;
                int round;
                // Parity decides the pair: odd takes two consecutive chars and runs 16 rounds,
                // while even repeats one char and starts at round 1. Only the local pos moves
                // here.
                if (parity == 0) {
                    pair[0] = input[pos];
                    pair[1] = input[pos];
                    round = 1;
                } else {
                    pair[0] = input[pos];
                    pos++;
                    pair[1] = input[pos];
                    round = 0;
                }
                for (; round < 16; round++) {
                    int inner = offsetA + 93;
                    offsetB = inner % 128;
                    int innerParity = inner % 2;
                    char right = pair[1];
                    char left = pair[0];
                    // Addition binds tighter than XOR, so this is (left + delta) XOR ((left << 4)
                    // + k). Here k is the low 16 bits of keyC XOR the long constant.
                    int mixed = left + delta ^ (left << 4) + (char) (keyC ^ 0xa6613343cd09d3e1L);
                    int shifted = left >>> 5;
                    HashMap methods;
                    char result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The helper Method is cached under a fixed id. On first use its class is
                        // resolved through ReflectionCache.resolveClass and its name through
                        // buildString, and later calls reuse the cached Method.
                        methods = ReflectionCache.cache;
                        Object method = methods.get(-1236635392);
                        if (method == null) {
                            int offset = 404 - View.combineMeasuredStates(0, 0);
                            Class type = (Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.getSize(0) + 3398), offset,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildString(zero, (byte) 9, zero, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = type.getMethod(methodName, types);
                            methods.put(-1236635392, method);
                        }
                        // A static method is invoked with a null receiver, and its Character
                        // result is unboxed to char.
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The new right half feeds the second half-round, which updates the left half
                    // with keyA and keyB in place of keyC and keyD.
                    pair[1] = result;
                    char current = pair[0];
                    int mixed2 = result + delta ^ (result << 4) + (char) (keyA ^ 0xa6613343cd09d3e1L);
                    int shifted2 = result >>> 5;
                    char result2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) current;
                        // Same cache id as the first half-round, so whichever half runs first
                        // stores the Method for both.
                        Object method = methods.get(-1236635392);
                        if (method == null) {
                            int offset = 404 - (KeyEvent.getMaxKeyCode() >> 16);
                            char seed = (char) (3398 - Gravity.getAbsoluteGravity(0, 0));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.resolveClass(seed, offset,
                                    12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildString(zero, (byte) 9, zero, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Integer> intType = int.class;
                            types[0] = intType;
                            types[1] = intType;
                            types[2] = intType;
                            types[3] = intType;
                            method = type.getMethod(methodName, types);
                            methods.put(-1236635392, method);
                        }
                        result2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    pair[0] = result2;
                    delta -= 40503;
                }
                // The pair is written at cursor.position and the next index, because the cursor
                // has not yet been advanced for this pair.
                int start = cursor.position;
                output[start] = pair[0];
                output[start + 1] = pair[1];
                try {
                    // The advancing helper receives the cursor as both arguments and is cached
                    // under its own id.
                    Object[] args = {cursor, cursor};
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(-1211512743);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int offset = 548 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        char seed = (char) TextUtils.getTrimmedLength("");
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolveClass(seed, offset,
                                9 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1211512743, method);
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
            // Only the first length chars are kept; for example 3 keeps output[0..2]. A length
            // beyond the output size makes the String constructor throw IndexOutOfBoundsException.
            String decoded = new String(output, 0, length);
            int tail = offsetB + 71;
            offsetA = tail % 128;
            int tailParity = tail % 2;
            // out[0] is assigned only after the whole decode succeeds, so on failure it is left
            // untouched.
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string one character at a time; the result is placed in out[0].
    public static void decodeWithKeyA(String encoded, int key, Object[] out) {
        // Works in two passes over a Range object. Its high field holds the key, and its low field
        // is the index that the reflective helpers advance.
        try {
            int step = offsetA + 39;
            offsetB = step % 128;
            int parity = step % 2;
            char[] input = encoded.toCharArray();
            int step2 = offsetA + 23;
            offsetB = step2 % 128;
            int parity2 = step2 % 2;
            // range.high keeps the key for the whole decode, so every call to the per-character
            // helper can see both the key and the position.
            Range range = new Range();
            range.high = key;
            int length = input.length;
            long[] values = new long[length];
            range.low = 0;
            // First pass: each char is mapped to a long by the helper cached under one id, then
            // moved on by the advance helper cached under another.
            while (range.low < input.length) {
                int pos = range.low;
                char current = input[pos];
                HashMap methods;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = range;
                    args[1] = range;
                    args[0] = (int) current;
                    methods = ReflectionCache.cache;
                    Object method = methods.get(-1764744208);
                    if (method == null) {
                        int offset = TextUtils.getTrimmedLength("") + 194;
                        char seed = (char) TextUtils.getOffsetBefore("", 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.resolveClass(seed, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] nameOut = new Object[1];
                        buildString(zero, one, zero, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        methods.put(-1764744208, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The helper's long is XORed with mask and a fixed constant before storage; the
                // conversion to char happens in the second pass.
                values[pos] = value ^ (mask ^ 0x88f30cf2e25968c0L);
                try {
                    Object[] args = {range, range};
                    Object method = methods.get(-845827854);
                    if (method == null) {
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 68;
                        char seed = (char) (11621 - AndroidCharacter.getMirror('0'));
                        long elapsed = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.resolveClass(seed, offset,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 16);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildString(zero, zero, zero, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        methods.put(-845827854, method);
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
            // Second pass: range.low is reset to 0 and reused as the write index, advanced by the
            // same cached helper.
            char[] output = new char[length];
            range.low = 0;
            while (range.low < input.length) {
                int pos = range.low;
                int step3 = offsetA + 83;
                offsetB = step3 % 128;
                if (step3 % 2 == 0) {
                    output[pos] = (char) values[pos];
                    try {
                        Object[] args = {range, range};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 67;
                            char seed = (char) (Color.green(0) + 11573);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.resolveClass(seed, offset,
                                    (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 16);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildString(zero, zero, zero, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    throw null;
                }
                // The cast keeps only the low 16 bits, so a stored value of 0x10041 becomes char
                // 0x0041.
                output[pos] = (char) values[pos];
                try {
                    Object[] args = {range, range};
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(-845827854);
                    if (method == null) {
                        int offset = 68 - TextUtils.getOffsetAfter("", 0);
                        Class type = (Class) ReflectionCache.resolveClass((char) (11573 - KeyEvent.normalizeMetaState(0)), offset,
                                17 - TextUtils.getTrimmedLength(""));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildString(zero, zero, zero, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(-845827854, method);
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
            // The result has the same length as the input, unlike decodeWithKeyB, which trims to
            // its int argument.
            String decoded = new String(output);
            int step4 = offsetA + 119;
            offsetB = step4 % 128;
            if (step4 % 2 == 0) {
                int crash = 38 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the table read by buildString; it runs from the static initializer before
     * initConstants.
     */
    public static void initBuffer() {
        buffer = new byte[]{};
    }

    // Builds a reflective method name from the byte table; the result is placed in out[0].
    public static void buildString(byte base, int offset, short count, Object[] out) {
        // value starts at 115 minus offset, and the byte array has length 1 - 2*count. With count
        // 0 the array holds one byte, and the loop returns after writing it without reading the
        // table. When the table is null, the first byte is index - last instead.
        int value = 115 - offset;
        int doubled = count * 2;
        int index = 3 - base * 3;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] table = buffer;
        int position = -1;
        if (table == null) {
            value = index + -last;
            position = -1;
        }
        // Each pass writes the current value as a byte, stops once position reaches last, and
        // otherwise subtracts the next table entry from value.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // The two-argument String constructor takes 0 as the high byte, so each char
                // equals its byte read as unsigned, 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
        }
    }

    public static void initConstants() {
        // Supplies the constants both decoders read. Because the static initializer calls it, they
        // are set before any key is decoded.
        mask = -4594355556384637042L;
        keyB = '\u3377';
        keyC = '\u2c45';
        keyD = '\u1880';
        keyA = '\u1b0d';
    }

    static {
        // Order matters: the table, the counters and the key constants are all set before any
        // decode method can run.
        initBuffer();
        offsetA = 0;
        offsetB = 1;
        counterA = 0;
        counterB = 1;
        initConstants();
        TextUtils.getCapsMode("", 0, 0);
        int step = counterA + 13;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked Throwables pass the
     * compiler. The RuntimeException return type lets callers write throw sneakyThrow(...), so the
     * compiler sees the catch block end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
