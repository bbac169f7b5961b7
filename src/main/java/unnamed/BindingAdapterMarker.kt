package unnamed

/**
 * Marks the functions that the bindings call as binding adapters (SeekBarBindings); the attribute
 * names are not kept, and nothing reads the mark.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class BindingAdapterMarker
