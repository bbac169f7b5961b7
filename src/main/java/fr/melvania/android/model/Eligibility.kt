/*
 * Eligibility answer where every parameter has a default, so a missing field stays false or null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Eligibility(
    @JsonProperty("eligible")
    var eligible: Boolean = false,
    @JsonProperty("warning")
    var warning: EligibilityWarning? = null
)
