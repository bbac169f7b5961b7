package unnamed

/** The analytics tracker under the name that the wallet's validation screen injects. */
typealias AnalyticsTrackerService = AnalyticsTracker
