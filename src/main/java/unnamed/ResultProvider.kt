/*
 * Functional interface that produces a ColorData value on demand.
 */
package unnamed

fun interface ResultProvider {
    fun provide(): ColorData
}
