package unnamed;

import android.content.Context;

/** Provides the app-update client from a module that holds the application's context. */
public final class ContextProvider {
    public final Module module;

    public ContextProvider(Module module) {
        this.module = module;
    }

    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }

    /**
     * The screen-analytics SDK's snapshot provider, which AppUtils2 and ComposeSnapshotProvider (with
     * its "snapshot_jetpack_compose" flag on) supply: the project carries no snapshot support, so
     * there is none.
     */
    public static Object create() {
        return null;
    }
}
