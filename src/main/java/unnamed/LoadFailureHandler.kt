package unnamed

internal class LoadFailureHandler(
    private val viewModel: ExpensesViewModel,
) : UnaryFunction<Throwable, Unit> {
    override fun invoke(cause: Throwable) = viewModel.loadingFailure()
}
