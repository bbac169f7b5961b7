package unnamed

/**
 * Accepts any list, including an empty one, and has no side effects.
 */
internal object IgnoreListFunction : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        // The list is deliberately ignored.
    }
}
