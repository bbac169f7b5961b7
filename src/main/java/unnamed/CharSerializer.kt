/*
 * Serializes Char values as one primitive character. The descriptor declares the CHAR kind, and
 * both directions hand the value straight to the format's own char encoding and decoding.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Primitive [KSerializer] for [Char] values.
 */
object CharSerializer : KSerializer<Char> {
    /**
     * The serial name identifies this descriptor to formats. PrimitiveKind.CHAR lets each format
     * choose how a character is written.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR)
    override fun serialize(encoder: Encoder, value: Char) = encoder.encodeChar(value)
    override fun deserialize(decoder: Decoder): Char = decoder.decodeChar()
}
