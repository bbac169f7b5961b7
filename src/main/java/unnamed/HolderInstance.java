package unnamed;

import android.content.Context;

/**
 * Holds the application context that its provider hands it.
 */
public final class HolderInstance {
    public final Context context;

    public HolderInstance(Context context) {
        this.context = context;
    }
}
