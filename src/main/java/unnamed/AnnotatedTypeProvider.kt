/*
 * Computes the default type qualifiers for the annotated element on each call by having the
 * context's resolver merge the context's defaults with that element's annotations.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as TypeContext

class AnnotatedTypeProvider(val context: TypeContext, val annotated: BaseOptions): NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val annotations = annotated.annotations
        // Inside run, components and defaultTypeQualifiers are members of context.
        return context.run {
            components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(defaultTypeQualifiers, annotations)
        }
    }
}
