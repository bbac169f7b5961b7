/*
 * Decodes values by tag. Element reads build a tag from the descriptor and index and read it
 * directly, while plain decode calls pop the last tag pushed onto a stack. A nested serializable
 * element pushes its tag, runs the nested decode, and pops the tag afterwards only if the nested
 * decode did not pop it. Subclasses supply tag creation and the typed getters that read a value
 * for a tag.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
abstract class TaggedDecoder<Tag : Any> : Decoder2, CompositeDecoder {
    /**
     * Set by every popTag and cleared after each nested element decode. It tells that decode
     * whether the tag it pushed was consumed.
     */
    var tagPopped = false
    /**
     * Stack of pending tags, with the last element as the top.
     */
    val tags = ArrayList<Tag>()

    abstract fun getTag(descriptor: SerialDescriptor, index: Int): String

    /**
     * On an empty stack, lastIndex is -1 and removeAt throws. A plain decode call or
     * beginStructure therefore needs a tag pushed first by a serializable element decode.
     */
    fun popTag(): Tag =
        tags.removeAt(tags.lastIndex).also { tagPopped = true }

    abstract fun getInlineDescriptor(tag: Tag, descriptor: SerialDescriptor): Decoder2

    /**
     * Consumes the structure's own tag; the nested structure's element reads then take fresh tags
     * from getTag.
     */
    override fun beginStructure(descriptor: SerialDescriptor): Decoder2 =
        getInlineDescriptor(popTag(), descriptor)

    abstract override fun decodeNotNullMark(): Boolean

    abstract override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<out T>): T

    /**
     * Declared final and empty, so subclasses cannot act at the start or end of decoding.
     */
    final override fun startDecoding() {}

    final override fun finishDecoding() {}

    final override fun decodeBoolean(): Boolean =
        getBoolean(popTag())

    abstract fun getBoolean(tag: Tag): Boolean

    final override fun decodeByte(): Byte =
        getByte(popTag())

    abstract fun getByte(tag: Tag): Byte

    final override fun decodeShort(): Short =
        getShort(popTag())

    abstract fun getShort(tag: Tag): Short

    final override fun decodeInt(): Int =
        getInt(popTag())

    abstract fun getInt(tag: Tag): Int

    final override fun decodeLong(): Long =
        getLong(popTag())

    abstract fun getLong(tag: Tag): Long

    final override fun decodeFloat(): Float =
        getFloat(popTag())

    abstract fun getFloat(tag: Tag): Float

    final override fun decodeDouble(): Double =
        getDouble(popTag())

    abstract fun getDouble(tag: Tag): Double

    final override fun decodeChar(): Char =
        getChar(popTag())

    abstract fun getChar(tag: Tag): Char

    final override fun decodeString(): String =
        getString(popTag())

    abstract fun getString(tag: Tag): String

    final override fun decodeEnum(enumDescriptor: SerialDescriptor): Int =
        getEnum(popTag(), enumDescriptor)

    abstract fun getEnum(tag: Tag, enumDescriptor: SerialDescriptor): Int

    /**
     * Element reads do not touch the stack here: the String from getTag is cast unchecked to Tag
     * and passed straight to the getter.
     */
    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        getBoolean(getTag(descriptor, index) as Tag)

    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte =
        getByte(getTag(descriptor, index) as Tag)

    final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short =
        getShort(getTag(descriptor, index) as Tag)

    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int =
        getInt(getTag(descriptor, index) as Tag)

    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        getLong(getTag(descriptor, index) as Tag)

    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        getFloat(getTag(descriptor, index) as Tag)

    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        getDouble(getTag(descriptor, index) as Tag)

    final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char =
        getChar(getTag(descriptor, index) as Tag)

    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        getString(getTag(descriptor, index) as Tag)

    /**
     * Unlike beginStructure, the inline decoder gets the element's tag together with that
     * element's descriptor, not the parent's.
     */
    final override fun decodeInlineElement(descriptor: PrimitiveArrayType, index: Int): Decoder2 =
        getInlineDescriptor(getTag(descriptor, index) as Tag, descriptor.getElementDescriptor(index))

    final override fun decodeNullableSerializableElement(
        descriptor: PluginGeneratedSerialDescriptor,
        index: Int,
        deserializer: ValueDeserializer,
        previousValue: Any?
    ): Any? {
        // Follows the same push, decode and pop steps as decodeSerializableElement, but the nested
        // decode runs through NullableElementDecoding with the deserializer and previous value.
        val tag = getTag(descriptor, index)
        val decode = NullableElementDecoding(this, deserializer, previousValue)
        tags.add(tag as Tag)
        val result = decode.invoke()
        // The tag is pushed for the nested decode and dropped again if it was not consumed
        if (!tagPopped) popTag()
        // Cleared so the next element starts with no record of an earlier pop.
        tagPopped = false
        return result
    }

    final override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T>,
        previousValue: T?
    ): T {
        val tag = getTag(descriptor, index)
        val decode = { decodeSerializableValue(deserializer) }
        tags.add(tag as Tag)
        val result = decode()
        // Example: a nested decode that ends in decodeInt pops the tag and sets tagPopped, so
        // nothing is removed here. If the deserializer reads nothing, the tag is removed here so
        // the stack stays balanced.
        if (!tagPopped) popTag()
        tagPopped = false
        return result
    }
}
