/*
 * Describes an organizational structure by role, business name and address, and every field
 * defaults to null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OrganizationalStructures(
    @JsonProperty("role")
    val role: String? = null,

    @JsonProperty("business_name")
    val businessName: String? = null,

    @JsonProperty("address")
    val address: Address? = null
)
