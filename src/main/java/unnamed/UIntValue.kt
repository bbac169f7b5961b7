/*
 * Unsigned-int constant whose type is found by looking up UInt across a module and its
 * dependencies, and whose text is Kotlin source.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

class UIntValue(value: Int) : UnsignedValueConstant<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // If UInt cannot be found, an error type of kind NOT_FOUND_UNSIGNED_TYPE is returned
        // instead of null or an exception.
        return FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uInt)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
    }

    /**
     * Renders value 5 as "5.toUInt()"; the stored Int keeps its signed form, so -1 prints as
     * "-1.toUInt()".
     */
    override fun toString() = "$value.toUInt()"
}
