/*
 * Picks the tracking screen type for a nationality KYC prompt from the unsubscribe flag in the
 * prompt's navigation arguments and reports it through TrackingHost.
 */
package fr.melvania.android.ui.advantage

import unnamed.BottomSheetType
import unnamed.NoArgFunction
import unnamed.TrackingHost

/**
 * Navigation implementation for `Nationality` specific KYC prompts.
 */
internal class NationalityKycNavigation(private val nationality: AdvantageAccountPromptNationality) : NoArgFunction<Unit> {

    /**
     * Navigation specific to `Nationality` flow.
     */
    override fun invoke() {
        // Only screen tracking happens here, with the prompt itself passed as the tracked source;
        // no navigation call is made despite the comment above.
        if (nationality.navArgs.unsubscribe) {
            TrackingHost.trackScreen(nationality, BottomSheetType.ADVANTAGE_UNSUBSCRIBE_KYC_LIST)
        } else {
            TrackingHost.trackScreen(nationality, BottomSheetType.ADVANTAGE_CASHBACK_TRANSFER_KYC_LIST)
        }
    }
}
