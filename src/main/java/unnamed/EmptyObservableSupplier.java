/*
 * On each get call, supplies an RxJava Observable that completes at once without emitting any
 * items.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Supplier;

/**
 * Supplies an empty observable.
 */
public final class EmptyObservableSupplier implements Supplier {
	@Override
	public final Object get() {
		return Observable.empty();
    }
}
