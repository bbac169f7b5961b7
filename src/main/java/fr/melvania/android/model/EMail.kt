/*
 * One e-mail entry decoded by Jackson, with a reference, a timestamp, a title and an optional
 * type.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime

data class EMail(
    @JsonProperty("reference") var reference: String,
    @JsonProperty("date")
    @JsonFormat(
        pattern = "uuuu-MM-dd'T'HH:mm:ss.SSSXXX"
    )
    var date: LocalDateTime,
    @JsonProperty("title") var title: String,
    @JsonProperty("type") var type: EMailType?
)
