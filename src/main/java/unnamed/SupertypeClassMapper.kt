package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * A supertype's class: the descriptor that declares its constructor (SupertypesProvider walks the
 * class hierarchy through it).
 */
object SupertypeClassMapper : (KotlinType) -> ClassDescriptor {
    override fun invoke(type: KotlinType): ClassDescriptor =
        type.constructor.declarationDescriptor as ClassDescriptor
}
