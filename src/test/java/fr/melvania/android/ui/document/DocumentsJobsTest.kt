package fr.melvania.android.ui.document

import bankserver.BankServer
import com.rajat.pdfviewer.PdfRendererView
import fr.melvania.android.R
import fr.melvania.android.StartApp
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/** The documents of a logged-in user: their home has no way in, so it opens as its destination. */
@RunWith(RobolectricTestRunner::class)
class DocumentsJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    @Test
    fun theBillsComeFromTheServerAndABillOpensAsAPdf() {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        (phone.current() as HostActivity<*>).navigationController().navigate(R.id.eDocumentHome)
        phone.step("wait:500")
        val home = phone.screen("documents")
        // The revolving credit's tab first, with its e-bills for the last twelve months, dated as dates.
        assertTrue(home, "screen: eDocumentHome" in home && "-: E-factures" in home && Regex("eDocumentTitle: Relevé du \\d\\d/\\d\\d/\\d{4}\n") in home)
        phone.step("tap:cardEDocument")
        val pdf = phone.screen("pdf")
        val page = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as EDocumentPDF
        val file = (page.binding.pdfView as PdfRendererView).file!!
        // The bank's PDF, written to a file for the viewer; the share item shows once it has come.
        assertTrue(pdf, "screen: eDocumentPdf" in pdf && String(file.readBytes().copyOf(5)) == "%PDF-" &&
            page.binding.toolbarLayout.toolbar.menu.findItem(R.id.share).isVisible)
        phone.step("back")
        // The year filter offers the bank's years; the year chosen there lists its bills only.
        val lastYear = LocalDate.now().year - 1
        phone.step("tap:fab")
        phone.step("tap:$lastYear")
        val year = phone.screen("year")
        assertTrue(year, "Documents de $lastYear" in year && Regex("Relevé du ../../${lastYear + 1}") !in year)
        phone.step("tap:E-courriers")
        val mails = phone.screen("mails")
        assertTrue(mails, "Information annuelle.pdf" in mails)
    }
}
