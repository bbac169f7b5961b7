package unnamed

import java.lang.reflect.Type

/** Java-style names of reflected types, as the wildcard type prints its bounds. */
object TypeNames {
    /** An array class prints as its element class's name with one "[]" per dimension. */
    fun typeToString(type: Type): String =
        if (type is Class<*>) {
            if (type.isArray) {
                val unwrap = generateSequence(type) { it.componentType }
                unwrap.last().name + "[]".repeat(unwrap.count() - 1)
            } else type.name
        } else type.toString()
}
