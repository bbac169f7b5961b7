package unnamed;

import android.content.Context;

/** The shared storage that StorageProvider builds from the application's context, which it keeps. */
public final class SharedStorage {
    public final Context context;

    public SharedStorage(Context context) {
        this.context = context.getApplicationContext();
    }
}
