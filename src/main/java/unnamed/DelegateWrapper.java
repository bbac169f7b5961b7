/*
 * Adapts a BinderInterface to BinderDelegate by storing it, with no behaviour of its own.
 */
package unnamed;

public final class DelegateWrapper implements BinderDelegate {
    public final BinderInterface delegate;

    public DelegateWrapper(BinderInterface binderInterface) {
        this.delegate = binderInterface;
    }
}
