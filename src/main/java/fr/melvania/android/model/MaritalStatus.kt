/*
 * Marital statuses with French display wording. COHABITEE also carries an alternative wording, and
 * UNKNOWN, the JSON fallback, has neither.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class MaritalStatus(val wording: String? = null, val alternative: String? = null) {
    SINGLE("Célibataire"),
    MARRIED("Marié(e)"),
    COHABITEE("Vie maritale/PACS", "Concubinage"),
    PACSED("Pacsé(e)"),
    DIVORCED("Divorcé(e)"),
    WIDOWED("Veuf(ve)"),
    @JsonEnumDefaultValue
    UNKNOWN
}
