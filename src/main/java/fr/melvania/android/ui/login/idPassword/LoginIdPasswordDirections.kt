package fr.melvania.android.ui.login.idPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.LoginHelpType
import unnamed.ActionLoginHelpArgs

/** The ways out of the login id screen: the login help of a type, and the help and cookies. */
object LoginIdPasswordDirections {
    fun actionLoginToHelp(helpType: LoginHelpType): NavDirections = ActionLoginHelpArgs(helpType)

    fun navigateToCookies(): NavDirections = ActionOnlyNavDirections(R.id.navigateToCookies)
}
