/*
 * Singleton error callback that logs a failed fetch of cash payment transfer limits.
 */
package unnamed

object CashLimitErrorLogger : LambdaBase(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LogTree.a.e(e, "Failed to fetch cash payment transfer limits")
    }
}
