package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** The date that the text holds as dd/MM/yyyy (as LoginFraud stores it), or null when it holds none. */
fun String.toLocalDateOrNull(): LocalDate? = try {
    LocalDate.parse(this, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
} catch (e: DateTimeParseException) {
    null
}
