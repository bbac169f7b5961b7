package unnamed;

import android.content.Context;

/** The application context that the card-cloud SDK keeps once per process. */
public final class AppContextStore {
    public static AppContextStore instance;
    public final Context context;

    public AppContextStore(Context context) {
        this.context = context;
    }
}
