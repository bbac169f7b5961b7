package unnamed

/** The classifier names of several scopes together. */
object ScopeNames {
    /** Null as soon as one scope cannot list its classifier names. */
    @JvmStatic
    fun classifierNames(scopes: Iterable<Scope>): Set<SimpleName>? {
        val names = HashSet<SimpleName>()
        for (scope in scopes) {
            names.addAll(scope.classifierNames() ?: return null)
        }
        return names
    }
}
