package fr.melvania.android.ui.authentication.biometric

import androidx.core.os.bundleOf
import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import org.junit.After
import android.view.View
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCAActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity
import unnamed.SdkClientHolder

/** The biometric authentication's settings and device removal, opened over the home screen of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class BiometricAuthenticationTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
        // The card cloud's client is the process's own, made for this test's server.
        SdkClientHolder.client = null
    }

    private fun loggedIn(): StartApp {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        return phone
    }

    @Test
    fun removesADeviceOnTheFidoServer() {
        val phone = loggedIn()
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.biometricAuthenticationRemoveDeviceValidation, bundleOf("deviceNickName" to "Tablette"))
        phone.step("wait:200")
        // The confirmation names the device.
        assertTrue(phone.screen("asked"), "biometricRemoveDeviceNickname: Tablette" in phone.screen("asked"))
        phone.step("tap:Supprimer")
        phone.step("wait:500")
        assertEquals(phone.screen("removed"), R.id.biometricAuthenticationRemoveDeviceSuccess, navController.currentDestination?.id)
        assertTrue(phone.screen("removed"), "L'appareil a été supprimé" in phone.screen("removed"))
    }

    @Test
    fun removingThisPhoneStartsTheBiometricAuthenticationAgain() {
        val phone = loggedIn()
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.biometricAuthenticationRemoveCurrentDeviceValidation, bundleOf("deviceNickName" to "Mon téléphone"))
        phone.step("wait:200")
        phone.step("tap:Supprimer")
        phone.step("wait:500")
        assertEquals(phone.screen("removed"), R.id.BiometricAuthenticationStart, navController.currentDestination?.id)
        // The biometric authentication's start: its onboarding pager.
        assertTrue(phone.screen("onboarding"), "Suivant" in phone.screen("onboarding"))
    }
    @Test
    fun theWebLoginListsTheUsersDevicesFromTheCardCloud() {
        val phone = loggedIn()
        val navController = (phone.current() as HostActivity<*>).navigationController()
        // The settings list registers this app instance with the card cloud and asks for its status.
        navController.navigate(R.id.action_app_menu)
        phone.step("wait:500")
        navController.navigate(R.id.biometricAuthenticationSimplifiedLogin)
        phone.step("wait:500")
        listOf("type:web:login=10011001", "type:web:password=Alice#2024", "tap:Se connecter", "wait:1000").forEach { phone.step(it) }
        // This phone is not enrolled yet: the device's registration follows.
        assertEquals(phone.screen("logged in"), R.id.biometricAuthenticationDeviceRegistrationHome, navController.currentDestination?.id)
        // Its home leads to the naming of this phone.
        phone.step("tap:btAuthNoBiometricOk")
        val naming = phone.screen("naming")
        assertEquals(naming, R.id.biometricAuthenticationDeviceRegistration, navController.currentDestination?.id)
        assertTrue(naming, "titleText: Nommez ce téléphone" in naming && "submitButton: Enregistrer ce téléphone" in naming)
        navController.navigate(R.id.biometricAuthenticationSettings)
        phone.step("wait:500")
        // The user's account on the card cloud holds this phone, under its name.
        assertTrue(phone.screen("devices"), "-: Robolectric" in phone.screen("devices"))
        // The success that an enrolment (the phone's biometrics, not run here) opens, as its graph's destination.
        navController.navigate(R.id.biometricAuthenticationSuccess)
        phone.step("wait:200")
        assertTrue(phone.screen("success"), "Votre appareil est enregistré." in phone.screen("success"))
    }

    @Test
    fun aRefusedWebLoginEndsOnTheFailureScreen() {
        val phone = loggedIn()
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.action_app_menu)
        phone.step("wait:500")
        navController.navigate(R.id.biometricAuthenticationSimplifiedLogin)
        phone.step("wait:500")
        listOf("type:web:login=10011001", "type:web:password=wrong", "tap:Se connecter", "wait:500").forEach { phone.step(it) }
        assertEquals(phone.screen("refused"), R.id.biometricAuthenticationError, navController.currentDestination?.id)
        // Its button says what it does.
        assertTrue(phone.screen("refused"), "actionBtnShowTransactions: Réessayer plus tard" in phone.screen("refused"))
    }

    @Test
    fun theOnboardingLeadsToTheWebLogin() {
        val phone = loggedIn()
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.action_app_menu)
        phone.step("wait:500")
        navController.navigate(R.id.BiometricAuthenticationStart)
        phone.step("wait:200")
        // The pages turn to the last one, whose button continues.
        repeat(3) { phone.step("tap:Suivant") }
        phone.step("tap:Continuer")
        assertEquals(phone.screen("continued"), R.id.biometricAuthenticationSimplifiedLogin, navController.currentDestination?.id)
    }

    /** The naming of this phone after the web login, its name typed and sent by its button (as the keyboard's done does). */
    private fun namedPhone(beforeDone: StartApp.() -> Unit): StartApp {
        val phone = loggedIn()
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.action_app_menu)
        phone.step("wait:500")
        navController.navigate(R.id.biometricAuthenticationSimplifiedLogin)
        phone.step("wait:500")
        listOf("type:web:login=10011001", "type:web:password=Alice#2024", "tap:Se connecter", "wait:1000",
            "tap:btAuthNoBiometricOk", "type:amountInput=Mon mobile").forEach { phone.step(it) }
        phone.beforeDone()
        phone.current()!!.findViewById<View>(R.id.submitButton)!!.performClick()
        return phone
    }

    @Test
    fun theEnrolmentRunsUntilTheFidoClientsHiddenClassTable() {
        val phone = namedPhone {}
        // The FIDO client's screen resolves its classes through the hidden class table (ClassFinder): the enrolment stops there.
        val stop = assertThrows(IllegalStateException::class.java) { phone.step("wait:500") }
        assertTrue(stop.message, stop.message!!.startsWith("hidden class table"))
        // The FIDO server's registration request reached the FIDO client adapter, which started the client.
        assertTrue(phone.current() is HyprFCAActivity)
    }

    @Test
    fun anEnrolmentThatTheFidoServerDoesNotAnswerEndsOnTheFailureScreen() {
        val phone = namedPhone { server.stop() }
        phone.step("wait:1000")
        val navController = (phone.current() as HostActivity<*>).navigationController()
        assertEquals(phone.screen("refused"), R.id.biometricAuthenticationError, navController.currentDestination?.id)
    }
}
