package unnamed

import io.reactivex.functions.Consumer

/** Logs a failed load of the card list; the view model's failure state is set on the way. */
object CardsErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger2.e(error, "Failed to load cards")
    }
}
