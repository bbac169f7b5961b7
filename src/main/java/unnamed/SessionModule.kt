package unnamed

/**
 * Provides the session store to the session handlers.
 */
class SessionModule {
    /** The default session store. */
    class DefaultRepository : SessionRepository
}
