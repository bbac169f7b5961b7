/*
 * Declares an internal sink that accepts RoundRect states and can be reset.
 */
package unnamed

internal interface StateSink {

    fun accept(state: RoundRect)

    fun reset()
}
