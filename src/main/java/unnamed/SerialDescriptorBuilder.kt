/*
 * Descriptor-building callback that adds one element per entry of the given elements. Each entry's
 * key becomes the element name and its value supplies the descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SerialDescriptorBuilder(private val elementDescriptors: EnumDescriptor<Any>) : Function1<ClassSerialDescriptorBuilder, Unit> {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        for ((key, value) in elementDescriptors.elements) {
            builder.element(key, value.descriptor)
        }
    }
}
