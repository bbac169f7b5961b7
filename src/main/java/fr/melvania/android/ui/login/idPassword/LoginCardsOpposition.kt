/*
 * Shows a screen whose toolbar navigation button returns to the LoginIdPassword destination and
 * keeps it on the back stack.
 */
package fr.melvania.android.ui.login.idPassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBindingFragment
import unnamed.SingleButtonBindingBase

class LoginCardsOpposition:
    BaseBindingFragment<SingleButtonBindingBase>(R.layout.fragment_login_cards_opposition) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, so the click listener reuses this controller.
        val navController = findNavController()

        // The binding must exist here; the non-null assertion throws otherwise.
        binding!!.actionButton.toolbar.setNavigationOnClickListener {
            // pop back to the initial login screen
            navController.popBackStack(R.id.LoginIdPassword, false)
        }
    }
    companion object {
        val PLACEHOLDER = 0
    }
}
