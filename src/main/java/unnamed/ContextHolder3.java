package unnamed;

import android.content.Context;

/**
 * Holds the context from which the consent SDK's theme loader reads its stored UX params.
 */
public class ContextHolder3 {
    public final Context context;

    public ContextHolder3(Context context) {
        this.context = context;
    }
}
