/*
 * Writes a cash transfer summary, formatted from the received date and time, into the info
 * screen's date TextView.
 */
package unnamed

import android.widget.TextView

import fr.melvania.android.ui.CashTransferInfo

import java.time.LocalDateTime

class CashTransferDateBinder(@JvmField val info: CashTransferInfo) :
    LambdaBase(1), (LocalDateTime) -> Unit {

    override fun invoke(dateTime: LocalDateTime) {
        (info.dateText.value as TextView).text = info.getString(
            R.string.cash_transfer_info_summary,
            dateTime
        )
    }
}
