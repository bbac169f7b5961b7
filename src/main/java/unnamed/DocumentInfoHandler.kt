package unnamed

import fr.melvania.android.model.EDocumentGeneralInformationResponse

class DocumentInfoHandler(
  val documentViewModel: BaseDocumentViewModel<Any?>
) : (EDocumentGeneralInformationResponse) -> Unit {

  override fun invoke(response: EDocumentGeneralInformationResponse) {
    // Order matters: any years wins over subscribed. errorTracker is logged only for responses
    // with no years that are not subscribed.
    when {
      response.years.isNotEmpty() -> AnalyticsTracker.trackScreen(
        trackingService = documentViewModel.trackingService,
        screenName = documentViewModel.analyticsTracker
      )
      response.subscribed -> AnalyticsTracker.trackScreen(
        trackingService = documentViewModel.trackingService,
        screenName = documentViewModel.trackingHandler
      )
      else -> AnalyticsTracker.trackScreen(
        trackingService = documentViewModel.trackingService,
        screenName = documentViewModel.errorTracker
      )
    }
  }
}
