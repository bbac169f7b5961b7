package unnamed

class LongArraySerializer2(elementSerializer: ValueSerializer) :
    PrimitiveSerializer<LongArray, LongList, Long>(elementSerializer) {
    override fun empty(): LongArray = LongArray(0)
    override fun LongArray.size(): Int = size
    /**
     * Shares this array rather than copying it. Position at size makes new elements append after
     * the existing ones.
     */
    override fun LongArray.toBuilder(): LongList {
        val builder = LongList()
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: LongList, checkIndex: Boolean) {
        val value = decoder.decodeLongElement(descriptor, index)
        ArrayBuilderBase.ensureCapacity(builder)
        // Capacity is ensured first so the post-increment write stays inside the buffer.
        builder.buffer[builder.position++] = value
    }

    override fun writeContent(encoder: CompositeEncoder, content: LongArray, size: Int) {
        // Writes only the first size elements, even if content is longer.
        for (i in 0 until size) encoder.encodeLongElement(descriptor, i, content[i])
    }

    companion object {
        @JvmField
        val INSTANCE = LongArraySerializer2(LongSerializer)
    }
}
