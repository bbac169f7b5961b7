package unnamed

/**
 * Marks the navigation helpers that the app's screens call on destinations.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class NavigationApi
