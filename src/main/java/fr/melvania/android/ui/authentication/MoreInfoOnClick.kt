package fr.melvania.android.ui.authentication

import android.view.View
import unnamed.JsonParser3

/**
 * Click handler that calls r() on the nav controller of the given more-info screen.
 */
class MoreInfoOnClick(private val info: StrongAuthenticationMoreInfo) : (View) -> Unit {
    override fun invoke(view: View) {
        JsonParser3.navControllerOf(
            info
        ).r()
    }
}
