package fr.melvania.android.ui

import android.os.Bundle
import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import fr.melvania.android.model.AccountOverview
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/**
 * The monthly-payment report. Its entry point's only host, the revolving credit's after-sales page
 * (SavHome), is not built, so the test puts the entry point's card in the navigation host as that
 * page would, with the revolving credit's account.
 */
@RunWith(RobolectricTestRunner::class)
class ReportMonthlyPaymentTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    /** Logged in, with the entry point's card in the navigation host and its eligibility loaded. */
    private fun toEntryPoint() {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val host = (phone.current() as HostActivity<*>).navHostFragment()
        val entryPoint = ReportEntryPoint().apply {
            arguments = Bundle().apply { putParcelable("arg_account", AccountOverview(accountId = "10001234567", eligible = true, solvencyAlert = false)) }
        }
        host.childFragmentManager.beginTransaction().add(host.requireView().id, entryPoint, "ReportEntryPoint").commitNow()
        phone.step("wait:2000")
    }

    @Test
    fun entryPointOpensTheSituationAndItsSimulation() {
        toEntryPoint()
        listOf("tap:reportEntryPointCard", "wait:2000").forEach { phone.step(it) }
        val home = phone.screen("home")
        // The bank server's situation: 60 on the credit, 65 on its two special revolving parts, due on the 5th.
        assertTrue(home, "screen: reportFailureHomeFragment" in home && "125,00 €" in home && "Achat TV" in home && "janv." in home)
        listOf("tap:btReportMonthlyPaymentValidation", "wait:1000").forEach { phone.step(it) }
        val simulation = phone.screen("simulation")
        // The same monthly payment, due a month later.
        assertTrue(simulation, "screen: reportNewDueDateSimulationSettingsFragment" in simulation && "févr." in simulation && "125,00 €" in simulation)
        // Nothing of the first commit posts the report: its success is opened as the graph's destination.
        (phone.current() as HostActivity<*>).navigationController().navigate(R.id.reportMonthlyPaymentSuccess)
        phone.step("wait:500")
        val success = phone.screen("success")
        assertTrue(success, "screen: reportMonthlyPaymentSuccess" in success && "févr." in success)
        phone.step("tap:monthlyPaymentReportButton")
        // Its button ends the report: the whole report graph leaves the back stack.
        assertTrue(phone.screen("closed"), "screen: reportMonthlyPaymentSuccess" !in phone.screen("closed") &&
            "screen: reportFailureHomeFragment" !in phone.screen("closed"))
    }

    @Test
    fun refusedSituationOpensTheFailure() {
        toEntryPoint()
        // The monthly payment is gone by the time the situation is asked for: the bank refuses it.
        server.bank.customers.getValue("10011001").account("10001234567").monthlyPayment = 0.0
        listOf("tap:reportEntryPointCard", "wait:2000").forEach { phone.step(it) }
        val failure = phone.screen("refused")
        assertTrue(failure, "screen: reportMonthlyPaymentFailure" in failure && "Une erreur est survenue" in failure)
        phone.step("tap:Réessayer")
        assertTrue(phone.screen("back"), "screen: reportFailureHomeFragment" in phone.screen("back"))
    }
}
