/*
 * Publishes each received general-information response by writing it into the holder view model's
 * generalInfoData, replacing the previous value.
 */
package unnamed

import fr.melvania.android.model.EDocumentGeneralInformationResponse

class EDocumentInfoConsumer(
    private val holder: BaseDocumentViewModel<*>
) : (EDocumentGeneralInformationResponse) -> Unit {
    override fun invoke(response: EDocumentGeneralInformationResponse) {
        holder.generalInfoData.value = response
    }
}
