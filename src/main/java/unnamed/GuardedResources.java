package unnamed;

import android.content.res.Resources;

/** Resources that are already wrapped by the guard: a context that hands them out needs no check. */
public class GuardedResources extends Resources {
    public GuardedResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
