package unnamed

import fr.melvania.android.model.ReportMonthlyPaymentSituation

/**
 * Shifts the next scheduled date and each special revolving's last due date by one month.
 */
object PaymentSituationMapper : (ReportMonthlyPaymentSituation) -> ReportMonthlyPaymentSituation {

    override fun invoke(situation: ReportMonthlyPaymentSituation): ReportMonthlyPaymentSituation {
        val nextScheduledDate = situation.nextScheduledDate.plusMonths(1L)
        // A null list stays null. plusMonths clamps to the month's last day, so 31 January becomes
        // 28 or 29 February.
        val specialRevolvings = situation.specialRevolvings?.map { preview ->
            val nextDueDate = preview.lastDueDate.plusMonths(1L)
            return@map preview.copy(lastDueDate = nextDueDate)
        }
        return situation.copy(
            nextScheduledDate = nextScheduledDate,
            specialRevolvings = specialRevolvings
        )
    }
}
