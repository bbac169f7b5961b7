package unnamed

/** Reads values of type T of the described form. */
interface DeserializationStrategy<out T> {
    val descriptor: SerialDescriptor
}
