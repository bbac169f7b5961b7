package unnamed

/** An account number as the screens show it: its characters in groups of four, spaces removed first. */
fun String.formatAccountId(): String = replace(" ", "").chunked(4).joinToString(" ")
