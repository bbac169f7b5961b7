/*
 * Pooled wrapper around a decoded resource that delays recycling while it is locked. Size, class
 * and value calls go straight to the wrapped resource. recycle() marks the wrapper as recycled
 * and, if it is unlocked, recycles the wrapped resource, drops it and returns the wrapper to POOL.
 * unlock() clears the lock and completes a recycle that was requested while the wrapper was
 * locked.
 */
package unnamed;

public final class LockableResource<Z> implements DecodedResource<Z>, ObjectPool.Poolable {
    /**
     * The pool is built with size 20, and its factory makes empty wrappers whose wrapped resource
     * stays null until it is set.
     */
    public static final ObjectPool.Pool POOL = ObjectPool.build(20, new ObjectPool.Factory() {
        @Override
        public final Object create() {
            return new LockableResource<>();
        }
    });
    public DecodedResource<Z> wrapped;
    public boolean isLocked;
    public boolean isRecycled;
    public final PoolState.StateHolder stateVerifier = new PoolState.StateHolder();

    @Override
    public final int getSize() {
        return this.wrapped.getSize();
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        // While the wrapper is locked, only the recycled flag is recorded; unlock() later performs
        // the rest.
        if (!this.isLocked) {
            this.wrapped.recycle();
            this.wrapped = null;
            POOL.release(this);
        }
    }

    @Override
    public final Class<Z> getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    public final synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        // Calling unlock on a wrapper that is not locked throws.
        if (!this.isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.isLocked = false;
        if (this.isRecycled) {
            recycle();
        }
    }

    @Override
    public final PoolState.StateHolder getStateHolder() {
        return this.stateVerifier;
    }

    @Override
    public final Z get() {
        return this.wrapped.get();
    }
}
