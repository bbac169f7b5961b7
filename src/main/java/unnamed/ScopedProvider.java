/*
 * Wraps a TypedProvider so its value is computed once and then cached, using double-checked
 * locking on volatile fields. of() returns an existing ScopedProvider unchanged instead of
 * wrapping it again.
 */
package unnamed;

public final class ScopedProvider implements TypedProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cachedValue;
    public volatile TypedProvider delegate;

    public static TypedProvider of(TypedProvider delegate2) {
        if (delegate2 instanceof ScopedProvider) {
            return delegate2;
        }
        ScopedProvider provider = new ScopedProvider();
        // The sentinel marks "not computed yet", so a null from the delegate can still be cached
        // like any other value.
        provider.cachedValue = UNINITIALIZED;
        provider.delegate = delegate2;
        return provider;
    }

    @Override
    public final Object get() {
        Object localInstance = this.cachedValue;
        Object obj = UNINITIALIZED;
        if (localInstance == obj) {
            synchronized (this) {
                localInstance = this.cachedValue;
                if (localInstance == obj) {
                    localInstance = this.delegate.get();
                    Object previousInstance = this.cachedValue;
                    // Inside delegate.get(), a recursive get() on the same thread can re-enter
                    // this lock and store a value first. A different result from the two calls is
                    // reported as a circular dependency.
                    if (previousInstance != obj && previousInstance != localInstance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previousInstance + " & " + localInstance + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = localInstance;
                    // The delegate is released once the value is cached, since cachedValue no
                    // longer equals the sentinel and the delegate is never read again.
                    this.delegate = null;
                }
            }
        }
        return localInstance;
    }
}
