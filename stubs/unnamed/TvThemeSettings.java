// Stand-in for the consent SDK's TV theme settings: loaded from the saved consent data, of which there is none here.
package unnamed;

import android.content.Context;

public final class TvThemeSettings {
    private static final TvThemeSettings INSTANCE = new TvThemeSettings();

    public boolean loaded;

    public static TvThemeSettings getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        loaded = true;
    }
}
