/*
 * Serializes IntArray values through kotlinx.serialization's internal primitive-array base class,
 * which the file-level suppression lets it reference. Decoding appends each element to an
 * IntArrayBuilder in the order it arrives. Encoding writes elements 0 until size by index, so size
 * must not exceed the array's length.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.IntArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal object IntArraySerializer : PrimitiveArraySerializer<Int, IntArray, IntArrayBuilder>(
    IntSerializer
) {
    override fun IntArray.collectionSize(): Int = this.size

    override fun IntArray.toBuilder(): IntArrayBuilder = IntArrayBuilder(this)

    override fun empty(): IntArray = IntArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: IntArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeIntElement(descriptor, index))
    }

    override fun writeContent(encoder: CompositeEncoder, content: IntArray, size: Int) {
        for (index in 0 until size) encoder.encodeIntElement(descriptor, index, content[index])
    }
}
