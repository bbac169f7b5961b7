/*
 * Stores TimeWindow records and a list of their timestamps in Android SharedPreferences, with an
 * in-memory map and list kept in front of them. saveRecord turns a record into a JsonObject2
 * through encodeRecord, passes the JSON text through SecureCryptoHelper and stores it under the
 * record's timestamp string; loadRecord, loadAll and loadMatching go the other way through
 * decodeRecord. The id list is kept as a JSON array through addId, saveIds, readIds and
 * clearStored, while removeRecords and clearAll delete entries from storage and from recordCache.
 * Each fixed key, field name and file name is produced at run time by decodeText from stringTable,
 * decodeKey and reflectively located methods, so the static initializer must fill those tables
 * before any other method runs. Many methods also step the shared slotA and slotB counters.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Counter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RecordStore {

    /**
     * In-memory copy of the stored id list, shared by reference. It stays null until saveIds or
     * the error path of readIds assigns it, and readIds hands this same object to callers.
     */
    public static List<Long> cachedIds;

    /**
     * Character table read by decodeText at dim1 + position; initTables sizes it to 1281 entries.
     */
    public static char[] stringTable;

    /**
     * Passed as the third argument of the per-character combining method in decodeText; initTables
     * sets it.
     */
    public static long decodeKey;

    /**
     * Read by decodeName when it needs more than one byte; initKeyBytes assigns it during static
     * initialization.
     */
    public static byte[] byteTable = null;

    /**
     * Starts at 0 and is raised to 63 by initKeyBytes; decodeText uses only its lowest bit.
     */
    public static int phase;

    /**
     * Fixed at 1, which makes decodeText always take its dim1 + position branch.
     */
    public static final int seed;

    /**
     * slotA and slotB are counters that many methods step and reduce with % 128, so they stay
     * between 0 and 127; their parity chooses branches, and some branches throw.
     */
    public static int slotA;

    public static int slotB;

    /**
     * Guards the id list and cachedIds in clearStored, addId, readIds and loadAll, and the write
     * in saveRecord; loadMatching, loadRecord, removeRecords and clearAll do not take it.
     */
    public static final Object lock;

    /**
     * Maps a record's timestamp string to its TimeWindow. saveRecord, loadRecord and loadMatching
     * fill it, removeRecords drops single entries and clearAll empties it.
     */
    public static final HashMap recordCache;

    static {
        // Order matters: initKeyBytes sets byteTable and phase, and initTables fills stringTable
        // and decodeKey, before lock and recordCache exist. Nothing in this block may therefore
        // synchronize on lock or touch the cache.
        phase = 0;
        initKeyBytes();
        seed = 1;
        slotA = 0;
        slotB = 1;
        initTables();
        // The results of these platform calls are discarded and do not affect any field set here.
        TextUtils.indexOf("", '0', 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getScrollBarSize();
        SystemClock.uptimeMillis();
        SystemClock.currentThreadTimeMillis();
        SystemClock.elapsedRealtimeNanos();
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", "");
        KeyEvent.getMaxKeyCode();
        lock = new Object();
        recordCache = new HashMap<>();
        // With slotB at 1, step is 118, so slotA becomes 118 and, since 118 is even, the throw
        // below is not reached.
        int step = slotB + 117;
        slotA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @SuppressLint("ApplySharedPref")
    public static void clearStored(Context context) {
        synchronized (lock) {
            Logger3.log();
            // Clears the cached list in place rather than dropping it, so a caller still holding
            // the list that readIds returned sees it empty.
            List<Long> ids = cachedIds;
            if (ids != null) {
                ids.clear();
            }
            SharedPreferences.Editor editor = openPrefs(context).edit();
            // These arguments evaluate to length 3, offset 1243 (lastIndexOf on an empty string
            // returns -1) and key character 19972, the same triple saveIds and readIds use, so the
            // entry removed is the stored id list.
            int length = 3 - Color.red(0);
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1244;
            char keyChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 19972);
            Object[] out = new Object[1];
            decodeText(length, offset, keyChar, out);
            editor.remove(((String) out[0]).intern()).commit();
        }
    }

    /**
     * Read-modify-write of the id list under lock. Because readIds may return cachedIds itself,
     * the append changes the cache before saveIds stores it. Duplicates are not checked, so adding
     * the same id twice stores it twice.
     */
    public static void addId(Context context, Long id) {
        synchronized (lock) {
            List<Long> ids = readIds(context);
            ids.add(id);
            saveIds(context, ids);
        }
    }

    /**
     * Makes the given list the cached list by reference and writes it as a JSON array string under
     * the id-list key. It takes no lock itself: addId calls it inside lock, and removeRecords
     * calls it without one.
     */
    @SuppressLint("ApplySharedPref")
    public static void saveIds(Context context, List<Long> ids) {
        int step = slotA + 79;
        slotB = step % 128;
        int parity = step % 2;
        // This is assigned before serializing, so a later readIds returns this same list object
        // even if the commit below fails.
        cachedIds = ids;
        int state = Collections2.state;
        JsonArray2 array = new JsonArray2();
        // Ids go into the array in list order. The counter steps inside the loop do not affect the
        // output.
        for (Object id : ids) {
            array.put(id);
            int loopStep = Collections2.counter + 101;
            Collections2.counterMod = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        int check = Collections2.counter + 85;
        Collections2.counterMod = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        SharedPreferences.Editor editor = openPrefs(context).edit();
        // This evaluates to length 3, offset 1243 and key character 19972, matching readIds and
        // clearStored.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
        int offset = 1243 - View.getDefaultSize(0, 0);
        char keyChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19972);
        Object[] out = new Object[1];
        decodeText(length, offset, keyChar, out);
        // commit blocks until the write finishes; its boolean result is ignored.
        editor.putString(((String) out[0]).intern(), array.toJsonString()).commit();
        int endStep = slotA + 119;
        slotB = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Builds the stored JSON form of a record with five fields: timestamp, kind ordinal, start
     * time, end time and payload. Each field name comes from decodeText, and decodeRecord must
     * compute the same length, offset and key character for every field, or records written here
     * cannot be read back.
     */
    public static JsonObject2 encodeRecord(TimeWindow record) throws ConfigException {
        JsonObject2 json = new JsonObject2();
        // indexOf on an empty string returns -1, so the id field name is decoded with length 2
        // from offset 1248, the same pair decodeRecord arrives at.
        int idLength = TextUtils.indexOf("", '0', 0) + 3;
        int idOffset = 1248 - (ViewConfiguration.getEdgeSlop() >> 16);
        char idChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] idOut = new Object[1];
        decodeText(idLength, idOffset, idChar, idOut);
        json.putLong(((String) idOut[0]).intern(), record.getTimestampMillis());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int kindLength = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int kindOffset = 1251 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char kindChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] kindOut = new Object[1];
        decodeText(kindLength, kindOffset, kindChar, kindOut);
        String kindKey = ((String) kindOut[0]).intern();
        // The kind is stored as its enum ordinal, so reordering RecordType changes how existing
        // records decode. putInt and putValue take the value first and the key second, unlike
        // putLong.
        json.putInt(record.getKind().ordinal(), kindKey);
        int startLength = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
        int startOffset = ImageFormat.getBitsPerPixel(0) + 1257;
        float minVolume = AudioTrack.getMinVolume();
        char startChar = (char) (17918 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        Object[] startOut = new Object[1];
        decodeText(startLength, startOffset, startChar, startOut);
        String startKey = ((String) startOut[0]).intern();
        int step = TimeWindow.counterA + 13;
        int stepMod = TimeWindow.counterB = step % 128;
        int parity = step % 2;
        int nextStep = stepMod + 75;
        TimeWindow.counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        // The start time is stored as epoch milliseconds from Date.getTime.
        json.putLong(startKey, record.startDate.getTime());
        float maxVolume = AudioTrack.getMaxVolume();
        int endLength = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int endOffset = ExpandableListView.getPackedPositionChild(0L) + 1269;
        char endChar = (char) (Color.alpha(0) + 24914);
        Object[] endOut = new Object[1];
        decodeText(endLength, endOffset, endChar, endOut);
        String endKey = ((String) endOut[0]).intern();
        long time;
        // A missing end date is written as -1, so the field is always present. decodeRecord passes
        // the stored value to Collections2.toDate unchanged.
        if (record.getEndDate() != null) {
            int check = slotB + 95;
            slotA = check % 128;
            if (check % 2 != 0) {
                record.getEndDate().getTime();
                throw null;
            }
            time = record.getEndDate().getTime();
        } else {
            int check = slotA + 105;
            slotB = check % 128;
            int checkParity = check % 2;
            time = -1L;
        }
        json.putLong(endKey, time);
        int payloadLength = Color.argb(0, 0, 0, 0) + 7;
        int payloadOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1274;
        char payloadChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] payloadOut = new Object[1];
        decodeText(payloadLength, payloadOffset, payloadChar, payloadOut);
        String payloadKey = ((String) payloadOut[0]).intern();
        json.putValue(record.getPayload(), payloadKey);
        return json;
    }

    /**
     * Loads each record whose timestamp is in the id list, under lock. The ids come from readIds,
     * while the records are looked up through getPrefs. loadRecord returns null for missing,
     * unreadable or expired entries, and those are left out of the set. A new SecureCryptoHelper
     * is built for each id.
     */
    public static HashSet loadAll(Context context) {
        HashSet set;
        synchronized (lock) {
            set = new HashSet<>();
            List<Long> ids = readIds(context);
            if (ids.isEmpty()) {
                Logger3.log();
            } else {
                Logger3.log();
                for (Long timestamp : ids) {
                    TimeWindow record = loadRecord(new SecureCryptoHelper(context), getPrefs(context), String.valueOf(timestamp));
                    if (record != null) {
                        set.add(record);
                    }
                }
            }
        }
        return set;
    }

    /**
     * Scans every entry in prefs instead of the id list, so records saved without addId are
     * included too. It takes no lock, and the extra platform calls at the start have no effect on
     * the result.
     */
    public static HashSet loadMatching(SecureCryptoHelper crypto, SharedPreferences prefs, RecordType... types) {
        Logger3.log();
        TextUtils.lastIndexOf("", '0');
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", "");
        Logger3.log();
        Map<String, ?> all = prefs.getAll();
        HashSet records = new HashSet<>(all.size());
        for (Map.Entry entry : all.entrySet()) {
            String key = (String) entry.getKey();
            HashMap cache = recordCache;
            TimeWindow cached = (TimeWindow) cache.get(key);
            int step;
            // A cached record is reused without reading or parsing the stored value.
            if (cached != null) {
                int check = slotA + 35;
                slotB = check % 128;
                int checkParity = check % 2;
                Logger3.log();
                records.add(cached);
                step = slotA + 47;
                slotB = step % 128;
            } else {
                Object value = entry.getValue();
                if (value instanceof String) {
                    // Stored text goes through encryptString before it is parsed, because
                    // saveRecord wrote it through decryptString; these two calls must stay paired.
                    String encodedJson = crypto.encryptString((String) value);
                    try {
                        Logger3.log();
                        TimeWindow record = decodeRecord(new JsonObject2(encodedJson));
                        records.add(record);
                        // Only successfully parsed records are cached. Non-String values and
                        // entries that throw ConfigException are skipped.
                        cache.put(key, record);
                        continue;
                    } catch (ConfigException e) {
                        Logger3.log();
                        continue;
                    }
                }
                Logger3.log();
                step = slotB + 25;
                slotA = step % 128;
            }
            int parity = step % 2;
        }
        HashSet filtered = new HashSet<>(records.size());
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            TimeWindow r = (TimeWindow) iterator.next();
            // This keeps records whose kind is among types and whose isExpired() returns true. It
            // is the reverse of loadRecord, which drops expired records.
            if (Collections2.Checks.containsValue(r.getKind(), types) && r.isExpired()) {
                int step = slotB + 37;
                slotA = step % 128;
                int parity = step % 2;
                filtered.add(r);
                int nextStep = slotB + 117;
                slotA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            Logger3.log();
        }
        return filtered;
    }

    @SuppressLint("ApplySharedPref")
    public static void removeRecords(Context context, SharedPreferences prefs, HashSet records) {
        SharedPreferences.Editor editor = prefs.edit();
        List<Long> ids = readIds(context);
        Iterator iterator = records.iterator();
        int step = slotB + 15;
        slotA = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            TimeWindow r = (TimeWindow) iterator.next();
            String key = String.valueOf(r.getTimestampMillis());
            editor.remove(key);
            recordCache.remove(key);
            // Long.valueOf makes this remove the first element equal to the timestamp, not the
            // element at an index.
            ids.remove(Long.valueOf(r.getTimestampMillis()));
        }
        saveIds(context, ids);
        editor.commit();
        int check = slotA + 9;
        slotB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores a record under its timestamp string in the getPrefs file, and caches it only after
     * commit reports success. A ConfigException from encodeRecord returns false with nothing
     * written. The timestamp is not added to the id list, so loadAll only finds the record once
     * addId has also been called.
     */
    public static boolean saveRecord(Context context, TimeWindow record) {
        synchronized (lock) {
            Logger3.log();
            SecureCryptoHelper crypto = new SecureCryptoHelper(context);
            try {
                String encryptedRecordJson = crypto.decryptString(encodeRecord(record).toJsonString());
                boolean saved = getPrefs(context).edit().putString(String.valueOf(record.getTimestampMillis()), encryptedRecordJson).commit();
                if (saved) {
                    recordCache.put(String.valueOf(record.getTimestampMillis()), record);
                }
                return saved;
            } catch (ConfigException e) {
                Logger3.log();
                return false;
            }
        }
    }

    /**
     * Fills the 1281-character table that decodeText reads and sets decodeKey. Every offset plus
     * length used in this class stays within the table; for example, the payload field name at
     * offset 1274 with length 7 ends exactly at the last slot.
     */
    public static void initTables() {
        char[] table = new char[1281];
        StringDecoder5.decodeChars("",
                "ISO-8859-1", table, 0, 1281);
        stringTable = table;
        decodeKey = -1658354573265370678L;
    }

    @SuppressLint("ApplySharedPref")
    public static void clearAll(SharedPreferences prefs) {
        int step = slotB + 75;
        slotA = step % 128;
        int parity = step % 2;
        HashMap cache = recordCache;
        if (parity != 0) {
            prefs.edit().clear().commit();
            cache.clear();
            throw null;
        }
        prefs.edit().clear().commit();
        cache.clear();
    }

    /**
     * Reverses encodeRecord. It uses strict getters for the timestamp, kind and both dates, and an
     * optional getter for the payload; a missing required field surfaces as ConfigException from
     * the strict getter.
     */
    public static TimeWindow decodeRecord(JsonObject2 json) throws ConfigException {
        int idLength = 2 - (ViewConfiguration.getPressedStateDuration() >> 16);
        // Thread priority lies between -20 and 19, so adding 20 and shifting right by 6 gives 0,
        // making the offset 1248 as in encodeRecord.
        int idOffset = 1248 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char idChar = (char) TextUtils.indexOf("", "", 0, 0);
        Object[] idOut = new Object[1];
        decodeText(idLength, idOffset, idChar, idOut);
        long timestamp = json.getLongStrict(((String) idOut[0]).intern()).longValue();
        RecordType[] recordTypes = RecordType.values();
        int kindLength = 6 - View.combineMeasuredStates(0, 0);
        int kindOffset = 1250 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char kindChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] kindOut = new Object[1];
        decodeText(kindLength, kindOffset, kindChar, kindOut);
        // The stored ordinal indexes RecordType.values() directly. A value outside the enum's
        // range throws ArrayIndexOutOfBoundsException, not ConfigException.
        RecordType recordType = recordTypes[json.getIntegerStrict(((String) kindOut[0]).intern()).intValue()];
        int startLength = Color.argb(0, 0, 0, 0) + 12;
        int startOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1256;
        char startChar = (char) (17918 - Color.argb(0, 0, 0, 0));
        Object[] startOut = new Object[1];
        decodeText(startLength, startOffset, startChar, startOut);
        Date date = Collections2.toDate(json.getLongStrict(((String) startOut[0]).intern()).longValue());
        // Only the start date is required to be non-null. The end date is passed to the
        // constructor exactly as toDate returns it.
        Objects.requireNonNull(date);
        int endLength = 6 - ExpandableListView.getPackedPositionGroup(0L);
        int endOffset = 1268 - Drawable.resolveOpacity(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        char endChar = (char) (24914 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        Object[] endOut = new Object[1];
        decodeText(endLength, endOffset, endChar, endOut);
        Date endDate = Collections2.toDate(json.getLongStrict(((String) endOut[0]).intern()).longValue());
        int payloadLength = (KeyEvent.getMaxKeyCode() >> 16) + 7;
        long uptimeMillis = SystemClock.uptimeMillis();
        int payloadOffset = 1275 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char payloadChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        Object[] payloadOut = new Object[1];
        decodeText(payloadLength, payloadOffset, payloadChar, payloadOut);
        JsonObject2 payload = json.getObjectOpt(((String) payloadOut[0]).intern());
        TimeWindow record = new TimeWindow(timestamp, recordType, date, endDate, payload);
        int step = slotB + 81;
        slotA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return record;
    }

    /**
     * Returns the record for key from recordCache or, on a miss, from prefs. It returns null when
     * the entry is absent, not a String, unparsable or expired. Breaking out of notCached falls
     * through to the preference lookup, while breaking out of resolved skips it. The two cache
     * branches perform the same lookup and differ only in calls whose results are discarded.
     */
    public static TimeWindow loadRecord(SecureCryptoHelper crypto, SharedPreferences prefs, String key) {
        int step = slotA + 49;
        slotB = step % 128;
        int parity = step % 2;
        HashMap cache = recordCache;
        TimeWindow record;
        resolved: {
            notCached: {
                if (parity == 0) {
                    TextUtils.lastIndexOf("", 'L');
                    SystemClock.elapsedRealtimeNanos();
                    SystemClock.elapsedRealtimeNanos();
                    Logger3.log();
                    record = (TimeWindow) cache.get(key);
                    if (record == null) {
                        break notCached;
                    }
                } else {
                    TextUtils.lastIndexOf("", '0');
                    SystemClock.elapsedRealtimeNanos();
                    SystemClock.elapsedRealtimeNanos();
                    Logger3.log();
                    record = (TimeWindow) cache.get(key);
                    if (record == null) {
                        break notCached;
                    }
                }
                int check = slotA + 27;
                slotB = check % 128;
                if (check % 2 == 0) {
                    Logger3.log();
                    throw null;
                }
                Logger3.log();
                break resolved;
            }
            // getAll builds the whole map just to fetch one key. A value that is not a String is
            // treated as absent.
            Object json = prefs.getAll().get(key);
            if (json == null) {
                int check = slotB + 123;
                slotA = check % 128;
                if (check % 2 != 0) {
                    Logger3.log();
                    throw null;
                }
                Logger3.log();
                record = null;
            } else if (json instanceof String) {
                String encodedJson = crypto.encryptString((String) json);
                try {
                    Logger3.log();
                    record = decodeRecord(new JsonObject2(encodedJson));
                    // The record is cached before the expiry check, so an expired record stays in
                    // recordCache and is found there on later calls.
                    cache.put(key, record);
                } catch (ConfigException e) {
                    Logger3.log();
                    record = null;
                }
            } else {
                Logger3.log();
                record = null;
            }
        }
        if (record != null) {
            int check = slotB + 51;
            slotA = check % 128;
            int checkParity = check % 2;
            // Only records whose isExpired() returns false are returned.
            if (!record.isExpired()) {
                int found = slotB + 85;
                slotA = found % 128;
                int foundParity = found % 2;
                return record;
            }
        }
        int miss = slotB + 11;
        slotA = miss % 128;
        int missParity = miss % 2;
        return null;
    }

    /**
     * Opens the preference file that holds the records, named by decodeText with length 70 from
     * offset 0 and opened in mode 0, Context.MODE_PRIVATE. loadAll uses it, and so does the
     * preference lookup in saveRecord; the id list goes through openPrefs instead.
     */
    public static SharedPreferences getPrefs(Context context) {
        int step = slotB + 87;
        slotA = step % 128;
        int parity = step % 2;
        int length = 70 - TextUtils.getCapsMode("", 0, 0);
        int offset = Color.alpha(0);
        char keyChar = (char) TextUtils.getOffsetAfter("", 0);
        Object[] out = new Object[1];
        decodeText(length, offset, keyChar, out);
        SharedPreferences prefs = context.getSharedPreferences(((String) out[0]).intern(), 0);
        int check = slotB + 111;
        slotA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return prefs;
    }

    /**
     * Returns cachedIds when it is set. Otherwise it parses the list stored by saveIds into a new
     * list and returns that without assigning cachedIds, so later calls parse again until saveIds
     * or the error path sets the cache.
     */
    @SuppressLint("ApplySharedPref")
    public static List<Long> readIds(Context context) {
        List<Long> result;
        synchronized (lock) {
            if (cachedIds == null) {
                ArrayList<Long> ids = new ArrayList<>();
                try {
                    SharedPreferences prefs = openPrefs(context);
                    int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                    int keyOffset = 1243 - View.getDefaultSize(0, 0);
                    char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 19972);
                    Object[] keyOut = new Object[1];
                    decodeText(keyLength, keyOffset, keyChar, keyOut);
                    String key = ((String) keyOut[0]).intern();
                    int defaultLength = 2 - Color.red(0);
                    int defaultOffset = 1246 - KeyEvent.getDeadChar(0, 0);
                    char defaultChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] defaultOut = new Object[1];
                    decodeText(defaultLength, defaultOffset, defaultChar, defaultOut);
                    String savedJson = prefs.getString(key, ((String) defaultOut[0]).intern());
                    // An empty stored string gives an empty list without any parsing.
                    if (!savedJson.isEmpty()) {
                        JsonArray2 array = new JsonArray2(savedJson);
                        for (int i = 0; i < array.length(); i++) {
                            ids.add(array.getLong(i));
                        }
                    }
                    return ids;
                } catch (ConfigException e) {
                    SharedPreferences.Editor editor = openPrefs(context).edit();
                    int keyLength = 3 - View.getDefaultSize(0, 0);
                    int keyOffset = 1243 - Gravity.getAbsoluteGravity(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char keyChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19971);
                    Object[] keyOut = new Object[1];
                    decodeText(keyLength, keyOffset, keyChar, keyOut);
                    editor.remove(((String) keyOut[0]).intern()).commit();
                    ids.clear();
                    cachedIds = ids;
                }
            }
            result = cachedIds;
        }
        return result;
    }

    /**
     * Opens the preference file used for the id list. Which branch runs depends on the parity of
     * slotB + 33, and the two branches pass different decodeText arguments and file modes.
     */
    public static SharedPreferences openPrefs(Context context) {
        int step = slotB + 33;
        slotA = step % 128;
        SharedPreferences prefs;
        if (step % 2 != 0) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) * 26;
            int offset = 47 - View.MeasureSpec.makeMeasureSpec(0, 1);
            ViewConfiguration.getZoomControlsTimeout();
            Object[] out = new Object[1];
            decodeText(length, offset, (char) 0, out);
            prefs = context.getSharedPreferences(((String) out[0]).intern(), 1);
        } else {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = 70 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 70;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char keyChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeText(length, offset, keyChar, out);
            prefs = context.getSharedPreferences(((String) out[0]).intern(), 0);
        }
        return prefs;
    }

    // Decodes a string of the given length from the character table into array[0].
    public static void decodeText(int length, int dim1, char sourceId, Object[] array) {
        // Each position is filled by three reflectively located methods, cached in
        // ReflectionCache.methods under fixed integer keys. A one-argument method maps the table
        // character to a long, and a four-argument method combines that long with the position,
        // decodeKey and sourceId. A third method receives index twice; the loop ends only when
        // index.value reaches length, and no other code here changes it. A second loop then
        // narrows each long to a char and builds the string.
        try {
            Counter index = new Counter();
            long[] result = new long[length];
            index.value = 0;
            while (true) {
                int position = index.value;
                // seed is 1, so step is 120 and stepParity is 0. The dim1 % position branch is
                // therefore never taken, and characters are always read at dim1 + position.
                int step = RecordStore.seed;
                if (position < length) {
                    step += 119;
                    int stepMod = step % 128;
                    int stepParity = step % 2;
                    int phaseBits = RecordStore.phase;
                    if (stepParity != 0) {
                        char encoded = stringTable[dim1 % position];
                        HashMap methods;
                        long scrambled;
                        try {
                            Object[] args = {(int) encoded};
                            methods = ReflectionCache.methods;
                            // Each Method is looked up once, stored under its key and reused on
                            // later calls from either branch.
                            Object method = methods.get(-778912643);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 331;
                                Class type = (Class) ReflectionCache.loadClass((char) Color.red(0), classOffset,
                                        11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte nameKey = (byte) 0;
                                byte nameStart = (byte) (nameKey - 1);
                                Object[] name = new Object[1];
                                decodeName(nameStart, (byte) (nameStart + 1), nameKey, name);
                                method = type.getMethod((String) name[0], int.class);
                                methods.put(-778912643, method);
                            }
                            scrambled = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        long positionValue = index.value;
                        long keyValue = decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) sourceId;
                            args[2] = keyValue;
                            args[1] = positionValue;
                            args[0] = scrambled;
                            Object method = methods.get(-1493595615);
                            if (method == null) {
                                int classOffset = 134 - TextUtils.lastIndexOf("", '0');
                                Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8), classOffset,
                                        15 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                // phase is 63 after static initialization, so nameKey is 1,
                                // nameStart is -1 and decodeName is asked for a count of 0.
                                byte nameKey = (byte) (phaseBits & 1);
                                byte nameStart = (byte) -nameKey;
                                Object[] name = new Object[1];
                                decodeName(nameStart, (byte) (nameStart + 1), nameKey, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methods.put(-1493595615, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        result[position] = decoded;
                        try {
                            Object[] args = {index, index};
                            Object method = methods.get(2086817850);
                            if (method == null) {
                                int classOffset = TextUtils.indexOf("", '0', 0, 0) + 538;
                                method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0), classOffset,
                                        -16777205 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                                methods.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    char encoded = stringTable[dim1 + position];
                    HashMap methods;
                    long scrambled;
                    try {
                        Object[] args = {(int) encoded};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-778912643);
                        if (method == null) {
                            int classOffset = 332 - Color.green(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), classOffset,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11);
                            byte nameKey = (byte) 0;
                            byte nameStart = (byte) (nameKey - 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, (byte) (nameStart + 1), nameKey, name);
                            method = type.getMethod((String) name[0], int.class);
                            methods.put(-778912643, method);
                        }
                        scrambled = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    long positionValue = index.value;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) sourceId;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = scrambled;
                        Object method = methods.get(-1493595615);
                        if (method == null) {
                            int classOffset = TextUtils.indexOf("", "", 0) + 135;
                            Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8), classOffset,
                                    View.resolveSize(0, 0) + 15);
                            byte nameKey = (byte) (phaseBits & 1);
                            byte nameStart = (byte) -nameKey;
                            Object[] name = new Object[1];
                            decodeName(nameStart, (byte) (nameStart + 1), nameKey, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(-1493595615, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    result[position] = decoded;
                    try {
                        Object[] args = {index, index};
                        Object method = methods.get(2086817850);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 537;
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), classOffset,
                                    11 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            methods.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                char[] charOut = new char[length];
                index.value = 0;
                while (true) {
                    int charPosition = index.value;
                    if (charPosition < length) {
                        int charStep = step + 15;
                        int charStepMod = charStep % 128;
                        int charStepParity = charStep % 2;
                        // Each long is narrowed to its low 16 bits.
                        charOut[charPosition] = (char) (int) result[charPosition];
                        try {
                            Object[] args = {index, index};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(2086817850);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classOffset = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 537;
                                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                        11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    array[0] = new String(charOut);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from reflection escape this method, which
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflective method name from the byte table into out[0].
    public static void decodeName(int start, int count, short key, Object[] out) {
        // The output holds 1 - 3*count bytes, and pos stops at end = -3*count. With count 0 the
        // loop writes one byte taken from key and returns without reading the table. Later bytes
        // would subtract successive byteTable entries, starting at start + 5.
        int last = count * 3;
        int value = key * 3 + 98;
        int cursor = start + 4;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        byte[] table = RecordStore.byteTable;
        int pos;
        if (table == null) {
            pos = 0;
            // When byteTable is null, the starting value is instead cursor minus the key-derived
            // value.
            value = cursor + -value;
        } else {
            pos = 0;
        }
        while (true) {
            cursor++;
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == end) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each byte becomes
                // the char with the same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[cursor];
            pos = next;
            value += -delta;
        }
    }

    /**
     * Sets byteTable and the phase whose low bit decodeText passes to decodeName as its key; 63
     * gives a low bit of 1.
     */
    public static void initKeyBytes() {
        byteTable = new byte[]{};
        phase = 63;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The method
     * never returns normally; its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
