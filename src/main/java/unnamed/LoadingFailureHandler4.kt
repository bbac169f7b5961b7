/*
 * Error callback that ignores the throwable and reports a loading failure to the enrolment view
 * model.
 */
package unnamed

class LoadingFailureHandler4(@JvmField val viewModel: EnrolmentViewModel) : LambdaBase(1),
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.loadingFailure()
    }
}
