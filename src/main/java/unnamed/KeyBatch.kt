package unnamed

/** Makes five keys at once from the platform's key codes. */
object KeyBatch {
    fun create(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): List<Key3> =
        listOf(first, second, third, fourth, fifth).map(KeyFactory::fromNativeCode)
}
