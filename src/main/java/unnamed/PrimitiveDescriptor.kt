/*
 * Serial descriptor for a primitive kind, identified by a serial name. It reports zero elements,
 * no annotations, non-nullable and non-inline, and its equality uses both the name and the kind.
 */
package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class PrimitiveDescriptor(override val serialName: String, override val kind: PrimitiveKind) : SerialDescriptor {
    /**
     * With zero elements, every element lookup below throws IllegalStateException instead of
     * returning a default, whatever index or name is passed.
     */
    override val elementsCount: Int get() = 0
    override fun getElementName(index: Int): String = throw IllegalStateException("Primitive descriptor does not have elements")
    override fun getElementIndex(name: String): Int = throw IllegalStateException("Primitive descriptor does not have elements")
    override fun getElementAnnotations(index: Int): List<Annotation> = throw IllegalStateException("Primitive descriptor does not have elements")
    override fun getElementDescriptor(index: Int): SerialDescriptor = throw IllegalStateException("Primitive descriptor does not have elements")
    override fun isElementOptional(index: Int): Boolean = throw IllegalStateException("Primitive descriptor does not have elements")

    /**
     * Always non-nullable and without annotations, whatever serialName or kind it holds.
     */
    override val isNullable: Boolean get() = false
    override val annotations: List<Annotation> get() = emptyList()

    override val isInline: Boolean get() = false

    /**
     * Equal only when both serialName and kind match, so the same name with a different kind is
     * unequal.
     */
    override fun equals(other: Any?): Boolean = other is PrimitiveDescriptor && serialName == other.serialName && kind == other.kind
    /**
     * Name hash plus 31 times kind hash. Both fields appear in equals, so equal descriptors hash
     * alike.
     */
    override fun hashCode(): Int = serialName.hashCode() + 31 * kind.hashCode()
    /**
     * Prints only the name, so descriptors that differ only in kind print the same.
     */
    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
