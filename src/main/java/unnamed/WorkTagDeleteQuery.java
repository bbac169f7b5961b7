/*
 * Provides the SQL that deletes every worktag row for one work spec id.
 */
package unnamed;

public final class WorkTagDeleteQuery extends SharedStatement {
    public WorkTagDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createSql() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
