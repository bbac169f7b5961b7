package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.TimeUnit

/** A listenable future that its [CompletableHolder] completes through [delegate]. */
class CompleterFuture<T>(private val holder: CompletableHolder<T>) : ListenableFuture<T> {
    @JvmField val delegate: SettableFuture<T> = SettableFuture.create()

    override fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) =
        delegate.addListener(listener, executor)

    /** Cancelling drops the holder's references, so nothing completes the future later. */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancelled = delegate.cancel(mayInterruptIfRunning)
        if (cancelled) {
            holder.tag = null
            holder.future = null
            holder.cancellation = null
        }
        return cancelled
    }

    override fun isCancelled() = delegate.isCancelled

    override fun isDone() = delegate.isDone

    override fun get(): T = delegate.get()

    override fun get(timeout: Long, unit: TimeUnit): T = delegate.get(timeout, unit)

    override fun toString() = "CompleterFuture[tag=${holder.tag}, ${delegate}]"
}
