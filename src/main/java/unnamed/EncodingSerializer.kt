package unnamed

/** Writes values of type T to an encoder. */
interface EncodingSerializer<in T> {
    val descriptor: SerialDescriptor

    fun serialize(encoder: EncoderSink, value: T)
}
