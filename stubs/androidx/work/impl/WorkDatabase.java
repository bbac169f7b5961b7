// Stand-in for WorkManager's WorkDatabase (work-runtime, a Room database): only its preference table,
// kept in memory (key to long value), which the work library's id generator reads and writes.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import unnamed.Preference;

public class WorkDatabase {
    private final PreferenceDao preferenceDao = new PreferenceDao();

    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }

    public static final class PreferenceDao {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized Long getLongValue(String key) {
            return values.get(key);
        }

        public synchronized void insertPreference(Preference preference) {
            values.put(preference.getKey(), preference.getValue());
        }
    }
}
