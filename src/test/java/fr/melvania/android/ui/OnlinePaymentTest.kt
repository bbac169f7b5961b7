package fr.melvania.android.ui

import bankserver.BankServer
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule

/** The online payment, from its block on the revolving credit's page on the home screen. */
@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val alice = server.bank.customers.getValue("10011001")
    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    private fun toCreditPage(): String {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris", "tap:Crédit renouvelable", "wait:2000").forEach { phone.step(it) }
        return phone.screen("credit")
    }

    private fun toCardForm(card: String) {
        listOf("tap:btRoundOnlinePayment", "wait:2000", "tap:btOnlinePaymentsConfirm", "wait:2000", "tap:btOnlinePaymentsSummaryConfirm",
            "wait:1000", "type:editTxtOnlinePaymentsCardNumber=$card", "type:editTxtOnlinePaymentsCardDate=12/28",
            "type:editTxtOnlinePaymentsCardCryptogram=123", "type:autoCompleteField=VISA").forEach { phone.step(it) }
    }

    @Test
    fun paymentOfTheOverdueCredit() {
        assertTrue(toCreditPage(), "btRoundOnlinePayment" in phone.screen("credit"))
        listOf("tap:btRoundOnlinePayment", "wait:2000").forEach { phone.step(it) }
        val payments = phone.screen("payments")
        // The bank lists the credit's 150,00 due, chosen for the payment.
        assertTrue(payments, "screen: onlinePayments" in payments && "1000 1234 567" in payments && "150,00 €" in payments)
        listOf("tap:paymentCard", "tap:btOnlinePaymentsConfirm", "wait:1000").forEach { phone.step(it) }
        // The credit unchecked, no account is chosen: the payment stays on its list.
        assertTrue(phone.screen("unchosen"), "screen: onlinePayments" in phone.screen("unchosen"))
        listOf("tap:paymentCard", "tap:btOnlinePaymentsConfirm", "wait:2000").forEach { phone.step(it) }
        val summary = phone.screen("summary")
        assertTrue(summary, "screen: onlinePaymentsSummary" in summary && "150,00 €" in summary)
        listOf("tap:btOnlinePaymentsSummaryConfirm", "wait:1000", "type:editTxtOnlinePaymentsCardNumber=4970101234567893",
            "type:editTxtOnlinePaymentsCardDate=12/28", "type:editTxtOnlinePaymentsCardCryptogram=123", "type:autoCompleteField=VISA").forEach { phone.step(it) }
        val card = phone.screen("card")
        // The card form, for the chosen amount, filled in: the number in groups of four.
        assertTrue(card, "screen: onlinePaymentCardFilling" in card && "txtOnlinePaymentsCardAmount: 150,00 €" in card && "[4970 1012 3456 7893]" in card && "[123]" in card)
        // The payment server accepts the card; the card issuer's page asks for the secure code.
        listOf("tap:btOnlinePaymentCardFillingValidate", "wait:3000").forEach { phone.step(it) }
        assertTrue(phone.screen("3ds"), "web:code" in phone.screen("3ds"))
        listOf("type:web:code=123456", "tap:Valider", "wait:3000").forEach { phone.step(it) }
        val success = phone.screen("success")
        assertTrue(success, "screen: onlinePaymentSuccess" in success)
        // The bank settled the payment: nothing is due on the credit any more.
        assertEquals(0.0, alice.account("10001234567").cashDue, 0.001)
    }

    @Test
    fun cardThatThePaymentServerRefusesOpensTheFailure() {
        toCreditPage()
        // The number fails the card number check (Luhn): the payment server refuses the card.
        toCardForm("4970101234567890")
        // The cryptogram's help, opened from the form, goes back to it.
        phone.step("tap:form_layout")
        assertTrue(phone.screen("help"), "txtOnlinePaymentsCryptogramHelp: Le cryptogramme" in phone.screen("help"))
        phone.step("back")
        listOf("tap:btOnlinePaymentCardFillingValidate", "wait:3000").forEach { phone.step(it) }
        val refused = phone.screen("refused")
        assertTrue(refused, "screen: onlinePaymentFailure" in refused && "resultTitle: Veuillez réessayer plus tard." in refused)
        assertEquals(150.0, alice.account("10001234567").cashDue, 0.001)
    }

    @Test
    fun creditWithNothingDueIsRefusedWithTheBanksWarning() {
        // Nothing is due on the credit: the bank finds it not eligible to an online payment.
        alice.account("10001234567").cashDue = 0.0
        assertTrue(toCreditPage(), "btRoundOnlinePayment" in phone.screen("credit"))
        phone.step("tap:btRoundOnlinePayment")
        val warning = phone.screen("warning")
        assertTrue(warning, "Paiement en ligne impossible" in warning && "Operation indisponible" in warning)
    }
}
