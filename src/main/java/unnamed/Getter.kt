package unnamed

/** The getter of a property, a callable that returns the property's value. */
interface Getter<out V> : ReflectiveCallable<V>
