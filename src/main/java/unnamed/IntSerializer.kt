/*
 * Serializes Int values as primitive integers through the encoder's and decoder's int methods.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IntSerializer : KSerializer<Int> {
    /**
     * The INT kind and the serial name let formats treat this type as a built-in integer.
     */
    override val descriptor = PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): Int = decoder.decodeInt()
    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
