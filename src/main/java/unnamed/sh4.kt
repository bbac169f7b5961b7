package unnamed

/** A registration's handle under its short name: [dispose] undoes it. */
fun interface sh4 {
    fun dispose()
}
