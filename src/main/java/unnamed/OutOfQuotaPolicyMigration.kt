package unnamed

val MIGRATION_11_12 = object : MigrationBase(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // NOT NULL needs the default 0 so existing rows stay valid.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }
}
