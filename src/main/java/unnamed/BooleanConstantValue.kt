/*
 * A Boolean constant whose type is the module's built-in primitive Boolean type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class BooleanConstantValue(value: Boolean) : ConstantValue<Boolean>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        val type = module.builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN)
        // If the module has no such built-in type, getType throws NullPointerException instead of
        // returning null.
        if (type == null) {
            throw NullPointerException()
        }
        return type
    }
}
