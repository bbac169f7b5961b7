/*
 * Financial request reply carrying the RfType from "rf_type", which may be null.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FinancialRequestResponse(
    @JsonProperty("rf_type") var rfType: RfType?
)
