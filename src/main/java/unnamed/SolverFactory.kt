package unnamed

/** A screen whose view model reloads its data when asked. */
class SolverFactory(val viewModel: ViewModel) {
    interface ViewModel {
        fun refresh()
    }

    companion object
}
