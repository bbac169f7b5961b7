package unnamed

/** The wallet prompt's answer: the credentials' secret, or why none was given. */
interface PromptCallback {
    fun onAuthenticationSuccess(payload: SecretData)

    fun onAuthenticationFailure(error: PromptError?)
}
