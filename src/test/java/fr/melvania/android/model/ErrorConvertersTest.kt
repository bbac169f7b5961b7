package fr.melvania.android.model

import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountRef

@RunWith(RobolectricTestRunner::class)
class ErrorConvertersTest {

    private val thales = ThalesErrorConverter()

    @Test
    fun thalesCodesSplitIntoServerAndAppErrors() {
        val server = thales.convert("302")
        assertEquals(ThalesOperationStatus.SERVER_ERROR, server.type)
        assertEquals(302, server.code)
        assertEquals(R.string.popup_thales_302, server.displayableMessageRes)

        val app = thales.convert("90600")
        assertEquals(ThalesOperationStatus.APP_ERROR, app.type)
        assertEquals(90600, app.code)
        assertEquals(R.string.popup_trunk_356_thales_9600, app.displayableMessageRes)
    }

    @Test
    fun unlistedThalesCodeKeepsItsNumberWithTheGenericMessage() {
        val error = thales.convert("0100")
        assertEquals(ThalesOperationStatus.SERVER_ERROR, error.type)
        assertEquals(100, error.code)
        assertEquals(R.string.popup_thales_505, error.displayableMessageRes)
        assertEquals(505, thales.convert("ERR").code)
    }

    @Test
    fun onlyTheSixAuthenticationCodesAreAuthenticationErrors() {
        (10001..10006).forEach { assertTrue(isAuthenticationRelatedError(WalletError(it))) }
        assertFalse(isAuthenticationRelatedError(WalletError(10000)))
        assertFalse(isAuthenticationRelatedError(WalletError(10007, R.string.error_unknown)))
    }

    @Test
    fun customerAuthenticationMethodsMapOneToOne() {
        assertEquals(AuthenticationMethodType.Pin, AuthenticationMethodType.from(AccountRef.Pin))
        assertEquals(AuthenticationMethodType.DeviceBiometric, AuthenticationMethodType.from(AccountRef.DeviceBiometric))
        assertEquals(AuthenticationMethodType.ScreenUnlock, AuthenticationMethodType.from(AccountRef.ScreenUnlock))
        assertEquals(AuthenticationMethodType.Consent, AuthenticationMethodType.from(AccountRef.Consent))
    }
}
