/*
 * Presents a Java deprecation annotation as Kotlin's deprecated annotation with one fixed message
 * argument. The base descriptor receives the deprecated name. getAllValueArguments returns the map
 * that DeprecatedAnnotationFactory builds, held as a lazy value from the storage manager.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

class LazyAnnotationDescriptor(
    owner: JavaAnnotation?,
    c: LazyJavaResolverContext
) : JavaAnnotationDescriptor(
    c,
    owner,
    StandardNames.FqNames.deprecated
) {
    /**
     * The map is built on the first getAllValueArguments call and reused afterwards. The factory
     * never reads the Java annotation's own arguments.
     */
    private val storage = c.components.storageManager.createLazyValue(DeprecatedAnnotationFactory)
    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> = storage()

    private object DeprecatedAnnotationFactory : () -> Map<Name, ConstantValue<*>> {
        override fun invoke(): Map<Name, ConstantValue<*>> {
            val a = JavaAnnotationMapper.DEPRECATED_ANNOTATION_MESSAGE
            val b = StringValue("Deprecated in Java") as ConstantValue<*>
            // A single argument, keyed by the annotation's message name, holding the fixed text.
            return mapOf(a to b)
        }
    }

}
