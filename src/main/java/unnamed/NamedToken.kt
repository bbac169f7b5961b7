package unnamed

/** A unique marker value, told apart by identity and shown by its name. */
class NamedToken(@JvmField val name: String, @JvmField val index: Int) {
    override fun toString(): String = "<$name>"
}
