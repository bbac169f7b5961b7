/*
 * Abstract factory that turns a list into a WorkManager Data result.
 */
package unnamed

internal abstract class WorkResultFactory {
    abstract fun createResult(info: ArrayList<*>): androidx.work.Data
}
