/*
 * Builds a map from each item's key to the set of items sharing it. The key is a JoinedKey of
 * joinedType and joinKey when joinKey is set, and the bare joinedType otherwise.
 */
package unnamed

/**
 * Groups the layout's items by key into sets.
 */
internal class GroupByKeyLambda(val layout: IndexedLayout) : FunctionBase<Any>(0), NoArgFunction<Any> {
    override fun invoke(): Any {
        val result = HashMap<Any, MutableSet<FlatJoinedPath>>()
        repeat(layout.items.size) {
            val value = layout.items[it]
            val key = (if (value.joinKey != null) {
                JoinedKey(value.joinedType, value.joinKey)
            } else {
                value.joinedType
            })
            val set = result.getOrPut(key) {
                mutableSetOf()
            }
            set.add(value)
        }
        return result
    }
}
