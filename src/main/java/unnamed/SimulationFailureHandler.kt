package unnamed

import io.reactivex.functions.Consumer

/**
 * Logs a failed simulation; the view model's loading state already tells the screen.
 */
object SimulationFailureHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogTree.a.e(error, "expenses spreading simulation failed")
    }
}
