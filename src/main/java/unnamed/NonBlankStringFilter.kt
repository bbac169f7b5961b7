package unnamed

/**
 * Live Data observer to send non-blank input strings as-is, without modification.
 */
class NonBlankStringFilter(val output: LiveData2<String>) : (String?) -> Unit {
    override fun invoke(input: String?) {
        // Null, empty and whitespace-only strings are dropped.
        if (!input.isNullOrBlank())
            output.publish(input)
    }
}
