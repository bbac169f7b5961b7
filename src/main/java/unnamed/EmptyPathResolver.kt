package unnamed

/** The resolver that finds nothing: every path resolves to null. */
internal class EmptyPathResolver : PathResolver {
    override fun resolve(path: String?): PathTarget? = null

    companion object {
        val instance = EmptyPathResolver()
    }
}
