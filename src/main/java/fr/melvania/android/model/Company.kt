package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

/**
 *
 * @property companyName Company name
 * @property capital Company capital
 * @property organizationalStructures Organizational structures of the company
 */
data class Company(
    @JsonProperty("raison_sociale")
    val companyName: String? = null,
    @JsonProperty("capital")
    val capital: String? = null,
    @JsonProperty("organizational_structures")
    val organizationalStructures: ArrayList<OrganizationalStructures>? = null)
