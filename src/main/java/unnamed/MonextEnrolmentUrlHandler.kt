package unnamed

import fr.melvania.android.model.MonextEnrolmentUrlResponse

class MonextEnrolmentUrlHandler(private val holder: EnrolmentViewModel2) : UnaryFunction {
    override fun invoke(value: Any?): Any? {
        // Non-null cast, so a null or other-typed value throws here.
        val monextEnrolmentUrlResponse = value as MonextEnrolmentUrlResponse
        holder
            .state
            .value = monextEnrolmentUrlResponse
        return Unit
    }
}
