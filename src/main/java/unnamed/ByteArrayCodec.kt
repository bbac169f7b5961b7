@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.ByteArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal class ByteArrayCodec(
    primitiveSerializer: KSerializer<Byte>,
) : PrimitiveArraySerializer<Byte, ByteArray, ByteArrayBuilder>(primitiveSerializer) {

    companion object {
        val DEFAULT = ByteArrayCodec(ByteSerializer)
    }

    override fun ByteArray.collectionSize(): Int = size

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: ByteArrayBuilder,
        checkIndex: Boolean
    ) {
        val element = decoder.decodeByteElement(descriptor, index)
        // The builder grows when full, then takes the element at its position and advances.
        builder.append(element)
    }

    // The builder takes this array without copying it, its position starting at size.
    override fun ByteArray.toBuilder(): ByteArrayBuilder = ByteArrayBuilder(this)

    override fun empty() = ByteArray(0)

    /**
     * Only the first size bytes of content are written, each at its own index.
     */
    override fun writeContent(encoder: CompositeEncoder, content: ByteArray, size: Int) {
        repeat(size) { i->
            encoder.encodeByteElement(descriptor, i, content[i])
        }
    }
}
