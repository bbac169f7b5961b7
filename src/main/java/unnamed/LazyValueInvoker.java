/*
 * Zero-argument function that reads the holder's lazyValue on each invoke and returns it as a
 * LazyValue.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyValueInvoker extends Lambda implements NoArgFunction {
    public final TransactionBodies holder;

    public LazyValueInvoker(TransactionBodies scaleBodies) {
        // Arity 0 for Kotlin's Lambda base class.
        super(0);
        this.holder = scaleBodies;
    }

    @Override
    public final Object invoke() {
        return (LazyValue) this.holder.lazyValue.getValue();
    }
}
