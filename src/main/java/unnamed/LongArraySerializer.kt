/*
 * Serializes unsigned long arrays by writing each element as a signed long through inline element
 * encoders, and rebuilds them on read by appending to a builder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.PrimitiveArraySerializer
import kotlinx.serialization.internal.ULongArrayBuilder
import kotlinx.serialization.internal.ULongSerializer

@OptIn(ExperimentalUnsignedTypes::class)
internal object LongArraySerializer :
    PrimitiveArraySerializer<ULong, ULongArray, ULongArrayBuilder>(ULongSerializer) {

    override fun ULongArray.collectionSize(): Int = size

    override fun ULongArray.toBuilder(): ULongArrayBuilder {
        return ULongArrayBuilder(this)
    }

    override fun empty(): ULongArray = ULongArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ULongArrayBuilder, checkIndex: Boolean) {
        // The decoded signed long is reinterpreted bit for bit, so a stored -1 comes back as
        // ULong.MAX_VALUE, 18446744073709551615.
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeLong().toULong())
    }

    override fun writeContent(encoder: CompositeEncoder, content: ULongArray, size: Int) {
        for (i in 0 until size)
            // Only the first size elements are written; toLong keeps the bits, so ULong.MAX_VALUE
            // is written as -1.
            encoder.encodeInlineElement(descriptor, i).encodeLong(content[i].toLong())
    }
}
