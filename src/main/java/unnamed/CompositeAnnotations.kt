package unnamed

class CompositeAnnotations(private val delegates: List<fh>) : fh {
    constructor(vararg annotations: fh) : this(annotations.toList())

    /**
     * Delegates are asked in list order; the first non-null result wins.
     */
    override fun d(fqName: lo2) =
        delegates.asSequence().mapNotNull { it.d(fqName) }.firstOrNull()

    /**
     * An empty delegate list counts as empty.
     */
    override fun isEmpty() = delegates.all(fh::isEmpty)

    override fun iterator() = delegates.asSequence().flatMap { it.asSequence() }.iterator()

    override fun v(fqName: lo2) = delegates.any { it.v(fqName) }
}
