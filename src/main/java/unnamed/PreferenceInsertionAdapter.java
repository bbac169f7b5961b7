package unnamed;

public final class PreferenceInsertionAdapter extends InsertionAdapter {
   public PreferenceInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SqlStatementBinder statement, Object entity) {
      // Parameters 1 and 2 follow the column order in createQuery(); a null key or value is bound as SQL
      // NULL.
      Preference preference = (Preference)entity;
      String key = preference.getKey();
      if (key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, key);
      }

      Long value = preference.getValue();
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, value);
      }
   }

   @Override
   public final String createQuery() {
      // A row that conflicts on a unique constraint is replaced instead of failing the insert.
      return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
   }
}
