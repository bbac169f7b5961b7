/*
 * Resolves Java elements into runtime source elements. resolve casts the element to
 * AbstractAdvantageMarker, which throws ClassCastException for other kinds, and wraps it. The
 * wrapper always reports NO_SOURCE_FILE and prints its class simple name followed by the element.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

object JavaElementFactory : ResultResolver {
    override fun resolve(javaElement: JavaElement): RuntimeSourceElement =
        RuntimeSourceElement(javaElement as AbstractAdvantageMarker)

    class RuntimeSourceElement(private val element: AbstractAdvantageMarker) : JavaSourceElement {
        override fun getJavaElement(): AbstractAdvantageMarker = element
        override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE
        override fun toString() = this::class.java.simpleName + ": $element"
    }
}
