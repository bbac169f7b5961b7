package unnamed

/**
 * The default that SessionStateMapper gives for any request.
 */
enum class DefaultValues { DEFAULT }
