package unnamed

/** The annotations that an annotation converter turns into type attributes. */
interface Annotations {
    fun isEmpty(): Boolean
}
