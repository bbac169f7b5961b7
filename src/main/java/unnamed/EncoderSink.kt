/*
 * Declares the write side of a serialization encoder. Primitives, strings, enum ordinals and null
 * markers are written directly. Nested values go through a serializer, and structures and
 * collections return a FieldWriter for their elements.
 */
package unnamed

public interface EncoderSink {
    public val context: AbstractTaggedEncoder
    public fun encodeBoolean(value: Boolean)
    public fun encodeByte(value: Byte)
    public fun encodeShort(value: Short)
    public fun encodeChar(value: Char)
    public fun encodeInt(value: Int)
    public fun encodeLong(value: Long)
    public fun encodeFloat(value: Float)
    public fun encodeDouble(value: Double)
    public fun <T> encodeSerializableValue(serializer: EncodingSerializer<in T>, value: T)
    public fun encodeString(string: String)
    public fun encodeEnum(serialDesc: SerialDescriptor, enum: Int)
    public fun encodeNull()
    public fun encodeNotNullMark()
    public fun encodeUnit()
    /**
     * The inline value's contents are written through the returned sink rather than through this
     * one.
     */
    public fun encodeInline(inlineDescriptor: SerialDescriptor): EncoderSink
    public fun beginStructure(structureDescriptor: SerialDescriptor): FieldWriter
    public fun beginCollection(collectionDescriptor: SerialDescriptor): FieldWriter
}
