// Stand-in for the consent SDK's TV vendor list settings: whether the list is on, loaded from the saved consent
// data, of which there is none here.
package unnamed;

import android.content.Context;

public final class TvVendorSettings {
    private static final TvVendorSettings INSTANCE = new TvVendorSettings();

    public boolean enabled;
    public boolean loaded;

    public static TvVendorSettings getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        loaded = true;
    }
}
