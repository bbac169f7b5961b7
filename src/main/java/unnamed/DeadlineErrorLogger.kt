/*
 * Logs a failed cash transfer deadline fetch along with its throwable.
 */
package unnamed

internal object DeadlineErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Logger.e(error, "Failed to fetch cash transfer deadline")
    }
}
