/*
 * Contract for reading tagged values: each primitive read takes the enclosing descriptor and an
 * Int tag, readMessage returns a nested Decoder for a PrimitiveArrayType, and close ends the
 * reader.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor as ElementDescriptor
import kotlinx.serialization.encoding.Decoder

public interface ValueReader {
    public val schema: AbstractTaggedEncoder?

    public fun readDouble(parent: ElementDescriptor, tag: Int): Double

    public fun readFloat(parent: ElementDescriptor, tag: Int): Float

    public fun readLong(parent: ElementDescriptor, tag: Int): Long

    public fun readInt(parent: ElementDescriptor, tag: Int): Int

    public fun readBoolean(parent: ElementDescriptor, tag: Int): Boolean

    public fun readShort(parent: ElementDescriptor, tag: Int): Short

    public fun readByte(parent: ElementDescriptor, tag: Int): Byte

    public fun readString(parent: ElementDescriptor, tag: Int): String

    public fun readChar(parent: ElementDescriptor, tag: Int): Char

    public fun readMessage(type: PrimitiveArrayType, tag: Int): Decoder

    /**
     * Returns a count for the given descriptor instead of reading a tagged element, so it takes no
     * tag.
     */
    public fun readSize(parent: ElementDescriptor): Int

    /**
     * Takes a fallback value of the deserializer's type T; when that default is returned is left
     * to each implementation.
     */
    public fun <T> readOrDefault(parent: ElementDescriptor, tag: Int, deserializer: DeserializationStrategy<out T>, default: T): T

    public fun skipField(parent: ElementDescriptor): Unit

    public fun readWith(
        descriptor: PluginGeneratedSerialDescriptor,
        index: Int,
        decoder: Descriptor,
        old: Any?,
    ): Any?

    public fun close(): Unit
}
