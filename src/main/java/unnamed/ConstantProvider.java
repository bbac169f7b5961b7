/*
 * CallAdapter that ignores the chain and returns the value given at construction on every resolve
 * call.
 */
package unnamed;

public final class ConstantProvider<T> implements CallAdapter<T> {

    public final T value;

    public ConstantProvider(T value) {
        this.value = value;
    }

    @Override
    public final T resolve(Chain chain) {
        return value;
    }
}
