package unnamed

import android.view.View
import fr.melvania.android.model.Eligibility

/**
 * The home block's button when the account is not eligible: shows the eligibility's warning, or
 * the generic one, in the warning sheet.
 */
class EligibilityClickAction(private val eligibility: Eligibility, private val fragment: FinancialRequestFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val params = WarningBottomDialog.WarningDialogParams()
        params.setScreen(BottomSheetType.SAV_NOT_ELIGIBLE_BOTTOM_SHEET)
        params.applyWarning(eligibility.warning, fragment.getString(R.string.alert_generic_ko_text), featureProviders = fragment.tracker)
        WarningBottomDialog(params).show(fragment.parentFragmentManager, WarningBottomDialog::class.java.simpleName)
    }
}
