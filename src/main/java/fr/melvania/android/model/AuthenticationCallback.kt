package fr.melvania.android.model

/**
 * onSuccess carries the credentials. onCancel carries none, so a cancelled flow yields no secret.
 */
interface AuthenticationCallback {
    fun onSuccess(credentials: AuthenticationCredentials)
    fun onCancel()

    /** A failed authentication; the flow reports the error itself, so listeners may ignore it. */
    fun onError(error: Throwable) {}
}
