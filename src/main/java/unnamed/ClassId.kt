/*
 * Identifies a class by its package, its relative name and optional outer and local names, with
 * equality and hashing over all four. As declared here, outerClassName and localName are always
 * null, so in practice only the package and relative name tell two instances apart. toString
 * writes the package path with slashes, then the name.
 */
package unnamed

/**
 * Identifies a class by its package and its name; rendered as `package/path/Name`.
 */
class ClassId(
    val packageFqName: FqName,
    val relativeClassName: Name
) {
    val outerClassName: FqName? = null
    val localName: FqName? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassId) return false
        if (packageFqName != other.packageFqName) return false
        if (outerClassName != other.outerClassName) return false
        return if (relativeClassName != other.relativeClassName) false else localName == other.localName
    }

    override fun hashCode(): Int {
        var result = packageFqName.hashCode()
        // A null outer name contributes 0, so the hash stays defined while the fields are null.
        result = 31 * result + (if (outerClassName != null) outerClassName.hashCode() else 0)
        result = 31 * result + relativeClassName.hashCode()
        result = 31 * result + (localName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result = StringBuilder()
        // For example, package a.b and name C render as "a/b/C".
        result.append(packageFqName.asString().replace('.', '/'))
        result.append("/")
        if (outerClassName != null) {
            result.append(outerClassName)
            result.append(".")
        }
        result.append(relativeClassName)
        return result.toString()
    }

    companion object {
        init {
            // Evaluated once when the class is loaded; the result is not kept
            FqName.topLevel(ReservedNames.LOCAL)
        }
    }
}
