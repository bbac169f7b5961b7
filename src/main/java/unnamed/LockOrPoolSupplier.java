package unnamed;

import com.fasterxml.jackson.core.util.JsonRecyclerPools;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

/**
 * Kind 0 makes a Jackson bounded pool like the target; any other kind returns the read lock.
 */
public final class LockOrPoolSupplier implements Supplier {
    public final int kind;
    public final Object target;

    public LockOrPoolSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // A new bounded pool of the same capacity (the jar's lambda builds it from the size
                // that the pool was made with, which capacity() gives for a pool made with a positive one).
                return JsonRecyclerPools.BoundedPool.construct(((JsonRecyclerPools.BoundedPool) this.target).capacity());
            default:
                return ((ReadWriteLock) this.target).readLock();
        }
    }
}
