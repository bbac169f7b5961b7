/*
 * Picks which screen type to track from a document information response. Years are checked first,
 * so a response with years uses analyticsTracker even when subscribed. A subscribed response
 * without years uses trackingHandler, and anything else uses errorTracker.
 */
package unnamed

import fr.melvania.android.model.EDocumentGeneralInformationResponse

class DocumentInfoHandler(
  val documentViewModel: BaseDocumentViewModel<*>
) : (EDocumentGeneralInformationResponse) -> Unit {

  override fun invoke(response: EDocumentGeneralInformationResponse) {
    when {
      response.years.isNotEmpty() -> documentViewModel.trackScreen(documentViewModel.analyticsTracker)
      response.subscribed -> documentViewModel.trackScreen(documentViewModel.trackingHandler)
      else -> documentViewModel.trackScreen(documentViewModel.errorTracker)
    }
  }
}
