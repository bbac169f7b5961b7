package unnamed

/** A web source registration that MeasurementsManager.registerWebSource takes. */
class WebSourceRequest
