/*
 * Constant whose type, in any module, is that module's built-in Nothing made nullable.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ModuleTypeValue(value: Void?) : ConstantValue<Void?>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // makeNullableAsSpecified(true) turns Nothing into Nothing?, the type a null-only constant
        // carries.
        return module.builtIns.nothingType.makeNullableAsSpecified(true)
    }
}
