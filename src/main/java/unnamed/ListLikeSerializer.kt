package unnamed

abstract class ListLikeSerializer<Element, Collection, Builder> : ValueSerializer<Collection> {
    override fun deserialize(decoder: ValueDecoder): Collection = decodeCollection(decoder)

    fun decodeCollection(decoder: ValueDecoder): Collection {
        val builder = createBuilder()
        // Read indices are offset by the builder's existing size, so new elements go after any
        // already present.
        val startIndex = builderSize(builder)
        val compositeDecoder = decoder.beginReading(descriptor)
        compositeDecoder.isSequential()
        while (true) {
            val index = compositeDecoder.readSize(descriptor)
            // -1 ends the element loop.
            if (index == -1) break
            // Index checking is always requested here.
            readElement(compositeDecoder, startIndex + index, builder, true)
        }
        // Runs only after every element is read.
        compositeDecoder.skipField(descriptor)
        return builder(builder)
    }

    internal abstract fun createBuilder(): Builder
    internal abstract fun builderSize(builder: Builder): Int
    internal abstract fun collectionSize(collection: Collection): Int

    protected abstract fun elementIterator(collection: Collection): Iterator<Element>

    internal abstract fun readElement(reader: ValueReader, index: Int, builder: Builder, checkIndex: Boolean)

    internal abstract fun toBuilder(collection: Collection): Builder

    internal abstract fun builder(builder: Builder): Collection

}
