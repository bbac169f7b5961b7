/*
 * RxJava consumer that stores each received enrolment URL response in the view model's monextUrl
 * LiveData.
 */
package unnamed

import fr.melvania.android.model.MonextEnrolmentUrlResponse
import io.reactivex.functions.Consumer

class MonextEnrolmentUrlHandler(private val holder: EnrolmentViewModel) : Consumer<MonextEnrolmentUrlResponse> {
    override fun accept(monextEnrolmentUrlResponse: MonextEnrolmentUrlResponse) {
        holder
            .monextUrl
            .value = monextEnrolmentUrlResponse
    }
}
