/*
 * Presents a Java annotation as Kotlin's Retention annotation, resolved under the retention
 * FqName. Its value arguments are computed once, through the context's storage manager, by mapping
 * the Java annotation's first argument to a Kotlin retention value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class AnnotationDescriptorImpl2(
        annotation: JavaAnnotation,
        c: LazyJavaResolverContext
) : JavaAnnotationDescriptor(c, annotation, StandardNames.FqNames.retention) {
    private val lazyValueArguments = c.components.storageManager.createLazyValue {
        // Maps the enum entry of the first argument to its Kotlin counterpart, if any.
        val retentionValue = JavaAnnotationTargetMapper.INSTANCE.`mapJavaRetentionArgument$descriptors_jvm`(firstArgument)
        // The map holds at most one entry, keyed by the default annotation member name; an
        // unmapped argument gives an empty map.
        retentionValue?.let { mapOf(JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME to it) } ?: emptyMap()
    }

    /**
     * Reads the memoized lazy value, so the mapping runs only on first access.
     */
    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> = lazyValueArguments()
}
