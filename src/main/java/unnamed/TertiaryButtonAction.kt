package unnamed

import androidx.navigation.NavController

/**
 * The contact-us button of a warning dialog: tracks the action named by [actionResId], with the
 * extra label of [actionExtraResId] when there is one.
 */
class TertiaryButtonAction(
    private val actionResId: Int,
    private val actionExtraResId: Int?,
) : (NavController, AnalyticsTracker) -> Unit {
    override fun invoke(navController: NavController, tracker: AnalyticsTracker) {
        val context = navController.context
        val extra = actionExtraResId?.let { mapOf(context.getString(it) to context.getString(actionResId)) }
        tracker.trackAction(context.getString(actionResId), extra ?: emptyMap())
    }
}
