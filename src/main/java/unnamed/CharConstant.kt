/*
 * Constant expression holding one Char value; its type comes from the module's built-ins, and
 * toString shows the code point and a readable form.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class CharConstant(value: Char) : IntegerValueConstant<Char>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        val builtIns = module.builtIns
        val charType = builtIns.getPrimitiveKotlinType(PrimitiveType.CHAR)
        if (charType == null) {
            // The built-ins must define char; a null result fails with NullPointerException.
            throw NullPointerException()
        }
        return charType
    }

    override fun toString(): String {
        return String.format("\\u%04X ('%s')", value.code, if (value == '\b') "\\b" else if (value == '\t') "\\t" else if (value == '\n') "\\n" else if (value == '\u000c') "\\f" else if (value == '\r') "\\r" else if (listOf<Byte>(0, 13, 14, 15, 16, 18, 19).contains(Character.getType(value).toByte())) "?" else value.toString())
    }
}
