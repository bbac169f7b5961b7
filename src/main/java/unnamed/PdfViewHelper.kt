package unnamed

import android.view.View
import com.rajat.pdfviewer.PdfRendererView

/** Readies the PDF view: its page-number label stays hidden until pages show. */
object PdfViewHelper {
    fun setUp(view: View) {
        (view as PdfRendererView).pageNo.visibility = View.GONE
    }
}
