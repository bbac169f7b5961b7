/*
 * Ignores the Throwable it receives and calls failure() on the view model.
 */
package unnamed

class FailureHandler(val job: DtsTransferViewModel) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        job.failure()
    }
}
