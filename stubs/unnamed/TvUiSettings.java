// Stand-in for the consent SDK's TV UI settings: the SDK loads them from the consent data that it saved; no
// consent server is reached here, so none is saved and the vendor lists stay off.
package unnamed;

import android.content.Context;

public final class TvUiSettings {
    private static final TvUiSettings INSTANCE = new TvUiSettings();

    public boolean loaded;

    public static TvUiSettings getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        loaded = true;
    }

    /** Whether the consent data enables the vendor and SDK lists. */
    public boolean isEnabled(Context context) {
        return false;
    }
}
