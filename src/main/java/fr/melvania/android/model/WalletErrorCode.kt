/*
 * Integer codes stored in WalletError.code. They are grouped by thousands: 1xxx for general and
 * platform failures, 2xxx for wallet state and credentials, and 3xxx for device eligibility.
 */
package fr.melvania.android.model

class WalletErrorCode {
    companion object {
        const val UNKNOWN_ERROR = 1001
        const val NETWORK_NOT_AVAILABLE = 1002
        const val PLAY_SERVICES_ERROR = 1004
        const val WALLET_NOT_PROVISIONED = 2001
        const val WALLET_DELETED = 2002
        const val WALLET_LOCKED = 2003
        const val WALLET_NOT_ACTIVE = 2004
        const val CURRENT_CREDENTIALS_MISSING = 2005
        const val NEW_CREDENTIALS_MISSING = 2006
        const val INVALID_CREDENTIALS = 2007
        const val DEVICE_NOT_ELIGIBLE = 3001
    }
}
