/*
 * Supplies an empty RxJava Maybe each time get is called.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Supplier;

public final class EmptyMaybeSupplier implements Supplier {
    @Override
    public final Object get() {
        return Maybe.empty();
    }
}
