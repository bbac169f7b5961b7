/*
 * A sealed navigation destination type whose only case is Empty.
 */
package unnamed

sealed class NavDestination : BaseDestination() {

    object Empty : NavDestination()
}
