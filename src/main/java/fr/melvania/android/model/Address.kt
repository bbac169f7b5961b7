/*
 * Holds a postal address read from JSON through Jackson's snake_case keys; every field is nullable
 * and defaults to null, so a missing key leaves that field null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Address(
    @JsonProperty("addr_line1")
    val addrLine1: String? = null,
    @JsonProperty("addr_line2")
    val addrLine2: String? = null,
    @JsonProperty("addr_line3")
    val addrLine3: String? = null,
    @JsonProperty("address_value")
    val addressValue: String? = null,
    @JsonProperty("city")
    val city: String? = null,
    @JsonProperty("country")
    val country: String? = null,
    @JsonProperty("postal_code")
    val postalCode: Int? = null
)
