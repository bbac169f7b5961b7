/*
 * Adds a single no-argument callback, onCompleted, to BaseListener.
 */
package unnamed

interface SubmitListener : BaseListener {
    fun onCompleted()
}
