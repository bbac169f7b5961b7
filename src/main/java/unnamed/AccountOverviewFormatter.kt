/*
 * Turns an AccountOverview into localized text. toSummaryMap reads six values from the overview
 * and files each under a key string from resources. The warning entry comes from warningMessage
 * and the two yes/no entries come from AnalyticsService.formatBoolean. Every key and text is
 * fetched from the passed Context on each call.
 */
package unnamed

import android.content.Context
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.EligibilityWarning
import fr.melvania.android.model.EligibilityWarningType

object AccountOverviewFormatter {

    @JvmStatic
    public fun warningMessage(warning: EligibilityWarning?, context: Context): String {
        var message: String? = null;
        if (warning != null) {
            // The !! requires a non-null type on any non-null warning. LATE_PAYMENT_CLIENT and
            // UNPAID_CLIENT share one string, and every other type gets the string used when the
            // warning is null.
            message = when (warning.type!!) {
                EligibilityWarningType.LATE_PAYMENT_CLIENT, EligibilityWarningType.UNPAID_CLIENT -> {
                    context.getString(2132084888);
                }
                else -> {
                    context.getString(2132084887);
                }
            }
        }
        // Only a null warning reaches this fallback, because every when branch sets message.
        val result = message ?: context.getString(2132084887);
        return result;
    }

    @JvmStatic
    public fun toSummaryMap(overview: AccountOverview, context: Context): Map<String, String> {
        val accountTypeKey = context.getString(2132084898);
        val accountTypeName = overview.accountType?.name ?: "UNKNOWN";
        val vendorKey = context.getString(2132084926);
        val vendorId = overview.vendorId ?: context.getString(2132084928);
        val warningKey = context.getString(2132084905);
        val warningText = this.warningMessage(overview.warning, context);
        val eligibleKey = context.getString(2132084913);
        val eligibleText = AnalyticsService.formatBoolean(context, overview.eligible);
        val overdraftKey = context.getString(2132084900);
        // toInt drops any fraction, and a null amount gives the text "null" through Kotlin's
        // nullable toString rather than an empty value.
        val overdraftText = overview.availableOverdraftAmt?.toInt().toString();
        val solvencyKey = context.getString(2132084908);
        val solvencyAlert = overview.solvencyAlert;
        // Inverts the alert flag so that true means no alert. A null flag stays null and goes to
        // formatBoolean unchanged.
        val noSolvencyAlert = if (solvencyAlert != null) !solvencyAlert else null;
        val solvencyText = AnalyticsService.formatBoolean(context, noSolvencyAlert);
        // mapOf keeps insertion order. If two key resources resolve to the same text, the later
        // pair replaces the earlier one.
        val summary = mapOf(
            Pair(accountTypeKey, accountTypeName),
            Pair(vendorKey, vendorId),
            Pair(warningKey, warningText),
            Pair(eligibleKey, eligibleText),
            Pair(overdraftKey, overdraftText),
            Pair(solvencyKey, solvencyText)
        );
        return summary;
    }

}
