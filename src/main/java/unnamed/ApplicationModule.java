package unnamed;

import android.content.Context;

/** The module that holds the application's context for the providers that need it. */
public final class ApplicationModule {
    public final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }
}
