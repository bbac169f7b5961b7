/*
 * Defines three onboarding steps, each giving the OnboardingStep interface an icon, a title and a
 * description resource. Declaration order sets each step's ordinal and its place in values(). Only
 * ACTIVATION passes a warning resource; NFC and PIN keep -1 as their warningId.
 */
package fr.melvania.android.model

import fr.melvania.android.R

enum class WalletOnboardingStep(
    override val iconId: Int,
    override val titleId: Int,
    override val descriptionId: Int,
    override val warningId: Int = -1
) : OnboardingStep {
    ACTIVATION(
        R.drawable.ic_login,
        R.string.onboarding_step_activation_title,
        R.string.onboarding_step_activation_description,
        R.string.onboarding_activation_warning
    ),
    NFC(
        R.drawable.ic_nfc_24,
        R.string.onboarding_step_nfc_title,
        R.string.onboarding_step_nfc_description
    ),
    PIN(
        R.drawable.ic_i_incognito,
        R.string.onboarding_step_pin_title,
        R.string.onboarding_step_pin_description
    )
}
