package unnamed

/**
 * Gives the label that a view shows.
 */
interface LabelProvider {
    fun getLabel(): String
}
