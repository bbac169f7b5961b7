package unnamed

/**
 * Callback that receives an integer index when an index changes.
 */
interface IndexListener {
    fun onIndexChanged(index: Int)
}
