package unnamed

/** Starts the platform's registration deletion requests for MeasurementsManager. */
object DeletionRequests {
    fun newBuilder(): DeletionRequests = this
}
