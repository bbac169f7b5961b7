package fr.melvania.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.AuthenticationResult
import javax.inject.Inject

class WalletSecureKeyboard :
    BaseBindingFragment<WelvivikKeypadBinding>(R.layout.welvivik_keypad) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: WalletViewModel by activityViewModels { viewModelFactory }

    private val binding
        get() = super.binding as WelvivikKeypadBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // Activity-scoped model shared with the screen that started authentication, so results it
        // posts reach this keypad.
        viewModel.authResultSource.distinctUntilChanged().observe(viewLifecycleOwner) {
            when (it) {
                is AuthenticationResult.Delegated -> {
                    it.trackScreen?.let { track -> trackingService.trackScreen(track) }
                    binding.actionBinding.toolbarTitle = it.toolbarTitle
                    binding.thirdText.text = it.title
                    binding.firstText.text = it.subtitle
                    val description = it.description
                    with(binding.secondText) {
                        text = description
                        // Hides the row when the description is null or empty, so no blank line is
                        // left.
                        isVisible = it.description.isNullOrEmpty().not()
                    }
                    binding.keypad.n(PasscodeCallback(it))
                    binding.keypad.l()
                    binding.keypad.g()
                    // Toolbar up and system back both call onCancel before leaving, so the
                    // delegated request is not left waiting for input.
                    binding.actionBinding.toolbar.setNavigationOnClickListener { _ ->
                        it.callback.onCancel()
                        navController.navigateUp()
                    }
                    // Bound to this fragment's lifecycle, so the callback is removed when the
                    // fragment is destroyed.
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
