// Stand-in for WorkManager's WorkDatabase (work-runtime, a Room database), kept in memory: its preference
// table (key to long value), which the work library's id generator reads and writes, its work specs with their
// states, and which works depend on which.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Preference;
import unnamed.WorkSpecDao;

public class WorkDatabase {
    private final PreferenceDao preferenceDao = new PreferenceDao();
    private final WorkSpecDao workSpecDao = new WorkSpecDao();
    private final DependencyDao dependencyDao = new DependencyDao();

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public DependencyDao dependencyDao() {
        return dependencyDao;
    }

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

    /** Which works wait on which: a work's dependents by its id. */
    public static final class DependencyDao {
        private final Map<String, List<String>> dependents = new HashMap<>();

        public synchronized void insertDependency(String workSpecId, String prerequisiteId) {
            dependents.computeIfAbsent(prerequisiteId, id -> new ArrayList<>()).add(workSpecId);
        }

        public synchronized List<String> getDependentWorkIds(String id) {
            List<String> ids = dependents.get(id);
            return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
        }
    }
}
