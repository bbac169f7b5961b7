package unnamed

/**
 * Implemented by types that are backed by a class.
 */
interface ClassProvidingType : bg3 {
    /**
     * Returns the backing class object.
     */
    fun backingClass(): Class<*>
}
