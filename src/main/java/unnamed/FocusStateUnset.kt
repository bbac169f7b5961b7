/*
 * Placeholder FocusableTarget whose canFocus throws IllegalStateException on every read.
 */
package unnamed

internal object FocusStateUnset : FocusableTarget {
    override val canFocus: Boolean
        get() = error("canFocus is read before it is written")
}
