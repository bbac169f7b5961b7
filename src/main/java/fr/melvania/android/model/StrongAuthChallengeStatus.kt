/*
 * States a strong-authentication challenge can report.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class StrongAuthChallengeStatus {
    VALIDATED,
    INPROGRESS,
    /**
     * Jackson uses this for unrecognized strings when its default-enum feature is enabled.
     */
    @JsonEnumDefaultValue UNKNOWN
}
