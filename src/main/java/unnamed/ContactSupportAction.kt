/*
 * Button action that dials support and records the click. It uses the number from phoneNumberRes
 * when given, else a fixed default. The tracked action maps the support label to the text of
 * messageRes.
 */
package unnamed

class ContactSupportAction(
  private val messageRes: Int,
  private val phoneNumberRes: Int?
) : (androidx.navigation.d, AnalyticsTracker) -> Unit {
  override fun invoke(
    buttonView: androidx.navigation.d,
    trackingService: AnalyticsTracker
  ) {
    val buttonContext = buttonView.context
    buttonContext.dialPhoneNumber(phoneNumberRes?.let(buttonContext::getString) ?: "+33100000000")
    val buttonClicked = buttonContext.getString(R.string.button_clicked)
    val actionLabel = buttonContext.getString(R.string.action_label_support)
    val actionValue = buttonContext.getString(messageRes)
    trackingService.trackAction(buttonClicked, mapOf(actionLabel to actionValue))
  }
}
