package unnamed

/** An array annotation argument: [e] gives its elements. */
interface ArrayAnnotationArgument {
    fun e(): List<Any>
}
