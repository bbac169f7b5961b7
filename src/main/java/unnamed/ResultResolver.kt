/*
 * Contract for mapping a Java element from Kotlin reflection's internal model to its
 * JavaSourceElement.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement as ResolvableElement

interface ResultResolver {
    fun resolve(value: ResolvableElement): JavaSourceElement
}
