/*
 * kotlinx.serialization serializer for LongArray built on the internal primitive array base.
 * Decoding appends each long to a builder, and encoding writes the first size elements by index.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.LongArrayBuilder as SerialLongArrayBuilder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal class LongArraySerializer2(elementSerializer: KSerializer<Long>) :
    PrimitiveArraySerializer<Long, LongArray, SerialLongArrayBuilder>(elementSerializer) {
    override fun empty(): LongArray = LongArray(0)
    override fun LongArray.collectionSize(): Int = size
    override fun LongArray.toBuilder(): SerialLongArrayBuilder = SerialLongArrayBuilder(this)

    /**
     * index and checkIndex do not place the value; elements land in the order they are decoded.
     */
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: SerialLongArrayBuilder, checkIndex: Boolean) {
        // Capacity is ensured first so the write stays inside the buffer.
        builder.append(decoder.decodeLongElement(descriptor, index))
    }

    /**
     * Only indices 0 until size are written, so with size 0 nothing is encoded even if content has
     * elements.
     */
    override fun writeContent(encoder: CompositeEncoder, content: LongArray, size: Int) {
        for (i in 0 until size) encoder.encodeLongElement(descriptor, i, content[i])
    }

    companion object {
        @JvmField
        val INSTANCE = LongArraySerializer2(LongSerializer)
    }
}
