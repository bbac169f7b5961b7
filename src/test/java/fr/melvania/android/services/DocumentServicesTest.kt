package fr.melvania.android.services

import fr.melvania.android.model.EDocumentContentType
import fr.melvania.android.model.Event
import fr.melvania.android.model.EventType
import fr.melvania.android.model.AuthenticationMode
import fr.melvania.android.model.FaqError
import fr.melvania.android.model.FaqErrorCode
import fr.melvania.android.model.GenesysApp
import fr.melvania.android.model.GenesysSessionRequest
import fr.melvania.android.model.SearchQuery
import fr.melvania.android.model.SolvencyInfo
import fr.melvania.android.model.StrongAuthRequestBody
import fr.melvania.android.model.authentication.FenlenixDeviceStatus
import fr.melvania.android.model.DeviceInfo
import fr.melvania.android.service.FaqService
import fr.melvania.android.service.GenesysLoginService
import fr.melvania.android.services.AuthServicesTest.Companion.assertBackendError
import fr.melvania.android.services.authentification.biometric.FenlenixService
import fr.melvania.android.services.document.DocumentService
import fr.melvania.android.services.event.EventService
import fr.melvania.android.services.http.RetrofitException
import fr.melvania.android.services.person.PersonalService
import okhttp3.Credentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class DocumentServicesTest {

    private val api = BankApi()
    private val token = api.login("10011001", "Alice#2024")

    @After
    fun stop() = api.server.stop()

    private fun <T> service(type: Class<T>) = api.service(type, token)

    @Test
    fun eDocumentsAreListedAndDownloadedAsPdf() {
        val documents = service(DocumentService::class.java)
        assertTrue(documents.status().blockingFirst().available)
        val info = documents.generalInformation("10001234567", EDocumentContentType.EBILLING).blockingFirst()
        val bills = documents.eBillings("10001234567", info.years.first()).blockingFirst()
        assertTrue(bills.isNotEmpty())
        val pdf = documents.eDocumentPDF("10001234567", bills.first().reference).blockingFirst().bytes()
        assertEquals("%PDF", String(pdf, 0, 4))
        assertTrue(documents.emails("10001234567", null).blockingFirst().isNotEmpty())
    }

    @Test
    fun solvencyAndEventsAreSent() {
        val folder = service(SolvencyService::class.java).uploadInformation(SolvencyInfo(monthlyIncome = 2100)).blockingFirst()
        assertEquals("SOLV-C1001-1", folder.folderName)
        assertBackendError("MSG_ERROR_0098") { service(SolvencyService::class.java).uploadInformation(SolvencyInfo()).blockingFirst() }
        assertTrue(service(EventService::class.java).sendEvent(Event(AuthenticationMode.LOGIN_PWD, EventType.ACCESS_SYSTEM))
            .blockingFirst().isSuccessful)
    }

    @Test
    fun theDeviceStatusAndPendingCountFollowTheCustomer() {
        val fenlenix = service(FenlenixService::class.java)
        assertEquals(FenlenixDeviceStatus.INIT, fenlenix.internalRemoteDeviceStatus("install-1", "C1001").blockingFirst().status)
        service(PersonalService::class.java).saveDeviceInfo(DeviceInfo("device-1", "install-1", "5.2.0", "ANDROID", "15", true)).blockingFirst()
        assertEquals(FenlenixDeviceStatus.ONBOARDING_COMPLETED, fenlenix.internalRemoteDeviceStatus("install-1", "C1001").blockingFirst().status)
        service(StrongAuthenticationChallengeService::class.java).strongAuthChallenge(StrongAuthRequestBody("app://back", "PAYMENT")).blockingFirst()
        assertEquals(1, fenlenix.pendingTransactions("install-1", "C1001").blockingFirst().pendingTransactionsCount)
    }

    @Test
    fun theFaqAnswersInAGuestSessionAndItsErrorsAreFaqErrors() {
        val login = api.service(GenesysLoginService::class.java, null, "genesys/", FaqError::class.java,
            Credentials.basic("melvania-app", "genesys-secret"))
        assertTrue(login.getOauthToken("client_credentials").blockingFirst().accessToken.isNotEmpty())

        val faq = api.service(FaqService::class.java, null, "genesys/", FaqError::class.java)
        val session = faq.createSession(GenesysSessionRequest(GenesysApp("deployment-1", "MessengerDeployment"), "C1001", "faq")).blockingFirst()
        val page = faq.getPagedFaq(session.id, 2, null).blockingFirst()
        assertEquals(2, page.faqDocumentsList.size)
        assertTrue(page.nextPageUri != null)
        val answer = faq.getFaqAnswer(session.id, page.faqDocumentsList.first().id).blockingFirst()
        assertTrue(answer.variations.single().body.blocks.single().paragraph!!.blocks.single().text!!.text.isNotEmpty())
        assertEquals("faq-2", faq.search(session.id, SearchQuery("carte", 10)).blockingFirst().results.single().document.id)
        try {
            faq.getPagedFaq("expired", 2, null).blockingFirst()
            fail("expected a RetrofitException")
        } catch (e: RetrofitException) {
            assertEquals(FaqErrorCode.SESSION_NOT_FOUND.label, (e.body as FaqError).code)
        }
    }
}
