package unnamed

internal object StringSerializer : DefaultSpirit<String> {
    /**
     * Registered as a primitive named kotlin.String; values are written and read unchanged.
     */
    override val descriptor: TypeDescriptor = PrimitiveDescriptor(
        "kotlin.String",
        ValueKind.StringKind
    )

    override fun deserialize(decoder: ValueDecoder): String {
        return decoder.decodeString()
    }

    override fun serialize(encoder: EncoderSink, value: String) {
        encoder.encodeString(value)
    }

}
