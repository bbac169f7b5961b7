/*
 * A property accessor callable with no arguments, whose getter is callable the same way.
 */
package unnamed

interface PropertyAccessor<V> : KPropertyAccessor<V>, NoArgFunction<V> {

    override val getter: PropertyGetter<V>

    interface PropertyGetter<V> : KPropertyAccessor.GetterAccessor<V>, NoArgFunction<V>
}
