/*
 * Logs the failure cast from the value, calls onRetry and returns Unit.
 */
package unnamed

class KycStatusErrorHandler(private val onRetry: NoArgFunction<Unit>) : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val throwable = value as Throwable?
        Logger2.error(throwable, "Failed to load kyc status")
        onRetry()
        return Unit
    }
}
