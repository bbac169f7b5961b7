package unnamed

object ListMapper : (List<*>) -> Pair<*, List<*>> {
    override fun invoke(list: List<*>): Pair<*, List<*>> {
        // Pairs the ld0.V0 result with the very list instance passed in.
        return ld0.V0(list) to list
    }
}
