package unnamed

public object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(DoubleSerializer) {
    override fun DoubleArray.collectionSize(): Int = size

    /**
     * Reuses this array as the buffer, with position at its end, so reads append after the
     * existing elements.
     */
    override fun DoubleArray.toBuilder(): DoubleArrayBuilder {
        val builder = DoubleArrayBuilder()
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): DoubleArray = DoubleArray(0)

    override fun readElement(decoder: ValueReader, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        val element = decoder.readDouble(descriptor, index)
        builder.ensureCapacity()
        // Writes at position, then advances it.
        builder.buffer[builder.position++] = element
    }

    override fun writeContent(encoder: FieldWriter, content: DoubleArray, size: Int) {
        for (i in 0 until size)
            encoder.encodeDoubleElement(descriptor, i, content[i])
    }
}
