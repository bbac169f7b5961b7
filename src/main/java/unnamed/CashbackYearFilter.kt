package unnamed

import fr.melvania.android.model.advantage.AdvantageCashback
import fr.melvania.android.model.advantage.AdvantageCashbackResponse

/**
 * Filter only the cashbacks from the year selected in parameter.
 *
 * @property year the year to filter
 */
internal class CashbackYearFilter(year: String) :
    (AdvantageCashbackResponse) -> List<AdvantageCashback> {
    val year: CharSequence = year

    /**
     * The year string is parsed on every call, so a non-numeric year throws NumberFormatException
     * here.
     */
    override fun invoke(response: AdvantageCashbackResponse) =
        response.cashbacks.filter { cashback ->
            cashback.executedTimestamp.year == (year.toString().toInt())
        }
}
