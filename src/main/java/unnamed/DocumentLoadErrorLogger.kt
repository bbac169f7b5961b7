/*
 * Logs any throwable at error level as a failed document load.
 */
package unnamed

internal object DocumentLoadErrorLogger : (Throwable) -> Unit {
	override fun invoke(t: Throwable) {
		Logger.error("Failed to load document with app label $t")
	}
}
