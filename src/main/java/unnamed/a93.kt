package unnamed

/** An array annotation argument (a shrunk name): [e] gives its elements. */
interface a93 {
    fun e(): List<Any>
}
