/*
 * Supplies the insert SQL and the parameter binding for WorkTag rows; OR IGNORE makes SQLite skip,
 * without an error, a row that breaks a table constraint.
 */
package unnamed;

public final class WorkTagInsertAdapter extends InsertionAdapter {
    public WorkTagInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SqlStatementBinder statement, Object value) {
        // Binds tag to parameter 1 and workSpecId to parameter 2, matching the column order in
        // createQuery; null values become SQL NULL.
        WorkTag workTag = (WorkTag) value;
        String tag = workTag.tag;
        if (tag == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tag);
        }
        String workSpecId = workTag.workSpecId;
        if (workSpecId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, workSpecId);
        }
    }
}
