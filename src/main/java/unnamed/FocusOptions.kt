/*
 * Holds immutable focus flags plus parent, previous and next links; previous and next default to
 * the given parent.
 */
package unnamed

class FocusOptions(
    val canFocus: Boolean = true,
    val canFocusChildren: Boolean = true,
    val isEnabled: Boolean = false,
    val isSelectable: Boolean = false,
    val isExpanded: Boolean = false,
    val parent: FocusOptions? = null,
    val isRestorable: Boolean = true,
    val previous: FocusOptions? = parent,
    val next: FocusOptions? = parent,
    val isCancelable: Boolean = false
) {
    companion object {
        /**
         * DEFAULT's previous and next therefore share its parent, a separate instance that allows
         * focus.
         */
        val DEFAULT =  FocusOptions(
            canFocus = false,
            canFocusChildren = false,
            isEnabled = false,
            isSelectable = false,
            isExpanded = false,
            parent = FocusOptions()
        )
    }
}
