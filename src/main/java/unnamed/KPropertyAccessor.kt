/*
 * Models a callable property with const and lateinit flags and a getter that refers back to it.
 */
package unnamed

interface KPropertyAccessor<V> : ReflectiveCallable<V> {
    val getter: KPropertyAccessor.GetterAccessor<V>

    val isConst: Boolean

    val isLateinit: Boolean

    interface GetterAccessor<V> : KPropertyAccessor.Accessor<V>, Getter<V>

    interface Accessor<V> {
        val property: KPropertyAccessor<V>
    }
}
