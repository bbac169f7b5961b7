/*
 * Serializes DoubleArray values through the kotlinx.serialization primitive-array base class,
 * which reads elements into a growable builder and writes them one by one. The file-level
 * suppression lets it use that library's internal builder and serializer types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.DoubleArrayBuilder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(DoubleSerializer) {
    override fun DoubleArray.collectionSize(): Int = size

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder = DoubleArrayBuilder(this)

    override fun empty(): DoubleArray = DoubleArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        // Appends at the builder's position, then advances it.
        builder.append(decoder.decodeDoubleElement(descriptor, index))
    }

    /**
     * Writes only the first size elements, each under its own index in the descriptor.
     */
    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        for (i in 0 until size)
            encoder.encodeDoubleElement(descriptor, i, content[i])
    }
}
