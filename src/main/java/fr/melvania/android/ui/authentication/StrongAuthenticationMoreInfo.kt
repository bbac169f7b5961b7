/*
 * Shows details about strong authentication, with the layout bound to the activity-scoped
 * CompanyViewModel. It also follows the profile held by the activity-scoped PersonalViewModel.
 * Each profile update decides whether the more-info button appears: it is hidden for either
 * enrolled status and shown with a MoreInfoOnClick handler otherwise. The toolbar's navigation
 * icon leaves the screen through the NavController.
 */
package fr.melvania.android.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.model.AuthenticationStatus
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CompanyViewModel
import unnamed.DetailBindingBase
import unnamed.NavigationHelper
import unnamed.PersonalViewModel
import unnamed.setOnSafeClickListener

class StrongAuthenticationMoreInfo : BaseBindingFragment3<DetailBindingBase>(
    2131624422,
    BottomSheetType.GESTION_AUTHENTIFICATION_FORTE_INFOS
) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val authViewModel by activityViewModels<PersonalViewModel> { viewModelFactory }
    private val userInfoViewModel by activityViewModels<CompanyViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val moreInfoBinding = binding
        moreInfoBinding.setViewModel(userInfoViewModel)

        // Use the navigation controller to navigate back
        moreInfoBinding.toolbarLayout.toolbar.setNavigationOnClickListener {
            NavigationHelper.findNavController(this).r()
        }

        // The more info link is only offered to users not enrolled yet
        authViewModel.profileLiveData.observe(viewLifecycleOwner) {
            moreInfoBinding.moreInfoButton.apply {
                // Any other status falls into the else branch and shows the button. A later
                // enrolled update hides it again but leaves the earlier click listener attached.
                when (it.authStatus) {
                    AuthenticationStatus.ENROLLED_BIOMETRIC,
                    AuthenticationStatus.ENROLLED_CLASSIC
                    -> visibility = View.GONE
                    else -> {
                        visibility = View.VISIBLE
                        setOnSafeClickListener(MoreInfoOnClick(this@StrongAuthenticationMoreInfo))
                    }
                }

            }
        }
    }
}
