/*
 * Loads card records from a configuration JSON object, reconciles them with the rows already
 * stored in a local SQLite table, and returns the records that are new or that changed.
 * queryEntries first converts each configured group's items with a converter chosen by the group's
 * type, then looks up each record's stored row by id, decrypts and parses it, merges the incoming
 * record into it and writes it back. Records without a usable stored row are matched against
 * stored records read through a status-filtered cursor. All remaining writes run at the end in a
 * fixed order: inserts of new records, saves of matched ones, deletions, then removal-status
 * updates.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.data.error.RequestException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CardLoader {
    /**
     * Counters that queryEntries and the static initializer rewrite as the code runs; each
     * assignment reduces its value modulo 128, so after any update it lies in 0..127.
     */
    public static int defaultFlag = 1;
    public static int stateIndex;

    static {
        // With defaultFlag at its initial 1, step below is 32, so stateIndex becomes 32 and the
        // odd-step branch is not taken.
        init();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getGidForName("");
        int step = defaultFlag + 31;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * 读取所有支持的卡片信息。
     *
     * @param context 用于卡记录及配置卡记录的操作上下文对象。
     * @param gm      账户存储器。
     * @param x       提供的内容对象。
     * @return 返回读取到的支持的卡片信息列表。
     * @throws RequestException 当配置卡片信息过程中出现异常，
     *                          将该异常包装为{@link RequestException}类型异常抛出。
     */
    public static ArrayList queryEntries(Context context, WalletManager gm, JsonObject2 x) throws RequestException {
        // pending holds configured records that have no usable stored row. matched holds stored
        // records paired with one of them, to be saved again. deleteIds holds ids of the old rows
        // those saves replace. removeIds holds ids to be marked REMOVED. result is the list
        // returned to the caller.
        ArrayList<LocationRecord> pending = new ArrayList<>();
        ArrayList<LocationRecord> matched = new ArrayList<>();
        ArrayList<String> deleteIds = new ArrayList<>();
        ArrayList<String> removeIds = new ArrayList<>();
        ArrayList<LocationRecord> result = new ArrayList<>();
        new StringDecoder();
        Object[] out = new Object[1];
        StringDecoder.decode((char) (5506 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                AndroidCharacter.getMirror('0') - 48, "", "", out);
        // When x lacks the key built by StringDecoder.decode, configGroups is an empty map and the
        // method returns an empty list without opening the database.
        boolean hasGroups = x.has(((String) out[0]).intern());
        int seed = StringDecoder.seedIndex;
        Map configGroups;
        if (hasGroups) {
            // 按配置分组解析卡片记录
            HashMap groups = new HashMap<>();
            try {
                Trace.log();
                Object[] groupsKey = new Object[1];
                StringDecoder.decode((char) (Color.argb(0, 0, 0, 0) + 5506), TextUtils.indexOf("", "", 0),
                        "", "", groupsKey);
                JsonArray2 groupArray = x.getArray(((String) groupsKey[0]).intern());
                new ParserHelper();
                for (int i = 0; i < groupArray.length(); i++) {
                    JsonObject2 group = groupArray.getObject(i);
                    Object[] nameKey = new Object[1];
                    StringDecoder.decodeRange(16 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 80,
                            (char) (41234 - Color.argb(0, 0, 0, 0)), nameKey);
                    String name = group.getString(((String) nameKey[0]).intern());
                    Object[] typeKey = new Object[1];
                    StringDecoder.decode((char) (ExpandableListView.getPackedPositionChild(0L) + 4859),
                            1275097849 - View.MeasureSpec.getSize(0), "", "", typeKey);
                    String type = group.getString(((String) typeKey[0]).intern());
                    Trace.log();
                    // One converter is picked per group from its type string and is then used for
                    // every item in that group.
                    Converter2 converter = ParserHelper.parse(type);
                    char itemsChar = (char) Drawable.resolveOpacity(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] itemsKey = new Object[1];
                    StringDecoder.decode(itemsChar,
                            packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1, "", "", itemsKey);
                    JsonArray2 items = group.getArray(((String) itemsKey[0]).intern());
                    ArrayList entries = new ArrayList<>();
                    for (int j = 0; j < items.length(); j++) {
                        int step = seed + 101;
                        StringDecoder.stateIndex = step % 128;
                        // An item whose conversion throws RequestException is logged and skipped,
                        // so one bad item drops only itself, not its group or the whole load.
                        try {
                            entries.add(converter.convert(name, items.get(j)));
                            Trace.log();
                        } catch (RequestException e) {
                            Trace.log();
                        }
                    }
                    groups.put(name, entries);
                }
            } catch (ConfigException e) {
                StringBuilder builder = new StringBuilder();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] message = new Object[1];
                StringDecoder.decodeRange((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50,
                        201 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 30352), message);
                throw new RequestException(MiscUtils.appendMessage((String) message[0], builder, e));
            }
            configGroups = groups;
        } else {
            configGroups = Collections.emptyMap();
            seed += 61;
            StringDecoder.stateIndex = seed % 128;
            if (seed % 2 != 0) {
                throw null;
            }
        }
        // The map is empty when the key is missing or the groups array has no elements. A group
        // with zero converted items still adds an entry, so the map is not empty in that case.
        if (configGroups.isEmpty()) {
            Trace.log();
            return result;
        }
        // 与本地已存储的记录比对并更新
        new RecordMatcher();
        // One helper serves every read and write below; each operation gets its own database
        // handle from getWritableDatabase and closes it before the next one.
        CardDatabase database = new CardDatabase(context);
        Iterator iterator = configGroups.entrySet().iterator();
        while (iterator.hasNext()) {
            // Walks every record of every group in HashMap iteration order, which need not match
            // the order of the groups in the configuration.
            for (LocationRecord record : (List<LocationRecord>) ((Map.Entry) iterator.next()).getValue()) {
                String id = record.getId();
                int step = CardDatabase.seedIndex + 95;
                CardDatabase.stateIndex = step % 128;
                SQLiteDatabase readDatabase = database.getWritableDatabase();
                LocationRecord stored = null;
                // These flags record how the lookup ended, so the handle can be closed once after
                // the try block. parsed is set only when a row was found, decrypted to non-empty
                // text and parsed.
                boolean parsed = false;
                boolean cursorMissing = false;
                boolean noRows = false;
                boolean noData = false;
                try {
                    String[] columns = new String[1];
                    Object[] columnName = new Object[1];
                    CardDatabase.decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8, false,
                            TextUtils.indexOf("", '0', 0, 0) + 8, "", 177 - (KeyEvent.getMaxKeyCode() >> 16),
                            columnName);
                    columns[0] = ((String) columnName[0]).intern();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] orderBy = new Object[1];
                    CardDatabase.decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17, true,
                            13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "",
                            TextUtils.getOffsetAfter("", 0) + 169, orderBy);
                    String orderByClause = ((String) orderBy[0]).intern();
                    Object[] limit = new Object[1];
                    CardDatabase.decodeInts(new int[]{-139921681, 771089185}, 1 - Gravity.getAbsoluteGravity(0, 0),
                            limit);
                    String limitClause = ((String) limit[0]).intern();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] selection = new Object[1];
                    CardDatabase.decodeString(11 - (elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1), true, 3 - Color.green(0), "",
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 154, selection);
                    String selectionClause = ((String) selection[0]).intern();
                    String[] selectionArgs = {id};
                    Object[] table = new Object[1];
                    CardDatabase.decodeInts(new int[]{}, 17 - (ViewConfiguration.getWindowTouchSlop() >> 8), table);
                    // The record id goes in through selectionArgs, so it is bound as a query
                    // parameter rather than written into the selection text.
                    Cursor cursor = readDatabase.query(((String) table[0]).intern(), columns, selectionClause,
                            selectionArgs, null, null, orderByClause, limitClause);
                    if (cursor == null) {
                        cursorMissing = true;
                    } else {
                        try {
                            // Only the first row of the cursor is read; any further rows for the
                            // same id are ignored.
                            if (!cursor.moveToNext()) {
                                noRows = true;
                            } else {
                                Object[] dataColumn = new Object[1];
                                CardDatabase.decodeString(8 - TextUtils.getTrimmedLength(""), false,
                                        Color.argb(0, 0, 0, 0) + 7, "",
                                        177 - (ViewConfiguration.getTapTimeout() >> 16), dataColumn);
                                int columnIndex = cursor.getColumnIndex(((String) dataColumn[0]).intern());
                                // The stored column value is decrypted with Encryptor; a null or
                                // empty result counts as "no data", just like a missing row.
                                String data = new Encryptor(context).decrypt(cursor.getString(columnIndex));
                                if (data == null || data.isEmpty()) {
                                    Trace.log();
                                    noData = true;
                                } else {
                                    try {
                                        // A parse failure is only logged and leaves stored null,
                                        // so this record falls through to pending instead of
                                        // aborting the load.
                                        stored = RecordParser.parse(id, new JsonObject2(data));
                                        parsed = true;
                                    } catch (ConfigException e) {
                                        Trace.log();
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            cursor.close();
                            throw t;
                        }
                        if (noRows) {
                            int rowsTurn = CardDatabase.stateIndex + 79;
                            CardDatabase.seedIndex = rowsTurn % 128;
                        }
                        cursor.close();
                    }
                } catch (Throwable t) {
                    if (readDatabase != null) {
                        try {
                            readDatabase.close();
                        } catch (Throwable s) {
                            t.addSuppressed(s);
                        }
                    }
                    throw t;
                }
                if (parsed) {
                    readDatabase.close();
                    int parsedTurn = CardDatabase.stateIndex + 93;
                    CardDatabase.seedIndex = parsedTurn % 128;
                } else {
                    if (cursorMissing) {
                        int missingTurn = CardDatabase.stateIndex + 91;
                        CardDatabase.seedIndex = missingTurn % 128;
                        if (missingTurn % 2 == 0) {
                            throw null;
                        }
                    } else if (noRows) {
                        int emptyTurn = CardDatabase.seedIndex + 21;
                        CardDatabase.stateIndex = emptyTurn % 128;
                        if (emptyTurn % 2 != 0) {
                            readDatabase.close();
                            throw null;
                        }
                    } else if (noData) {
                        int dataTurn = CardDatabase.seedIndex + 95;
                        CardDatabase.stateIndex = dataTurn % 128;
                    }
                    readDatabase.close();
                }
                // A stored row was found: the incoming record is merged into it, and the result is
                // written back under the stored id. If serialization throws ConfigException, the
                // update is skipped, but the record is still returned when the merge reports a
                // change.
                if (stored != null) {
                    boolean changed = RecordMatcher.merge(stored, record);
                    Trace.log();
                    int turn = CardDatabase.seedIndex + 15;
                    CardDatabase.stateIndex = turn % 128;
                    JsonObject2 serialized = null;
                    boolean serializable = true;
                    try {
                        serialized = RecordSerializer.serialize(stored);
                    } catch (ConfigException e) {
                        Trace.log();
                        serializable = false;
                    }
                    if (serializable) {
                        // The serialized JSON is encrypted before storage, which mirrors the
                        // decrypt step used when the row was read.
                        String encrypted = new Encryptor(context).encrypt(serialized.toJsonString());
                        ContentValues values = new ContentValues();
                        Object[] dataColumn = new Object[1];
                        CardDatabase.decodeString(8 - View.resolveSizeAndState(0, 0, 0), false,
                                View.combineMeasuredStates(0, 0) + 7, "",
                                ExpandableListView.getPackedPositionType(0L) + 177, dataColumn);
                        values.put(((String) dataColumn[0]).intern(), encrypted);
                        Object[] timeColumn = new Object[1];
                        CardDatabase.decodeInts(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 13,
                                timeColumn);
                        // The update time is stored as epoch milliseconds taken from
                        // stored.getUpdatedAt().
                        values.put(((String) timeColumn[0]).intern(), Long.valueOf(stored.getUpdatedAt().getTime()));
                        Object[] selection = new Object[1];
                        CardDatabase.decodeString((android.os.Process.myPid() >> 22) + 10, true,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3, "",
                                View.MeasureSpec.getSize(0) + 154, selection);
                        String selectionClause = ((String) selection[0]).intern();
                        String[] selectionArgs = {stored.getId()};
                        SQLiteDatabase updateDatabase = database.getWritableDatabase();
                        try {
                            Object[] table = new Object[1];
                            CardDatabase.decodeInts(new int[]{}, 17 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    table);
                            updateDatabase.update(((String) table[0]).intern(), values, selectionClause, selectionArgs);
                        } catch (Throwable t) {
                            if (updateDatabase != null) {
                                try {
                                    updateDatabase.close();
                                } catch (Throwable s) {
                                    t.addSuppressed(s);
                                }
                            }
                            throw t;
                        }
                        int updateTurn = CardDatabase.stateIndex + 93;
                        CardDatabase.seedIndex = updateTurn % 128;
                        updateDatabase.close();
                    }
                    if (changed) {
                        result.add(stored);
                    }
                    // continue keeps a record resolved by id out of pending, so it never reaches
                    // the cursor scan or the insert loop.
                    continue;
                }
                // Reached only when stored is null, meaning the cursor was null, no row was found,
                // the data was empty, or parsing failed.
                pending.add(record);
            }
        }
        // If every record was resolved by id, the method returns here without scanning stored
        // records, so nothing is deleted or marked removed.
        if (pending.isEmpty()) {
            return result;
        }
        // 处理本地库中尚未匹配的记录
        new RecordFinder();
        // The scan covers stored records with status ACTIVE or REMOVED, so a record previously
        // marked removed can still be paired with a configured one.
        CardDatabase.RecordCursor records = database.openRecords(context,
                new RecordStatus[]{RecordStatus.ACTIVE, RecordStatus.REMOVED});
        boolean paymentMatched = false;
        boolean transitMatched = false;
        try {
            while (records.hasNext()) {
                LocationRecord storedRecord = records.next();
                // Null records and records whose product is missing from the catalog are skipped
                // entirely; they are neither matched nor queued for removal.
                if (storedRecord == null) {
                    continue;
                }
                Product product = gm.getCatalog().findProduct(storedRecord.getProductId());
                if (product == null) {
                    continue;
                }
                // RecordFinder.findMatch chooses a pending record for this stored one; a null
                // result means no configured record corresponds to it.
                LocationRecord match = RecordFinder.findMatch(storedRecord, pending);
                if (match == null) {
                    int cursorTurn = CardDatabase.RecordCursor.seedIndex + 47;
                    int cursorState = CardDatabase.RecordCursor.stateIndex = cursorTurn % 128;
                    RecordStatus status = records.status;
                    int nextTurn = cursorState + 15;
                    CardDatabase.RecordCursor.seedIndex = nextTurn % 128;
                    // 同类产品已有匹配时，未匹配的旧记录标记为已移除
                    if (status != RecordStatus.REMOVED && (product instanceof PaymentProduct && paymentMatched
                            || product instanceof TransitProduct && transitMatched)) {
                        removeIds.add(storedRecord.getId());
                    }
                    continue;
                }
                int turn = stateIndex + 21;
                defaultFlag = turn % 128;
                Trace.log();
                // Removing the match from pending stops it from being paired again or inserted as
                // new. The stored record's old row id is queued for deletion because the record is
                // saved again later.
                pending.remove(match);
                deleteIds.add(storedRecord.getId());
                // The stored record is normalized before the merge, so the merge compares it in
                // that form.
                storedRecord.normalize();
                boolean merged = RecordMatcher.merge(storedRecord, match);
                if (turn % 2 == 0) {
                    int invalid = 52 / 0;
                }
                // A matched record is always re-saved through matched, but it is returned only
                // when the merge reports a change.
                if (merged) {
                    int mergeTurn = stateIndex + 77;
                    defaultFlag = mergeTurn % 128;
                    result.add(storedRecord);
                }
                matched.add(storedRecord);
                if (product instanceof PaymentProduct) {
                    paymentMatched = true;
                } else if (product instanceof TransitProduct) {
                    int typeTurn = defaultFlag + 121;
                    stateIndex = typeTurn % 128;
                    transitMatched = true;
                }
                // The scan stops once pending is empty, so stored records later in the cursor are
                // not examined and cannot be queued for removal.
                if (pending.isEmpty()) {
                    break;
                }
            }
        } catch (Throwable t) {
            try {
                records.close();
            } catch (Throwable s) {
                t.addSuppressed(s);
            }
            throw t;
        }
        records.close();
        int finishTurn = stateIndex + 19;
        defaultFlag = finishTurn % 128;
        if (finishTurn % 2 == 0) {
            pending.isEmpty();
            throw null;
        }
        if (!pending.isEmpty()) {
            Trace.log();
        }
        // 写入新记录并补充发行方信息
        for (LocationRecord record : pending) {
            Product product = gm.getCatalog().findProduct(record.getProductId());
            Issuer issuer;
            Program program;
            // When the product is null or has no program id, issuer and program are both null, so
            // the block below that copies issuer details is skipped.
            if (product != null && product.getProgramId() != null) {
                issuer = (Issuer) gm.getCatalog().getIssuers().get(product.getIssuerId());
                if (issuer != null) {
                    program = issuer.getProgram(product.getProgramId());
                } else {
                    program = null;
                }
            } else {
                program = null;
                issuer = null;
            }
            if (issuer != null) {
                int issuerTurn = stateIndex + 29;
                defaultFlag = issuerTurn % 128;
                if (issuerTurn % 2 == 0) {
                    int invalid = 10 / 0;
                }
                if (program != null) {
                    record.setIssuerName(issuer.getName());
                    if (issuer.getBranding() != null) {
                        record.setBrandLabel(issuer.getBranding().getLabel());
                        record.setBrandDescription(issuer.getBranding().getDescription());
                        if (issuer.getBranding().getOwner() != null) {
                            // The owner's logo and color are read from the value held by the
                            // branding owner, cast to Issuer.
                            record.setOwnerLogo(((Issuer) issuer.getBranding().getOwner().value).getLogo());
                            record.setOwnerColor(((Issuer) issuer.getBranding().getOwner().value).getColor());
                        }
                    }
                    // Contact details are copied independently of branding, so a record can get
                    // contact fields without brand fields, or the other way round.
                    if (issuer.getContact() != null) {
                        record.setContactName(issuer.getContact().getName());
                        record.setContactEmail(issuer.getContact().getEmail());
                        record.setContactPhone(issuer.getContact().getPhone());
                    }
                    record.setProgramName(program.getName());
                    record.setProgramTerms(program.getTerms());
                }
            }
            database.save(context, record, RecordStatus.SYNCED);
            result.add(record);
        }
        // Matched stored records are saved as SYNCED only after all new records have been saved.
        for (LocationRecord record : matched) {
            database.save(context, record, RecordStatus.SYNCED);
        }
        // Deletions run after both save loops. Each id gets its own handle, the id is bound as a
        // parameter, and the handle is closed after each delete.
        for (String id : deleteIds) {
            int deleteTurn = CardDatabase.stateIndex + 97;
            CardDatabase.seedIndex = deleteTurn % 128;
            SQLiteDatabase deleteDatabase = database.getWritableDatabase();
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] selection = new Object[1];
                CardDatabase.decodeString(11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), true,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3, "", 153 - TextUtils.indexOf("", '0', 0),
                        selection);
                String selectionClause = ((String) selection[0]).intern();
                String[] selectionArgs = {id};
                int[] tableData = {};
                float length = PointF.length(0.0F, 0.0F);
                Object[] table = new Object[1];
                CardDatabase.decodeInts(tableData, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17, table);
                deleteDatabase.delete(((String) table[0]).intern(), selectionClause, selectionArgs);
            } catch (Throwable t) {
                if (deleteDatabase != null) {
                    try {
                        deleteDatabase.close();
                    } catch (Throwable s) {
                        t.addSuppressed(s);
                        throw t;
                    }
                    int closeTurn = CardDatabase.stateIndex + 11;
                    CardDatabase.seedIndex = closeTurn % 128;
                }
                throw t;
            }
            deleteDatabase.close();
            int closedTurn = CardDatabase.seedIndex + 83;
            CardDatabase.stateIndex = closedTurn % 128;
            if (closedTurn % 2 != 0) {
                int invalid = 72 / 0;
            }
        }
        // Each queued id has its status column set to the code of RecordStatus.REMOVED. The row is
        // updated in place rather than deleted, so a later load can still find it through the
        // ACTIVE/REMOVED cursor.
        Iterator<String> removeIterator = removeIds.iterator();
        while (removeIterator.hasNext()) {
            String[] selectionArgs = {removeIterator.next()};
            RecordStatus status = RecordStatus.REMOVED;
            ContentValues values = new ContentValues();
            int[] columnData = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] statusColumn = new Object[1];
            CardDatabase.decodeInts(columnData,
                    9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), statusColumn);
            values.put(((String) statusColumn[0]).intern(), Integer.valueOf(status.getCode()));
            Object[] selection = new Object[1];
            CardDatabase.decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 11, true,
                    TextUtils.getOffsetAfter("", 0) + 3, "", Color.red(0) + 154, selection);
            String selectionClause = ((String) selection[0]).intern();
            SQLiteDatabase updateDatabase = database.getWritableDatabase();
            try {
                Object[] table = new Object[1];
                CardDatabase.decodeInts(new int[]{}, 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16), table);
                updateDatabase.update(((String) table[0]).intern(), values, selectionClause, selectionArgs);
            } catch (Throwable t) {
                if (updateDatabase != null) {
                    try {
                        updateDatabase.close();
                    } catch (Throwable s) {
                        t.addSuppressed(s);
                    }
                }
                throw t;
            }
            int removeTurn = CardDatabase.stateIndex + 115;
            CardDatabase.seedIndex = removeTurn % 128;
            updateDatabase.close();
        }
        // The result holds records changed by a merge with a row found by id, matched records
        // whose merge reported a change, and every newly inserted record.
        return result;
    }

    public static void init() {}
}
