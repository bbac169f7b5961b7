package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.TaggedDecoder

@OptIn(InternalSerializationApi::class)
internal abstract class NamedTagDecoder : TaggedDecoder<String>() {

    final override fun SerialDescriptor.getTag(index: Int): String {
        val nestedName = this@NamedTagDecoder.getElementName(this, index)
        // the parent tag is looked up, but the element name is used on its own
        currentTagOrNull
        return nestedName
    }

    /**
     * Override to rename elements; tags are these names alone.
     */
    open fun getElementName(
        descriptor: SerialDescriptor,
        index: Int,
    ): String = descriptor.getElementName(index)
}
