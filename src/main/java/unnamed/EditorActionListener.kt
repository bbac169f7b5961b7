package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import fr.melvania.android.ui.login.idPassword.LoginIdPassword

/**
 * The keyboard's done key on the login id field: logs in as the login button does, when that
 * button is enabled.
 */
class EditorActionListener(private val fragment: LoginIdPassword) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        val loginButton = fragment.binding.loginBt
        if (loginButton.isEnabled) {
            loginButton.performClick()
        }
        return true
    }
}
