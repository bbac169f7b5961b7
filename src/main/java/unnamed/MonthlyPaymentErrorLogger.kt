/*
 * Hands each throwable, with a fixed message, to LogTree.a.e.
 */
package unnamed

object MonthlyPaymentErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LogTree.a.e(error, "Failed to load actual report monthly payment situation")
    }
}
