/*
 * Contract for writing a structure field by field. Each call names the descriptor and the field
 * index and passes a typed value. Nested values go through a serializer, and endStructure closes
 * the structure.
 */
package unnamed

interface FieldWriter {
    fun encodeByteElement(fieldId: SerialDescriptor, fieldNumber: Int, value: Byte)
    fun encodeShortElement(fieldId: SerialDescriptor, fieldNumber: Int, value: Short)
    fun encodeCharElement(fieldId: SerialDescriptor, fieldNumber: Int, value: Char)
    fun encodeLongElement(fieldId: SerialDescriptor, fieldNumber: Int, value: Long)
    fun endStructure(fieldId: SerialDescriptor)
    fun encodeBooleanElement(fieldId: SerialDescriptor, fieldNumber: Int, value: Boolean)
    fun encodeFloatElement(fieldId: SerialDescriptor, fieldNumber: Int, value: Float)
    /**
     * Returns a sink for the element's value instead of taking the value directly.
     */
    fun encodeInlineElement(fieldId: PrimitiveArrayType, fieldNumber: Int): EncoderSink
    fun encodeStringElement(fieldId: SerialDescriptor, fieldNumber: Int, value: String)
    /**
     * The argument order differs here: the field index and the value come before the descriptor.
     */
    fun encodeIntElement(fieldNumber: Int, value: Int, fieldId: SerialDescriptor)
    fun encodeDoubleElement(fieldId: SerialDescriptor, fieldNumber: Int, value: Double)
    /**
     * Takes a generated descriptor and decides whether elements holding default values are written
     * at all.
     */
    fun shouldEncodeElementDefault(fieldId: PluginGeneratedSerialDescriptor): Boolean
    fun <T : Any?> encodeSerializableElement(fieldId: SerialDescriptor, fieldNumber: Int, fieldType: EncodingSerializer<in T>, value: T)
    fun encodeNullableSerializableElement(fieldId: PluginGeneratedSerialDescriptor, fieldNumber: Int, fieldType: KSerializer<*>, value: Any?)
}
