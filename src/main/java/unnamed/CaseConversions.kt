package unnamed

/** Kotlin's ASCII-only case checks, as the property-name helper calls them. */
object CaseConversions {
    /** Only ASCII capitals count: 'É' is not upper case here. */
    fun isUpperCaseCharAt(index: Int, text: String): Boolean = text[index] in 'A'..'Z'
}
