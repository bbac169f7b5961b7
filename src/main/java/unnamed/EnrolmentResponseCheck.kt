/*
 * Passes an enrolment status response through unchanged when its messsage is exactly "ok",
 * compared case-sensitively; any other value throws a Throwable.
 */
package unnamed

import fr.melvania.android.model.EnrolmentStatusUpdateResponse

object EnrolmentResponseCheck : (EnrolmentStatusUpdateResponse) -> EnrolmentStatusUpdateResponse {
    override fun invoke(response: EnrolmentStatusUpdateResponse): EnrolmentStatusUpdateResponse {
        if (!response.messsage.equals("ok", ignoreCase = false)) {
            throw Throwable("Invalid response received from backend")
        }
        return response
    }
}
