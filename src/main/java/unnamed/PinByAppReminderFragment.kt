/*
 * Shows the PIN-by-app reminder screen. onCreate reads the card and authentication status from the
 * fragment arguments, and onViewCreated wires the reminder's click. Each click is tracked first.
 * Then, if a card is present, an ENROLLED_CLASSIC status navigates to the PIN-by-app workflow with
 * the card's normalized account number. Any other status, including null, opens a warning bottom
 * sheet whose primary button navigates. Without a card, a click does nothing beyond tracking.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.AuthenticationStatus
import fr.melvania.android.model.cards.Card

class PinByAppReminderFragment : BaseBindingFragment<FragmentPinByAppReminderBinding>(R.layout.fragment_pin_by_app_reminder) {

    lateinit var retrofitCallAdapter: AnalyticsTracker
    val trackingService get() = retrofitCallAdapter

    var card: Card? = null
    var authStatus: AuthenticationStatus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            card = BundleUtils.getParcelableCompat(it, "arg_account", Card::class.java)
            // A missing or differently typed value leaves authStatus null, which later takes the
            // warning-dialog branch.
            authStatus = BundleUtils.getSerializableCompat(it, "pin_by_app_auth_status") as? AuthenticationStatus
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched once here and captured by both the click listener and the dialog's primary
        // action.
        val navController = findNavController()

        binding!!.cardsOverviewContentPinReminder.setOnSafeClickListener {
            // only evaluated, the value is not used
            trackingService
            retrofitCallAdapter.trackAction(
                resources.getString(R.string.tracking_reminder_pin_by_app_activate),
                emptyMap()
            )

            card?.let { tmpCard ->
                val status = authStatus

                when (status) {
                    AuthenticationStatus.ENROLLED_CLASSIC -> {
                        // Only the digits of accountId are passed to normalize; if the result is
                        // blank, the click does not navigate.
                        val tmpPanNorm = normalize("00", tmpCard.accountId.filter { it.isDigit() })
                        val ccnr = if (tmpPanNorm.isBlank()) null else tmpPanNorm
                        ccnr?.let {
                            navController.safeNavigate(PinByAppWorkflowAction(ccnr))
                        }
                    }

                    else -> {
                        val builder = WarningBottomDialog.WarningDialogParams()
                        builder.titleResId = R.string.dialog_title_pin_by_app_reminder
                        builder.setMessageRes(2132084540)
                        builder.primaryButtonResId = 2132084539
                        builder.setScreen(TrackingScreen.PIN_BY_APP_AUTH_ACTIVATION)
                        builder.primaryAction = NavigateOnViewPairClick(navController)
                        WarningBottomDialog(builder).show(
                            parentFragmentManager, WarningBottomDialog::class.java.simpleName
                        )
                    }
                }
            }
        }
    }
}
