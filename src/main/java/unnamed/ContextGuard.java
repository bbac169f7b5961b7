/*
 * A ContextWrapper with no base context, plus a static check on whether a Context is one of these
 * or carries GuardedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextGuard extends ContextWrapper {
    public static final Object LOCK = new Object();

    protected ContextGuard() {
        super(null);
    }

    /**
     * A null context fails both instanceof tests and throws NullPointerException at getResources.
     */
    public static void verifyContext(Context context) {
        if (!(context instanceof ContextGuard) && !(context.getResources() instanceof GuardedResources)) {
            // Both values are read but not used.
            context.getResources();
            int value = GuardConfig.value;
        }
    }
}
