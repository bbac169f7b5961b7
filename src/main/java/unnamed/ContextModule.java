package unnamed;

import android.content.Context;

/** The event transport runtime's application context, handed to its factories as a provider. */
public final class ContextModule implements TypedProvider<Context> {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
