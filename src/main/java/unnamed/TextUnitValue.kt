/*
 * Wraps a packed Long with no allocation. toString names three exact tag values and reports every
 * other value as Invalid.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class TextUnitValue(
    @PublishedApi internal val packedValue: Long
) {
    override fun toString(): String {
        return when (packedValue) {
            0L -> "Unspecified"
            0x100000000L -> "Sp"
            0x200000000L -> "Em"
            else -> "Invalid"
        }
    }
}
