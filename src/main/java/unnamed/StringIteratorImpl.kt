package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** Iterates a descriptor's element names, first to last ([StringIterable]'s iterator). */
class StringIteratorImpl(private val descriptor: SerialDescriptor) : Iterator<String> {
    private var elementsLeft = descriptor.elementsCount

    override fun hasNext(): Boolean = elementsLeft > 0

    override fun next(): String = descriptor.getElementName(descriptor.elementsCount - elementsLeft--)
}
