/*
 * Logs any throwable as a failure to load e-billings.
 */
package unnamed

object LoadErrorLogger : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    Logger.error(e, "Fail to load e-billings")
  }
}
