package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The pending state of a FutureBase that follows another future: once that one is done, its
 * outcome becomes the owner's.
 */
public final class SetFuture<V> implements Runnable {
    public final FutureBase<V> owner;
    public final ListenableFuture<? extends V> future;

    public SetFuture(FutureBase<V> owner, ListenableFuture<? extends V> future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        // The owner may have been cancelled meanwhile; then it no longer follows this future.
        if (owner.state != this) {
            return;
        }
        Object value = FutureBase.getFutureValue(future);
        if (FutureBase.ATOMIC_HELPER.casValue(owner, this, value)) {
            FutureBase.notifyComplete(owner);
        }
    }
}
