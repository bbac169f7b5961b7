package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Formats a date with a pattern of java.time's DateTimeFormatter, e.g. "dd/MM/yyyy".
 */
object DateFormatter {
    @JvmStatic
    fun format(date: LocalDate, pattern: String): String = date.format(DateTimeFormatter.ofPattern(pattern))
}
