/*
 * Pairs a route string with the step that navigates a given RouteNavigator there.
 */
package unnamed

interface ActionDestination {
    val route: String
    fun navigate(navigator: RouteNavigator)
}
