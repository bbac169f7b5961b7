package unnamed

import android.view.View
import android.text.style.ClickableSpan
import fr.melvania.android.ui.ExpensesSpreadingInfo

/**
 * The link at the end of the spreading info page's text: once the Cpay Everywhere terms have loaded,
 * asks where to save them (the page's document launcher, whose result CallbackAdapter3 writes and opens).
 */
class SpreadingInfoLinkSpan(private val page: ExpensesSpreadingInfo) : ClickableSpan() {
    override fun onClick(widget: View) {
        page.pdfBytes?.let { page.resultLauncher.launch(page.getString(R.string.cpay_everywhere)) }
    }
}
