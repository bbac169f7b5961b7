package unnamed

/**
 * Creates a [T] from a [Source].
 */
interface ModelFactory<T : Model> {
    /**
     * The bound on T means every factory returns a Model subtype.
     */
    fun create(source: Source): T
}
