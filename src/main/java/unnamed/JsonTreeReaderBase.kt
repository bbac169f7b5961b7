package unnamed

/**
 * The decoder of a JSON tree (kotlinx-serialization-json's tree decoder, written from
 * [JsonTreeMapReader] over the project's descriptors and tree): it reads the [root] node through
 * the format [json]; a polymorphic value names its class under [polymorphicDiscriminator].
 */
abstract class JsonTreeReaderBase(
    val json: JsonSerializer,
    val root: JsonElement,
    val polymorphicDiscriminator: String?,
    val polyDescriptor: SerialDescriptor?
) {
    abstract fun endStructure(descriptor: SerialDescriptor)

    /** The tag of the element at [index]: the name that [getCurrentNode] finds it under. */
    abstract fun getElementName(descriptor: SerialDescriptor, index: Int): String

    abstract fun getCurrentNode(tag: String): JsonElement

    abstract fun getCurrentValue(): JsonElement

    abstract fun getRootValue(): JsonElement

    /** The index of the next element to decode, or -1 when none is left. */
    abstract fun decodeElementIndex(descriptor: SerialDescriptor): Int
}
