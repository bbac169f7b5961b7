package unnamed

/** Starts the platform's web trigger registration requests for MeasurementsManager. */
object WebTriggerRequests {
    fun newBuilder(): WebTriggerRequests = this
}
