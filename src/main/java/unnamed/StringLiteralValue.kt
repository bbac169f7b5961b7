/*
 * Constant holding a String value, typed as the String built-in type of whichever module is asked.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class StringLiteralValue(value: String) : ConstantValue<String>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType = module.builtIns.stringType

    /**
     * Wraps the value in double quotes without escaping, so an embedded quote shows up unchanged.
     */
    override fun toString(): String = "\"" + value + '\"'
}
