/*
 * Provides a ContextHolder2 wrapping the application context taken from the stored source. Every
 * constructor stores its argument, or a new list, in the same field, but get() always casts that
 * field to AppUpdateModule.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextBoundProvider implements ServiceProvider6 {
    public final Object source;

    public ContextBoundProvider(ModuleSource moduleSource) {
        this.source = moduleSource;
    }
    public ContextBoundProvider(AppUpdateModule appUpdateModule) {
        this.source = appUpdateModule;
    }
    public ContextBoundProvider(EventStore eventStore) {
        this.source = eventStore;
    }
    public ContextBoundProvider() {
        this.source = new ArrayList<>();
    }
    @Override
    public final Object get() {
        Context context = ((AppUpdateModule)(ServiceProvider6)this.source).applicationModule.context;
        if (context != null) {
            return new ContextHolder2(context);
        }
        // A null context fails here rather than handing null to callers of a provider declared
        // non-nullable.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
