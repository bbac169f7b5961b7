/*
 * Holds the KYC country list read from the countries key.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class AdvantageKYCCountries(
    @JsonProperty("countries") val countries: List<AdvantageKYCCountry>
)
