package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.EDocumentContentType

/** The PDF's arguments, as ActionEDocumentHomeToEDocumentPDF writes them. */
data class EDocumentPdfArgs(
    val accountId: String,
    val reference: String,
    val title: String,
    val type: EDocumentContentType,
    val typeEMail: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EDocumentPdfArgs = EDocumentPdfArgs(
            requireNotNull(bundle.getString("accountId")) { "Required argument \"accountId\" is missing" },
            requireNotNull(bundle.getString("reference")) { "Required argument \"reference\" is missing" },
            requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" },
            requireNotNull(bundle.getSerializable("type") as EDocumentContentType?) { "Required argument \"type\" is missing" },
            bundle.getString("typeEMail"),
        )
    }
}
