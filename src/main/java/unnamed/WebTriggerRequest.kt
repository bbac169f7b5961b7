package unnamed

/** A web trigger registration that MeasurementsManager.registerWebTrigger takes. */
class WebTriggerRequest
