package unnamed;

import com.fasterxml.jackson.core.util.JsonRecyclerPools;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

/**
 * Kind 0 draws from a Jackson bounded pool; any other kind returns the read lock.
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
                return JsonRecyclerPools.BoundedPool.a((JsonRecyclerPools.BoundedPool) this.target);
            default:
                return ((ReadWriteLock) this.target).readLock();
        }
    }
}
