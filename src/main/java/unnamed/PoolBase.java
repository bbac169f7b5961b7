package unnamed;

/** An object pool (AndroidX core's Pools.Pool): acquire gives a kept instance or null, release keeps one. */
public interface PoolBase<T> {
    T acquire();

    boolean release(T instance);
}
