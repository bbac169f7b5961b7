package unnamed

/** What an ActionDestination navigates through; the first commit calls none of its members. */
interface RouteNavigator
