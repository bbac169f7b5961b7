/*
 * Handles a fetched document body by logging it, reading all its bytes into memory and posting
 * them to the view model's documents, then recording a screen view whose type matches the content
 * type, along with the metadata.
 */
package unnamed

import fr.melvania.android.model.EDocumentContentType

import okhttp3.ResponseBody

class EBillingContentHandler(
    private val handler: DocumentViewModel,
    private val type: EDocumentContentType,
    private val metadata: Map<String, String>,
) : (ResponseBody) -> Unit {

    override fun invoke(response: ResponseBody) {
        Logger2.info("E-billing content found")
        handler.documents.postValue(response.bytes())
        handler.trackingService.trackScreenView(
            when (type) {
                EDocumentContentType.EBILLING -> BottomSheetType.EBILLINGSCONTENT
                EDocumentContentType.ECOURRIER -> BottomSheetType.ECOURRIERCONTENT
            },
            metadata
        )
    }

}
