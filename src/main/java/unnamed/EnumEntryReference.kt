/*
 * Named annotation argument whose value is an enum constant; it resolves the constant's enum class
 * and wraps the constant's name.
 */
package unnamed

class EnumEntryReference(enumEntryName: ca4, val enumEntry: Enum<*>) : AnnotationArgument(enumEntryName), r93 {

    override fun b(): ya0 {
        var enumClass: Class<*> = enumEntry.javaClass
        if (!enumClass.isEnum) {
            enumClass = enumClass.enclosingClass // for enum entry with specialized enum entry class
        }
        return j75.a(enumClass)
    }

    override fun d(): ca4 {
        return ca4.n(enumEntry.name)
    }
}
