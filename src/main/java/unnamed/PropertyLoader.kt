package unnamed

/**
 * Loads a property's constant: the stored value found under its [source]'s key, which the
 * source's loader turns into the property's value for a [ValueContainer].
 */
class PropertyLoader(@JvmField val source: PropertySource, private val values: Map<Any, Any>) {
    fun lookup(key: Any): Any? = values[key]
}

/** Where a property's constant comes from: its key and the components that load it. */
class PropertySource(@JvmField val key: Any, @JvmField val components: LoaderComponents)

/** The components of a loading: its constant loader. */
class LoaderComponents(@JvmField val loader: ConstantLoader)

/** Turns a stored value into a property's constant of the given type, for its container. */
fun interface ConstantLoader {
    fun load(value: Any, container: ValueContainer, type: Any?): Any?
}

/** The class or package whose members' constants are loaded. */
class ValueContainer(@JvmField val name: String)

/** A property as its constant is loaded: its return type. */
class PropertyInfo(@JvmField val returnType: Any?)
