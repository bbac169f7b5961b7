/*
 * Click handler that looks up the nav controller for the held StrongAuthenticationMoreInfo and
 * calls r() on it.
 */
package fr.melvania.android.ui.authentication

import android.view.View
import unnamed.NavigationHelper

class MoreInfoOnClick(private val info: StrongAuthenticationMoreInfo) : (View) -> Unit {
    override fun invoke(view: View) {
        NavigationHelper.findNavController(
            info
        ).r()
    }
}
