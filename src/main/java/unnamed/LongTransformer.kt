/*
 * Single-method functional interface mapping one Long to another.
 */
package unnamed

fun interface LongTransformer {
    fun apply(source: Long): Long
}
