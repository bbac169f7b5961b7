/*
 * Known merchants, each tied to a vendor code. Unrecognized JSON values map to UNKNOWN.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class MerchantType(
    val vendor: String? = null
) {
    BUT("1009100405"),
    CONFORAMA("1009124066"),
    CORA("1009103953"),
    @JsonEnumDefaultValue
    UNKNOWN
}
