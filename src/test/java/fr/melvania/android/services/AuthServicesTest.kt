package fr.melvania.android.services

import com.fasterxml.jackson.module.kotlin.readValue
import fr.melvania.android.model.BackendError
import fr.melvania.android.model.StrongAuthChallengeStatus
import fr.melvania.android.model.StrongAuthRequestBody
import fr.melvania.android.services.account.AccountService
import fr.melvania.android.services.auth.OAuthTokenInfo
import fr.melvania.android.services.enrolment.EnrolmentService
import fr.melvania.android.services.http.RetrofitException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class AuthServicesTest {

    private val api = BankApi()

    @After
    fun stop() = api.server.stop()

    @Test
    fun loginChecksThePasswordAndTheTokenOpensTheCustomersAccounts() {
        assertEquals("${BankApi.REDIRECT_URI}?error=access_denied&code=0021", api.loginRedirect("10011001", "wrong"))

        val token = api.login("10011001", "Alice#2024")
        assertEquals("C1001", api.mapper.readValue<OAuthTokenInfo>(token.info!!).tenantAccountId)
        val accounts = api.service(AccountService::class.java, token).accounts().blockingFirst()
        assertEquals(listOf("10001234567", "30001234567"), accounts.accounts.map { it.accountId })

        val refreshed = api.oAuthService.refreshTokenForm(token.refreshToken, BankApi.CLIENT_ID, BankApi.REDIRECT_URI, "refresh_token")
            .blockingFirst()
        api.oAuthService.revokeToken(refreshed.accessToken, "access_token", BankApi.CLIENT_ID).blockingFirst()
        assertBackendError("invalid_token") { api.service(AccountService::class.java, refreshed).accounts().blockingFirst() }
    }

    @Test
    fun aCodeIsExchangedOnlyWithItsVerifier() {
        val code = api.loginRedirect("10021002", "Bruno#2024").substringAfter("code=")
        assertBackendError("invalid_grant") {
            api.oAuthService.requestAccessToken(code, BankApi.CLIENT_ID, BankApi.REDIRECT_URI, "another-verifier", "authorization_code")
                .blockingFirst()
        }
    }

    @Test
    fun aChallengeIsValidatedOnlyByItsAnswer() {
        val token = api.login("10011001", "Alice#2024")
        val service = api.service(StrongAuthenticationChallengeService::class.java, token)
        val challenge = service.strongAuthChallenge(StrongAuthRequestBody("com.example.creditapp://strongAuth", "PAYMENT")).blockingFirst()

        api.browse(challenge.redirectUrl, mapOf("code" to "000000")).close()
        assertEquals(StrongAuthChallengeStatus.INPROGRESS, service.challengeStatus(challenge.authProcessId).blockingFirst().status)
        api.browse(challenge.redirectUrl, mapOf("code" to "123456")).use {
            assertEquals("com.example.creditapp://strongAuth", it.header("Location"))
        }
        assertEquals(StrongAuthChallengeStatus.VALIDATED, service.challengeStatus(challenge.authProcessId).blockingFirst().status)
    }

    @Test
    fun enrolmentStatusIsKeptPerCustomer() {
        val service = api.service(EnrolmentService::class.java, api.login("10031003", "Chloe#2024"))
        service.submitEnrolmentStatus(fr.melvania.android.model.EnrolmentStatusUpdate(2)).blockingFirst()
        assertEquals(2, service.enrolmentStatus().blockingFirst().enrolmentStatus)
        assertTrue(service.monextEnrolementUrl(fr.melvania.android.model.MonextEnrolmentUrlRequest("app://done")).blockingFirst()
            .redirectUrl.startsWith(api.baseUrl))
    }

    @Test
    fun secretsArriveAsTheEncodedTextThatTheAppDecodes() {
        val text = api.service(SecretsService::class.java, null).secretsList().blockingFirst()
        val values = api.mapper.readTree(java.util.Base64.getDecoder().decode(text)).path("values")
        assertEquals(listOf("genesys", "advantage"), values.map { it.path("serviceName").asText() })
        assertEquals(api.baseUrl + "advantage/", values[1].path("privateBaseURL").asText())
    }

    @Test
    fun anUnreachableServerIsAnUnexpectedError() {
        val accounts = api.service(AccountService::class.java, api.login("10011001", "Alice#2024"))
        api.server.stop()
        try {
            accounts.accounts().blockingFirst()
            fail("expected a RetrofitException")
        } catch (e: RetrofitException) {
            assertEquals(RetrofitException.ErrorKind.UNEXPECTED, e.kind)
            assertNull(e.body)
        }
    }

    companion object {
        /** The call fails as the app expects: a RetrofitException of kind BACKEND holding the server's BackendError. */
        fun assertBackendError(code: String, call: () -> Unit) {
            try {
                call()
                fail("expected a RetrofitException")
            } catch (e: RetrofitException) {
                assertEquals(RetrofitException.ErrorKind.BACKEND, e.kind)
                assertEquals(code, (e.body as BackendError).error)
                assertNull(e.body.additionalInformation)
            }
        }
    }
}
