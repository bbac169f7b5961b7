package unnamed

class ByteArrayCodec(
    primitiveSerializer: hh3<Byte>,
):vy4<Byte, ByteArray, tz>(primitiveSerializer) {

    companion object {
        val DEFAULT = ByteArrayCodec(g00)
    }

    override fun ByteArray.i(): Int = size

    override fun k(
        decoder: zi0,
        index: Int,
        builder: tz,
        checkIndex: Boolean
    ) {
        val element = decoder.m(b, index)
        ty4.c(builder)
        // Writes at index b and then advances b, after ty4.c has run on the builder.
        builder.a[builder.b++] = element
    }

    override fun ByteArray.l(): tz {
        val builder = tz()
        // The builder takes this array without copying it, with b starting at size.
        builder.a = this
        builder.b = size
        builder.b(10)
        return builder
    }

    override fun o() = ByteArray(0)

    /**
     * Only the first size bytes of content are written, each at its own index.
     */
    override fun p(encoder: aj0, content: ByteArray, size: Int) {
        repeat(size) { i->
            encoder.B(b, i, content[i])
        }
    }
}
