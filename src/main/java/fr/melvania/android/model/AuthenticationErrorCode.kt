package fr.melvania.android.model

/**
 * The codes run from 10001 to 10006. isAuthenticationRelatedError lists each one, so add any new
 * code there too.
 */
class AuthenticationErrorCode {
    companion object {
        const val NO_AUTHENTICATION_METHOD_AVAILABLE = 10001 // An authentication was requested but no compliant credentials are enrolled/available

        const val AUTHENTICATION_CANCELLED = 10002 // The authentication process has been cancelled by the user
        const val AUTHENTICATION_LOCKED = 10003 // The locked state has been reached after too many attempts with wrong credentials
        const val AUTHENTICATION_TIMEOUT = 10004 // Timeout reached after an authentication was requested but did not succeed
        const val AUTHENTICATION_INTERNAL_ERROR = 10005
        const val AUTHENTICATION_UNSUPPORTED = 10006
    }
}

/**
 * True only for the six AuthenticationErrorCode values; any other WalletError code gives false.
 */
fun isAuthenticationRelatedError(error: WalletError): Boolean =
    error.code == AuthenticationErrorCode.NO_AUTHENTICATION_METHOD_AVAILABLE || error.code == AuthenticationErrorCode.AUTHENTICATION_CANCELLED ||
            error.code == AuthenticationErrorCode.AUTHENTICATION_LOCKED || error.code == AuthenticationErrorCode.AUTHENTICATION_TIMEOUT ||
            error.code == AuthenticationErrorCode.AUTHENTICATION_INTERNAL_ERROR ||
            error.code == AuthenticationErrorCode.AUTHENTICATION_UNSUPPORTED
