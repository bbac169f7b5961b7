/*
 * Maps error codes to the title and description string resources shown to the user.
 * BiometricAuthenticationError resolves constants by their name, not by id, so each constant's
 * name must equal the incoming code exactly. A code with no constant here falls back to UNKNOWN
 * and its texts.
 */
package fr.melvania.android.model.authentication

import androidx.annotation.StringRes
import fr.melvania.android.R

/**
 * Biometric Error Codes used by modules
 */
enum class BiometricErrorCode(val id: String, @StringRes val title: Int, @StringRes val description: Int) {
    /** Used as a default value when/if unmapped error arise. */
    UNKNOWN(id = "UNKNOWN", title = R.string.pw_account_lock, description = R.string.pw_account_unknown_error),
    /**
     * This constant is resolved only when an incoming code matches its name exactly, because the
     * match is case sensitive.
     */
    MAX_DEVICES_REACHED(id = "MAX_DEVICES_REACHED", title = R.string.quickOnboarding_edti_device_title, description = R.string.quickOnboarding_edti_error_account_has_maximum_devices),
    ALREADY_USED_DEVICE(id = "ALREADY_USED_DEVICE", title = R.string.quickOnboarding_edti_phone_title, description = R.string.quickOnboarding_edti_error_but_sdk_unknown_device),
    /**
     * Its description is the generic biometric error text, shown whatever caused the modification
     * to fail.
     */
    MODIFY_BIOMETRY_FAILURE(id =  "MODIFY_BIOMETRY_FAILURE", title = R.string.biometric_error_title, description = R.string.biometric_error_description),

    /**
     * IDC_11010 / IDC_11030 / IDC_11040
     * Login attempts limit reached.
     */
    IDC_11010(id = "IDC_11010", title = R.string.activateMd_activationFailed_error_title, description = R.string.pw_account_lock_reach_limit),
    /**
     * Shares its title and description with IDC_11010 and IDC_11040, so all three lock codes show
     * the same message.
     */
    IDC_11030(id = "IDC_11030", title = R.string.activateMd_activationFailed_error_title, description = R.string.pw_account_lock_reach_limit),
    IDC_11040(id = "IDC_11040", title = R.string.activateMd_activationFailed_error_title, description = R.string.pw_account_lock_reach_limit),

    /**
     * IDC_11020
     * Wrong password.
     */
    IDC_11020(id = "IDC_11020", title = R.string.activateMd_activationFailed_error_title, description = R.string.pw_account_wrong_password),

    /**
     * IDC_12040
     * Activation failed because of a bad CC.
     */
    IDC_12040(id = "IDC_12040", title = R.string.activateMd_activationFailed_error_title, description = R.string.activateMd_activationFailedBadCc_error_desc),

    /**
     * IDC_12060
     * Wrong captcha
     */
    IDC_12060(id = "IDC_12060", title = R.string.activateMd_activationFailed_error_title, description = R.string.biometric_api_error_captcha),

    /**
     * IDC_12010 / IDC_12020 / IDC_12030 / IDC_12050
     * Activation failed.
     */
    IDC_12010(id = "IDC_12010", title = R.string.activateMd_activationFailed_error_title, description = R.string.activateMd_activationFailed_error_desc),
    /**
     * IDC_12010 to IDC_12050, except IDC_12040, all show one generic activation-failed message. A
     * new code needs its own constant, or it shows the UNKNOWN texts instead.
     */
    IDC_12020(id = "IDC_12020", title = R.string.activateMd_activationFailed_error_title, description = R.string.activateMd_activationFailed_error_desc),
    IDC_12030(id = "IDC_12030", title = R.string.activateMd_activationFailed_error_title, description = R.string.activateMd_activationFailed_error_desc),
    IDC_12050(id = "IDC_12050", title = R.string.activateMd_activationFailed_error_title, description = R.string.activateMd_activationFailed_error_desc),
}
