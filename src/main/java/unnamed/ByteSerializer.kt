package unnamed

object ByteSerializer : hh3<Byte> {
    /**
     * Bytes are written and read unchanged under the "kotlin.Byte" descriptor.
     */
    private val descriptor = ez4("kotlin.Byte", zy4.b.a)

    override fun c(): xm5 = descriptor

    override fun d(decoder: lj1): Byte = decoder.y()

    override fun e(encoder: b12, value: Byte) {
        encoder.h(value)
    }
}
