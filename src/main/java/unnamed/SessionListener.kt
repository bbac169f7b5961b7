/*
 * Callbacks for start, stop, and a credential action's success or failure. The error holder and
 * the failed action may be null.
 */
package unnamed

interface SessionListener {
    fun onStart()
    fun onStop()

    fun onSuccess(action: CredentialAction, holder: WelvivikErrorHolder?)

    fun onFailure(action: CredentialAction?)
}
