/*
 * Text watcher for an EditViewWithSeekBar. On each text change it passes the text to the optional
 * listener, keeps the cursor at the end of the amount input and then notifies the optional
 * callback.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import fr.melvania.android.ui.components.EditViewWithSeekBar

class SeekBarTextWatcher(
    val callback: ActionCallback2?,
    val view: EditViewWithSeekBar,
) : TextWatcher {
    val listener: TextViewUtils.TextCallback? = null

    override fun afterTextChanged(s: Editable) { // No-op
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) { // No-op
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        listener?.onText(s)
        // Empty text sets no selection, but the callback below still runs for it.
        if (s.isNotEmpty()) {
            view.binding.amountInput.input.setSelection(s.length)
        }
        callback?.onChange()
    }
}
