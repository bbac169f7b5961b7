package unnamed

/** A year chosen in a documents' filter. */
fun interface ClickHandler3 {
    fun onClick(year: Int)
}
