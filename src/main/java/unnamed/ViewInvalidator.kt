package unnamed

import androidx.compose.ui.platform.AndroidComposeView

internal object ViewInvalidator {
    /**
     * Notifies the parent of [androidComposeView] that the view was invalidated.
     */
    fun invalidateDescendants(androidComposeView: AndroidComposeView) {
        // Views without a parent are skipped; the view is passed as both child and target.
        androidComposeView.parent?.onDescendantInvalidated(
            androidComposeView,
            androidComposeView
        )
    }
}
