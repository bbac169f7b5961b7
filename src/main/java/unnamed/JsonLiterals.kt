/*
 * Holds a descriptor for unquoted JSON literals and a case-insensitive reading of a
 * JsonPrimitive's content as a boolean.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.InlinePrimitiveDescriptor
import kotlinx.serialization.json.JsonPrimitive

@OptIn(InternalSerializationApi::class)
@JvmField
internal val unquotedLiteralSerializer =
    InlinePrimitiveDescriptor("kotlinx.serialization.json.JsonUnquotedLiteral", StringSerializer)

/**
 * "TRUE" gives true, while "yes" gives null.
 */
internal fun JsonPrimitive.toBooleanOrNull(): Boolean? {
    val contentString = content
    return when {
        contentString.equals("true", ignoreCase = true) -> true
        contentString.equals("false", ignoreCase = true) -> false
        else -> null
    }
}
