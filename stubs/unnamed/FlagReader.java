// Stand-in for the screen-analytics SDK's feature flags (not carried): read gives a flag's switch,
// kept in the SDK module's preferences under the flag's name, off unless set or before the SDK starts.
package unnamed;

import com.solraren.android.internal.features.initialize.SolrarenModule;

public final class FlagReader {
    private FlagReader() {
    }

    public static Object read(SolrarenModule module, String flag) {
        return module != null && module.preferencesStore.prefs.getBoolean(flag, false);
    }
}
