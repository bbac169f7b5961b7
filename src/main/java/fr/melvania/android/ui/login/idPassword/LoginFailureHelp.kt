/*
 * Bottom sheet whose three buttons each get their own click handler, and all three handlers share
 * this fragment's navigation controller.
 */
package fr.melvania.android.ui.login.idPassword

import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBottomSheetFragment
import unnamed.LostBlockedClickHandler
import unnamed.LostCodeClickHandler
import unnamed.LostIdHelpClickListener
import unnamed.TripleButtonBinding
import unnamed.setOnSafeClickListener

class LoginFailureHelp : BaseBottomSheetFragment<TripleButtonBinding>(R.layout.fragment_login_failure_help) {
    /**
     * Runs only once the binding exists, so the buttons can be wired safely.
     */
    override fun onBindingReady(binding: TripleButtonBinding) {
        val bt = findNavController()
        binding.firstButton.setOnSafeClickListener(LostIdHelpClickListener(bt))
        binding.secondButton.setOnSafeClickListener(LostCodeClickHandler(bt))
        binding.thirdButton.setOnSafeClickListener(LostBlockedClickHandler(bt))
    }
}
