/*
 * Single-method interface mapping one Double to another, so a lambda can implement it.
 */
package unnamed

fun interface DoubleTransform {
    fun apply2(value: Double): Double
}
