/*
 * Wraps an Int as an integer constant whose type, in any module, resolves to that module's
 * built-in primitive Int type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class IntTypeProvider(value: Int) : IntegerValueConstant<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getPrimitiveKotlinType(PrimitiveType.INT)
    }
}
