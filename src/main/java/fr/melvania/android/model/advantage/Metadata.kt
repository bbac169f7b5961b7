/*
 * Paging data from the JSON "meta" block; page, perPage and total are each 0 when absent.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

data class Metadata(

    @JsonProperty("page") val page: Int = 0,

    @JsonProperty("per_page") val perPage: Int = 0,

    @JsonProperty("total") val total: Int = 0

)
