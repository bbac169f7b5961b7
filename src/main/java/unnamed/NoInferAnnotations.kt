package unnamed

object NoInferAnnotations {
    /**
     * Fully qualified annotation names, so each string must match exactly.
     */
    val noInferAnnotations: Set<lo2> = setOf(lo2("kotlin.internal.NoInfer"), lo2("kotlin.internal.Exact"))
}
