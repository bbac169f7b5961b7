/*
 * Future completed from outside, once, by a value, a failure or another future. Each path sets
 * state by compare-and-set from null, so only the first completion wins and later calls return
 * false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class SettableFuture<V> extends FutureBase<V> {

  public boolean complete(V value) {
    // Null becomes the NULL_VALUE sentinel because a null state means not yet complete.
    Object newValue = value == null ? FutureBase.NULL_VALUE : value;
    if (FutureBase.ATOMIC_HELPER.casValue(this, null, newValue)) {
      FutureBase.notifyComplete(this);
      return true;
    }
    return false;
  }

  public boolean completeExceptionally(Throwable throwable) {
    Cancellation failure = new Cancellation(Objects.requireNonNull(throwable));
    if (FutureBase.ATOMIC_HELPER.casValue(this, null, failure)) {
      FutureBase.notifyComplete(this);
      return true;
    }
    return false;
  }

  public boolean completeWithFuture(ListenableFuture<? extends V> future) {
    Objects.requireNonNull(future);
    Object localValue = state;
    if (localValue == null) {
      if (future.isDone()) {
        Object value = FutureBase.getFutureValue(future);
        if (FutureBase.ATOMIC_HELPER.casValue(this, null, value)) {
          FutureBase.notifyComplete(this);
          return true;
        }
        return false;
      }
      // The source is not done, so a SetFuture placeholder claims the state and listens on the
      // source on the completing thread.
      SetFuture setFuture = new SetFuture<V>(this, future);
      if (FutureBase.ATOMIC_HELPER.casValue(this, null, setFuture)) {
        try {
          future.addListener(setFuture, SameThreadExecutor.INSTANCE);
        } catch (Throwable t) {
          // If adding the listener throws, the placeholder becomes a failure, or
          // Cancellation.FALLBACK if building that failure throws too.
          Cancellation failure;
          try {
            failure = new Cancellation(t);
          } catch (Throwable oomMost) {
            failure = Cancellation.FALLBACK;
          }
          FutureBase.ATOMIC_HELPER.casValue(this, setFuture, failure);
        }
        return true;
      }
      localValue = state;
    }
    // A cancellation of this future is passed on to the source with the same interrupt flag.
    if (localValue instanceof FutureBase.CancelledState) {
      future.cancel(((FutureBase.CancelledState) localValue).interrupted);
    }
    return false;
  }
}
