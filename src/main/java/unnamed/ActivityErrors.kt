/*
 * Shows a generic error message unless the activity is finishing. With no listener it shows a
 * snackbar on the content view, or on the decor view's root when the content view is missing. With
 * a listener it shows a dialog whose positive button calls that listener.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import fr.melvania.android.ui.AppActivity

fun FragmentActivity.showErrorMessage(listener: DialogInterface.OnClickListener?) {
    if (!isFinishing) {
        if (listener == null) {
            // Only an AppActivity supplies an anchor view; in any other activity the snackbar ends
            // up with a null anchor at the assignment below.
            val anchorView: View? = if (this is AppActivity) snackbarAnchor else null
            val rootView: View = findViewById(android.R.id.content) ?: window.decorView.rootView
            val snackbar = Snackbar.i(rootView, getString(2132084061))
            // Releases any anchor the snackbar already holds before it is replaced.
            snackbar.anchor?.unanchor()
            var anchor: BaseTransientBottomBar.Anchor? = null
            if (anchorView != null) {
                // Keep the snackbar anchored to the activity's anchor view.
                anchor = BaseTransientBottomBar.Anchor(snackbar, anchorView)
                // The layout listener is added only while the anchor view is attached, but the
                // attach-state listener below is registered in both cases.
                if (anchorView.isAttachedToWindow) {
                    anchorView.viewTreeObserver.addOnGlobalLayoutListener(anchor)
                }
                anchorView.addOnAttachStateChangeListener(anchor)
            }
            snackbar.anchor = anchor
            snackbar.show()
        } else {
            MessageDialogBuilder(this)
                .message(getString(2132084061))
                .positiveButton(getString(2132084080), listener)
                .show()
        }
    }
}
