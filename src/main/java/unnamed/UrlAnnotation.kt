package unnamed

/**
 * An annotation marking a text range as a link (TextSpans gives it a URLSpan).
 */
data class UrlAnnotation(val url: String)
