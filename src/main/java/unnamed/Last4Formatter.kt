package unnamed

import android.text.Html
import android.text.Spanned
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Text helpers of the views: the last four characters of a card or account number, markup, and
 * stored dates.
 */
object Last4Formatter {
    @JvmStatic
    fun format(number: String?): String = number?.takeLast(4) ?: ""

    @JvmStatic
    fun toSpanned(markup: String): Spanned = Html.fromHtml(markup, Html.FROM_HTML_MODE_COMPACT)

    /** A stored "dd/MM/yyyy" date, or null when the text is no such date. */
    @JvmStatic
    fun parseDate(date: String): LocalDate? = try {
        LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    } catch (e: DateTimeParseException) {
        null
    }

    /**
     * A transaction's creation time: "M/d/yy h:m a" as the transactions' JSON gives it, or an
     * ISO-8601 date-time; null when the text is neither.
     */
    @JvmStatic
    fun parseDateTime(dateTime: String?): java.time.LocalDateTime? {
        if (dateTime == null) return null
        return try {
            java.time.LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("M/d/yy h:m a", java.util.Locale.US))
        } catch (e: DateTimeParseException) {
            try {
                java.time.OffsetDateTime.parse(dateTime).toLocalDateTime()
            } catch (e: DateTimeParseException) {
                try {
                    java.time.LocalDateTime.parse(dateTime)
                } catch (e: DateTimeParseException) {
                    null
                }
            }
        }
    }
}
