package unnamed

/** A card's digits without the padding that its account id starts with. */
fun normalize(padding: String, digits: String): String = digits.removePrefix(padding)
