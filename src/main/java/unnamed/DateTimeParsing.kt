package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Reads a date and time written in [pattern]; throws DateTimeParseException when it doesn't match. */
fun String.parseDateTime(pattern: String): LocalDateTime = LocalDateTime.parse(this, DateTimeFormatter.ofPattern(pattern))
