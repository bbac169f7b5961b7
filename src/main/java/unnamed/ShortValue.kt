/*
 * Constant wrapping a Short whose type is the module's built-in primitive SHORT. It throws
 * NullPointerException if that type is not found. A value of 5 prints as 5.toShort().
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ShortValue(value: Short) : IntegerValueConstant<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        val builtIns = module.builtIns
        return builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT) ?: run {
            throw NullPointerException()
        }
    }

    override fun toString() = "$value.toShort()"
}
