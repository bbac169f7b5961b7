package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

object IntSerializer : KSerializer<Int> {
    /**
     * Encoded as a bare primitive INT with no wrapping structure.
     */
    override val descriptor = PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): Int = decoder.decodeInt()
    override fun serialize(encoder: EncoderSink, value: Int) = encoder.encodeInt(value)
}
