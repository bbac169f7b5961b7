/*
 * Fixed set holding the NoInfer and Exact internal annotation names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

object NoInferAnnotations {
    val noInferAnnotations: Set<FqName> = setOf(FqName("kotlin.internal.NoInfer"), FqName("kotlin.internal.Exact"))
}
