package unnamed

/**
 * A source of names that ItemSetCollector gathers into one set; null when it cannot list them.
 */
interface SetSource {
    fun items(): Iterable<Name>?
}
