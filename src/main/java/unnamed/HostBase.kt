package unnamed

/** The base of a fragment host (ActivityHost). */
abstract class HostBase
