package fr.melvania.android.ui.wallet

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import bankserver.BankServer
import fr.melvania.android.model.AuthenticationContext
import fr.melvania.android.model.AuthenticationRequest
import fr.melvania.android.model.CardPaymentOption
import fr.melvania.android.model.cards.Card
import fr.melvania.android.ui.settings.WalletBiometricPaymentActivation
import fr.melvania.android.ui.settings.WalletLostPIN
import fr.melvania.android.model.cards.CardActivationStatus
import fr.melvania.android.model.cards.CardNetwork
import fr.melvania.android.ui.AppActivity
import fr.melvania.android.R
import fr.melvania.android.StartApp
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.services.NotificationBroadcaster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity
import unnamed.WalletAuthCallback
import unnamed.WalletViewModel

/** The wallet activation's steps that load without the wallet SDK, opened as the wallet graph's destinations over the home screen. */
@RunWith(RobolectricTestRunner::class)
class WalletActivationScreensTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    @Test
    fun stepsOpenAndAnswerTheWorkflow() {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        // As WalletFeature does: the wallet's graph merged into the main one.
        navController.graph.addAll(navController.navInflater.inflate(R.navigation.navigation_wallet))
        val home = navController.currentBackStackEntry!!

        navController.navigate(R.id.walletOnboarding)
        phone.step("wait:100")
        val onboarding = phone.screen("onboarding")
        // Its three steps under the wallet's title; back leaves it.
        assertTrue(onboarding, "-: Mon portefeuille" in onboarding && "-: Activation" in onboarding && "-: Code secret" in onboarding)
        phone.step("tap:Suivant")
        phone.step("back")
        assertTrue(phone.screen("back"), navController.currentDestination?.id == R.id.home_nav)

        navController.navigate(R.id.walletPin)
        phone.step("wait:100")
        // The PIN's home (its view model, the wallet's, made without the wallet SDK); its button waits for the request
        // for a new PIN that WalletAccessHandler makes when the wallet asks for one (connect error 2006).
        val pinHome = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as WalletPIN
        val wallet = ViewModelProvider(phone.current() as HostActivity<*>, pinHome.viewModelFactory)[WalletViewModel::class.java]
        wallet.authenticate(pinHome.requireContext(), AuthenticationRequest(AuthenticationContext.WalletAuthenticationDefinition),
            WalletAuthCallback(wallet, pinHome.requireContext()), null)
        phone.step("wait:100")
        val pin = phone.screen("pin home")
        assertTrue(pin, "btWalletPinValid: Créer mon code" in pin)
        // Its button opens the secure keyboard with that request's prompt; back leaves the workflow.
        phone.step("tap:btWalletPinValid")
        val keyboard = phone.screen("keyboard")
        assertTrue(keyboard, "screen: walletSecureKeyboard" in keyboard && "thirdText: Confirmez votre identité" in keyboard)
        phone.step("back")
        phone.step("back")
        assertTrue(phone.screen("pin exit"), navController.currentDestination?.id == R.id.home_nav &&
            home.savedStateHandle.get<Boolean>("EXIT_WORKFLOW") == true)

        navController.navigate(R.id.walletPinSuccess)
        phone.step("wait:100")
        phone.step("tap:btWalletPinCreationSuccessValid")
        assertTrue(phone.screen("pin"), navController.currentDestination?.id == R.id.home_nav &&
            home.savedStateHandle.get<Boolean>("CONFIRM_WALLET_ACTIVATION") == true)

        navController.navigate(R.id.walletNfcActivation)
        phone.step("wait:100")
        phone.step("tap:btWalletNfcActivationValid")
        // The phone's NFC settings are launched for a result; coming back from them (this host has no NFC adapter) ends the step with NFC off.
        val activity = phone.current() as AppActivity
        activity.resultCallbackHolder.callback!!.invoke(ActivityResult(Activity.RESULT_OK, null))
        phone.step("wait:0")
        assertTrue(phone.screen("nfc"), navController.currentDestination?.id == R.id.home_nav &&
            home.savedStateHandle.get<Boolean>("WALLET_NFC_ACTIVATION") == false)

        // The failure shows with its card; it closes back to the home (the lost PIN's back below lands there).
        val card = Card("1234", "10001234567", "ALICE MARTIN",
            CardNetwork.MASTERCARD, "", CardActivationStatus.ACTIVE, paymentOption = CardPaymentOption.DEFERRED_DEBIT)
        navController.navigate(R.id.walletActivationFailure, bundleOf("card" to card))
        phone.step("wait:100")
        val failure = phone.screen("failure")
        assertTrue(failure, "btWalletActivationClose: Fermer" in failure)
        phone.step("tap:btWalletActivationClose")

        // The wallet settings' lost PIN page (no built screen leads there): its toolbar's arrow goes back.
        navController.navigate(R.id.walletLostPin, bundleOf("card" to card))
        phone.step("wait:100")
        val lostPin = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as WalletLostPIN
        (android.widget.Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }
            .get(lostPin.binding.toolbar.toolbar) as android.view.View).performClick()
        phone.step("wait:0")
        assertTrue(phone.screen("lost pin"), navController.currentDestination?.id == R.id.home_nav)

        // The biometric payment's activation page (no built screen leads there): its button opens the phone's
        // enrolment once; its back returns to the page under it.
        navController.navigate(R.id.walletBiometricPaymentActivation)
        phone.step("wait:100")
        assertTrue(phone.screen("biometric"), "screen: walletBiometricPaymentActivation" in phone.screen("biometric"))
        val biometric = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as WalletBiometricPaymentActivation
        biometric.binding.btWalletBiometricPaymentActivation.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(1, generateSequence { started.nextStartedActivity }.count { it.action == Settings.ACTION_BIOMETRIC_ENROLL })
        phone.step("back")
        assertTrue(phone.screen("biometric back"), navController.currentDestination?.id == R.id.home_nav)

        // The strong-authentication validation of the card's activation payment: its confirm and refuse (their handler
        // needs MastercardPresenter, which nothing built makes).
        navController.navigate(R.id.walletBiometricStrongAuthValidation,
            bundleOf("transaction" to MastercardTransaction("a1", "t1", 0f, "ACTIVATION CARTE", "EUR", null, null, null)))
        phone.step("wait:100")
        val validation = phone.screen("validation")
        assertTrue(validation, "btWalletBiometricStrongAuthValidationConfirm: Valider" in validation &&
            "btWalletBiometricStrongAuthValidationRefuse: Refuser" in validation)
        navController.popBackStack()

        navController.navigate(R.id.walletActivationSuccess)
        phone.step("wait:100")
        phone.step("tap:btWalletActivationSuccessValid")
        assertTrue(phone.screen("done"), navController.currentDestination?.id == R.id.home_nav)
    }

    /** Nothing of the app registers the receiver: registered here, it hands on only the card's zero-amount activation payment. */
    @Test
    @Config(application = Application::class)
    fun theTransactionReceiverHandsOnOnlyTheActivationPayment() {
        val context = RuntimeEnvironment.getApplication()
        val received = mutableListOf<MastercardTransaction>()
        context.registerReceiver(WalletTransactionReceiver { received += it },
            IntentFilter(NotificationBroadcaster.TRANSACTION_EVENT_ID), Context.RECEIVER_NOT_EXPORTED)
        listOf("ACTIVATION CARTE" to 0f, "ACTIVATION CARTE" to 12f, "Librairie" to 0f).forEach { (merchant, amount) ->
            NotificationBroadcaster.sendTransactionEvent(context, NotificationBroadcaster.NOTIFICATION_ORIGIN_BROADCAST_MSG,
                MastercardTransaction("a1", "t1", amount, merchant, "EUR", null, null, null))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ACTIVATION CARTE" to 0f), received.map { it.merchant to it.amount })
    }
}
