package unnamed;

public final class PreferenceInsertionAdapter extends r22 {
   public PreferenceInsertionAdapter(if5 database) {
      super(database);
   }

   @Override
   public final void e(h56 statement, Object entity) {
      // Parameters 1 and 2 follow the column order in c(); a null key or value is bound as SQL
      // NULL.
      tx4 preference = (tx4)entity;
      String key = preference.a;
      if (key == null) {
         statement.H(1);
      } else {
         statement.p(1, key);
      }

      Long value = preference.b;
      if (value == null) {
         statement.H(2);
      } else {
         statement.z(2, value);
      }
   }

   @Override
   public final String c() {
      // A row that conflicts on a unique constraint is replaced instead of failing the insert.
      return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
   }
}
