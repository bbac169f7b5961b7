package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * type is declared in the body, so equals, hashCode and copy ignore it; id 11 gives ALL, an
 * unlisted id such as 42 gives UNKNOWN.
 */
data class Universe(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("children")
    val children: List<String>,
){
    // Resolved from the id; ids without a matching type fall back to UNKNOWN.
    val type:UniverseType =  UniverseType.entries.associateBy { it.id }[id] ?: UniverseType.UNKNOWN
}
