/*
 * Base for serializers of list-like collections. Subclasses supply a builder, size queries,
 * element iteration and per-element reading. This class drives deserialization: it fills a fresh
 * builder inside a single structure, then converts the builder into the collection.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

abstract class ListLikeSerializer<Element, Collection, Builder> : KSerializer<Collection> {
    override fun deserialize(decoder: Decoder): Collection = decodeCollection(decoder)

    /**
     * Indices from the decoder are offset by the builder's starting size. With a fresh, empty
     * builder startIndex is 0, so element index 2 is read into position 2.
     */
    fun decodeCollection(decoder: Decoder): Collection {
        val builder = createBuilder()
        val startIndex = builderSize(builder)
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) break
            readElement(compositeDecoder, startIndex + index, builder, true)
        }
        // endStructure must come after the loop, so that the decoder finishes the structure before
        // the builder is converted.
        compositeDecoder.endStructure(descriptor)
        return builder(builder)
    }

    internal abstract fun createBuilder(): Builder
    internal abstract fun builderSize(builder: Builder): Int
    internal abstract fun collectionSize(collection: Collection): Int

    protected abstract fun elementIterator(collection: Collection): Iterator<Element>

    internal abstract fun readElement(reader: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    internal abstract fun toBuilder(collection: Collection): Builder

    internal abstract fun builder(builder: Builder): Collection

}
