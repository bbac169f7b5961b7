/*
 * Runs the biometric authentication onboarding pager, one page per AuthBiometryOnboardingStep
 * value, driven by a fragment-scoped BiometryViewModel. onCreate builds the adapter, stores the
 * page count and makes the view model the page-change listener. onViewCreated fills the title and
 * button label and wires the button to record onboarding continuation on the activity-shared
 * DeviceViewModel before navigating to simplified login.
 */
package fr.melvania.android.ui.authentication.biometric

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import fr.melvania.android.R
import fr.melvania.android.model.AuthBiometryOnboardingStep
import fr.melvania.android.ui.components.Onboarding
import unnamed.AppUtils2
import unnamed.BiometryViewModel
import unnamed.BottomSheetType
import unnamed.DebouncedClickListener
import unnamed.DeviceViewModel
import unnamed.OnboardingPagerAdapter

class BiometricAuthenticationOnboarding : Onboarding<AuthBiometryOnboardingStep>(
    BottomSheetType.ONBOARDING_STEP1
) {

    // view models
    private val onboardingViewModel: DeviceViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment, unlike the device view model, which is shared with the activity.
     */
    private val biometryViewModel: BiometryViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = OnboardingPagerAdapter(AuthBiometryOnboardingStep.values())
        // The count equals the number of enum steps; the 0 fallback applies only if the adapter or
        // its steps are null.
        biometryViewModel.pageCount.value = adapter?.steps?.count() ?: 0
        pageChangeListener = biometryViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set view content
        biometryViewModel.titleText.value =
            resources.getString(R.string.biometric_authentication_enabling)
        // The label is read through the view model's context, whereas the title uses the
        // fragment's resources.
        biometryViewModel.buttonLabel.value =
            biometryViewModel.context.getString(R.string.biometric_authentication_continue)
        // set link to navigate to next step
        biometryViewModel.buttonClickListener.value = DebouncedClickListener { btView ->
            onboardingViewModel.onOnboardingContinue()
            // Continuation is recorded before navigating, using the controller found from the
            // tapped view; debouncing ignores rapid repeated taps.
            AppUtils2.navigateWithArg(R.id.biometricAuthenticationSimplifiedLogin, Navigation.findNavController(btView))
        }
    }
}
