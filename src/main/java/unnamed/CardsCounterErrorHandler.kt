/*
 * Logs every throwable it is invoked with under a fixed message.
 */
package unnamed

object CardsCounterErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = LogTree.a.e(it, "Failed to retrieve user cpay cards counter")
}
