// Stand-in for the consent SDK's TV context holder: keeps the application context for the TV screens.
package unnamed;

import android.content.Context;

public final class TvContextCache {
    private static final TvContextCache INSTANCE = new TvContextCache();

    public Context context;

    public static TvContextCache getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
