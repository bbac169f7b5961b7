package unnamed

/**
 * Holds the one status that StatusMapper hands out.
 */
object StatusResult2 {
    @JvmField
    val status = Status()
}
