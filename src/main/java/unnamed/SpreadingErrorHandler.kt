package unnamed

import io.reactivex.functions.Consumer

/** Logs a failed submission of the transactions of an expenses spreading. */
class SpreadingErrorHandler private constructor() : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger2.e(error, "submit expenses spreading transactions failed")
    }

    companion object {
        @JvmField
        val instance = SpreadingErrorHandler()
    }
}
