package unnamed

/**
 * Provides the public Cpay advantage service (CpayServiceFactory builds it from the stored base URL).
 */
class CpayModule
