package fr.melvania.android.ui.authentication.biometric

import androidx.core.os.bundleOf
import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/** The biometric authentication's settings and device removal, opened over the home screen of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class BiometricAuthenticationTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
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
}
