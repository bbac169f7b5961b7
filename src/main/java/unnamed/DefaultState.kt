package unnamed

/** The empty payload of a service that holds nothing yet. */
class DefaultState
