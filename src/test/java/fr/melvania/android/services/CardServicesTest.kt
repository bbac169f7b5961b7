package fr.melvania.android.services

import fr.melvania.android.model.OnlinePaymentInitializationRequest
import fr.melvania.android.model.OnlinePaymentValidationRequest
import fr.melvania.android.model.OnlinePaymentsToSettle
import fr.melvania.android.model.ThalesTokenBody
import fr.melvania.android.model.cards.CardActivationStatus
import fr.melvania.android.model.cards.CardOptions
import fr.melvania.android.model.cards.CardUpdate
import fr.melvania.android.services.AuthServicesTest.Companion.assertBackendError
import fr.melvania.android.services.card.DigitalCardService
import fr.melvania.android.services.cards.CpayCardsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardServicesTest {

    private val api = BankApi()
    private val token = api.login("10021002", "Bruno#2024")

    @After
    fun stop() = api.server.stop()

    private fun <T> service(type: Class<T>) = api.service(type, token)

    @Test
    fun aCardIsBlockedAndItsOptionsChanged() {
        val cards = service(CpayCardsService::class.java)
        assertTrue(cards.cardsStatus().blockingFirst().cardAvailable)
        val card = cards.cards().blockingFirst().single()
        assertTrue(!card.isBlocked)
        val updated = cards.updateCard(CardUpdate(card.accountId, CardActivationStatus.TEMPORARILY_BLOCKED,
            CardOptions(false, true, true))).blockingFirst()
        assertTrue(updated.isBlocked)
        assertEquals(CardActivationStatus.TEMPORARILY_BLOCKED, cards.cards().blockingFirst().single().status)
    }

    @Test
    fun thePinReminderTokenAndEncryptedCardAreForTheCustomersCard() {
        val signed = service(PinByAppService::class.java).getSignedToken(ThalesTokenBody("5678")).blockingFirst()
        assertTrue(signed.token.isNotEmpty() && signed.signature.isNotEmpty())
        assertBackendError("MSG_ERROR_0404") { service(PinByAppService::class.java).getSignedToken(ThalesTokenBody("1234")).blockingFirst() }
        assertEquals("513285", service(DigitalCardService::class.java).encryptedCard("10007654321").blockingFirst().bin)
    }

    @Test
    fun anOnlinePaymentThatTheCardIssuerDidNotAuthenticateSettlesNothing() {
        val payments = service(OnlinePaymentService::class.java)
        val late = payments.payments().blockingFirst().latePaymentAccounts.single()
        assertEquals(80.0, late.monthlyPayment!!.amountToBePaid, 0.0)
        val details = payments.transactionDetails(late.accountId).blockingFirst()
        payments.initialize(OnlinePaymentInitializationRequest(listOf(OnlinePaymentsToSettle(late.accountId, 80.0)), details.transactionId))
            .blockingFirst()
        assertFalse(payments.validate(OnlinePaymentValidationRequest("ctx", "tok", "00", details.transactionId)).blockingFirst().isSuccessful)
        assertEquals(80.0, payments.payments().blockingFirst().latePaymentAccounts.single().monthlyPayment!!.amountToBePaid, 0.0)
    }
}
