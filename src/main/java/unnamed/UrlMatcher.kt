package unnamed

import java.net.URI

/** Whether a URL matches a network capture filter: its host and path against the filter, where `*` is any text. */
object UrlMatcher {
    /** Throws `URISyntaxException` when the URL cannot be parsed. */
    @JvmStatic
    fun matches(url: String, filter: String, ignoreCase: Boolean): Boolean {
        val uri = URI(url)
        val target = (uri.host ?: "") + (uri.path ?: "")
        val pattern = filter.removePrefix("https://").removePrefix("http://")
            .split('*').joinToString(".*") { Regex.escape(it) }
        val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
        return Regex(pattern, options).matches(target)
    }
}
