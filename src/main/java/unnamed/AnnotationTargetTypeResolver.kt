/*
 * Resolves, for a module, the type of the allowed-targets parameter on the built-in Target
 * annotation class, and falls back to an error type when that parameter can't be found.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object AnnotationTargetTypeResolver : (ModuleDescriptor) -> KotlinType
{
    @Override
    override fun invoke(module: ModuleDescriptor) : KotlinType {
        val parameter = DescriptorResolverUtils.getAnnotationParameterByName(JavaAnnotationMapper.INSTANCE.`getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm`(), module.builtIns.getBuiltInClassByFqName(StandardNames.FqNames.target))

        // A missing parameter gives an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE instead
        // of null, so callers receive a KotlinType either way.
        return parameter?.type ?: ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
}
