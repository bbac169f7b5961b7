/*
 * Wraps a Double as a compiler constant whose type resolves to the module's built-in primitive
 * Double.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DoubleConstantValue(
    value: Double,
) : ConstantValue<Double>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType = module.builtIns.getPrimitiveKotlinType(PrimitiveType.DOUBLE)

    override fun toString(): String = "${(value as Double).toDouble()}.toDouble()"
}
