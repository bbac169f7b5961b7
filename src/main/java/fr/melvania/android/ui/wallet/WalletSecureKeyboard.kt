/*
 * Fragment that shows the secure PIN keypad for wallet authentication, driven by the shared
 * authentication result. A Delegated result fills in the titles, then resets and shows the keypad,
 * and PasscodeCallback forwards the entered PIN. The toolbar and the back button cancel the
 * delegate's callback and then navigate up. Error or Success results close the screen.
 */
package fr.melvania.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.AuthenticationResult
import javax.inject.Inject
import unnamed.BaseBindingFragment3 as BaseBindingFragment
import unnamed.WalletViewModel
import unnamed.WelvivikKeypadBinding

class WalletSecureKeyboard :
    BaseBindingFragment<WelvivikKeypadBinding>(R.layout.wallet_secure_keyboard) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val viewModel: WalletViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // distinctUntilChanged avoids rebuilding the prompt when an equal result is repeated.
        viewModel.authenticationResult.distinctUntilChanged().observe(viewLifecycleOwner) {
            when (it) {
                is AuthenticationResult.Delegated -> {
                    binding.actionBinding.setTitle(it.toolbarTitle)
                    binding.thirdText.text = it.title
                    binding.firstText.text = it.subtitle
                    val description = it.description
                    with(binding.secondText) {
                        text = description
                        // The description line is hidden when the description is null or empty.
                        isVisible = it.description.isNullOrEmpty().not()
                    }
                    binding.keypad.showPrompt(PasscodeCallback(it))
                    binding.keypad.reset()
                    binding.keypad.isVisible = true
                    binding.actionBinding.toolbar.setNavigationOnClickListener { _ ->
                        it.callback.onCancel()
                        navController.navigateUp()
                    }
                    // Registered with this fragment as lifecycle owner, so the back callback is
                    // removed when the fragment is destroyed. Pressing back cancels the delegate
                    // before leaving.
                    requireActivity().onBackPressedDispatcher.addCallback(this) {
                        (it as AuthenticationResult.Delegated).callback.onCancel()
                        navController.navigateUp()
                    }
                }
                is AuthenticationResult.Error -> navController.navigateUp()
                is AuthenticationResult.Success -> navController.navigateUp()
                else -> {
                    /* ignore */
                }
            }
        }
    }
}
