/*
 * Wraps a presenter as a focus target that never takes focus.
 */
package unnamed

class DelegateWrapper2(override val presenter: Presenter) : FocusableTarget {
    override val isFocusable = false

    override fun toString() = super.toString()
}
