/*
 * Keeps location records in a local SQLite table. Each row holds the record's data as an encrypted
 * JSON string, next to a user id, a creation time and a status code. The table can be trimmed to
 * an optional row limit read from the app manifest. Table, column and SQL text are built at run
 * time by three decoders: decodeString runs a 16-round Feistel network over pairs of ints,
 * decodeText substitutes, rotates and reverses chars, and decodeBytes builds short method names
 * that reflective lookups cached in ReflectionCache.methods use. insertRecord writes one row and
 * then prunes, queryRecords returns a RecordCursor that turns matching rows back into
 * LocationRecord objects, and countRows supplies the size check that both pruning paths use.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Header2;
import app.decode.Range;
import app.decode.Transform;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

public
final class LogDatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Source of the round-key schedule in decodeString. Every entry is mapped through a reflective
     * int-to-int call before use, and the rounds index the mapped schedule up to position 17, so
     * at least 18 entries are needed.
     */
    public static int[] encodedKeys;
    /**
     * Passed with each shifted char to the reflective substitution call in decodeText.
     */
    public static int seedValue;
    /**
     * Step table for decodeBytes: each entry after the first is subtracted from the running byte
     * value.
     */
    public static byte[] byteTable = null;
    public static final int baseIndex;
    /**
     * sequenceA and sequenceB are rewritten modulo 128 across this class, so they stay in 0 to
     * 127, and several branches test the parity of a sum built from them.
     */
    public static int sequenceA;
    public static int sequenceB;
    /**
     * Row limit from the manifest, or -1 when no limit applies. It is checked once in the
     * constructor and again after each insert.
     */
    public final long maxEntries;

    /**
     * Fills byteTable before encodedKeys and seedValue. Class initialization finishes before
     * databaseName can run inside the constructor, so every decoder sees these tables already set.
     */
    static
    {
        initByteTable();
        baseIndex = 1;
        sequenceA = 0;
        sequenceB = 1;
        initTables();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getWindowTouchSlop();
        SystemClock.elapsedRealtime();
        Color.alpha(0);
        Color.argb(0, 0, 0, 0);
        sequenceB = (sequenceA + 83) % 128;
    }

    /**
     * Reads the optional row limit, then trims once if the table already holds more rows than that
     * limit.
     */
    public
    LogDatabaseHelper(Context context)
    {
        // Version 11 is passed to SQLiteOpenHelper. onUpgrade alters nothing, so a database
        // created under an older version keeps its existing schema.
        super(context, databaseName(), null, 11);

        sequenceA = (sequenceB + 85) % 128;
        // -1 means no limit. It stays in place when the manifest entry is absent.
        int limit = -1;
        try
        {
            int[] keys = {};
            float value = TypedValue.complexToFloat(0);
            Object[] keyText = new Object[1];
            decodeString(keys, 39 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1), keyText);
            // Reads a manifest meta-data value under a decoded key and parses it as a decimal int.
            int parsed = Integer.parseInt(ManifestReader.readMetaData(context, ((String) keyText[0]).intern()));
            // Any negative value collapses to -1, so a meta-data value of -5, for example,
            // disables the limit just as a missing entry does.
            if (parsed < 0)
            {
                int probe = sequenceB + 27;
                sequenceA = probe % 128;
                if (probe % 2 != 0)
                {
                    throw null;
                }
                parsed = -1;
            }
            Logger3.debug();
            limit = parsed;
        }
        catch (PackageManager.NameNotFoundException ignored)
        {
            // NameNotFoundException from the package lookup leaves limit at -1 after a debug log.
            Logger3.debug();
        }
        // Assigned exactly once, since the field is final; every later insert sees this same
        // limit.
        this.maxEntries = limit;

        // Startup trim runs only when a limit is set and countRows already reports more rows than
        // it. countRows closes the handle it opened, so a fresh database handle is taken below.
        if (this.maxEntries != -1L && this.countRows() > this.maxEntries)
        {
            // try-with-resources closes the database when the block ends, whether it ends normally
            // or by exception.
            try (SQLiteDatabase db = this.getReadableDatabase())
            {
                long minId = 0L;
                float origin = PointF.length(0.0F, 0.0F);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] queryText = new Object[1];
                decodeText((ViewConfiguration.getScrollBarSize() >> 8) + 76, true,
                        52 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                        "",
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 154, queryText);
                // maxEntries is concatenated onto the decoded query text, so the limit becomes the
                // final token of the SQL that rawQuery runs.
                Cursor cursor = db.rawQuery(((String) queryText[0]).intern() + this.maxEntries, null);
                // A null or empty result means nothing is selected for trimming, and no delete is
                // issued.
                if (cursor == null || cursor.getCount() == 0)
                {
                    int probe = sequenceA + 121;
                    sequenceB = probe % 128;
                    if (probe % 2 == 0)
                    {
                        db.close();
                        throw null;
                    }
                }
                else
                {
                    float origin1 = PointF.length(0.0F, 0.0F);
                    Object[] columnText = new Object[1];
                    decodeString(new int[]{}, 13 - (origin1 > 0.0F ? 1 : origin1 == 0.0F ? 0 : -1), columnText);
                    // The column index is looked up by a decoded name; getColumnIndex returns -1
                    // when that name is not in the result.
                    int idIndex = cursor.getColumnIndex(((String) columnText[0]).intern());
                    // Only the first row is read. minId keeps its default of 0 if moveToNext finds
                    // no row.
                    if (cursor.moveToNext())
                    {
                        int probe = sequenceB + 101;
                        sequenceA = probe % 128;
                        if (probe % 2 != 0)
                        {
                            cursor.getLong(idIndex);
                            throw null;
                        }
                        minId = cursor.getLong(idIndex);
                    }
                    // The cursor is closed once minId is read, because only that single value is
                    // carried into the delete.
                    cursor.close();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] tableText = new Object[1];
                    decodeString(new int[]{}, 18 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), tableText);
                    String table = ((String) tableText[0]).intern();
                    Object[] whereText = new Object[1];
                    decodeString(new int[]{}, View.MeasureSpec.getMode(0) + 17, whereText);
                    // minId is appended to the decoded where clause as literal text, so the rows
                    // removed are those that clause selects relative to this one id.
                    db.delete(table, ((String) whereText[0]).intern() + minId, null);

                    Logger3.debug();
                    int probe = sequenceA + 13;
                    sequenceB = probe % 128;
                }
            }
        }
    }

    /**
     * Runs before any instance exists, because super() needs the file name, so it can use only
     * static state; intern returns the canonical String for the decoded text.
     */
    private
    static String databaseName()
    {
        int[] keys = {};
        Object[] nameText = new Object[1];
        decodeString(keys, Color.argb(0, 0, 0, 0) + 16, nameText);
        return ((String) nameText[0]).intern();
    }

    /**
     * Sets the key array that decodeString reads and the seed that decodeText passes to its
     * substitution call; the static initializer calls it after initByteTable.
     */
    public static
    void initTables()
    {
        encodedKeys = new int[]{};
        seedValue = 1939055414;
    }

    /**
     * Sets the step table that decodeBytes reads; it is the first call in the static initializer.
     */
    public static
    void initByteTable()
    {
        byteTable = new byte[]{};
    }

    // Block cipher over pairs of ints; the round function and key schedule are resolved reflectively.
    public static
    void decodeString(int[] keys, int length, Object[] output)
    {
        // Everything sits inside one try so that checked Throwables from the reflective calls
        // reach the caller unchanged through sneakyThrow. The result buffer holds two chars per
        // input int, and each block reads two ints, so keys needs an even length and length may
        // not exceed 2 * keys.length.
        try
        {
            // Transform carries the block halves in valueB and valueA and the block counter in
            // valueC, and the same object is handed to the reflective round and step calls.
            Transform state = new Transform();
            char[] block = new char[4];
            char[] result = new char[keys.length * 2];
            // First pass maps every encodedKeys entry through the cached reflective int-to-int
            // method. Only the length of its result is used afterwards, to size the schedule.
            int[] encoded = encodedKeys;
            if (encoded != null)
            {
                int count = encoded.length;
                int[] mapped = new int[count];
                for (int index = 0; index < count; index++)
                {
                    try
                    {
                        Object[] args = {encoded[index]};
                        HashMap cache = ReflectionCache.methods;
                        // Lookups are cached under an int key in ReflectionCache.methods, so
                        // loadClass and getMethod run only on the first miss and later calls reuse
                        // the stored Method.
                        Object method = cache.get(695053207);
                        if (method == null)
                        {
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    276 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    View.combineMeasuredStates(0, 0) + 11);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes((byte) (zero | 7), zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        // invoke is called with a null receiver, so the looked-up method must be
                        // static; the returned Integer is unboxed into the mapped array.
                        mapped[index] = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing getCause hands the caller the
                        // target's own exception, while failures with no cause, such as a missing
                        // method, are rethrown as they are.
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                }
                encoded = mapped;
            }
            int size = encoded.length;
            int[] schedule = new int[size];
            // Second pass repeats the same mapping over encodedKeys, and this result is the one
            // copied into the schedule.
            int[] source = encodedKeys;
            if (source != null)
            {
                int count = source.length;
                int[] mapped = new int[count];
                for (int index = 0; index < count; index++)
                {
                    try
                    {
                        Object[] args = {source[index]};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(695053207);
                        if (method == null)
                        {
                            long uptime = SystemClock.uptimeMillis();
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                    AndroidCharacter.getMirror('0') + 229,
                                    10 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes((byte) (zero | 7), zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        mapped[index] = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                }
                source = mapped;
            }
            // Copies size entries, so the schedule has exactly as many words as encodedKeys.
            System.arraycopy(source, 0, schedule, 0, size);

            state.valueC = 0;
            // Each pass consumes two ints, one 64-bit block, and writes four chars.
            while (state.valueC < keys.length)
            {
                int position = state.valueC;
                int high = keys[position];
                // Each int is split into its high and low 16 bits, and recombining them restores
                // the same int: 0x12345678 gives 0x1234 and 0x5678, which rebuild 0x12345678. So
                // valueB holds the first int of the pair and valueA the second.
                char hi0 = block[0] = (char) (high >> 16);
                char lo0 = block[1] = (char) high;
                position++;
                int low = keys[position];
                char hi1 = block[2] = (char) (low >> 16);
                char lo1 = block[3] = (char) low;
                state.valueB = (hi0 << 16) + lo0;
                state.valueA = (hi1 << 16) + lo1;

                // The schedule is reversed before the rounds and reversed back after them, so
                // every block starts from the stored order. With 18 entries, round 0 uses the last
                // stored word and the two output words use the first two.
                Transform.reverse(schedule);

                // In each of the sixteen rounds, the left half is XORed with its round key and
                // mixed by Transform.sBoxMix. The reflective call then turns that into the new
                // right half, while the old right half becomes the left.
                for (int round = 0; round < 16; round++)
                {
                    int mixed = Transform.sBoxMix(state.valueB ^= schedule[round]);
                    int next;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-1969897778);
                        if (method == null)
                        {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0) + 21330),
                                    30 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    (android.os.Process.myPid() >> 22) + 10))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            cache.put(-1969897778, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    state.valueB = state.valueA;
                    state.valueA = next;
                }

                // After the last round the halves are swapped back and whitened. A left half L and
                // right half R give output words R ^ schedule[17], then L ^ schedule[16].
                int left = state.valueB;
                int right = state.valueA;
                int outRight = left ^ schedule[16];
                state.valueA = outRight;
                int outLeft = right ^ schedule[17];
                state.valueB = outLeft;
                // The unsigned shift keeps the top 16 bits free of sign extension when each output
                // word is split into chars.
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;

                Transform.reverse(schedule);

                // Four chars go to offset valueC * 2. Blocks land back to back only if the
                // reflective step below moves valueC forward by two each pass, and nothing else in
                // the loop changes valueC, so the loop ends only through that call.
                int offset = state.valueC * 2;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];

                try
                {
                    Object[] args = {state, state};
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(959292431);
                    if (method == null)
                    {
                        Class type = (Class) ReflectionCache.loadClass(
                                (char) (961 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                288 - KeyEvent.keyCodeFromString(""),
                                11 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(same, zero, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(959292431, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    Throwable cause = t.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Only the first length chars become the String; two blocks give 8 chars, and a length
            // of 7 drops the last one.
            output[0] = new String(result, 0, length);
        }
        catch (Throwable undeclared)
        {
            // sneakyThrow rethrows any Throwable, checked ones included, without a throws clause.
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Per-char substitution, then optional rotation by shift and optional reversal.
    public static
    void decodeText(int length, boolean reverse, int shift, String input, int keyOffset, Object[] output)
    {
        // Builds length chars from input. Each input char plus keyOffset goes with seedValue to a
        // reflective substitution, then the result is rotated left by shift when shift is positive
        // and reversed when reverse is set; input must hold at least length chars.
        try
        {
            char[] source = input.toCharArray();
            // Header2 holds the loop position in depth, the current input char in height and the
            // rotation width in width, and the same object is handed to the reflective step call.
            Header2 state = new Header2();
            char[] chars = new char[length];
            state.depth = 0;
            while (state.depth < length)
            {
                int position = state.depth;
                // The shifted char is stored first and then overwritten by the substituted one;
                // char addition wraps at 65536.
                char shifted = chars[position] = (char) (keyOffset + (state.height = source[position]));
                int seed = seedValue;
                HashMap cache;
                char decoded;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.methods;
                    // Same caching pattern as in decodeString, keyed by a different int for each
                    // reflective method.
                    Object method = cache.get(1324630784);
                    if (method == null)
                    {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 21329),
                                29 - Color.argb(0, 0, 0, 0),
                                TextUtils.getTrimmedLength("") + 10);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        cache.put(1324630784, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    Throwable cause = t.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
                chars[position] = decoded;
                try
                {
                    // The step call receives the Header2 twice. Nothing else in this loop changes
                    // depth, so the loop relies on this call to advance it.
                    Object[] args = {state, state};
                    Object method = cache.get(94502143);
                    if (method == null)
                    {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(
                                (char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 135,
                                16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte five = (byte) (zero + 5);
                        Object[] name = new Object[1];
                        decodeBytes(five, zero, (byte) (five - 5), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(94502143, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    Throwable cause = t.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Left rotation by shift: "abcde" with shift 2 becomes "cdeab". A shift greater than
            // length makes arraycopy throw.
            if (shift > 0)
            {
                state.width = shift;
                // The copy is needed because both arraycopy calls write into chars while reading
                // the unrotated order.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.width, state.width);
                System.arraycopy(copy, state.width, chars, 0, length - state.width);
            }
            // Reversal runs after rotation, so "abcde" with shift 2 and reverse set ends as
            // "baedc".
            if (reverse)
            {
                char[] reversed = new char[length];
                state.depth = 0;
                while (state.depth < length)
                {
                    int position = state.depth;
                    reversed[position] = chars[length - position - 1];
                    try
                    {
                        // The reversal loop reuses the same cached step method to move depth
                        // forward.
                        Object[] args = {state, state};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(94502143);
                        if (method == null)
                        {
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 136,
                                    KeyEvent.getDeadChar(0, 0) + 15);
                            byte zero = (byte) 0;
                            byte five = (byte) (zero + 5);
                            Object[] name = new Object[1];
                            decodeBytes(five, zero, (byte) (five - 5), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(94502143, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                }
                chars = reversed;
            }
            // The result always has exactly length chars.
            output[0] = new String(chars);
        }
        catch (Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of count * 4 + 1 chars. The first byte is 73 - base, and each next byte
     * subtracts the byteTable entry at a running index that starts at 4 - 2 * offset, so count 1
     * gives five bytes from four table entries. String(byte[], int) uses 0 as every char's high
     * byte, so each char equals its byte read as unsigned, 0 to 255.
     */
    public static
    void decodeBytes(byte base, short offset, short count, Object[] output)
    {
        int index = 4 - offset * 2;
        int last = count * 4;
        int value = 73 - base;
        byte[] bytes = new byte[last + 1];
        byte[] table = byteTable;
        int position;
        if (table == null)
        {
            // Without a table, the start value becomes index minus (73 - base), and one index step
            // is skipped.
            value = index + -value;
            index++;
            position = 0;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            bytes[position] = (byte) value;
            if (position == last)
            {
                output[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -table[index];
            index++;
        }
    }

    /**
     * Converts the record to JSON through StringTable2.buildEntries, encrypts it with
     * SecureCryptoHelper, and inserts one row of four columns. When a limit is set and the new
     * count exceeds it, one trimming delete follows.
     */
    public final
    void insertRecord(Context context, LocationRecord record, Status3 status)
    {
        JsonObject2 locationData;
        try
        {
            locationData = StringTable2.buildEntries(record);
        }
        catch (ConfigException e)
        {
            // A record that cannot be converted is dropped after a debug log, and nothing is
            // written.
            Logger3.debug();
            return;
        }

        SecureCryptoHelper sCH = new SecureCryptoHelper(context);
        // Only the JSON text is encrypted; user id, creation time and status code are stored as
        // plain values.
        String encryptedLocationData = sCH.encryptString(locationData.toJsonString());

        // Column names come from the decoders and are interned before ContentValues maps each one
        // to its value.
        ContentValues values = new ContentValues();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] userIdColumn = new Object[1];
        decodeText(TextUtils.indexOf("", "") + 6, true, ExpandableListView.getPackedPositionGroup(0L) + 1, "",
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 177, userIdColumn);
        values.put(((String) userIdColumn[0]).intern(), record.getUserId());
        Object[] dataColumn = new Object[1];
        decodeText(View.combineMeasuredStates(0, 0) + 8, false, 7 - (KeyEvent.getMaxKeyCode() >> 16), "",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 177, dataColumn);
        values.put(((String) dataColumn[0]).intern(), encryptedLocationData);
        Object[] createdColumn = new Object[1];
        decodeString(new int[]{}, AndroidCharacter.getMirror('0') - 35, createdColumn);
        // The creation time is stored as the long returned by getTime, boxed as a Long.
        values.put(((String) createdColumn[0]).intern(), Long.valueOf(record.getCreatedAt().getTime()));
        Object[] statusColumn = new Object[1];
        decodeString(new int[]{}, TextUtils.indexOf("", "", 0) + 8, statusColumn);
        // The status goes in as its int code, the same form that queryRecords binds as selection
        // arguments.
        values.put(((String) statusColumn[0]).intern(), Integer.valueOf(status.getCode()));

        // The writable handle is closed by try-with-resources right after the insert.
        try (SQLiteDatabase db = this.getWritableDatabase())
        {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] tableText = new Object[1];
            decodeString(new int[]{}, 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), tableText);
            db.insert(((String) tableText[0]).intern(), null, values);
        }

        // With no limit, the method returns without counting rows.
        if (this.maxEntries == -1)
        {
            int probe = sequenceA + 95;
            sequenceB = probe % 128;
            return;
        }
        // countRows opens and closes its own handle, separate from the one closed above.
        final long currentCount = this.countRows();
        // At or under the limit nothing is deleted: a limit of 100 with 100 rows keeps them all.
        if (currentCount <= this.maxEntries)
        {
            return;
        }

        // Trim step. It queries one column with decoded order and limit text, then deletes using
        // the decoded where clause bound to the first result's value. Each insert issues at most
        // one delete, so a table far over the limit shrinks across several inserts.
        try (SQLiteDatabase db = this.getWritableDatabase())
        {
            Object[] tableText = new Object[1];
            decodeString(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 17, tableText);
            String table = ((String) tableText[0]).intern();
            String[] columns = new String[1];
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] idColumn = new Object[1];
            decodeText((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6, true,
                    zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1, "",
                    KeyEvent.keyCodeFromString("") + 177, idColumn);
            columns[0] = ((String) idColumn[0]).intern();
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] orderText = new Object[1];
            decodeText(17 - (android.os.Process.myPid() >> 22), false, 11 - (android.os.Process.myPid() >> 22),
                    "", (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 169,
                    orderText);
            String orderBy = ((String) orderText[0]).intern();
            Object[] limitText = new Object[1];
            decodeString(new int[]{-139921681, 771089185}, -TextUtils.lastIndexOf("", '0'), limitText);
            // The last argument of query is the text of the LIMIT clause.
            Cursor cursor = db.query(table, columns, null, null, null, null, orderBy, ((String) limitText[0]).intern());
            // A null or empty cursor skips the delete entirely.
            if (cursor != null && cursor.moveToNext())
            {
                float maxVolume = AudioTrack.getMaxVolume();
                String[] selectionArgs = new String[1];
                Object[] keyColumn = new Object[1];
                decodeText(KeyEvent.getDeadChar(0, 0) + 6, true, (KeyEvent.getMaxKeyCode() >> 16) + 1, "",
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 176, keyColumn);
                // The value is read as a String and bound through selectionArgs, so it reaches the
                // where clause as a bound parameter, not concatenated text.
                selectionArgs[0] = cursor.getString(cursor.getColumnIndex(((String) keyColumn[0]).intern()));
                Object[] deleteTableText = new Object[1];
                decodeString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 17, deleteTableText);
                String deleteTable = ((String) deleteTableText[0]).intern();
                Object[] whereText = new Object[1];
                decodeText(ExpandableListView.getPackedPositionGroup(0L) + 11, false,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 5, "",
                        152 - (ViewConfiguration.getPressedStateDuration() >> 16), whereText);
                db.delete(deleteTable, ((String) whereText[0]).intern(), selectionArgs);
                int probe = sequenceB + 71;
                sequenceA = probe % 128;
            }
        }
    }

    /**
     * Returns a RecordCursor over rows whose status code is one of statuses, sorted by the decoded
     * order text. An empty result gives a RecordCursor with a null cursor, whose hasNext is false
     * at once.
     */
    public final
    RecordCursor queryRecords(Context context, Status3[] statuses)
    {
        // The database stays open: the returned cursor reads its rows from it.
        SQLiteDatabase db = this.getWritableDatabase();
        {
            // Three columns are fetched, and the cursor's indices are looked up again by name once
            // the query returns.
            String[] columns = new String[3];
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] firstColumn = new Object[1];
            decodeText(6 - (ViewConfiguration.getDoubleTapTimeout() >> 16), true,
                    zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1, "",
                    176 - ExpandableListView.getPackedPositionChild(0L), firstColumn);
            columns[0] = ((String) firstColumn[0]).intern();
            Object[] secondColumn = new Object[1];
            decodeString(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 8, secondColumn);
            columns[1] = ((String) secondColumn[0]).intern();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] thirdColumn = new Object[1];
            decodeText((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 8, false, 7 - KeyEvent.getDeadChar(0, 0),
                    "", (ViewConfiguration.getFadingEdgeLength() >> 16) + 177, thirdColumn);
            columns[2] = ((String) thirdColumn[0]).intern();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] orderText = new Object[1];
            decodeText(18 - View.MeasureSpec.makeMeasureSpec(0, 0), true, 13 - View.MeasureSpec.getMode(0),
                    "",
                    169 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), orderText);
            String sortOrder = ((String) orderText[0]).intern();

            // One bind argument per status, so the placeholders built below always match
            // args.length.
            String[] args = new String[statuses.length];
            Object[] prefixText = new Object[1];
            decodeText(4 - TextUtils.lastIndexOf("", '0'), false, 4 - KeyEvent.keyCodeFromString(""), "",
                    125 - KeyEvent.keyCodeFromString(""), prefixText);
            // The condition is built as prefix, then one placeholder per status joined by a
            // separator, then suffix. For two statuses with codes 1 and 3 it holds two
            // placeholders, and args is {"1", "3"}.
            StringBuilder status = new StringBuilder(((String) prefixText[0]).intern());
            for (int i = 0; i < statuses.length; i++)
            {
                int probe = sequenceB + 89;
                sequenceA = probe % 128;
                args[i] = String.valueOf(statuses[i].getCode());
                Object[] placeholder = new Object[1];
                decodeString(new int[]{-799175889, 1554854397},
                        1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), placeholder);
                status.append(((String) placeholder[0]).intern());
                // The separator goes only between placeholders, never after the last one.
                if (i < statuses.length - 1)
                {
                    Object[] separator = new Object[1];
                    decodeString(new int[]{1057626388, 962420086}, -TextUtils.lastIndexOf("", '0'), separator);
                    status.append(((String) separator[0]).intern());
                }
            }

            // With an empty statuses array, the condition is just prefix and suffix, and args is
            // empty.
            Object[] suffix = new Object[1];
            decodeString(new int[]{-2100439928, -1882662509}, 1 - KeyEvent.keyCodeFromString(""), suffix);
            StringBuilder condition = status.append(((String) suffix[0]).intern());
            long zoomTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            Object[] whereText = new Object[1];
            decodeString(new int[]{}, 9 - (zoomTimeout1 < 0L ? -1 : zoomTimeout1 == 0L ? 0 : 1), whereText);
            // The decoded where text is placed ahead of the built condition; only the status codes
            // travel as bound arguments.
            String where = ((String) whereText[0]).intern() + condition;

            Object[] tableText = new Object[1];
            decodeString(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 17, tableText);
            Cursor cursor = db.query(((String) tableText[0]).intern(), columns, where, args, null, null, sortOrder,
                    null);
            // An empty result returns early with a null cursor and zero indices, and the queried
            // cursor is not passed on.
            if (!cursor.moveToFirst()) return new RecordCursor(context, null, 0, 0, 0);

            Object[] statusColumn = new Object[1];
            decodeString(new int[]{}, Color.argb(0, 0, 0, 0) + 8, statusColumn);
            // Indices are resolved once here, so each readRecord call reads columns by position.
            int statusIndex = cursor.getColumnIndex(((String) statusColumn[0]).intern());
            Object[] payloadColumn = new Object[1];
            decodeText(KeyEvent.normalizeMetaState(0) + 8, false, (ViewConfiguration.getWindowTouchSlop() >> 8) + 7,
                    "", 177 - TextUtils.indexOf("", "", 0, 0), payloadColumn);
            int payloadIndex = cursor.getColumnIndex(((String) payloadColumn[0]).intern());
            Object[] tagColumn = new Object[1];
            decodeText(6 - (android.os.Process.myTid() >> 22), true, 1 - Color.argb(0, 0, 0, 0), "",
                    TextUtils.indexOf("", "", 0) + 177, tagColumn);
            int tagIndex = cursor.getColumnIndex(((String) tagColumn[0]).intern());

            // RecordCursor takes over the cursor; its close releases the cursor but leaves db
            // open.
            RecordCursor result = new RecordCursor(context, cursor, statusIndex, payloadIndex, tagIndex);
            int probe = sequenceB + 21;
            sequenceA = probe % 128;
            return result;
        }
    }

    /**
     * Counts rows with DatabaseUtils.queryNumEntries on the decoded table and closes the handle on
     * both the normal and the failing path. If the count fails and close also fails, the close
     * failure is attached to the first as a suppressed exception.
     */
    public final
    long countRows()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        long count;
        try
        {
            Object[] tableText = new Object[1];
            decodeString(new int[]{}, 17 - View.MeasureSpec.getSize(0), tableText);
            count = DatabaseUtils.queryNumEntries(db, ((String) tableText[0]).intern());
        }
        catch (Throwable t)
        {
            if (db != null)
            {
                try
                {
                    db.close();
                }
                catch (Throwable t2)
                {
                    // Adding the close failure as suppressed before rethrowing keeps the count
                    // failure as the primary exception.
                    t.addSuppressed(t2);
                    throw t;
                }
                int probe = sequenceA + 71;
                sequenceB = probe % 128;
            }
            throw t;
        }
        if (db != null)
        {
            db.close();
            int probe = sequenceA + 23;
            sequenceB = probe % 128;
        }
        return count;
    }

    /**
     * Runs when the database file is first created and executes one decoded SQL statement through
     * execSQL.
     */
    @Override
    public final
    void onCreate(SQLiteDatabase db)
    {
        int probe = sequenceB + 33;
        sequenceA = probe % 128;
        Object statement;
        if (probe % 2 != 0)
        {
            float fraction = TypedValue.complexToFraction(1, 1.0F, 0.0F);
            Object[] statementText = new Object[1];
            decodeString(new int[]{}, (fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1) * 111, statementText);
            statement = statementText[0];
        }
        else
        {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] statementText = new Object[1];
            decodeString(new int[]{}, 120 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), statementText);
            statement = statementText[0];
        }
        db.execSQL(((String) statement).intern());
        sequenceA = (sequenceB + 61) % 128;
    }

    /**
     * Apart from counter updates it does nothing, so no table is altered or dropped when the
     * version number rises.
     */
    @Override
    public final
    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        sequenceA = (sequenceB + 69) % 128;
    }

    /**
     * The cast to T is unchecked and erased at run time, so the throwable passes through
     * unchanged. T is inferred as RuntimeException at call sites, so no throws clause is needed,
     * and the RuntimeException return type lets callers write throw sneakyThrow(t) to end the
     * path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Walks a query cursor row by row and turns each row into a LocationRecord. hasNext checks the
     * cursor position, next delegates to readRecord, and close releases the cursor. Iterator is
     * used as a raw type, so next returns Object and callers must cast.
     */
    public static
    final class RecordCursor implements AutoCloseable, Iterator
    {
        /**
         * Step table for decodeNameBytes, set by the static initializer.
         */
        public static byte[] nameTable = null;
        /**
         * These counters are rewritten modulo 128, in the same way as the outer class's sequence
         * fields.
         */
        public static int counterC;
        public static int counterD;
        public static int counterA;
        public static int counterB;
        /**
         * Combined with a second constant to form the XOR mask in readRecord's end-of-data path.
         */
        public static final long keyMask;
        /**
         * Status of the row read last. It is set even when that row yields no record.
         */
        public Status3 status;
        public final
        Context context;
        public final
        Cursor cursor;
        /**
         * Column positions in the query result, fixed at construction. typeColumn holds the status
         * code, payloadColumn the encrypted JSON, and tagColumn the string id passed to
         * loadSettings.
         */
        public final
        int typeColumn;
        public final
        int payloadColumn;
        public final
        int tagColumn;

        static
        {
            initNameTable();
            counterC = 0;
            counterD = 1;
            counterA = 0;
            counterB = 1;
            keyMask = -6460614009182747397L;
        }

        /**
         * cursor may be null, which marks an empty result; the indices are then never read.
         */
        public
        RecordCursor(Context context, Cursor cursor, int typeColumn, int payloadColumn, int tagColumn)
        {
            this.context = context;
            this.cursor = cursor;
            this.typeColumn = typeColumn;
            this.payloadColumn = payloadColumn;
            this.tagColumn = tagColumn;
        }

        public static
        void initNameTable()
        {
            nameTable = new byte[]{};
        }

        /**
         * Builds 1 - 3 * count bytes, so count must be zero or negative: count 0 gives one byte
         * and -1 gives four. The first byte is 115 - base, each next byte adds the nameTable entry
         * at an index starting at 4 - 2 * offset, and chars come out as unsigned byte values, as
         * in decodeBytes.
         */
        public static
        void decodeNameBytes(int count, byte base, byte offset, Object[] output)
        {
            int scaled = count * 3;
            int index = 4 - offset * 2;
            int value = 115 - base;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            byte[] table = nameTable;
            int position;
            // Without a table, the start value is reset to last plus the starting index, and that
            // index is skipped.
            if (table == null)
            {
                int start = index;
                index++;
                position = 0;
                value = last + start;
            }
            else
            {
                position = 0;
            }
            while (true)
            {
                bytes[position] = (byte) value;
                int next = position + 1;
                if (position == last)
                {
                    output[0] = new String(bytes, 0);
                    return;
                }
                byte step = table[index];
                index++;
                position = next;
                value += step;
            }
        }

        /**
         * Reads the current row, advances the cursor, and returns a LocationRecord or null. Null
         * comes back when Status3.fromCode gives null, when the decrypted payload is null or
         * empty, or when StringDecoder6.loadSettings throws ConfigException. In each case the
         * cursor still moves on, so one unusable row does not stall iteration.
         */
        public final
        LocationRecord readRecord()
        {
            try
            {
                int probe = counterB + 9;
                counterA = probe % 128;
                LocationRecord record = null;
                if (probe % 2 != 0)
                {
                    throw null;
                }
                Cursor cursor = this.cursor;
                if (cursor != null && !cursor.isAfterLast())
                {
                    SecureCryptoHelper sCH = new SecureCryptoHelper(this.context);

                    // status keeps the latest row's value whether or not a record is built from
                    // it.
                    this.status = Status3.fromCode(cursor.getInt(this.typeColumn));
                    // Decryption runs before any check, so every row read costs one decryptString
                    // call.
                    String payloadEnc = sCH.decryptString(cursor.getString(this.payloadColumn));
                    String id = cursor.getString(this.tagColumn);

                    if (this.status != null)
                    {
                        int check = counterA + 75;
                        counterB = check % 128;
                        if (check % 2 == 0)
                        {
                            throw null;
                        }
                        if (payloadEnc != null && !payloadEnc.isEmpty())
                        {
                            try
                            {
                                record = StringDecoder6.loadSettings(id, new JsonObject2(payloadEnc));
                            }
                            catch (ConfigException ignored)
                            {
                                Logger3.debug();
                            }
                        }
                        else
                        {
                            Logger3.debug();
                        }
                    }
                    else
                    {
                        Logger3.debug();
                    }

                    // moveToNext runs for every row read, so hasNext turns false right after the
                    // last row.
                    cursor.moveToNext();
                    counterA = (counterB + 115) % 128;
                    return record;
                }

                // Past the end: decode the message and throw.
                int seed = 32869 - TextUtils.getOffsetBefore("", 0);
                counterC = (counterD + 39) % 128;
                char[] encoded = ""
                        .toCharArray();
                // Range carries the seed and the loop index, and the reflective calls read and
                // advance it.
                Range range = new Range();
                range.seed = seed;
                int size = encoded.length;
                long[] values = new long[size];
                range.index = 0;
                counterC = (counterD + 55) % 128;
                // Each char goes with the Range to a reflective call returning a long, which is
                // then XORed with a mask built from keyMask and a second constant.
                while (range.index < encoded.length)
                {
                    int position = range.index;
                    char symbol = encoded[position];
                    HashMap cache;
                    long decoded;
                    try
                    {
                        Object[] args = new Object[3];
                        args[2] = range;
                        args[1] = range;
                        args[0] = (int) symbol;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-1764744208);
                        if (method == null)
                        {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    194 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeNameBytes(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    values[position] = decoded ^ (keyMask ^ 0x88f30cf2e25968c0L);
                    try
                    {
                        Object[] args = {range, range};
                        Object method = cache.get(-845827854);
                        if (method == null)
                        {
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) (Color.argb(0, 0, 0, 0) + 11573),
                                    View.MeasureSpec.getMode(0) + 68,
                                    17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeNameBytes(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // The second pass keeps the low 16 bits of each long as a char, again relying on
                // the reflective step call to advance range.index.
                char[] chars = new char[size];
                range.index = 0;
                while (true)
                {
                    int position = range.index;
                    if (position >= encoded.length)
                    {
                        // This loop has no normal exit: once every char is filled it always throws
                        // IndexOutOfBoundsException, which is how readRecord reports a read past
                        // the end. Iteration should therefore be guarded by hasNext.
                        String message = StringHelper.fromChars(chars);
                        throw new IndexOutOfBoundsException(message);
                    }
                    counterD = (counterC + 115) % 128;
                    chars[position] = (char) (int) values[position];
                    try
                    {
                        Object[] args = {range, range};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-845827854);
                        if (method == null)
                        {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(
                                    (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 11572),
                                    68 - Gravity.getAbsoluteGravity(0, 0),
                                    17 - View.resolveSizeAndState(0, 0, 0));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeNameBytes(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            catch (Throwable undeclared)
            {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Closes the cursor if one exists and is still open; isClosed is checked first, so a
         * cursor that is already closed is not closed again. The database that queryRecords opened
         * is not touched.
         */
        @Override
        public final
        void close()
        {
            int current = counterB;
            counterA = (current + 7) % 128;
            Cursor cursor = this.cursor;
            if (cursor != null)
            {
                current += 37;
                counterA = current % 128;
                if (current % 2 != 0)
                {
                    cursor.isClosed();
                    throw null;
                }
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }
            int probe = counterA + 107;
            counterB = probe % 128;
            if (probe % 2 == 0)
            {
                int quotient = 97 / 0;
            }
        }

        /**
         * True while a cursor exists and is not past its last row; a RecordCursor built with a
         * null cursor is empty from the start.
         */
        @Override
        public final
        boolean hasNext()
        {
            counterB = (counterA + 21) % 128;
            Cursor cursor = this.cursor;
            if (cursor != null && !cursor.isAfterLast())
            {
                return true;
            }
            int probe = counterA + 77;
            counterB = probe % 128;
            if (probe % 2 == 0)
            {
                int quotient = 94 / 0;
            }
            return false;
        }

        /**
         * Delegates to readRecord, so it can return null for an unusable row, and past the end it
         * throws IndexOutOfBoundsException rather than NoSuchElementException.
         */
        @Override
        public final
        Object next()
        {
            int probe = counterA + 57;
            counterB = probe % 128;
            if (probe % 2 == 0)
            {
                this.readRecord();
                throw null;
            }
            LocationRecord record = this.readRecord();
            counterB = (counterA + 15) % 128;
            return record;
        }

        /**
         * Rethrows any Throwable as an unchecked one, just as the outer class's helper does.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
