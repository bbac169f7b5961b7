package unnamed

/**
 * Disposes [subscription] on cancellation.
 */
class DisposeOnCancel(private val subscription: Disposable) : AbstractBaseSpec() {
    /**
     * The cause is ignored; the subscription is disposed in every case.
     */
    override fun onCancel(cause: Throwable?) {
        subscription.dispose()
    }
    override fun toString(): String = "DisposeOnCancel[$subscription]"
}
