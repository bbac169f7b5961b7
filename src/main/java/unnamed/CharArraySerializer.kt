package unnamed

public object CharArraySerializer :
    PrimitiveSerializer(CharElementSerializer) {
    override fun sizeOf(type: Any?): Int = (type as CharArray).size

    override fun readElement(decoder: ValueReader, index: Int, builder: Any?, readFlag: Boolean) {
        builder as CharBuffer
        val value = decoder.readChar(descriptor, index)
        ArrayBuffer.increment(builder)
        builder.buffer[builder.length++] = value
    }

    override fun toBuilder(p: Any?): Any? {
        val buffer = p as CharArray

        val builder = CharBuffer()
        builder.buffer = buffer
        builder.length = buffer.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun createEmpty(): Any? = CharArray(0)

    override fun writeContent(encoder: FieldWriter, o: Any?, size: Int) {
        val content = o as CharArray
        for (index in 0 until size) {
            encoder.writeChar(descriptor, index, content[index])
        }
    }
}
