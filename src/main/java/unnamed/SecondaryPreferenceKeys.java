package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The keys that SplitSharedPreferencesEditor writes to its secondary file. No file of the app names
 * such a key, so every write goes to the primary file.
 */
public final class SecondaryPreferenceKeys {
    public static final Set<String> KEYS = Collections.emptySet();

    private SecondaryPreferenceKeys() {
    }
}
