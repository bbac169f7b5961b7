package unnamed

import android.text.Html
import android.text.Spanned

/** The text read as HTML markup. */
fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
