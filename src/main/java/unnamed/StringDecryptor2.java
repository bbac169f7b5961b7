/*
 * Turns short encoded character sequences into strings at run time and uses them as format
 * arguments to ArrayJoiner when packing caller byte arrays into nested byte arrays or a
 * ByteRecord. decodeString transforms an inline literal character by character with a seed.
 * decodeChars reads a run of the shared charTable forwards or backwards and mixes each character
 * with keyMask and a mask character. Both resolve their per-character helpers by reflection, cache
 * them in ReflectionCache.methods under fixed integer keys, and rebuild the helper names with
 * unmaskString. The combine methods and buildKeyBundle decode one string per row, intern it, join
 * each input under its string, then join the rows under an outer decoded string. All state is
 * static: index counters that the combining and decoding methods step modulo 128, and the key
 * bytes that initKey sets in the class initializer.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import app.decode.Counter;
import app.decode.Range;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds only static members, so callers use the public static methods directly and never need an
 * instance.
 */
public final class StringDecryptor2 {
    /**
     * Passed unchanged as the third long argument to the per-character mixing helper in
     * decodeChars.
     */
    public static final long keyMask;
    /**
     * Shared source for decodeChars, 40 entries long; each call reads length entries around
     * offset, so offset plus or minus (length - 1) must stay within indexes 0 to 39, or an
     * ArrayIndexOutOfBoundsException escapes through sneakyThrow.
     */
    public static final char[] charTable;
    /**
     * Never used alone: decodeString XORs it with a second constant to get the mask applied to
     * every helper result before the low 16 bits are kept.
     */
    public static final long seedMask;
    /**
     * Byte table read by unmaskString only when it builds more than one byte; with offset 0 the
     * array is not read at all.
     */
    public static byte[] key;
    /**
     * Paired with recentIndex: decodeString and decodeChars each set one from the other plus a
     * constant, modulo 128, so both stay between 0 and 127.
     */
    public static int nextIndex;
    /**
     * In decodeChars the parity of recentIndex + 41 picks the read direction through charTable;
     * the initial value 1 gives 42, which is even, so the first decodeChars call reads forwards
     * unless an earlier decodeString changed it.
     */
    public static int recentIndex;
    /**
     * tokenState and tokenSeed are stepped by fixed amounts modulo 128 in the combine methods; for
     * example, combine3 starting from the initial tokenSeed of 1 sets tokenState to 40 on entry
     * and 66 on exit.
     */
    public static int tokenState;
    public static int tokenSeed;

    static {
        // key is assigned before the other fields; no decoding can run until this static block has
        // finished, so every decoder sees the four-byte table.
        initKey();
        nextIndex = 0;
        recentIndex = 1;
        tokenState = 0;
        tokenSeed = 1;

        seedMask = -5400464258223843615L;

        charTable = new char[]{'\u0a9e', '\u640a', '\u7193', '\u1f70', '\u7190', '\u1f06', '\ubb04', '\ud596', '\u71e4',
                '\u1f06', '\uac5a', '\u3d57', '\u719f', '\u1f06', '\uac5f', '\u3d55', '\ue05c', '\u8ec5', '\u3d9a',
                '\uacef', '\u719f', '\u1f06', '\uac5a', '\u3d23', '\u7193', '\u1f06', '\uac58', '\u3d24', '\u47de',
                '\u2946', '\u719f', '\u1f70', '\u892a', '\ue7b3', '\u54eb', '\uc597', '\u719f', '\u1f06', '\uac5e',
                '\u3d2c'};

        keyMask = 3085410628262633280L;
    }

    /**
     * Builds a three-row byte array: each input is joined under its own decoded string, and the
     * three rows are then joined under an outer decoded string, in the order first, second, third.
     * The seed, length, offset and mask arguments are arithmetic on platform calls with empty or
     * zero inputs.
     */
    public static byte[] combine3(byte[] first, byte[] second, byte[] third) {
        tokenState = (tokenSeed + 39) % 128;
        Object[] out1 = new Object[1];
        // The outer string is decoded first but used only at the end, after all three rows exist.
        decodeString("\ube16\u2dd6", 37831 - TextUtils.getCapsMode("", 0, 0), out1);
        // Interning makes equal decoded strings share one pooled instance; the cast relies on
        // decodeString having stored a String in out1[0].
        out1[0] = ((String) out1[0]).intern();

        // Every slot must be filled before the final join, because ArrayJoiner.join receives the
        // whole row array at once.
        byte[][] rows = new byte[3][];

        Object[] out2 = new Object[1];
        decodeChars(TextUtils.getCapsMode("", 0, 0) + 4,
                31 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (TextUtils.indexOf("", '0', 0, 0) + 63670),
                out2);
        out2[0] = ((String) out2[0]).intern();
        // Each input is wrapped in a one-element array because join takes a list of rows, so each
        // row holds exactly one caller array under its decoded string.
        rows[0] = ArrayJoiner.join((String) out2[0], new byte[][]{first});

        Object[] out3 = new Object[1];
        decodeString("\ube18\u7874\u3233\uec2f", 50707 - (ViewConfiguration.getFadingEdgeLength() >> 16), out3);
        out3[0] = ((String) out3[0]).intern();
        rows[1] = ArrayJoiner.join((String) out3[0], new byte[][]{second});

        Object[] out4 = new Object[1];
        decodeChars(Gravity.getAbsoluteGravity(0, 0) + 4,
                36 - Gravity.getAbsoluteGravity(0, 0),
                (char) TextUtils.indexOf("", "", 0),
                out4);
        out4[0] = ((String) out4[0]).intern();
        rows[2] = ArrayJoiner.join((String) out4[0], new byte[][]{third});

        // Joins the three finished rows under the outer string decoded at the start, giving the
        // returned array.
        byte[] result = ArrayJoiner.join((String) out1[0], rows);
        tokenState = (tokenSeed + 65) % 128;
        return result;
    }

    /**
     * Widens the combine3 pattern to six inputs: six rows, each holding one input joined under its
     * own decoded string, are joined together under the outer string. The rows keep argument
     * order.
     */
    public static byte[] combine6(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth, byte[] sixth) {
        tokenState = (tokenSeed + 75) % 128;
        Object[] out1 = new Object[1];
        // Uses the same encoded outer literal as combine3 and combineWithByte.
        decodeString("\ube16\u2dd6", TextUtils.getOffsetBefore("", 0) + 37831, out1);
        out1[0] = ((String) out1[0]).intern();

        byte[][] rows = new byte[6][];

        Object[] out2 = new Object[1];
        decodeChars(4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                20 - (ViewConfiguration.getLongPressTimeout() >> 16),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                out2);
        out2[0] = ((String) out2[0]).intern();
        rows[0] = ArrayJoiner.join((String) out2[0], new byte[][]{first});

        Object[] out3 = new Object[1];
        decodeChars(4 - TextUtils.getTrimmedLength(""),
                24 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (MotionEvent.axisFromString("") + 1),
                out3);
        out3[0] = ((String) out3[0]).intern();
        rows[1] = ArrayJoiner.join((String) out3[0], new byte[][]{second});

        Object[] out4 = new Object[1];
        // The three-way comparison turns the double into -1, 0 or 1 before it is added to the seed
        // constant.
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decodeString("\ube18\u055a\uc86c\u8fd5",
                (quartSecDegrees > 0.0D ? 1 : (quartSecDegrees == 0.0D ? 0 : -1)) + 47933,
                out4);
        out4[0] = ((String) out4[0]).intern();
        rows[2] = ArrayJoiner.join((String) out4[0], new byte[][]{third});

        Object[] out5 = new Object[1];
        // The encoded literals for the fourth, fifth and sixth rows also appear in buildKeyBundle
        // for its fourth, fifth and sixth fields.
        decodeString("\ube14\ua65c\u8e65\uf6a8", android.os.Process.getGidForName("") + 6204, out5);
        out5[0] = ((String) out5[0]).intern();
        rows[3] = ArrayJoiner.join((String) out5[0], new byte[][]{fourth});

        Object[] out6 = new Object[1];
        // Compared against -1 rather than 0, so the adjustment is -1, 0 or 1 depending on where
        // the thread time falls relative to -1.
        long threadTime = SystemClock.currentThreadTimeMillis();
        decodeString("\ube18\u5556\u6872\u7f8b",
                60210 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)),
                out6);
        out6[0] = ((String) out6[0]).intern();
        rows[4] = ArrayJoiner.join((String) out6[0], new byte[][]{fifth});

        Object[] out7 = new Object[1];
        decodeString("\ube18\u1e46\ufe51\u5e76",
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40993,
                out7);
        out7[0] = ((String) out7[0]).intern();
        rows[5] = ArrayJoiner.join((String) out7[0], new byte[][]{sixth});

        byte[] result = ArrayJoiner.join((String) out1[0], rows);
        // tokenSeed is rewritten here from tokenState, so the next combine call starts from a
        // value chained from this one.
        int state = tokenState + 61;
        tokenSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Builds three nested levels. fourth and fifth form an inner block. second, third, a row
     * holding a null element and that inner block form a middle block. first and the middle block
     * form the returned array. Each level is joined under its own decoded string, so the inputs
     * come out nested, not as a flat list.
     */
    public static byte[] combine5(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        tokenState = (tokenSeed + 41) % 128;
        Object[] out1 = new Object[1];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The mask is (char)(sign - 1). A positive friction gives 0, zero friction gives -1, which
        // wraps to 0xFFFF, and a negative friction gives 0xFFFE.
        decodeChars(4 - Color.blue(0),
                8 - TextUtils.getCapsMode("", 0, 0),
                (char) ((scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) - 1),
                out1);
        out1[0] = ((String) out1[0]).intern();

        byte[][] rows1 = new byte[2][];

        Object[] out2 = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        decodeString("\ube18\ua8c8\u934f\ufa6d",
                5808 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)),
                out2);
        out2[0] = ((String) out2[0]).intern();
        rows1[0] = ArrayJoiner.join((String) out2[0], new byte[][]{fourth});

        Object[] out3 = new Object[1];
        decodeChars((ViewConfiguration.getScrollBarSize() >> 8) + 4,
                TextUtils.indexOf("", "", 0, 0) + 12,
                (char) TextUtils.indexOf("", "", 0, 0),
                out3);
        out3[0] = ((String) out3[0]).intern();
        rows1[1] = ArrayJoiner.join((String) out3[0], new byte[][]{fifth});

        // part1 must exist before the middle rows are assembled, because it becomes their last
        // row.
        byte[] part1 = ArrayJoiner.join((String) out1[0], rows1);

        Object[] out4 = new Object[1];
        decodeChars(2 - Color.green(0),
                (byte) KeyEvent.getModifierMetaStateMask() + 7,
                (char) (51939 - KeyEvent.keyCodeFromString("")),
                out4);
        out4[0] = ((String) out4[0]).intern();

        byte[][] rows2 = new byte[4][];

        Object[] out5 = new Object[1];
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        decodeChars(1 - TextUtils.lastIndexOf("", '0', 0, 0),
                2 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) ((scrollFriction1 > 0.0F ? 1 : (scrollFriction1 == 0.0F ? 0 : -1)) - 1),
                out5);
        out5[0] = ((String) out5[0]).intern();
        rows2[0] = ArrayJoiner.join((String) out5[0], new byte[][]{second});

        Object[] out6 = new Object[1];
        decodeChars(4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                16 - TextUtils.indexOf("", "", 0),
                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 37315),
                out6);
        out6[0] = ((String) out6[0]).intern();
        rows2[1] = ArrayJoiner.join((String) out6[0], new byte[][]{third});

        Object[] out7 = new Object[1];
        decodeString("\ube14\uc260\u461d\uca70", ImageFormat.getBitsPerPixel(0) + 31752, out7);
        out7[0] = ((String) out7[0]).intern();
        rows2[2] = ArrayJoiner.join((String) out7[0], new byte[][]{null});
        // The fourth middle slot takes the finished inner block directly, not a freshly decoded
        // row.
        rows2[3] = part1;

        byte[] part2 = ArrayJoiner.join((String) out4[0], rows2);

        Object[] out8 = new Object[1];
        decodeChars(2 - (ViewConfiguration.getTapTimeout() >> 16),
                4 - Color.blue(0),
                (char) ExpandableListView.getPackedPositionType(0L),
                out8);
        out8[0] = ((String) out8[0]).intern();

        byte[][] rows3 = new byte[2][];

        Object[] out9 = new Object[1];
        decodeString("\ube19\uc03c", (ViewConfiguration.getEdgeSlop() >> 16) + 32297, out9);
        out9[0] = ((String) out9[0]).intern();
        // first sits in the outermost level, ahead of the nested block, although it is the first
        // argument.
        rows3[0] = ArrayJoiner.join((String) out9[0], new byte[][]{first});
        rows3[1] = part2;

        byte[] result = ArrayJoiner.join((String) out8[0], rows3);
        tokenState = (tokenSeed + 81) % 128;
        return result;
    }

    /**
     * Fills a new ByteRecord one field at a time, each of the six inputs joined under its own
     * decoded string. Between fields it steps the static ByteRecord.guardIndex and pendingIndex
     * counters modulo 128, and at the end it resets tokenSeed from tokenState.
     */
    public static ByteRecord buildKeyBundle(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth, byte[] sixth) {
        ByteRecord record = new ByteRecord();

        Object[] out1 = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        decodeString("\ube14\u9f14\ufcf5\uda4c",
                8564 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)),
                out1);
        out1[0] = ((String) out1[0]).intern();
        byte[] old1 = ArrayJoiner.join((String) out1[0], new byte[][]{first});
        // Worked example: if guardIndex is 10, guard1 is 37, pendingIndex becomes 37, and
        // guardIndex is then set to (37 + 121) % 128 = 30.
        int guard1 = ByteRecord.guardIndex + 27;
        ByteRecord.pendingIndex = guard1 % 128;
        record.first = old1;
        if (guard1 % 2 == 0) {
            // throws ArithmeticException
            int trap = 40 / 0;
        }
        ByteRecord.guardIndex = (guard1 % 128 + 121) % 128;

        Object[] out2 = new Object[1];
        decodeString("\ube14\u1d13", 41843 - (ViewConfiguration.getWindowTouchSlop() >> 8), out2);
        out2[0] = ((String) out2[0]).intern();
        byte[] old2 = ArrayJoiner.join((String) out2[0], new byte[][]{second});
        // Reads the pendingIndex written in the previous step, so the two counters alternate as
        // source and target.
        int guard2 = ByteRecord.pendingIndex + 7;
        ByteRecord.guardIndex = guard2 % 128;
        record.second = old2;
        if (guard2 % 2 != 0) {
            throw null;
        }

        Object[] out3 = new Object[1];
        long uptime = SystemClock.uptimeMillis();
        decodeChars(5 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)),
                20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                out3);
        out3[0] = ((String) out3[0]).intern();
        byte[] old3 = ArrayJoiner.join((String) out3[0], new byte[][]{third});
        int guardBase3 = ByteRecord.guardIndex;
        // pendingIndex is written twice; only the second value, guardIndex + 59 modulo 128,
        // carries into the next step.
        ByteRecord.pendingIndex = (guardBase3 + 81) % 128;
        record.third = old3;
        int guard3 = guardBase3 + 59;
        ByteRecord.pendingIndex = guard3 % 128;
        if (guard3 % 2 == 0) {
            // throws ArithmeticException
            int trap = 1 / 0;
        }

        Object[] out4 = new Object[1];
        // Same encoded literal that combine6 uses for its fourth row.
        decodeString("\ube14\ua65c\u8e65\uf6a8", TextUtils.indexOf("", "", 0, 0) + 6203, out4);
        out4[0] = ((String) out4[0]).intern();
        byte[] old4 = ArrayJoiner.join((String) out4[0], new byte[][]{fourth});
        // guardIndex here is pendingIndex + 1 modulo 128, and pendingIndex is then moved 21
        // further on from it.
        int guard4 = (ByteRecord.pendingIndex + 1) % 128;
        ByteRecord.guardIndex = guard4;
        record.fourth = old4;
        ByteRecord.pendingIndex = (guard4 + 21) % 128;

        Object[] out5 = new Object[1];
        decodeString("\ube18\u5556\u6872\u7f8b",
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60209,
                out5);
        out5[0] = ((String) out5[0]).intern();
        byte[] old5 = ArrayJoiner.join((String) out5[0], new byte[][]{fifth});
        int guard5 = ByteRecord.guardIndex + 35;
        ByteRecord.pendingIndex = guard5 % 128;
        record.fifth = old5;
        if (guard5 % 2 == 0) {
            throw null;
        }

        Object[] out6 = new Object[1];
        decodeString("\ube18\u1e46\ufe51\u5e76",
                40993 - View.MeasureSpec.getSize(0),
                out6);
        out6[0] = ((String) out6[0]).intern();
        byte[] old6 = ArrayJoiner.join((String) out6[0], new byte[][]{sixth});
        int guardBase6 = ByteRecord.guardIndex;
        // As in the third step, the later write (+73) replaces the earlier (+7) value of
        // pendingIndex.
        ByteRecord.pendingIndex = (guardBase6 + 7) % 128;
        record.sixth = old6;
        ByteRecord.pendingIndex = (guardBase6 + 73) % 128;

        // tokenSeed is set from tokenState, which this method does not change, so the value
        // depends on the most recent combine call that wrote tokenState.
        tokenSeed = (tokenState + 93) % 128;
        return record;
    }

    /**
     * Four rows: the single byte value joined through joinByte, then first, second and third each
     * joined under its own decoded string. All four are joined under the same outer literal as
     * combine3 and combine6.
     */
    public static byte[] combineWithByte(byte value, byte[] first, byte[] second, byte[] third) {
        tokenState = (tokenSeed + 71) % 128;
        Object[] out1 = new Object[1];
        decodeString("\ube16\u2dd6", Drawable.resolveOpacity(0, 0) + 37831, out1);
        out1[0] = ((String) out1[0]).intern();

        byte[][] rows = new byte[4][];

        Object[] out2 = new Object[1];
        decodeChars((ViewConfiguration.getLongPressTimeout() >> 16) + 2,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28,
                (char) ((android.os.Process.myPid() >> 22) + 13888),
                out2);
        out2[0] = ((String) out2[0]).intern();
        // joinByte takes the lone byte directly, so this row needs no wrapper array.
        rows[0] = ArrayJoiner.joinByte((String) out2[0], value);

        Object[] out3 = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        // The mask is the sign of the minimum volume cast to char: 0 for zero, 1 for positive,
        // 0xFFFF for negative.
        decodeChars(AndroidCharacter.getMirror('0') - 46,
                TextUtils.lastIndexOf("", '0', 0, 0) + 31,
                (char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)),
                out3);
        out3[0] = ((String) out3[0]).intern();
        rows[1] = ArrayJoiner.join((String) out3[0], new byte[][]{first});

        Object[] out4 = new Object[1];
        long threadTime = SystemClock.currentThreadTimeMillis();
        decodeString("\ube18\uac38\u9aac\u890e",
                (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 4702,
                out4);
        out4[0] = ((String) out4[0]).intern();
        rows[2] = ArrayJoiner.join((String) out4[0], new byte[][]{second});

        Object[] out5 = new Object[1];
        decodeString("\ube18\u17ca", 43481 - (ViewConfiguration.getPressedStateDuration() >> 16), out5);
        out5[0] = ((String) out5[0]).intern();
        rows[3] = ArrayJoiner.join((String) out5[0], new byte[][]{third});

        byte[] result = ArrayJoiner.join((String) out1[0], rows);
        // Worked example: with tokenSeed 1, tokenState is 72 on entry, state is 72 + 93 = 165, and
        // tokenSeed leaves as 165 % 128 = 37.
        int state = tokenState + 93;
        tokenSeed = state % 128;
        if (state % 2 == 0) {
            // throws ArithmeticException
            int trap = 64 / 0;
        }
        return result;
    }

    /**
     * Builds part1 from first, second, the byte value, third and fourth, in that order. It then
     * joins a row holding StringTable4.getKey() beside a two-level wrapping of part1 and returns
     * the outermost join. Both tokenState writes derive from tokenSeed.
     */
    public static byte[] combineMixed(byte[] first, byte[] second, byte value, byte[] third, byte[] fourth) {
        tokenState = (tokenSeed + 71) % 128;
        Object[] out1 = new Object[1];
        decodeString("\ube17\uec09", 21017 - ExpandableListView.getPackedPositionGroup(0L), out1);
        out1[0] = ((String) out1[0]).intern();

        byte[][] rows1 = new byte[5][];

        Object[] out2 = new Object[1];
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Addition binds tighter than shift, so getThreadPriority(0) + 20 is computed first and
        // the whole sum is shifted right by 6.
        decodeChars(2 - View.getDefaultSize(0, 0),
                android.os.Process.getThreadPriority(0) + 20 >> 6,
                (char) (31500 - (quartSecDegrees > 0.0D ? 1 : (quartSecDegrees == 0.0D ? 0 : -1))),
                out2);
        out2[0] = ((String) out2[0]).intern();
        rows1[0] = ArrayJoiner.join((String) out2[0], new byte[][]{first});

        Object[] out3 = new Object[1];
        decodeChars(1 - TextUtils.indexOf("", '0', 0),
                View.getDefaultSize(0, 0) + 2,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                out3);
        out3[0] = ((String) out3[0]).intern();
        rows1[1] = ArrayJoiner.join((String) out3[0], new byte[][]{second});

        Object[] out4 = new Object[1];
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeString("\ube19\ub6a9",
                (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)) + 2238,
                out4);
        out4[0] = ((String) out4[0]).intern();
        // The byte argument gets its own row through joinByte, between second and third.
        rows1[2] = ArrayJoiner.joinByte((String) out4[0], value);

        Object[] out5 = new Object[1];
        decodeString("\ube18\ua8c8\u934f\ufa6d",
                5807 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                out5);
        out5[0] = ((String) out5[0]).intern();
        rows1[3] = ArrayJoiner.join((String) out5[0], new byte[][]{third});

        Object[] out6 = new Object[1];
        decodeString("\ube18\u9dae\uf981\ud53b",
                Color.argb(0, 0, 0, 0) + 9161,
                out6);
        out6[0] = ((String) out6[0]).intern();
        rows1[4] = ArrayJoiner.join((String) out6[0], new byte[][]{fourth});

        byte[] part1 = ArrayJoiner.join((String) out1[0], rows1);

        Object[] out7 = new Object[1];
        decodeChars((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2,
                4 - KeyEvent.keyCodeFromString(""),
                (char) View.resolveSize(0, 0),
                out7);
        out7[0] = ((String) out7[0]).intern();

        byte[][] rows2 = new byte[2][];

        Object[] out8 = new Object[1];
        decodeString("\ube19\uc03c", 32345 - AndroidCharacter.getMirror('0'), out8);
        out8[0] = ((String) out8[0]).intern();
        // StringTable4.getKey() is called on every invocation and joined as its own row, ahead of
        // the block that holds the caller inputs.
        rows2[0] = ArrayJoiner.join((String) out8[0], new byte[][]{StringTable4.getKey()});

        Object[] out9 = new Object[1];
        decodeChars(Drawable.resolveOpacity(0, 0) + 2,
                6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 51940),
                out9);
        out9[0] = ((String) out9[0]).intern();

        byte[][] rows3 = new byte[1][];

        Object[] out10 = new Object[1];
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeChars(3 - TextUtils.indexOf("", '0'),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8,
                (char) ((packedChild < 0L ? -1 : (packedChild == 0L ? 0 : 1)) + 1),
                out10);
        out10[0] = ((String) out10[0]).intern();
        // rows3 has one slot: part1 is joined under out10, that row is joined under out9, and the
        // result becomes the second row of the outermost join, so part1 lies three joins below the
        // returned array.
        rows3[0] = ArrayJoiner.join((String) out10[0], new byte[][]{part1});
        rows2[1] = ArrayJoiner.join((String) out9[0], rows3);

        byte[] part2 = ArrayJoiner.join((String) out7[0], rows2);
        // The exit value is taken from tokenSeed, which this method leaves unchanged, so
        // tokenState ends 29 ahead of the entry seed modulo 128 instead of chaining from its entry
        // value of seed + 71.
        int state = tokenSeed + 29;
        tokenState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return part2;
    }

    /**
     * Decodes {@code input} with the given seed through reflectively resolved helpers and
     * stores the resulting string in {@code output[0]}.
     */
    public static void decodeString(String input, int seed, Object[] output) {
        // The outer try sends every failure, including checked exceptions from reflection, through
        // sneakyThrow, so the method needs no throws clause.
        try {
            nextIndex = (recentIndex + 125) % 128;

            char[] source = input.toCharArray();
            Range range = new Range();
            // The seed reaches the per-character helper through range.high; range is passed as
            // both object arguments, so each helper reads and writes the same instance.
            range.high = seed;

            long[] encrypted = new long[source.length];
            // range.low is the loop cursor. This method only resets it, so each loop ends only if
            // the stepping helper advances it.
            range.low = 0;

            while (range.low < source.length) {
                int index = range.low;
                char original = source[index];
                HashMap methods;
                long inserted;
                try {
                    Object[] args = {(int) original, range, range};
                    methods = ReflectionCache.methods;
                    // Helpers are looked up in the shared ReflectionCache.methods map by fixed
                    // integer keys. On a miss the class is loaded, the method name is rebuilt with
                    // unmaskString and the Method is stored, so later characters and later calls
                    // skip the lookup.
                    Object method = methods.get(-1764744208);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        Class target = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                195 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)),
                                9 - TextUtils.indexOf("", "", 0, 0));
                        Object[] name = new Object[1];
                        // With offset 0, unmaskString yields a one-character name, and
                        // invoke(null, ...) needs that name to resolve to a public static method
                        // taking (int, Object, Object).
                        unmaskString((byte) 1, 0, (short) 0, name);
                        method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                        methods.put(-1764744208, method);
                    }
                    // The helper's result is unboxed from Long; any other return type fails the
                    // cast and is rethrown by the outer catch.
                    inserted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps whatever the helper throws in InvocationTargetException,
                    // so the cause is rethrown to surface the helper's own exception; errors
                    // without a cause are rethrown as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Each helper result is XORed with seedMask combined with a second constant and
                // kept as a full long until the second pass.
                encrypted[index] = inserted ^ (seedMask ^ 0x88f30cf2e25968c0L);
                try {
                    Object[] args = {range, range};
                    // Reuses the map read in the first try block. The stepping helper shares its
                    // cache key with the second loop, so whichever loop misses first fills the
                    // entry.
                    Object method = methods.get(-845827854);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 11574),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 68,
                                17 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        Object[] name = new Object[1];
                        unmaskString((byte) 0, 0, (short) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(-845827854, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            char[] decrypted = new char[source.length];
            // The second pass restarts the cursor at 0 and walks the same indexes, again relying
            // on the stepping helper to advance.
            range.low = 0;

            while (range.low < source.length) {
                int index = range.low;
                recentIndex = (nextIndex + 83) % 128;
                // Only the low 16 bits of each long survive the cast through int to char; for
                // example, a stored value of 0x12345 becomes the character 0x2345.
                char recovered = (char) (int) encrypted[index];
                decrypted[index] = recovered;

                try {
                    Object[] args = {range, range};
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(-845827854);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // This cache-miss path differs from the first loop's only in how the
                        // loadClass arguments are computed.
                        Class target = (Class) ReflectionCache.loadClass(
                                (char) (11573 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 68,
                                (ViewConfiguration.getTapTimeout() >> 16) + 17);
                        Object[] name = new Object[1];
                        unmaskString((byte) 0, 0, (short) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(-845827854, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                nextIndex = (recentIndex + 41) % 128;
            }

            // An empty input skips both loops and stores an empty string.
            output[0] = new String(decrypted);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler's
            // flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes {@code length} characters of {@link #charTable} starting at {@code offset}
     * (walking forwards or backwards) and stores the resulting string in {@code output[0]}.
     */
    public static void decodeChars(int length, int offset, char mask, Object[] output) {
        try {
            // counter is the shared cursor. As with range in decodeString, only the reflective
            // helper named a advances it, and counter is passed as both of its arguments.
            Counter counter = new Counter();
            // A negative length makes this allocation throw NegativeArraySizeException before any
            // decoding starts.
            long[] encrypted = new long[length];
            counter.value = 0;

            while (counter.value < length) {
                int index = counter.value;
                // idx depends only on recentIndex, which this method reassigns only after the
                // loop, so every position in one call takes the same branch; nextIndex is
                // rewritten each pass with the same value.
                int idx = recentIndex + 41;
                nextIndex = idx % 128;

                long key = keyMask;
                char[] source = charTable;
                char current;

                // Odd idx reads charTable backwards from offset and even idx reads forwards; for
                // example, offset 20 with length 4 reads indexes 20, 19, 18, 17 or 20, 21, 22, 23.
                if (idx % 2 != 0) {
                    current = source[offset - index];
                    HashMap methods;
                    long g1value;
                    try {
                        Object[] args = {(int) current};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-778912643);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    332 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    AndroidCharacter.getMirror('0') - 37);
                            Object[] name = new Object[1];
                            unmaskString((byte) 0x11, 0, (short) 0, name);
                            method = target.getMethod((String) name[0], int.class);
                            methods.put(-778912643, method);
                        }
                        // The first helper maps the raw table character, widened to int, to a
                        // long.
                        g1value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long position = counter.value;
                    long mixed;
                    try {
                        // The second helper mixes that long with the current position, keyMask and
                        // the mask character widened to int; its result is stored per index for
                        // the second pass.
                        Object[] args = {g1value, position, key, (int) mask};
                        Object method = methods.get(-1493595615);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class target = (Class) ReflectionCache.loadClass(
                                    (char) (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)),
                                    MotionEvent.axisFromString("") + 136,
                                    15 - (android.os.Process.myTid() >> 22));
                            Object[] name = new Object[1];
                            unmaskString((byte) 0xe, 0, (short) 0, name);
                            method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            methods.put(-1493595615, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    encrypted[index] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = methods.get(2086817850);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The stepping helper's name is the literal a rather than an
                            // unmaskString result, and it shares cache key 2086817850 with the
                            // second loop.
                            method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                    (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 536,
                                    (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 11))
                                    .getMethod("a", Object.class, Object.class);
                            methods.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    // The forward branch runs the same three helper calls and differs only in the
                    // table index and in how the loadClass arguments are computed.
                    current = source[offset + index];
                    HashMap methods;
                    long g1value;
                    try {
                        Object[] args = {(int) current};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-778912643);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class target = (Class) ReflectionCache.loadClass(
                                    (char) (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 332,
                                    (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 10);
                            Object[] name = new Object[1];
                            unmaskString((byte) 0x11, 0, (short) 0, name);
                            method = target.getMethod((String) name[0], int.class);
                            methods.put(-778912643, method);
                        }
                        g1value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long position = counter.value;
                    long mixed;
                    try {
                        Object[] args = {g1value, position, key, (int) mask};
                        Object method = methods.get(-1493595615);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 135,
                                    Color.green(0) + 15);
                            Object[] name = new Object[1];
                            unmaskString((byte) 0xe, 0, (short) 0, name);
                            method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            methods.put(-1493595615, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    encrypted[index] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = methods.get(2086817850);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                    537 - (ViewConfiguration.getTouchSlop() >> 8),
                                    10 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("a", Object.class, Object.class);
                            methods.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }

            char[] decrypted = new char[length];
            counter.value = 0;
            // recentIndex is set once here, so the next call's branch parity comes from this
            // call's nextIndex: for example, nextIndex 42 gives recentIndex 15, and the next call
            // computes 56, which is even, and reads forwards.
            recentIndex = (nextIndex + 101) % 128;

            while (counter.value < length) {
                int index = counter.value;
                // As in decodeString, only the low 16 bits of each mixed long become the output
                // character.
                decrypted[index] = (char) (int) encrypted[index];

                try {
                    Object[] args = {counter, counter};
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(2086817850);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(
                                (char) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))),
                                Gravity.getAbsoluteGravity(0, 0) + 537,
                                TextUtils.getOffsetAfter("", 0) + 11))
                                .getMethod("a", Object.class, Object.class);
                        methods.put(2086817850, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // A length of 0 skips both loops and stores an empty string.
            output[0] = new String(decrypted);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a short method name from the given values and {@link #key}; stores it in {@code output[0]}. */
    public static void unmaskString(byte key, int offset, short bits, Object[] output) {
        // raw gets 1 - 2*offset bytes, so offset 0 gives one byte, each negative offset adds two
        // bytes, and any positive offset gives a negative size and NegativeArraySizeException.
        int clampedOffset = offset * 2;
        // splitOffset starts at 4*bits + 4 and indexes the key table for every byte after the
        // first.
        int splitOffset = bits * 4 + 4;
        // The first byte is 115 minus the key argument, truncated to a byte by the cast in the
        // loop.
        int encoded = 115 - key;
        byte[] raw = new byte[1 - clampedOffset];

        int r = 0;
        // maxDelta is the last index to fill, equal to raw.length - 1; with offset 0 it is 0, so
        // the loop stops right after writing raw[0].
        int maxDelta = 0 - clampedOffset;

        byte[] xorKey;
        // When the static key is null, the first byte becomes splitOffset minus the starting
        // value; only a one-byte result then avoids reading the null xorKey.
        if (StringDecryptor2.key == null) {
            xorKey = null;
            r = 0;
            encoded = -encoded + splitOffset;
            splitOffset++;
        } else {
            xorKey = StringDecryptor2.key;
        }

        // Each later byte subtracts key[splitOffset] from the running value, with splitOffset
        // stepping by one, so splitOffset must stay within the key array for every byte after the
        // first.
        for (; ; r++) {
            raw[r] = (byte) encoded;
            if (r == maxDelta) {
                break;
            }
            encoded += -xorKey[splitOffset];
            splitOffset++;
        }

        // The String(byte[], int) constructor uses its second argument as every char's high byte;
        // with 0, each byte becomes a char between 0 and 255.
        output[0] = new String(raw, 0);
    }

    /**
     * Replaces key with a fresh four-byte array; calling it again discards any array a caller
     * assigned to key.
     */
    public static void initKey() {
        key = new byte[]{98, -93, -101, -106};
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates with its own type.
        throw (T) thrown;
    }

}
