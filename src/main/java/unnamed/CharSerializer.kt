package unnamed

/**
 * Primitive [KSerializer] for [Char] values.
 */
object CharSerializer : KSerializer<Char> {
    /**
     * Serial name "kotlin.Char" with CHAR kind, so formats write one primitive character.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR)
    override fun serialize(encoder: Encoder, value: Char) = encoder.encodeChar(value)
    override fun deserialize(decoder: Decoder): Char = decoder.decodeChar()
}
