/*
 * A feature state with no presenter, focusable exactly when it was constructed active.
 */
package unnamed

class EmptyFeatureState(
    val active: Boolean
) : FocusableTarget {
    override val isFocusable: Boolean
        get() = active

    override val presenter: Presenter?
        get() = null

    override fun toString() = "Empty{" + (if (active) "Active" else "New") + '}'
}
