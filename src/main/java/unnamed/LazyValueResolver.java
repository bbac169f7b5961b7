package unnamed;

import kotlin.jvm.internal.Lambda;

/** The request body's attribute source of an event ({@link TransactionBodies}), read when first asked. */
public final class LazyValueResolver extends Lambda implements NoArgFunction {
    public final TransactionBodies holder;

    public LazyValueResolver(TransactionBodies holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return (LazyValue) this.holder.requestBodyAttribute.getValue();
    }
}
