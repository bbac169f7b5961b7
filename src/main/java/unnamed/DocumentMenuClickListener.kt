package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import fr.melvania.android.ui.document.EDocumentPDF

/** The PDF's share item: once the document has come, asks where to save it under its title. */
class DocumentMenuClickListener(private val fragment: EDocumentPDF) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.share) return false
        if (fragment.pdfBytes?.isNotEmpty() == true) fragment.activityLauncher.launch(fragment.args.title + ".pdf")
        return true
    }
}
