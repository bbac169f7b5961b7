package unnamed

/** The one shared instance that [SharedSingletonProvider] hands out. */
class SharedSingleton private constructor() {
    companion object {
        @JvmField
        val instance = SharedSingleton()
    }
}
