/*
 * Sets up the strong-authentication settings screen. It binds an EnrolmentViewModel to the layout
 * and wires the toolbar, edit, delete and more-info clicks. Errors reported by the view model
 * restart the authentication process. The edit button gets no handler until the observed enrolment
 * status is 2 or 3, and the handler it gets depends on which. Both view models are built by the
 * injected factory, so injection must be done before the view is created.
 */
package fr.melvania.android.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import fr.melvania.android.R
import fr.melvania.android.services.enrolment.EnrolmentService
import javax.inject.Inject
import unnamed.AlertDialogBuilder
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CancelListener
import unnamed.EnrolmentViewModel
import unnamed.NavigationHelper
import unnamed.NegativeClickListener
import unnamed.PersonalViewModel
import unnamed.PositiveClickListener
import unnamed.StrongAuthenticationSettingsBinding
import unnamed.StrongAuthShowListener
import androidx.navigation.ActionOnlyNavDirections
import unnamed.observeErrors
import unnamed.setOnSafeClickListener

class StrongAuthenticationSettings :
    BaseBindingFragment3<StrongAuthenticationSettingsBinding>(
        R.layout.biometric_auth_home,
        BottomSheetType.GESTION_AUTHENTIFICATION_FORTE_HOME
    ) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var enrolmentService: EnrolmentService

    /**
     * Lazy delegate scoped to this fragment and resolved on first read through settingsViewModel.
     */
    val settingsViewModelLazy = viewModels<EnrolmentViewModel> { viewModelFactory }

    /**
     * Scoped to the host activity through activityViewModels, so it is shared with other fragments
     * of that activity. It uses the same injected factory.
     */
    private val secondaryViewModelProvider = activityViewModels<PersonalViewModel> { viewModelFactory }

    private val settingsViewModel: EnrolmentViewModel get() = settingsViewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(settingsViewModel)

        // Runs on every view creation, before any observer below is attached.
        settingsViewModel.resetLoadingState()

        val navController = NavHostFragment.findNavController(this)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { navController.r() }

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed. Each
        // emission of 2 or 3 replaces the edit listener, and any other status keeps the previous
        // one.
        settingsViewModel.enrolmentStatus.observe(viewLifecycleOwner) {
            when (it.enrolmentStatus) {
                // The !! throws if the content layout has no edit view.
                2 -> binding.content.findViewById<View>(R.id.edit_biometric_auth_code)!!
                    .setOnSafeClickListener(ShowMessageOnClick(navController))

                3 -> {
                    val editView = binding.content.findViewById<View>(R.id.edit_biometric_auth_code)!!
                    // Unlike status 2, this handler receives the edit view and the fragment, not
                    // the nav controller.
                    editView.setOnSafeClickListener(ShowDialogOnClick(editView, this))
                }
            }
        }

        // Deletion first asks for confirmation. Only the positive listener is given the nav
        // controller, while the cancel and show listeners get this fragment.
        binding.content.findViewById<View>(R.id.delete_device)!!.setOnSafeClickListener { _ ->
            AlertDialogBuilder(requireActivity())
                .setMessage(getString(R.string.title_delete_device_confirmation))
                .setPositiveButton(
                    getString(R.string.delete),
                    PositiveClickListener(this@StrongAuthenticationSettings, navController)
                )
                .setNegativeButton(
                    getString(R.string.cancel),
                    NegativeClickListener()
                )
                .setOnCancelListener(CancelListener(this@StrongAuthenticationSettings))
                .create().apply {
                    setOnShowListener(StrongAuthShowListener(this@StrongAuthenticationSettings))
                    show()
                }
        }

        binding.btStrongAuthentificationEditMoreInfo.setOnSafeClickListener {
            NavigationHelper.navigate(
                navController,
                ActionOnlyNavDirections(R.id.strong_authentication_settings_to_why_strong_authentication)
            )
        }

        // observeErrors receives this context, and its callback always sends the user to the
        // restart-authentication destination.
        settingsViewModel.observeErrors(requireContext(), viewLifecycleOwner) {
            NavigationHelper.navigate(
                navController,
                ActionOnlyNavDirections(R.id.action_restart_authentication_process)
            )
        }
    }
}
