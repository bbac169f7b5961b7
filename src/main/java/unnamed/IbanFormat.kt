package unnamed

/**
 * An IBAN in groups of four characters: "FR7630006000011234567890189" gives
 * "FR76 3000 6000 0112 3456 7890 189".
 */
fun String.formatIban(): String = replace(" ", "").chunked(4).joinToString(" ")
