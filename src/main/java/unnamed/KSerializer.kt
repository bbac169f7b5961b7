package unnamed

/** Writes and reads values of type T. */
interface KSerializer<T> : EncodingSerializer<T>, DeserializationStrategy<T> {
    override val descriptor: SerialDescriptor
}
