package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
internal object LongArraySerializer :
    PrimitiveArraySerializer<ULong, ULongArray, LongArrayBuilder>(ULongSerializer) {

    override fun ULongArray.collectionSize(): Int = size

    override fun ULongArray.toBuilder(): LongArrayBuilder {
        return LongArrayBuilder(this)
    }

    override fun empty(): ULongArray = ULongArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: LongArrayBuilder, checkIndex: Boolean) {
        // Elements travel as signed longs; toULong reinterprets the bits, so -1 decodes as
        // 18446744073709551615.
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeLong().toULong())
    }

    override fun writeContent(encoder: CompositeEncoder, content: ULongArray, size: Int) {
        for (i in 0 until size)
            // Writes only the first size elements, using the same bit reinterpretation as reading.
            encoder.encodeInlineElement(descriptor, i).encodeLong(content[i].toLong())
    }
}
