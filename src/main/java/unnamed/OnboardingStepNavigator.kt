/*
 * Onboarding view model that logs a screen view for the activation, NFC and PIN wallet onboarding
 * steps before passing the step change to the parent.
 */
package unnamed

import fr.melvania.android.model.WalletOnboardingStep

import javax.inject.Inject

class OnboardingStepNavigator @Inject constructor() : OnboardingViewModel() {
    @JvmField var context: android.content.Context? = null

    override fun onStepChanged(step: Int) {
        // Steps are matched by enum ordinal; any other value skips tracking.
        when (step) {
            WalletOnboardingStep.ACTIVATION.ordinal -> trackScreen(BottomSheetType.ONBOARDING_STEP1)
            WalletOnboardingStep.NFC.ordinal -> trackScreen(BottomSheetType.ONBOARDING_STEP2)
            WalletOnboardingStep.PIN.ordinal -> trackScreen(BottomSheetType.ONBOARDING_STEP3)
        }
        super.onStepChanged(step)
    }
}
