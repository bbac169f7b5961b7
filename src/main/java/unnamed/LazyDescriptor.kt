/*
 * Serial descriptor whose real descriptor is built on first use. The initializer runs the first
 * time any forwarding member reads original, and later reads reuse that result. Name, kind,
 * element count and per-element queries all forward to it, while nullability, inline-ness and
 * class-level annotations are answered locally.
 */
package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(SealedSerializationApi::class)
class LazyDescriptor(initializer: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still run the
     * initializer only once.
     */
    val delegate: Lazy<SerialDescriptor> = lazy(initializer)

    val original: SerialDescriptor
        get() = delegate.value

    /**
     * Reading serialName already triggers initialization.
     */
    override val serialName: String
        get() = original.serialName

    /**
     * isNullable, isInline and annotations return fixed values, so reading them never runs
     * initializer.
     */
    override val isNullable: Boolean
        get() = false

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override val annotations: List<Annotation> get() = emptyList()
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override val isInline: Boolean get() = false
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
