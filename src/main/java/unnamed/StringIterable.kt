package unnamed

class StringIterable(private val nameSource: XmlSource) : Iterable<String> {

    /**
     * Each call returns a new iterator over the same source.
     */
    override fun iterator(): Iterator<String> {
        return StringIteratorImpl(nameSource)
    }
}
