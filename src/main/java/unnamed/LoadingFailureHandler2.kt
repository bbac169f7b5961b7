package unnamed

/**
 * Reports a loading failure to the view model; the cause itself is ignored.
 *
 * @param failure The causing failure.
 */
class LoadingFailureHandler2(val vm: ExpensesSpreadingViewModel): (Throwable) -> Unit {
    /**
     * Every failure type leads to the same call, and nothing is rethrown.
     */
    override fun invoke(failure: Throwable) {
        vm.loadingFailure()
    }
}
