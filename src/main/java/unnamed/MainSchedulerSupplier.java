/*
 * A Callable that returns whatever AndroidSchedulers.a() yields, on each call, to code that
 * expects a deferred supplier.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

public final class MainSchedulerSupplier implements Callable {

  @Override
  public final Object call() {
    return AndroidSchedulers.a();
  }
}
