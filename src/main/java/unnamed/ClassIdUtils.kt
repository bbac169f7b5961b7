package unnamed

/** The Java classes that Kotlin's built-in classes map to. */
object ClassIdUtils {
    private val kotlinToJava = mapOf(
        "kotlin.Any" to "java.lang.Object",
        "kotlin.String" to "java.lang.String",
        "kotlin.CharSequence" to "java.lang.CharSequence",
        "kotlin.Throwable" to "java.lang.Throwable",
        "kotlin.Cloneable" to "java.lang.Cloneable",
        "kotlin.Number" to "java.lang.Number",
        "kotlin.Comparable" to "java.lang.Comparable",
        "kotlin.Enum" to "java.lang.Enum",
        "kotlin.Annotation" to "java.lang.annotation.Annotation",
        "kotlin.collections.Iterable" to "java.lang.Iterable",
        "kotlin.collections.Iterator" to "java.util.Iterator",
        "kotlin.collections.Collection" to "java.util.Collection",
        "kotlin.collections.List" to "java.util.List",
        "kotlin.collections.Set" to "java.util.Set",
        "kotlin.collections.Map" to "java.util.Map",
        "kotlin.collections.MutableIterable" to "java.lang.Iterable",
        "kotlin.collections.MutableIterator" to "java.util.Iterator",
        "kotlin.collections.MutableCollection" to "java.util.Collection",
        "kotlin.collections.MutableList" to "java.util.List",
        "kotlin.collections.MutableSet" to "java.util.Set",
        "kotlin.collections.MutableMap" to "java.util.Map"
    )

    /** The id of the Java class that the built-in class maps to, or null when it maps to none. */
    @JvmStatic
    fun classId(fqName: FqName): ClassIdentifier? {
        val java = kotlinToJava[fqName.asString()] ?: return null
        val dot = java.lastIndexOf('.')
        return ClassIdentifier(java.substring(0, dot), java.substring(dot + 1), false)
    }
}
