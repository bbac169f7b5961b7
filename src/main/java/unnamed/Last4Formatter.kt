package unnamed

import android.text.Html
import android.text.Spanned

/**
 * Text helpers of the views: the last four characters of a card or account number, and markup.
 */
object Last4Formatter {
    @JvmStatic
    fun format(number: String?): String = number?.takeLast(4) ?: ""

    @JvmStatic
    fun toSpanned(markup: String): Spanned = Html.fromHtml(markup, Html.FROM_HTML_MODE_COMPACT)
}
