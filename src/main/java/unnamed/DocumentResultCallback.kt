package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import fr.melvania.android.ui.document.EDocumentPDF

/**
 * The PDF's chosen place: the document's bytes are written there and the phone is asked to open
 * it (kind 6, as the screen registers it).
 */
class DocumentResultCallback(private val fragment: EDocumentPDF, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        fragment.requireContext().contentResolver.openOutputStream(result)?.use { it.write(fragment.pdfBytes) }
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(result, "application/pdf").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.requireContext().startActivity(Intent.createChooser(intent, fragment.getString(2132084466)))
    }
}
