package fr.melvania.android.ui.advantage

import bankserver.BankServer
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity
import fr.melvania.android.R
import fr.melvania.android.ui.AppActivity
import fr.melvania.android.ui.advantage.detail.AdvantageOfferCoupon
import fr.melvania.android.ui.advantage.detail.AdvantageOfferDetail

/** The advantage programme's jobs, run from the logged-in home screen against the bank server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdvantageJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    /** The screen after the login and the given steps. */
    private fun run(vararg steps: String): String {
        phone.launch()
        (listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris") + steps).forEach { phone.step(it) }
        return phone.screen("steps")
    }

    @Test
    fun advantageTabOpensTheHomeThenTheOverviewFilteredByUniverse() {
        val home = run("tap:Avantages", "wait:1000")
        // The pool still to be paid, the cashback and coupon offers of the server.
        assertTrue(home, "screen: advantage_nav" in home && "Solde : 12.5" in home && "Jardinerie Verte" in home &&
            "Voyages Soleil" in home && "Mode Urbaine" in home && "Opération en cours" !in home)
        phone.step("tap:titleCard")
        phone.step("tap:fab")
        phone.step("tap:Voyages / Tourisme Voyage")
        val overview = phone.screen("filtered")
        assertTrue(overview, "screen: advantageOverview" in overview && "1 résultat" in overview &&
            "Voyages Soleil" in overview && "Jardinerie Verte" !in overview)
    }

    @Test
    fun offerDetailShowsItsCodeThenItsCoupon() {
        val detail = run("tap:Avantages", "tap:Mode Urbaine", "tap:btAdvantageOfferDetailDisplayCode")
        assertTrue(detail, "screen: advantageOfferDetail" in detail && "txtAdvantageOfferName: Mode Urbaine" in detail &&
            "btAdvantageOfferDetailDisplayCode: CPN-OF-2-C1001" in detail)
        phone.step("tap:btAdvantageOfferDetailDisplayCoupon")
        assertTrue(phone.screen("coupon"), "screen: advantageCoupon" in phone.screen("coupon"))
        // The server's bar code, decoded from its data URL into the coupon's image.
        val coupon = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as AdvantageOfferCoupon
        assertTrue(coupon.binding!!.couponView.drawable != null)
    }

    @Test
    fun historyTabsListTheSeededCashbacksAndHelpPagesOpen() {
        val history = run("tap:Avantages", "tap:ajouterCarte", "tap:2025")
        assertTrue(history, "screen: advantageHistory" in history && "-: 2026" in history &&
            "Jardinerie Verte ${java.time.LocalDate.now().minusYears(1)} 7,50 € VALIDATED" in history)
        phone.step("tap:validatedCashbacksIcon")
        assertTrue(phone.screen("validated"), "screen: advantageCashbackValidatedHelp" in phone.screen("validated"))
        phone.step("back")
        phone.step("tap:advantageHistoryTitle")
        assertTrue(phone.screen("status"), "screen: advantageCashbackStatusHelp" in phone.screen("status"))
        // An offer's tips (its toolbar's menu item) open the help of its kind.
        listOf("back", "back", "tap:Jardinerie Verte").forEach { phone.step(it) }
        val detail = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as AdvantageOfferDetail
        detail.binding.includedLayout.toolbar.menu.performIdentifierAction(R.id.advantage_more, 0)
        phone.step("wait:0")
        assertTrue(phone.screen("tips"), "screen: advantageHelpCashback" in phone.screen("tips"))
    }

    /** On the nationality prompt: France (the first of the server's countries, in the list's own dialog), then Valider. */
    private fun chooseFrance() {
        val page = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as AdvantageAccountPromptNationality
        page.binding.nationalityDropdown.binding.autoCompleteField.listView.let { it.performItemClick(it, 0, 0) }
        phone.step("tap:btAdvantageAccountTransfer")
    }

    @Test
    fun transferAsksTheNationalityPaysThePoolThenRefusesAnEmptyOne() {
        val prompt = run("tap:Avantages", "tap:ajouterCarte", "tap:btnTransferCashbacksOnAccount", "tap:advantageTransferConfirm")
        // No nationality is known yet: the programme asks for it before paying out.
        assertTrue(prompt, "screen: advantageNationalityPrompt" in prompt)
        // Valider waits for a country.
        val page = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as AdvantageAccountPromptNationality
        assertTrue(!page.binding.btAdvantageAccountTransfer.isEnabled)
        chooseFrance()
        assertTrue(page.binding.btAdvantageAccountTransfer.isEnabled)
        phone.step("tap:advantageTransferConfirm")
        val success = phone.screen("paid")
        assertTrue(success, "screen: advantageAccountTransferSuccess" in success && "Votre cagnotte a été virée" in success)
        // Back to the programme's home; the pool is now empty: a new transfer is refused.
        phone.step("tap:Revenir à mes avantages")
        assertTrue(phone.screen("back"), "screen: advantage_nav" in phone.screen("back"))
        listOf("tap:ajouterCarte", "tap:btnTransferCashbacksOnAccount", "tap:advantageTransferConfirm").forEach { phone.step(it) }
        val refused = phone.screen("refused")
        assertTrue(refused, "screen: advantageAccountTransferFailure" in refused)
    }

    @Test
    fun nationalityPromptClosesBackToTheTransfer() {
        run("tap:Avantages", "tap:ajouterCarte", "tap:btnTransferCashbacksOnAccount", "tap:advantageTransferConfirm")
        val page = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as AdvantageAccountPromptNationality
        val toolbar = page.binding.toolbarLayout.toolbar
        // The toolbar's navigation button (its layout gives it no icon, so it is not laid out).
        (android.widget.Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(toolbar) as android.view.View).performClick()
        phone.step("wait:0")
        assertTrue(phone.screen("closed"), "screen: advantageAccountTransfer" in phone.screen("closed"))
    }

    /** No screen of the first commit leads to the programme's failure page: it opens as its destination. */
    @Test
    fun failurePageShowsItsMessageAndLeavesUp() {
        run("tap:Avantages")
        (phone.current() as HostActivity<*>).navigationController().navigate(R.id.advantageFailure)
        phone.step("wait:0")
        val failure = phone.screen("failure")
        assertTrue(failure, "screen: advantageFailure" in failure && "Le service est momentanément indisponible" in failure)
        phone.step("tap:Réessayer")
        assertTrue(phone.screen("left"), "screen: advantage_nav" in phone.screen("left"))
    }

    @Test
    fun unsubscriptionPaysOutAndHidesTheTab() {
        run("tap:Avantages", "tap:Le programme", "tap:advantageUnsubscribeCard", "tap:advantageTransferConfirm", "tap:Valider")
        chooseFrance()
        listOf("tap:advantageTransferConfirm", "tap:Valider").forEach { phone.step(it) }
        val done = phone.screen("unsubscribed")
        assertTrue(done, "screen: advantageUnsubscriptionSuccess" in done && "resultTitle: Vous êtes désinscrit" in done)
        phone.step("tap:Revenir à l'accueil")
        // The status is asked again: the programme's tab goes from the bottom navigation.
        val activity = phone.current() as AppActivity
        assertTrue(phone.screen("after"), "screen: home_nav" in phone.screen("after") &&
            !activity.binding().navView.menu.findItem(R.id.advantage_nav).isVisible)
    }

    @Test
    fun unsubscriptionFailsWhenTheServerCannotBeReached() {
        run("tap:Avantages", "tap:Le programme", "tap:advantageUnsubscribeCard", "tap:advantageTransferConfirm")
        server.stop()
        phone.step("tap:Valider")
        val failed = phone.screen("failed")
        assertTrue(failed, "screen: advantageUnsubcriptionFailure" in failed && "resultTitle: Désinscription impossible" in failed)
    }
}
