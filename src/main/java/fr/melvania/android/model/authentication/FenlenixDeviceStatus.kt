/*
 * Lists the device and onboarding states a JSON payload can report.
 */
package fr.melvania.android.model.authentication

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class FenlenixDeviceStatus {
    BANK_VERIFIED,
    DELETE_ACCOUNT,
    ERROR,
    FIDO_ACKNOWLEDGEMENT,
    FIDO_REGISTRATION,
    INIT,
    ONBOARDING_COMPLETED,
    PENDING_3DS,
    REGISTER_DEVICE,
    UNREGISTER_DEVICE,
    UPDATE_ACCOUNT,
    /**
     * Unknown JSON values map here when the mapper reads unknown enums as default.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
