package unnamed

/** The session-replay SDK's capture context, handed unchanged to a capture use case. */
interface ViewConfig
