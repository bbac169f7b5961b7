/*
 * Stores a delegate and a fixed argument array, and resolve ignores the chain, passes those stored
 * arguments to the delegate's call and casts the result to T.
 */
package unnamed;

public final class BoundCall<T> implements CallAdapter<T> {
    public final Object[] arguments;
    public final Call2<T> delegate;

    public BoundCall(CallFactory factory, Object... arguments) {
        this.delegate = factory;
        this.arguments = arguments;
    }

    @Override
    public final T resolve(Chain chain) {
        return (T) this.delegate.call(this.arguments);
    }
}
