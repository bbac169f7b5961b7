/*
 * KSerializer for Byte that reads and writes one value through the decoder's and encoder's byte
 * primitives, under a primitive descriptor named "kotlin.Byte" of kind BYTE.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PrimitiveSerialDescriptor

object ByteSerializer : KSerializer<Byte> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE)

    override fun deserialize(decoder: Decoder): Byte = decoder.decodeByte()

    override fun serialize(encoder: Encoder, value: Byte) {
        encoder.encodeByte(value)
    }
}
