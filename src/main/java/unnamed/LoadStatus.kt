package unnamed

/** The state of one paging load: idle, running, or failed. */
sealed class LoadStatus {
    class Idle : LoadStatus() {
        companion object {
            /** The state before any load. */
            @JvmField
            val INITIAL = Idle()
        }
    }

    class Running : LoadStatus()

    class Failed : LoadStatus()
}
