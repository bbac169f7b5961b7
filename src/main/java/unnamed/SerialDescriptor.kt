package unnamed

/** Describes the serial form of a type: its name, kind and elements. */
interface SerialDescriptor {
    val serialName: String
    val kind: SerialKind
    val elementsCount: Int
    val annotations: List<Annotation> get() = emptyList()
    val isInline: Boolean get() = false
    val isNullable: Boolean get() = false

    fun getElementIndex(name: String): Int
    fun getElementName(index: Int): String
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementDescriptor(index: Int): SerialDescriptor
    fun isElementOptional(index: Int): Boolean
}

/** The list as an array, or the shared empty array for null or an empty list. */
internal fun compactArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> =
    if (list.isNullOrEmpty()) EMPTY_DESCRIPTOR_ARRAY else list.toTypedArray()

internal val EMPTY_DESCRIPTOR_ARRAY: Array<SerialDescriptor> = arrayOf()

/** A hash of the name, the type parameters, and the elements' names and kinds. */
internal fun hashCodeImpl(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
    var result = descriptor.serialName.hashCode()
    result = 31 * result + typeParams.contentHashCode()
    var namesHash = 1
    var kindHash = 1
    for (i in 0 until descriptor.elementsCount) {
        val element = descriptor.getElementDescriptor(i)
        namesHash = 31 * namesHash + element.serialName.hashCode()
        kindHash = 31 * kindHash + element.kind.hashCode()
    }
    result = 31 * result + namesHash
    result = 31 * result + kindHash
    return result
}
