package unnamed

import fr.melvania.android.model.WalletOnboardingStep

import javax.inject.Inject

class OnboardingStepNavigator @Inject constructor() : OnboardingViewModel() {
    /**
     * Steps are matched by enum ordinal, so reordering WalletOnboardingStep changes which event is
     * tracked.
     */
    override fun onStepChanged(step: Int) {
        when (step) {
            WalletOnboardingStep.ACTIVATION.ordinal -> AnalyticsTracker.shared.trackScreen(this,
                    ScreenEvent.ONBOARDING_STEP1, null, 6)
            WalletOnboardingStep.NFC.ordinal -> AnalyticsTracker.shared.trackScreen(this,
                    ScreenEvent.ONBOARDING_STEP2, null, 6)
            WalletOnboardingStep.PIN.ordinal -> AnalyticsTracker.shared.trackScreen(this,
                    ScreenEvent.ONBOARDING_STEP3, null, 6)
        }
        // Untracked steps still reach the parent handler.
        super.onStepChanged(step)
    }
}
