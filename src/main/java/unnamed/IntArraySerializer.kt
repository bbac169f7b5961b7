package unnamed

object IntArraySerializer : PrimitiveArrayListSerializer<Int, IntArray, IntArrayList>(
    IntSerializer
) {
    override fun IntArray.sizeOf(): Int = this.size

    /**
     * The builder reuses the given array as its backing storage, starting with its full length.
     */
    override fun IntArray.toBuilder(): IntArrayList {
        val buffer = IntArrayList()
        return buffer.apply {
            data = this@toBuilder
            size = this@toBuilder.size
            ensureCapacity(10)
        }
    }

    override fun newEmpty(): IntArray = IntArray(0)

    /**
     * Capacity is ensured first so the write at the current size stays in bounds. The
     * post-increment then counts the element.
     */
    override fun addElement(decoder: ElementDecoder, index: Int, builder: IntArrayList, isPacked: Boolean) {
        val value = decoder.readInt(descriptor, index)
        builder.ensureCapacity()
        builder.data[builder.size++] = value
    }

    /**
     * Writes only the first size elements, even if the array is longer.
     */
    override fun encodeContent(encoder: ElementEncoder, content: IntArray, size: Int) {
        for (index in 0 until size) encoder.writeInt(index, content[index], descriptor)
    }
}
