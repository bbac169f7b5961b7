package unnamed

/** Where a name is looked up from. */
interface DeclarationSite {
    val location: Any?
}
