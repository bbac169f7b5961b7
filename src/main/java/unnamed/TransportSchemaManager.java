package unnamed;

/** The event store's database schema, brought up to date by its migrations. */
public interface TransportSchemaManager {
    /** One step of the schema. */
    interface SchemaMigration {
        void migrate(android.database.sqlite.SQLiteDatabase database);
    }
}
