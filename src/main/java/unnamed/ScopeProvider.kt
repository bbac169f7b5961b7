package unnamed

/**
 * Java element that exposes a JavaType through scope.
 */
interface ScopeProvider : JavaElement {
    val scope: JavaType
}
