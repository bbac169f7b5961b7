package unnamed

import androidx.navigation.NavController
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import fr.melvania.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class DispatchListenerTest {
    @Test
    fun onlyTheCloseItemIsConsumed() {
        val listener = DispatchListener(NavController(RuntimeEnvironment.getApplication()), 2)
        assertTrue(listener.onMenuItemClick(RoboMenuItem(R.id.action_menu_close)))
        assertFalse(listener.onMenuItemClick(RoboMenuItem(R.id.action_menu_close + 1)))
    }

    @Test
    fun unregisteringRemovesTheEnrolmentAndFailsWithoutOne() {
        val db = AccountDatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
        db.writableDatabase.execSQL("INSERT INTO accounts (accountID, nickname, status) VALUES ('a1', 'Pixel', 3)")
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IdcmClient::class.java)) { _, _, _ -> null } as IdcmClient
        val presenter = MastercardPresenter(client)
        val repository = EnrollmentStatusRepository(ServiceConfig(null), IdcmConfiguration(IdcmConfiguration.IdcmConfigurationBuilder()), NicknameStore())
        presenter.enrollmentRepositoryProvider = Provider { repository }
        @Suppress("UNCHECKED_CAST") val unregister = Observable.create(DispatchListener(presenter, 0) as ObservableOnSubscribe<Boolean>)

        unregister.test().awaitDone(5, TimeUnit.SECONDS).assertValue(true).assertComplete()
        assertTrue(db.account == null)
        unregister.test().awaitDone(5, TimeUnit.SECONDS).assertNoValues().assertError { it.message == "No enrolled account" }
    }
}
