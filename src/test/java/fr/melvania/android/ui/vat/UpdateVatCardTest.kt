package fr.melvania.android.ui.vat

import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/**
 * The VAT card update of the personal loan, opened by its global action (no screen of the first
 * commit leads to it) with the loan of the loan's details page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartApp.PostingWebView::class])
class UpdateVatCardTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    private fun openUpdate(): androidx.navigation.NavController {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris", "tap:Prêt personnel", "tap:Détails").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.action_global_nav_update_vat_card, navController.currentBackStackEntry!!.arguments)
        phone.step("wait:500")
        return navController
    }

    @Test
    fun theBankPageTakesTheNewCardAndTheUpdateSucceeds() {
        val navController = openUpdate()
        assertTrue(phone.screen("card page"), "web:cardNumber" in phone.screen("card page"))
        listOf("type:web:cardNumber=4970101234567893", "type:web:expiry=12/39", "tap:Enregistrer", "wait:500").forEach { phone.step(it) }
        assertEquals(phone.screen("success"), R.id.updateVatCardSuccess, navController.currentDestination?.id)
        assertTrue(phone.screen("success"), "Votre nouvelle carte est enregistrée" in phone.screen("success"))
        // The bank validated the update: the loan holds the new card.
        assertEquals("4970101234567893", server.bank.customers.getValue("10011001").account("30001234567").vatCard)
        // Leaving reloads the accounts' overview from the user's accounts, then leaves the update for the loan's page.
        phone.step("tap:actionBtnShowTransactions")
        assertEquals(R.id.personalLoanDetails, navController.currentDestination?.id)
    }

    @Test
    fun aRefusedCardEndsOnTheFailure() {
        val navController = openUpdate()
        // The digits fail the card check: the bank refuses the update.
        listOf("type:web:cardNumber=4970101234567890", "type:web:expiry=12/39", "tap:Enregistrer", "wait:500").forEach { phone.step(it) }
        assertEquals(phone.screen("failure"), R.id.updateVatCardFailure, navController.currentDestination?.id)
        assertTrue(phone.screen("failure"), "La banque a refusé la carte" in phone.screen("failure"))
        assertEquals(null, server.bank.customers.getValue("10011001").account("30001234567").vatCard)
        phone.step("tap:actionBtnShowTransactions")
        assertEquals(R.id.personalLoanDetails, navController.currentDestination?.id)
    }
}
