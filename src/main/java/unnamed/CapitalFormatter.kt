/*
 * Formats a company's capital string as a whole number with French digit grouping; returns null
 * when the company or capital is absent or not numeric.
 */
package unnamed

import fr.melvania.android.model.Company
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CapitalFormatter : (Company?) -> String? {
    override fun invoke(company: Company?): String? =
        company?.capital?.toDoubleOrNull()?.toInt()?.let {
            DecimalFormat("#,###,###", DecimalFormatSymbols(Locale.FRENCH)).format(
                it
            )
        }
}
