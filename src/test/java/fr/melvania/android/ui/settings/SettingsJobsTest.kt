package fr.melvania.android.ui.settings

import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.hardware.biometrics.BiometricManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import unnamed.AppPreferences
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity
import unnamed.HtmlAssetFragment

/** The settings' jobs, from the app menu (action_app_menu) of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    /** A page of the settings, opened as its graph's destination over the home screen. */
    private fun open(destination: Int): String {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        (phone.current() as HostActivity<*>).navigationController().navigate(destination)
        phone.step("wait:200")
        return phone.screen("open")
    }

    @Test
    fun theSettingsListOpensItsPagesAndThePersonalInformationFromTheServer() {
        val list = open(R.id.action_app_menu)
        assertTrue(list, "screen: settings" in list && "customerNameText: MME Alice Martin" in list)
        phone.step("tap:help")
        val help = phone.screen("help")
        assertTrue(help, "screen: settingsAssistance" in help && "Faire opposition" in help && "Lutte contre la fraude" in help)
        phone.step("back")
        phone.step("tap:personalInfos")
        val infos = phone.screen("infos")
        // The address, phone and e-mail of the seeded customer, as the bank server stand-in holds them.
        assertTrue(infos, "summary: 12 rue des Lilas\n59000 Lille" in infos && "summary: Mobile: 06 00 00 00 01" in infos &&
            "summary: alice.martin@example.org" in infos && "cta: Activer" in infos)
        // The phone card leads to the help on changing the number.
        phone.step("tap:phone")
        val phoneHelp = phone.screen("phone")
        assertTrue(phoneHelp, "screen: settingsPhoneHelp" in phoneHelp && "Pour modifier votre numéro" in phoneHelp)
        phone.step("back")
        phone.step("tap:address")
        val address = phone.screen("address")
        assertTrue(address, "screen: settingsAddressHelp" in address && "justificatif de domicile" in address)
        phone.step("back")
        phone.step("tap:bank")
        val bank = phone.screen("bank")
        assertTrue(bank, "screen: settingsBankInfoHelp" in bank && "envoyez-nous un RIB" in bank)
    }

    @Test
    fun theAboutPageLeadsToTheLegalNoticeAndTheTerms() {
        open(R.id.action_app_menu)
        phone.step("tap:about")
        val about = phone.screen("about")
        assertTrue(about, "screen: settingsAbout" in about && "title: Mentions légales" in about)
        phone.step("tap:legalNotice")
        assertTrue(phone.screen("legal"), "screen: settingsAboutLegalNotice" in phone.screen("legal"))
        phone.step("back")
        phone.step("tap:cgu")
        val terms = phone.screen("terms")
        assertTrue(terms, "screen: termsAgreement" in terms && "termsWebview" in terms)
    }

    /** The page that the web view of the shown asset page loaded. */
    private fun shownPage(): String {
        val page = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as HtmlAssetFragment
        return Shadows.shadowOf(page.webView).lastLoadDataWithBaseURL.data
    }

    @Test
    fun helpAndCookiesLeadsToTheCookiesPolicy() {
        val help = open(R.id.settingsHelpAndCookies)
        // The consent SDK stand-in reaches no consent server: no banner shows over the page.
        assertTrue(help, "-: Aide et cookies" in help && "title: Paramétrer les cookies" in help)
        phone.step("tap:cookiesPolicy")
        val policy = phone.screen("policy")
        assertTrue(policy, "-: Politique cookies" in policy && "traceurs de mesure d'audience" in shownPage())
        phone.step("back")
        (phone.current() as HostActivity<*>).navigationController().navigate(R.id.settingsAboutAccessibility)
        phone.step("wait:200")
        assertTrue(phone.screen("accessibility"), "partiellement conforme" in shownPage())
    }

    @Test
    fun theSecurityPageTurnsTheBiometricLoginOnOnlyWhereABiometricCanAuthenticate() {
        open(R.id.action_app_menu)
        phone.step("tap:security")
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        val biometrics = Shadow.extract<ShadowBiometricManager>(
            RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
        // No biometric can authenticate on the phone: the switch is saved on but warns; the page, opened again, turns it off.
        biometrics.setCanAuthenticate(false)
        phone.step("tap:biometricCard")
        assertTrue(phone.screen("warning"), preferences.isBiometricEnabled() && "Aucune biométrie enregistrée" in phone.screen("warning"))
        (phone.current() as HostActivity<*>).navigationController().navigate(R.id.settingsSecurity)
        phone.step("wait:200")
        assertFalse(preferences.isBiometricEnabled())
        biometrics.setCanAuthenticate(true)
        phone.step("tap:biometricCard")
        assertTrue(preferences.isBiometricEnabled())
    }

    @Test
    fun theWalletPinModificationSuccessLeadsBack() {
        open(R.id.action_app_menu)
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.walletPinModificationSuccess)
        phone.step("wait:200")
        assertTrue(phone.screen("pin"), "Votre code de paiement a été modifié." in phone.screen("pin"))
        phone.step("tap:btWalletPinModifSuccessValid")
        assertEquals(R.id.settings, navController.currentDestination?.id)
    }

    @Test
    fun theHelpForAnAccountWithNoAddressOpensItsNote() {
        // No screen of the first commit leads to it: it opens as its destination.
        val help = open(R.id.accountNoAddressInfosHelp)
        assertTrue(help, "Nous n'avons pas d'adresse pour votre compte" in help)
        phone.step("tap:txtAccountNoaddrInfosNoteDetails")
        assertTrue(phone.screen("note"), "Modification impossible" in phone.screen("note"))
    }

    @Test
    fun advancedSettingsOpenAsTheirDestination() {
        // The list's binding hides the advanced settings' card.
        val advanced = open(R.id.settingsAdvanced)
        assertTrue(advanced, "screen: settingsAdvanced" in advanced && "devMode: Mode développeur" in advanced)
    }
}
