package unnamed

/** The wallet SDK's contactless controller: whether it answers a payment terminal, until stopped. */
class NfcController private constructor() {
    @Volatile var started = false

    fun stop() {
        started = false
    }

    companion object {
        private val instance = NfcController()

        @JvmStatic
        fun getInstance() = instance
    }
}
