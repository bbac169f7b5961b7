/*
 * Universe reference that Jackson reads from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package fr.melvania.android.model.advantage

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Reading skips unknown fields and the stability property.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
@Parcelize
data class RefUniverse (
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String? = null
) : Parcelable
