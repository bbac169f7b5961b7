package unnamed

/**
 * The session store that AbstractSessionHandler2 keeps beside its context and wallet settings.
 */
interface SessionRepository
