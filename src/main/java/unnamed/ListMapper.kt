package unnamed

object ListMapper : (List<*>) -> Pair<*, List<*>> {
    override fun invoke(list: List<*>): Pair<*, List<*>> {
        // Pairs the first element with the very list instance passed in.
        return list.first() to list
    }
}
