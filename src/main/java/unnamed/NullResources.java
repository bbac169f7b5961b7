package unnamed;

import android.content.res.Resources;

/**
 * Extends Resources with a protected constructor that passes null, so only subclasses create
 * instances.
 */
public class NullResources extends Resources {

    protected NullResources() {
        super(null);
    }
}
