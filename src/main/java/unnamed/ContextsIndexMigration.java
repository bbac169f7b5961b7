/*
 * Adds an extras BLOB column to transport_contexts, then replaces the backend_name/priority unique
 * index with one that includes extras; the column must exist before that index.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsIndexMigration implements TransportSchemaManager.SchemaMigration {
    @Override // unnamed.TransportSchemaManager.SchemaMigration
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
