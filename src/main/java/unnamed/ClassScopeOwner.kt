package unnamed

/** A class that owns a scope, with the name of the module that holds it. */
interface ClassScopeOwner {
    val containingModule: Name
}
