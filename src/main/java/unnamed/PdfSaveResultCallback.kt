package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import fr.melvania.android.ui.settings.SettingsAbout

/** Writes the about page's PDF (the Cpay Everywhere terms) to the document that the user chose. */
class PdfSaveResultCallback(private val page: SettingsAbout) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val bytes = page.pdfBytes ?: return
        result ?: return
        page.requireContext().contentResolver.openOutputStream(result)?.use { it.write(bytes) }
    }
}
