package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Shows a dropdown's choices, [listView], in a dialog under [title]; [dismissListener] hears when
 * the dialog closes.
 */
class DropdownDialogFragment(title: CharSequence?) : DialogFragment() {
    private var titleView: TextView? = null

    var title: CharSequence? = title
        set(value) {
            field = value
            titleView?.text = value
        }

    var listView: ListView? = null

    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            titleView = TextView(context).apply {
                text = title
                setPadding(padding, padding, padding, padding)
            }
            addView(titleView)
            listView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                addView(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
