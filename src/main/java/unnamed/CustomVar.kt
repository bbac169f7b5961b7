package unnamed

/**
 * A custom variable sent with a screen view: its position, key and value.
 */
class CustomVar(@JvmField val index: Int, @JvmField val key: String, @JvmField val value: String) {
    override fun toString() = "CustomVar(index=$index, key=$key, value=$value)"
}
