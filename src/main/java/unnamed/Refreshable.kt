package unnamed

/**
 * An element of a Scope whose content can be refreshed on demand.
 */
interface Refreshable : Scope.Element {

    /**
     * Refreshes the implementer's content.
     */
    fun refresh()
}
