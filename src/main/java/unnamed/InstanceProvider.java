/*
 * Returns the same instance passed at construction on every get, adapting a ready value to the
 * provider interface.
 */
package unnamed;

public final class InstanceProvider<T> implements TypedProvider {
    public final T instance;

    public InstanceProvider(final T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
