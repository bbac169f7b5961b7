/*
 * Callback that publishes each received enrolment URL response to the view model, replacing the
 * previous value.
 */
package unnamed

import fr.melvania.android.model.MonextEnrolmentUrlResponse

class MonextEnrolmentHandler(private val presenter: EnrolmentViewModel) : (MonextEnrolmentUrlResponse) -> Unit {
    override fun invoke(it: MonextEnrolmentUrlResponse) {
        presenter.enrolmentUrlData.value = it
    }
}
