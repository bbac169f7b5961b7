package unnamed

/**
 * Told when the authorization flow ends the session, and why.
 */
interface AuthFlowListener {
    fun onExit(reason: AuthTokenManager.ExitReason)
}
