package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import fr.melvania.android.ui.SettingsFaq

/** The FAQ's search field: its search key looks the typed text up in the knowledge base. */
class SearchEditorActionListener(private val fragment: SettingsFaq, private val adapter: FaqAdapter) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        val query = view.text.toString().trim()
        if (query.isNotEmpty()) fragment.viewModel.searchFaqDocuments(query)
        return true
    }
}
