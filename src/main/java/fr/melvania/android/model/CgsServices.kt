/*
 * Service values read by Jackson, with UNKNOWN marked as the enum default value.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CgsServices {
    CPAY_EVERYWHERE,
    @JsonEnumDefaultValue
    UNKNOWN
}
