package unnamed

abstract class Matcher3<F> {
    /**
     * Frees the slot for a request: the continuations to resume then; matches takes the slot.
     */
    abstract fun getRules(request: F): Array<Continuation2<Unit>?>

    abstract fun matches(request: F): Boolean
}
