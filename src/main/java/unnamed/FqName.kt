package unnamed

/** A fully qualified name, parts joined by dots. */
class FqName(private val name: String) {
    fun toUnsafe(): FqName = this

    fun asString(): String = name

    override fun equals(other: Any?): Boolean = other is FqName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
    val isRoot: Boolean get() = name.isEmpty()

    companion object {
        @JvmField
        val ROOT = FqName("")

        fun topLevel(shortName: Name): FqName = FqName(shortName.asString())
    }
}
