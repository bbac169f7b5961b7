/*
 * Describes a class-shaped serial structure with a fixed element count, filled by addElement calls
 * in index order. Names and optional flags are stored per index, and the name-to-index map is
 * built only when the last element is added, so name lookups fail until then. Element and
 * type-parameter descriptors come lazily from the generated serializer. Equality and the cached
 * hash code rest on the serial name, the type parameters and each element's descriptor name and
 * kind.
 */
package unnamed

import kotlin.LazyThreadSafetyMode

open class PluginGeneratedSerialDescriptor(
    final override val serialName: String,
    val generatedSerializer: GeneratedSerializer<*>?,
    final override val elementsCount: Int,
) : SerialDescriptor, StringSetProvider {
    override val kind: SerialKind get() = StructureKind.CLASS
    final override val annotations: List<Annotation> get() = emptyList()
    override val isInline: Boolean get() = false
    final override val isNullable: Boolean get() = false

    final override fun getNames(): Set<String> = indices.keys

    /**
     * Starts at -1 so the first addElement writes index 0.
     */
    private var nextElementIndex: Int = -1

    /**
     * Placeholder names remain until addElement fills each slot.
     */
    private val elementNames: Array<String> = Array(elementsCount) { "[UNINITIALIZED]" }
    private val elementAnnotations: Array<List<Annotation>?> = arrayOfNulls(elementsCount)
    private val elementOptional: BooleanArray = BooleanArray(elementsCount)
    /**
     * Stays empty until every element is added; with duplicate names the later index wins.
     */
    private var indices: Map<String, Int> = emptyMap()

    private val childSerializers: Lazy<Array<KSerializer<*>>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Holds the descriptors of the serializers that typeParametersSerializers returns, or an empty
     * array with no generatedSerializer.
     */
    private val typeParameters: Lazy<Array<SerialDescriptor>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The descriptors are taken from the type parameter serializers
        val descriptors = if (generatedSerializer != null) {
            generatedSerializer.typeParametersSerializers().map { it.descriptor }
        } else {
            null
        }
        compactArray(descriptors)
    }

    private val hashCodeValue: Lazy<Int> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        hashCodeImpl(this, typeParameters.value)
    }

    final override fun getElementIndex(name: String): Int {
        // Returns -3 for any name not in the map, which is every name before the last element has
        // been added.
        return indices[name] ?: -3
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameters.value.contentEquals(other.typeParameters.value)) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are compared only by their descriptors' serial name and kind, not by element
        // names or optional flags.
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    /**
     * Computed once on first call, from this descriptor and its type parameters.
     */
    override fun hashCode(): Int = hashCodeValue.value

    final override fun getElementName(index: Int): String = elementNames[index]

    final override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index] ?: emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        // Resolves the child serializers on first use; the index must fall inside that array.
        return childSerializers.value[index].descriptor
    }

    final override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    fun addElement(name: String, isOptional: Boolean) {
        // Calling this more than elementsCount times runs past the arrays and throws
        // ArrayIndexOutOfBoundsException.
        nextElementIndex++
        elementNames[nextElementIndex] = name
        elementOptional[nextElementIndex] = isOptional
        elementAnnotations[nextElementIndex] = null
        // Example: with elementsCount 3, the map is built on the third call, when nextElementIndex
        // reaches 2.
        if (nextElementIndex == elementsCount - 1) {
            val map = HashMap<String, Int>()
            for (index in elementNames.indices) {
                map[elementNames[index]] = index
            }
            indices = map
        }
    }

    /**
     * Example: serial name User with one element id whose descriptor is named kotlin.Int gives
     * User(id: kotlin.Int).
     */
    override fun toString(): String = (0..<elementsCount)
        .joinToString(prefix = "$serialName(", postfix = ")") { i -> "${getElementName(i)}: ${getElementDescriptor(i).serialName}" }

    /** The type parameters' descriptors, which an inline class's descriptor compares in equals. */
    val elementDescriptors: Lazy<Array<SerialDescriptor>> get() = typeParameters
}
