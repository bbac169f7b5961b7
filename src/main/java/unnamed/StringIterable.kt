/*
 * Iterates a serial descriptor's strings, creating a new iterator on each call.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class StringIterable(private val nameSource: SerialDescriptor) : Iterable<String> {

    override fun iterator(): Iterator<String> {
        return StringIteratorImpl(nameSource)
    }
}
