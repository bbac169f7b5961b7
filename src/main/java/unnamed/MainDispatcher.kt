package unnamed

abstract class MainDispatcher : uo0() {
    // May throw UnsupportedOperationException
    abstract fun getImmediate(): MainDispatcher

    /**
     * Names the shared main or immediate instance and otherwise falls back to class name@hex
     * address.
     */
    override fun toString(): String {
        val main = MainDispatcherHolder.mainDispatcher
        val name = if (this === main) {
            "Dispatchers.Main"
        } else {
            // Unsupported immediate is treated as absent, so toString never throws here.
            val immediate = try {
                main.getImmediate()
            } catch (e: UnsupportedOperationException) {
                null
            }
            if (this === immediate) "Dispatchers.Main.immediate" else null
        }
        return name ?: javaClass.simpleName + "@" + DebugFormat.hexAddress(this)
    }
}
