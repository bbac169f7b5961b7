package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A reference that ReferenceCleaner cleans once its referent is collected: it leaves its registry
 * and runs its cleanup.
 */
public final class CleanableReference extends PhantomReference<Object> {
    public final Set registry;
    public final Runnable cleanup;

    public CleanableReference(Object referent, ReferenceQueue<Object> queue, Set registry, Runnable cleanup) {
        super(referent, queue);
        this.registry = registry;
        this.cleanup = cleanup;
        registry.add(this);
    }
}
