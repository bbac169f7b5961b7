/*
 * Both extension functions return at once when the receiver is EmptyMarker.DefaultInstance and
 * otherwise only read from.location, producing no result.
 */
package unnamed

fun EmptyMarker.checkVisibilityFromScope(
    from: DeclarationSite, scopeOwner: ScopeOwner,
    name: Name) {
    if (this === EmptyMarker.DefaultInstance) return
    from.location
}

fun EmptyMarker.checkVisibilityFromClass(from: DeclarationSite,
                                         scopeOwner: ClassScopeOwner,
                                         name: Name) {

    // These reads run before the DefaultInstance check, so they happen for every receiver.
    scopeOwner.containingModule.asString()
    name.asString()

    if (this === EmptyMarker.DefaultInstance) return
    from.location
}
