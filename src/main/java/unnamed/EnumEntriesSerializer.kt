/*
 * Serialized form that keeps only the enum class, taken from the entries array's component type.
 * On deserialization, readResolve rebuilds EnumEntries from that class's constants.
 */
package unnamed

import java.io.Serializable

class EnumEntriesSerializer<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any {
        return EnumEntries(enumClass.enumConstants)
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
