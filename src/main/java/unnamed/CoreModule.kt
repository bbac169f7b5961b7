package unnamed

/**
 * Provides the app's core services to AppComponent.
 */
class CoreModule
