/*
 * Declares the four integer IDs each onboarding step exposes: warning, description, title and
 * icon.
 */
package fr.melvania.android.model

interface OnboardingStep {
    val warningId: Int
    val descriptionId: Int
    val titleId: Int
    val iconId: Int
}
