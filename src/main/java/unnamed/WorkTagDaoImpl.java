/*
 * Stores and reads tags attached to work specs in the worktag table of a Room database. addEntry
 * inserts one WorkTag inside a transaction through WorkTagInsertAdapter, addTags falls back to the
 * TagRecorder default, and getEntriesFor runs a DISTINCT query by work spec id and copies each tag
 * into a list.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Set;

public final class WorkTagDaoImpl implements TagRecorder {
    public final RoomDatabase __db;

    public final WorkTagInsertAdapter __insertionAdapterOfWorkTag;

    public WorkTagDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkTag = new WorkTagInsertAdapter(__db);
        new WorkTagDeleteQuery(__db);
    }

    @Override
    public final void addEntry(final WorkTag workTag) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // The insert commits only if setTransactionSuccessful is reached; an exception skips that
        // call, so endTransaction rolls the transaction back.
        try {
            __insertionAdapterOfWorkTag.insert(workTag);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void addTags(final String s, final Set<String> set) {
        TagRecorder.super.addTags(s, set);
    }

    @Override
    public final ArrayList<String> getEntriesFor(final String workSpecId) {
        final String _sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        final RoomSqlStatement roomSqlStatement = RoomSqlStatement.acquire(1, _sql);
        // A null id is bound as SQL NULL, and because work_spec_id=NULL is never true in SQL, the
        // result is then empty.
        if (workSpecId == null) {
            roomSqlStatement.bindNull(1);
        } else {
            roomSqlStatement.bindString(1, workSpecId);
        }

        __db.assertNotSuspendingTransaction();
        final Cursor cursor = __db.query(roomSqlStatement, null);
        try {
            // getCount sizes the list up front, and a NULL tag column is kept as a null entry.
            final ArrayList<String> result = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String item;
                if (cursor.isNull(0)) {
                    item = null;
                } else {
                    item = cursor.getString(0);
                }
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed and the statement released even when reading fails.
            cursor.close();
            roomSqlStatement.release();
        }
    }
}
