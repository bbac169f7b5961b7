package unnamed

object EmptyValues2 {

    /**
     * One set of capacity 0, held by the object, so every use gets the same instance.
     */
    internal val GROUP = SwissHashSet<Any?>(0)
}
