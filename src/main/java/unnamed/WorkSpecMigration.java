/*
 * Room migration that adds two NOT NULL columns to WorkSpec by running two ALTER statements in
 * order.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkSpecMigration extends Migration {
   public WorkSpecMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase database) {
      // The default is Long.MAX_VALUE, so existing rows get the largest possible override time.
      String sql = "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` " + "INTEGER NOT NULL DEFAULT 9223372036854775807";
      database.execSQL(sql);
      // Existing rows start at generation 0.
      sql = "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` " + "INTEGER NOT NULL DEFAULT 0";
      database.execSQL(sql);
   }
}
