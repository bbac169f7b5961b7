package unnamed;

import android.content.Context;

/** A color resource in the context's theme. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
