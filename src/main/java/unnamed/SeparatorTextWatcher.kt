package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the text of [editText] in groups of [interval] characters joined by [separator], as in
 * "FR76 3000 6000 01". With no separator or interval the text is left as typed.
 */
class SeparatorTextWatcher(
    private val editText: EditText,
    private val separator: CharSequence,
    private val interval: Int,
) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null || separator.isEmpty() || interval <= 0) return
        val grouped = s.toString().replace(separator.toString(), "").chunked(interval).joinToString(separator)
        if (grouped != s.toString()) {
            formatting = true
            s.replace(0, s.length, grouped)
            editText.setSelection(s.length)
            formatting = false
        }
    }
}
