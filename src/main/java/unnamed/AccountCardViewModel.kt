/*
 * Turns the accountOverview stream into display values for one account card: an icon, texts, a
 * warning message, a restricted flag and a label colour. Each value is its own LiveData made by
 * mapping accountOverview, so all of them update together when a new overview is emitted. Only
 * descriptionTintRes is chained differently, mapping from isRestricted rather than from the
 * overview. The companion's onClick sends a button's click on to its parent view.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType
import fr.melvania.android.model.EligibilityWarning
import fr.melvania.android.model.EligibilityWarningType
import fr.melvania.android.model.LoanType
import fr.melvania.android.model.MerchantType
import javax.inject.Inject

open class AccountCardViewModel @Inject constructor(
) : AccountOverviewBaseViewModel() {

    val iconResId: LiveData<Int?> = accountOverview.map {
        // Picks the first MerchantType whose vendor equals vendorId; with no match the card falls
        // back to an icon chosen by account type.
        val merchantType = MerchantType.entries.firstOrNull { type -> type.vendor == it.vendorId }
            ?: MerchantType.UNKNOWN
        when (merchantType) {
            MerchantType.CONFORAMA -> R.drawable.ic_brand_conforama
            MerchantType.BUT -> R.drawable.ic_brand_but
            MerchantType.CORA -> R.drawable.ic_brand_cora
            MerchantType.UNKNOWN -> when (it.accountType) {
                AccountType.REVOLVING_CPAY, AccountType.SPECIAL_REVOLVING -> R.drawable.ic_home_revolving
                // A null personalLoan gives a null category, which lands in else: an unmatched
                // vendor with PERSONAL_LOAN and no loan details shows ic_home_personal_loan.
                AccountType.PERSONAL_LOAN -> when (it.personalLoan?.category) {
                    LoanType.CAR_AND_MOTORCYCLE -> R.drawable.ic_home_personal_loan_car
                    LoanType.RENOVATION_AND_DECORATION_WORK -> R.drawable.ic_home_personal_loan_reno
                    LoanType.CREDIT_BUYBACK -> R.drawable.ic_detail_personal_loan_taux_donne_sc
                    LoanType.LEISURE_VEHICLE -> R.drawable.ic_home_personal_loan_vdl
                    else -> R.drawable.ic_home_personal_loan
                }
                AccountType.APPLE -> R.drawable.ic_brand_applepay
                else -> R.drawable.ic_home_merchant_default
            }
        }
    }

    val subtitle: LiveData<String?> = accountOverview.map(AccountFormatter::subtitle)

    val projectName: LiveData<String?> = accountOverview.map {
        it.personalLoan?.projectName
    }

    val label: LiveData<String?> = accountOverview.map(AccountFormatter::label)

    val warning: LiveData<EligibilityWarning?> = accountOverview.map { it.warning }

    @StringRes
    val warningText: LiveData<Int?> = accountOverview.map {
        // Only the four blocking warning types get a warning message; otherwise a null accountType
        // counts as UNKNOWN and shows the locked error title, and every other type shows no text.
        when (it.warning?.type) {
            EligibilityWarningType.LATE_PAYMENT_CLIENT,
            EligibilityWarningType.UNPAID_CLIENT -> R.string.account_warning_eligibility_unpaid
            EligibilityWarningType.TEMPORARILY_LOCKED_ACCOUNT,
            EligibilityWarningType.UNFUNDABLE_ACCOUNT -> R.string.account_warning_temporarily_locked
            else -> when (it.accountType ?: AccountType.UNKNOWN) {
                AccountType.UNKNOWN -> R.string.account_locked_error_title
                else -> null
            }
        }
    }

    // A blocking eligibility warning or an unknown account type restricts the account.
    val isRestricted: LiveData<Boolean> = accountOverview.map {
        // The warning's type wins over the account type, so one value is compared against
        // constants of two enum types. A warning whose type is not one of the four listed gives
        // false, even when accountType is UNKNOWN.
        val type = it.warning?.type ?: it.accountType ?: AccountType.UNKNOWN

        type == EligibilityWarningType.TEMPORARILY_LOCKED_ACCOUNT
            || type == EligibilityWarningType.UNFUNDABLE_ACCOUNT
            || type == EligibilityWarningType.LATE_PAYMENT_CLIENT
            || type == EligibilityWarningType.UNPAID_CLIENT
            || type == AccountType.UNKNOWN
    }

    /** The label's colour: a restricted account shows it in the error colour. */
    @ColorRes
    val descriptionTintRes: LiveData<Int> = isRestricted.map { restricted ->
        if (restricted) R.color.text_error else R.color.text_secondary
    }

    /** The header's title: the account's kind written out in full. */
    @StringRes
    val titleResId: LiveData<Int> = accountOverview.map { it.fullTextResId }

    /**
     * If the view's parent is not a View, the cast yields null and the click goes nowhere.
     */
    companion object {
        /** The card's action button does what a tap on its card does. */
        @JvmStatic
        fun onClick(view: android.view.View) {
            (view.parent as? android.view.View)?.performClick()
        }
    }
}
