package unnamed

/** The app's analytics events, sent as actions (AnalyticsTracker.trackEvent). */
enum class TrackingEvent {
    PIN_BY_APP_CODE_DISPLAY_TIMEOUT
}
