package unnamed

/** A URL's route: the URL without its query. */
val String.route: String
    get() = substringBefore('?')

/** A URL's query as UTF-8 bytes, null when it has none. */
val String.queryParams: ByteArray?
    get() = if ('?' in this) substringAfter('?').toByteArray(kotlin.text.Charsets.UTF_8) else null
