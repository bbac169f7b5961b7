/*
 * Callback that clears the owning Login's isFirstLaunch flag, ignoring the Boolean it receives.
 */
package fr.melvania.android.ui.login

class LoginFlagResetter(private val login: Login): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        login.isFirstLaunch = false
    }
}
