package unnamed

class CancelHandler(
    val continuation: Callback2<*>
) : AbstractBaseDescriptor() {
    override fun invoke(cause: Throwable?) = handle(cause)

    override fun handle(cause: Throwable?) {
        val state = currentJob()
        val cont = continuation
        // Computed once so the claimed slot and cancel() receive the same cause.
        val token = cont.getCancellationCause(state)
        if (cont.isReusable()) {
            val dc = cont.delegate as ReusableContinuation
            // A claimed reusable continuation takes the cause and is not cancelled here.
            loop@ while (true) {
                val reusableCancellableContinuation = ReusableContinuation.reusableUpdater.get(dc)
                val claimed = ContinuationSymbols.REUSABLE_CLAIMED
                when {
                    reusableCancellableContinuation == claimed -> {
                        if (ReusableContinuation.reusableUpdater.compareAndSet(dc, claimed, token)) return
                    }

                    // A cause is already stored, so cancellation was handed over earlier and
                    // nothing remains to do.
                    reusableCancellableContinuation is Throwable -> {
                        return
                    }

                    else -> {
                        // Any other state is cleared to null, then the loop exits and the
                        // continuation is cancelled normally.
                        if (ReusableContinuation.reusableUpdater.compareAndSet(dc, reusableCancellableContinuation, null)) break@loop
                    }
                }
            }
        }
        cont.cancel(token)
        // Only non-reusable continuations detach; reusable ones stay attached.
        if (!cont.isReusable()) cont.detachChild()
    }
}
