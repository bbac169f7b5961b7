package unnamed

/**
 * Marks in bold each part of [text] that [pattern] matches, as HTML markup for Last4Formatter.toSpanned.
 */
fun markMatches(text: String, pattern: String): String =
    Regex(pattern).replace(text) { "<b>${it.value}</b>" }
