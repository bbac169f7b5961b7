package unnamed

/**
 * The parameters of a request that SessionStateMapper maps to its default.
 */
class RequestParams
