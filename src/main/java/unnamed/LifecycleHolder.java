package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/** The lifecycle of the whole process: its registry, created once the first activity is. */
public final class LifecycleHolder {
    public LifecycleRegistry registry;
    public boolean created;
}
