/*
 * Decodes a JSON object as a map by walking its keys as alternating key and value elements.
 */
package unnamed

class JsonTreeMapReader(json: JsonSerializer, private val value: JsonObject) : JsonTreeReaderBase(json, value, null, null) {
    private val keys = value.keys.toList()
    private val size get() = keys.size * 2
    private var currentIndex = -1

    override fun endStructure(descriptor: SerialDescriptor) {}

    // Elements alternate between a key (even index) and its value (odd index).
    override fun getElementName(descriptor: SerialDescriptor, index: Int): String = keys[index / 2]

    /**
     * On an even index the tag itself is wrapped in a MessageBody; on an odd index the value
     * stored under the tag is returned.
     */
    override fun getCurrentNode(tag: String): JsonElement =
            if (currentIndex % 2 == 0) MessageBody(tag, formatted = true)
            else value.getValue(tag)

    override fun getCurrentValue(): JsonElement = value

    override fun getRootValue(): JsonObject = value

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // For keys a and b this returns 0, 1, 2 and 3, then -1 to end decoding; an empty object
        // ends at once.
        return if (currentIndex < size - 1) ++currentIndex else -1
    }
}
