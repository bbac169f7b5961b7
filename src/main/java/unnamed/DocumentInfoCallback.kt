package unnamed

import fr.melvania.android.model.EDocumentGeneralInformationResponse

/**
 * Document information callback definition
 */
class DocumentInfoCallback(val viewModel: BaseDocumentViewModel<*>, val docId: String) :
    (EDocumentGeneralInformationResponse) -> Unit {
    /**
     * Invoked when document information has been received
     */
    override fun invoke(response: EDocumentGeneralInformationResponse) {
        // The response content is unused; only docId is pushed to accountIdData.
        viewModel.accountIdData.value = docId
    }
}
