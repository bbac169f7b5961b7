package unnamed

/**
 * Interface to a map from arbitrary keys to arbitrary values.
 */
abstract class Preferences {

    class TypeMarker<T>

    /**
     * Keys are equal by name alone. Key2<Int>("a") equals Key2<String>("a").
     */
    class Key2<T>(val name: String) {
        override fun equals(other: Any?): Boolean {
            return other is Key2<*> && name == other.name
        }

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }
    /**
     * The declared return type T gives no null for a missing key.
     */
    abstract operator fun <T> get(key: Key2<T>): T

    abstract val all: Map<Key2<*>, Any>
}
