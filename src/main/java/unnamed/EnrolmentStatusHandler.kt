/*
 * Publishes every enrolment status to the view model's live data before checking it. Status code 3
 * finishes loading; any other code logs an error and reports a loading failure.
 */
package unnamed

import fr.melvania.android.model.EnrolmentStatus

class EnrolmentStatusHandler(
    val presenter: EnrolmentViewModel
) : Function1<EnrolmentStatus, Unit> {

    override fun invoke(enrolmentStatus: EnrolmentStatus) {
        presenter.enrolmentStatusData.postValue(enrolmentStatus)
        when (enrolmentStatus.enrolmentStatus) {
            3 -> presenter.loadingFinished()
            else -> {
                AppLogger.error("Enrolment status failure : this status is not managed")
                presenter.loadingFailure()
            }
        }
    }
}
