package unnamed;

import android.util.Log;

/**
 * Factory methods for an object pool for any type extending {@link ObjectPool.Poolable}.
 */
public final class ObjectPool {

    /**
     * Leaves released objects untouched; the unchecked cast in build relies on it never using its
     * argument.
     */
    public static final ObjectPool.Resetter<Object> NO_OP_RESETTER =
            new ObjectPool.Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    /**
     * Every pool built here uses the no-op resetter; maxPoolSize goes straight to the
     * SynchronizedPool.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ObjectPool.Poolable> Pool<T> build(int maxPoolSize, Factory<T> factory) {
        return new Pool<>(new SynchronizedPool<T>(maxPoolSize), factory, (ObjectPool.Resetter<T>) (ObjectPool.Resetter<?>) NO_OP_RESETTER);
    }

    public static final class Pool<T> implements PoolBase<T> {
        public final PoolBase<T> pool;
        public final ObjectPool.Factory<T> factory;
        public final ObjectPool.Resetter<T> resetter;

        public Pool(SynchronizedPool<T> pool, ObjectPool.Factory<T> factory, ObjectPool.Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * When the pool returns null a new object comes from the factory. Poolable results are
         * marked as out of the pool either way.
         */
        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof ObjectPool.Poolable) {
                ((ObjectPool.Poolable) result).getStateHolder().inPool = false;
            }
            return result;
        }

        /**
         * The in-pool flag is set and the resetter runs before the pool is asked, whatever
         * pool.release then returns.
         */
        @Override
        public boolean release(T instance) {
            if (instance instanceof ObjectPool.Poolable) {
                ((ObjectPool.Poolable) instance).getStateHolder().inPool = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /** Implemented by pooled objects whose pool state is tracked by the pool. */
    public interface Poolable {
        PoolState.StateHolder getStateHolder();
    }

    /**
     * Factory interface for creating new pooled objects. Effectively, this is
     * an object-pool-specific {@link java.util.function.Supplier Supplier}.
     */
    public interface Factory<T> {
        /** Returns a new instance. */
        T create();
    }

    /** Interface that allows object-pool clients to reset an instance of an object. */
    public interface Resetter<T> {
        void reset(T object);
    }
}
