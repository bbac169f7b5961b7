/*
 * Immutable pair of an element's position and its value, with data-class equality.
 */
package unnamed

data class IndexedValue<out T>(
    val index: Int,
    val value: T
)
