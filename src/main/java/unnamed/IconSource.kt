package unnamed

/** Where an icon comes from. */
sealed class IconSource {
    /** A drawable resource. */
    data class Resource(val id: Int) : IconSource()
}
