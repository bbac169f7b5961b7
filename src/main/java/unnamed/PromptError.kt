package unnamed

/** Why the wallet prompt gave no credentials. */
enum class PromptError { Cancelled, Locked, Timeout, InternalError, Unsupported }
