package unnamed

/**
 * The context of a nested run (`StateSwapAction`): its host's saved state and busy flag, its holder, and
 * the run's ids and entries.
 */
class PaymentContext(val host: Host) {
    var holder: ContextHolder? = null
    var ids: Any? = null
    var entries: Any? = null

    class Host {
        var savedState: SavedState? = null
        var busy = false
    }

    companion object {
        /** Runs the handler over the saved state and its value, in the context as it stands. */
        fun process(ctx: PaymentContext, saver: SavedState, handler: (SavedState, Any?) -> Unit, serializable: Any?) {
            handler(saver, serializable)
        }
    }
}
