/*
 * Joins optional bank details into "IBAN: …" and "BIC: …" lines separated by newlines, skipping
 * absent fields; null input yields an empty string.
 */
package unnamed

import fr.melvania.android.model.BankInformation

object BankInfoFormatter : (BankInformation?) -> String? {
    override fun invoke(bankInformation: BankInformation?): String? {
        // listOfNotNull drops each missing field, so a BIC-only input gives a single line with no
        // leading newline.
        return listOfNotNull(
            bankInformation?.iban?.let { "IBAN: ${it.formatIban()}" },
            bankInformation?.bic?.let { "BIC: $it" }
        ).joinToString(separator = "\n")
    }
}
