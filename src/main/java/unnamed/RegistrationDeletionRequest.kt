package unnamed

/** A request to delete registrations that MeasurementsManager.deleteRegistrations takes. */
class RegistrationDeletionRequest
