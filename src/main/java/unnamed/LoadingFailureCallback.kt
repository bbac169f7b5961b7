/*
 * Turns any throwable into handler.loadingFailure() and drops the error itself.
 */
package unnamed

class LoadingFailureCallback(private val handler: EnrolmentViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        handler.loadingFailure()
    }
}
