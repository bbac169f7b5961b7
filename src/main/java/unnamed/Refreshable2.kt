/*
 * Extends AuthenticationCallback2 with a refresh() operation that implementers must provide.
 */
package unnamed

interface Refreshable2 : AuthenticationCallback2 {
    fun refresh()
}
