/*
 * Lists the authentication methods and converts AccountRef values into them.
 */
package fr.melvania.android.model

import unnamed.AccountRef

enum class AuthenticationMethodType {
    Pin, DeviceBiometric, ScreenUnlock, Consent;

    companion object {
        /**
         * Maps four AccountRef cases one to one; any other value throws IllegalArgumentException
         * instead of falling back to a default.
         */
        fun from(customerAuthenticationMethodType: AccountRef): AuthenticationMethodType = when(customerAuthenticationMethodType) {
            AccountRef.Pin -> Pin
            AccountRef.Consent -> Consent
            AccountRef.DeviceBiometric -> DeviceBiometric
            AccountRef.ScreenUnlock -> ScreenUnlock
            else -> throw IllegalArgumentException("Unknown CustomerAuthenticationMethodType")
        }
    }
}
