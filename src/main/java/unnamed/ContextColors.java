package unnamed;

import android.content.Context;

/** A colour resource of the context's theme. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
