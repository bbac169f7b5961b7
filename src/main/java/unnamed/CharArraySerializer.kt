@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.CharArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal object CharArraySerializer :
    PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(Char.serializer()) {
    override fun CharArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: CharArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeCharElement(descriptor, index)
        builder.append(value)
    }

    override fun CharArray.toBuilder(): CharArrayBuilder = CharArrayBuilder(this)

    override fun empty(): CharArray = CharArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: CharArray, size: Int) {
        for (index in 0 until size) {
            encoder.encodeCharElement(descriptor, index, content[index])
        }
    }
}
