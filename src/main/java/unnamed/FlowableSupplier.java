/*
 * Supplies a Flowable on each get call that completes at once and emits no items.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;

import java.util.function.Supplier;

public final class FlowableSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return Flowable.empty();
    }
}
