package fr.melvania.android.ui.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.DocumentType

/** The about page's actions (home graph, settingsAbout). */
class SettingsAboutDirections private constructor() {

    /** The terms' document, consulted from the app menu: TermsAgreement asks no acceptance. */
    private data class ActionSettingsAboutToTermsAgreement(val documentType: DocumentType) : NavDirections {
        override fun getActionId(): Int = R.id.action_settingsAbout_to_termsAgreement

        override fun getArguments(): Bundle = Bundle().apply {
            putSerializable("documentType", documentType)
            putBoolean("consultTermsAndConditions", true)
        }
    }

    companion object {
        fun actionSettingsAboutToCookiesPolicy(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsAbout_to_cookiesPolicy)

        fun actionSettingsAboutToTermsAgreement(documentType: DocumentType): NavDirections = ActionSettingsAboutToTermsAgreement(documentType)

        fun actionSettingsAboutToSettingsAboutLegalNotice(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsAbout_to_settingsAboutLegalNotice)

        fun actionSettingsAboutToSettingsAboutAccessibility(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsAbout_to_settingsAboutAccessibility)

        fun actionSettingsAboutToFeaturesAlertList(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsAbout_to_featuresAlertList)
    }
}
