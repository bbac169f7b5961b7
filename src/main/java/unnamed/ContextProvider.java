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

    /** The listeners registered here; FirstListenerFinder hands out the first Callback3 among them. None registers yet. */
    public static final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();

    /**
     * The screen-analytics SDK's snapshot provider, which AppUtils2 and ComposeSnapshotProvider (with
     * its "snapshot_jetpack_compose" flag on) supply: the project carries no snapshot support, so
     * there is none.
     */
    public static Object create() {
        return null;
    }
}
