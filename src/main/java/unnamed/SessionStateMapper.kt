/*
 * Maps any request parameters to the same default value, ignoring its input.
 */
package unnamed

object SessionStateMapper : Function1<RequestParams, Any?> {
    override fun invoke(p: RequestParams): Any? {
        return DefaultValues.DEFAULT
    }
}
