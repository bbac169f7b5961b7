package fr.melvania.android.ui.settings

import android.hardware.biometrics.BiometricManager
import androidx.lifecycle.ViewModelProvider
import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import unnamed.AccountRef
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity
import unnamed.InjectableFragment
import unnamed.WalletViewModel

/** The wallet settings' splash screens, opened as the home graph's destinations with the wallet's graph merged. */
@RunWith(RobolectricTestRunner::class)
class WalletSettingsJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    private fun open(destination: Int): HostActivity<*> {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val activity = phone.current() as HostActivity<*>
        val navController = activity.navigationController()
        // As WalletFeature does: the wallet's graph merged into the main one.
        navController.graph.addAll(navController.navInflater.inflate(R.navigation.navigation_wallet))
        navController.navigate(destination)
        phone.step("wait:200")
        return activity
    }

    private fun wallet(activity: HostActivity<*>): WalletViewModel {
        val splash = activity.navHostFragment().childFragmentManager.primaryNavigationFragment as InjectableFragment
        val factory = splash.javaClass.getField("viewModelFactory").get(splash) as ViewModelProvider.Factory
        return ViewModelProvider(activity, factory)[WalletViewModel::class.java]
    }

    /** The wallet SDK's controller decodes hidden strings as it loads (once a run; then it is a class that failed to load). */
    private fun stopsAtHiddenStrings(step: () -> Unit) {
        val stop = assertThrows(LinkageError::class.java) { step() }
        assertTrue("$stop", generateSequence<Throwable>(stop) { it.cause }.any { "hidden strings are not decoded here" in "${it.message}" })
    }

    private fun typePin(pin: String) = pin.forEach { phone.step("tap:$it") }

    @Test
    fun thePinModificationAsksTheCurrentAndNewPinsThenStopsAtTheWalletSdk() {
        val activity = open(R.id.walletPINModificationSplashScreen)
        // What the wallet settings ask for a change of PIN: the current PIN is checked first.
        wallet(activity).showWalletSettingsAuth(activity, null)
        phone.step("wait:200")
        val current = phone.screen("current")
        assertTrue(current, "screen: walletSecureKeyboard" in current && "thirdText: Code de paiement actuel" in current)
        typePin("1234")
        assertTrue(phone.screen("new"), "thirdText: Nouveau code de paiement" in phone.screen("new"))
        typePin("2468")
        assertTrue(phone.screen("confirm"), "thirdText: Confirmation du nouveau code" in phone.screen("confirm"))
        // The matching confirmation connects to the wallet SDK, whose controller decodes hidden strings as it loads.
        stopsAtHiddenStrings { typePin("2468") }
    }

    @Test
    fun theBiometricPaymentWithoutABiometricGoesBackToTheWalletSettings() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(false)
        val activity = open(R.id.walletBiometricPaymentSplashScreen)
        // No biometric can authenticate on this phone: the activation goes to the wallet settings.
        val settings = activity.navHostFragment().childFragmentManager.primaryNavigationFragment
        assertTrue("$settings", settings is WalletSettings && activity.navigationController().currentDestination?.id == R.id.walletSettingsScreen)
    }

    @Test
    fun theQuickPaymentAsksThePinOnTheSecureKeyboardThenStopsAtTheWalletSdk() {
        val activity = open(R.id.walletQuickPaymentSplashScreen)
        // What the wallet settings ask for a change of the card's settings.
        wallet(activity).showCardSettingsAuth(activity, AccountRef.Consent, false, R.string.enroll_sec_title,
            R.string.pin_modification_current_input_subtitle, null)
        phone.step("wait:200")
        val keyboard = phone.screen("keyboard")
        assertTrue(keyboard, "screen: walletSecureKeyboard" in keyboard && "firstText: Saisissez votre code de paiement actuel." in keyboard)
        stopsAtHiddenStrings { typePin("1234") }
    }
}
