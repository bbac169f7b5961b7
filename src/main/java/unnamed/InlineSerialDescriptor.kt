/*
 * Descriptor of an inline class, built with exactly one element and always reporting itself as
 * inline. Two such descriptors are equal when their serial names, element descriptor arrays,
 * element counts and every element's name and kind match.
 */
package unnamed

/**
 * Serial descriptor of an inline class.
 */
class InlineSerialDescriptor(
    serialName: String,
    generatedSerializer: GeneratedSerializer<*>
) : PluginGeneratedSerialDescriptor(
    serialName,
    generatedSerializer,
    1
) {
    override val isInline: Boolean get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor || other.serialName != serialName) return false
        // A descriptor with the same serial name that is not an InlineSerialDescriptor falls
        // through to false.
        if (other is InlineSerialDescriptor && isInline && other.isInline) {
            // After this array comparison, the loop checks the name and kind of each element again
            // through getElementDescriptor.
            if (!elementDescriptors.value.contentEquals(other.elementDescriptors.value)) return false
            val len = elementsCount
            val otherLen = other.elementsCount
            if (len != otherLen) return false
            for (i in 0 until len) {
                if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
                if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}
