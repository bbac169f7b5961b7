package unnamed

/**
 * Provides the enrolment and authentication services to AppComponent.
 */
class EnrolmentModule
