/*
 * Wraps the list of contracts read from a JSON "contracts" field.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

class ContractsList(
    @JsonProperty("contracts")
    @field:JsonProperty("contracts")
    val contracts: List<Contract>
)
