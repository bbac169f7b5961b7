package unnamed

/**
 * Implemented by types that are backed by a class.
 */
interface ClassProvidingType : kotlin.reflect.KDeclarationContainer {
    /**
     * Returns the backing class object.
     */
    fun backingClass(): Class<*>
}
