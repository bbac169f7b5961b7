package unnamed

object UIntSerializer : hh3<UInt> {
    val descriptor = i30.g("kotlin.UInt", y53.a)
    override fun c(): xm5 = descriptor
    /**
     * Written as a signed Int with the same bits; for example 4294967295u becomes -1 and reads
     * back unchanged.
     */
    override fun e(encoder: b12, value: UInt) = encoder.j(descriptor).w(value.toInt())
    override fun d(decoder: lj1): UInt = decoder.p(descriptor).l().toUInt()
}
