/*
 * Holds the fully qualified name of the experimental coroutines Continuation class as a constant.
 */
package unnamed

object ContinuationNames {
    @JvmField
    val CONTINUATION_CLASS_NAME: FqName = FqName("kotlin.coroutines.experimental.Continuation")
}
