/*
 * Holds one version of a FAQ answer: its block body, a required creation time and an optional
 * modification time.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime

/**
 * Both timestamps accept optional milliseconds and an offset in any of three optional forms;
 * LocalDateTime keeps only the local fields, so any parsed offset is dropped.
 */
data class FaqAnswerVariation (
    @JsonProperty("body")
    var body : FaqAnswerBlocks,

    @JsonProperty("dateCreated")
    @JsonFormat(pattern = "uuuu-MM-dd'T'HH:mm:ss[.SSS][xxx][x][X]")
    var dateCreated: LocalDateTime,

    @JsonProperty("dateModified")
    @JsonFormat(pattern = "uuuu-MM-dd'T'HH:mm:ss[.SSS][xxx][x][X]")
    var dateModified: LocalDateTime?
)
