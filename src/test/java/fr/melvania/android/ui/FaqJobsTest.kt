package fr.melvania.android.ui

import android.util.Base64
import android.view.MotionEvent
import android.widget.EditText
import bankserver.BankServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fr.melvania.android.R
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import unnamed.AnalyticsService
import unnamed.AppPreferences
import unnamed.DataModule
import unnamed.HostActivity

/** The FAQ, from the settings list's FAQ card (the list opens by its action action_app_menu). */
@RunWith(RobolectricTestRunner::class)
class FaqJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY)
    }

    private fun openFaq(pageSize: Int): String {
        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, "FAQ_GENESYS_pageSize=$pageSize")
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        (phone.current() as HostActivity<*>).navigationController().navigate(R.id.action_app_menu)
        phone.step("wait:200")
        phone.step("tap:Questions fréquentes")
        return phone.screen("faq")
    }

    /** A guest session that the knowledge base does not know (any more). */
    private fun dropSession() = RuntimeEnvironment.getApplication().getSharedPreferences(AppPreferences.PREFERENCES_NAME, 0)
        .edit().putString("genesysSessionId", "expired").commit()

    @Test
    fun theFaqListsTheQuestionsPageByPageAndOpensAnAnswer() {
        dropSession()
        // The list makes a new session for the dropped one; pages of two questions.
        val first = openFaq(2)
        assertTrue(first, "screen: settingsFaq" in first && "Comment bloquer ma carte ?" in first && "Comment payer en plusieurs fois ?" !in first)
        // A tap on the search field puts the cursor after its text.
        val search = phone.current()!!.findViewById<EditText>(R.id.searchField)!!
        search.setText("carte")
        search.setSelection(0)
        phone.step("tap:searchField")
        assertEquals(5, search.selectionStart)
        // In a window that sits half the field's width right of the screen's edge, a tap in the text's middle leaves
        // the text; a tap on the clear icon clears it.
        val offset = search.width / 2f
        val inText = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, offset + search.width / 2f, search.height / 2f, 0)
        inText.offsetLocation(-offset, 0f)
        search.dispatchTouchEvent(inText)
        assertEquals("carte", search.text.toString())
        val onIcon = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, offset + search.width - search.paddingRight - 1f, search.height / 2f, 0)
        onIcon.offsetLocation(-offset, 0f)
        search.dispatchTouchEvent(onIcon)
        assertEquals("", search.text.toString())
        phone.step("tap:btFaqShowMore")
        val more = phone.screen("more")
        assertTrue(more, "Comment reporter une mensualite ?" in more && "Comment payer en plusieurs fois ?" in more)
        phone.step("tap:Comment bloquer ma carte ?")
        val answer = phone.screen("answer")
        assertTrue(answer, "faqAnswerTitle: Comment bloquer ma carte ?" in answer)
        // The answer's newest variation, as HTML in the web view.
        val page = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as SettingsFaqAnswer
        val html = String(Base64.decode(Shadows.shadowOf(page.binding.webView).lastLoadData.data, Base64.DEFAULT))
        assertTrue(answer + html, "screen: settingsFaqAnswer" in answer && "<p>Dans Cartes, choisissez Bloquer temporairement.</p>" in html)
        // The answer does not renew a dropped session: its failure screen shows.
        phone.step("back")
        dropSession()
        phone.step("tap:Comment bloquer ma carte ?")
        assertTrue(phone.screen("failed answer"), "screen: settingsFaqAnswerFailure" in phone.screen("failed answer"))
    }

    @Test
    fun aRefusedFaqPageOpensTheFailureScreen() {
        // The knowledge base refuses a page size of 0.
        val failure = openFaq(0)
        assertTrue(failure, "screen: settingsFaqFailure" in failure && "resultTitle: Veuillez réessayer plus tard." in failure &&
            "resultMessage: Une erreur est survenue" in failure && "actionBtnShowTransactions: Réessayer" in failure)
    }
}
