/*
 * Maps a callable member descriptor to its return type and throws NullPointerException when that
 * type is null; RETURN_TYPE is a shared instance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ReturnTypeExtractor : (CallableMemberDescriptor) -> KotlinType {

    override fun invoke(member: CallableMemberDescriptor) = member.returnType!!

    companion object {
        val RETURN_TYPE = ReturnTypeExtractor()
    }
}
