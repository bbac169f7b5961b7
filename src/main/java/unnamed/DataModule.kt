package unnamed

/**
 * Provides the app's data sources to AppComponent.
 */
class DataModule
