/*
 * Serializes a map-like collection as one flat list in which each entry takes two consecutive
 * elements, the key and then its value. Reading rebuilds the entries into a mutable map builder.
 * Keys always go through DefaultKeySerializer and values through the serializer given to the
 * constructor. Reading requires each value's index to follow its key's index directly.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

abstract class AbstractMapSerializer<Key : Any?, Value : Any?, Collection, Builder : MutableMap<Key, Value>>(
    valueSerializer: KSerializer<Value>
) : ListLikeSerializer<Map.Entry<Key, Value>, Collection, Builder>() {

    /**
     * The unchecked cast is not checked at runtime, so keys are written and read by
     * DefaultKeySerializer whatever Key is.
     */
    private val keySerializer: KSerializer<Key> = DefaultKeySerializer as KSerializer<Key>
    private val valueSerializer: KSerializer<Value> = valueSerializer

    final override fun serialize(encoder: Encoder, value: Collection) {
        val size = collectionSize(value)
        val descriptor: SerialDescriptor = descriptor
        val composite = encoder.beginCollection(descriptor, size)
        val iterator = elementIterator(value)
        // Keys and values share one index sequence, so the map {a=1, b=2} is written as 0:a, 1:1,
        // 2:b, 3:2.
        var i = 0
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val k: Key = entry.key
            val v: Value = entry.value
            composite.encodeSerializableElement(descriptor, i++, keySerializer, k)
            composite.encodeSerializableElement(descriptor, i++, valueSerializer, v)
        }
        composite.endStructure(descriptor)
    }

    final override fun readElement(
            decoder: CompositeDecoder,
            index: Int,
            builder: Builder,
            checkIndex: Boolean) {
        val key: Key
        val vRes: Value
        val descriptor: SerialDescriptor = descriptor
        key = decoder.decodeSerializableElement(descriptor, index, keySerializer, null)
        // With checkIndex set, the decoder is asked for the next index, and anything other than
        // index + 1 makes require throw IllegalArgumentException. Without it, the value is taken
        // to sit at index + 1.
        val vIndex: Int = if (checkIndex) {
            val next = decoder.decodeElementIndex(descriptor)
            require(next == (index + 1)) { "Value must follow key in a map, index for key: $index, returned index for value: $next" }
            next
        } else {
            index + 1
        }
        vRes = if (builder.containsKey(key) && valueSerializer.descriptor.kind !is PrimitiveKind) {
            // an existing non-primitive value is decoded on top of the previous one
            decoder.decodeSerializableElement(descriptor, vIndex, valueSerializer, builder.getValue(key))
        } else {
            decoder.decodeSerializableElement(descriptor, vIndex, valueSerializer, null)
        }
        // A repeated key overwrites the earlier entry, so for primitive values the last one read
        // wins.
        builder[key] = vRes
    }

}
