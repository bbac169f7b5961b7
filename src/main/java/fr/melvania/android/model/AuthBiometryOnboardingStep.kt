/*
 * Lists the steps of the biometric onboarding in declaration order, each giving the icon, title
 * and text resources that OnboardingStep requires.
 */
package fr.melvania.android.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.melvania.android.R

enum class AuthBiometryOnboardingStep(@DrawableRes override val iconId: Int,
                                      @StringRes override val titleId: Int,
                                      @StringRes override val descriptionId: Int,
                                      @StringRes override val warningId: Int = -1
) : OnboardingStep {
    /**
     * Every entry passes only three arguments, so warningId keeps its default of -1 in all four;
     * the third argument fills descriptionId, which INTRO sets to -1.
     */
    INTRO(R.drawable.ic_prosafe, R.string.biometry_onboarding_intro_title, -1),
    SECRET_CODE(R.drawable.ic_pin_code, R.string.biometry_onboarding_secret_code_title, R.string.biometry_onboarding_secret_code_warning),
    ENROLLED_DEVICE(R.drawable.ic_android_fingerprint, R.string.biometry_onboarding_enrolled_device_title, R.string.biometry_onboarding_enrolled_device_warning),
    BIOMETRIC_DATA(R.drawable.ic_confidentiality, R.string.biometry_onboarding_biometric_data_title, R.string.biometry_onboarding_biometric_data_warning)
}
