package unnamed

/** Starts the platform's web source registration requests for MeasurementsManager. */
object WebSourceRequests {
    fun newBuilder(): WebSourceRequests = this
}
