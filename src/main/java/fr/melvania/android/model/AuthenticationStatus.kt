/*
 * Enrollment states; Jackson falls back to UNKNOWN for unrecognised values when default-value enum
 * reading is enabled.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class AuthenticationStatus {
    ENROLLED_BIOMETRIC, ENROLLED_CLASSIC, NOT_ENROLLED, NOT_ENROLLED_NOT_PROPOSED, NOT_ELIGIBLE, @JsonEnumDefaultValue UNKNOWN
}
