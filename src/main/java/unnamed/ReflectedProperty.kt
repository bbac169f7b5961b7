package unnamed

/**
 * A property read by reflection, as ValueHolder2 is; its value is the holder's own.
 */
interface ReflectedProperty
