/*
 * Claims a ThreadOwner for the current thread on construction. If an owner thread was already
 * recorded, checkState throws IllegalStateException after getAndSet has already replaced it. close
 * clears the owner and then calls release.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

public final class ThreadConfinementGuard
implements Closeable {
    public final ThreadOwner guard;

    public ThreadConfinementGuard(ThreadOwner guard) {
        this.guard = guard;
        Preconditions.checkState(guard.ownerThread.getAndSet(Thread.currentThread()) == null);
    }

    @Override
    public final void close() {
        ThreadOwner guard = this.guard;
        guard.ownerThread.set(null);
        guard.release();
    }
}
