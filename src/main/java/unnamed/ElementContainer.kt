package unnamed

/** A holder of elements whose count the helpers read. */
interface ElementContainer {
    fun elements(): Collection<*>
}
