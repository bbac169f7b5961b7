/*
 * Reports any error to the view model's failure handler, ignoring the throwable itself.
 */
package unnamed

class FailureCallback2(private val handler: MaritalStatusViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handler.failure()
    }

}
