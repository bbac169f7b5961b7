/*
 * Room migration that adds an index on workspec.period_start_time; MIGRATION_7_8 applies it from
 * version 7 to version 8.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ClassName")
class WorkSpecIndexMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    /**
     * IF NOT EXISTS lets the statement succeed when the index already exists.
     */
    override fun migrate(db: SupportSQLiteDatabase) = db.execSQL(
        """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """
    )

    companion object {
        val MIGRATION_7_8 = WorkSpecIndexMigration(7, 8)
    }
}
