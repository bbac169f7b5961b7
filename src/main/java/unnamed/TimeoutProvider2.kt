/*
 * Returns the fixed timeoutMillis value of 300 for any request, ignoring the argument.
 */
package unnamed

class TimeoutProvider2 : UnaryFunction<Any?, Any> {

    val timeoutMillis: Long = 300L

    override fun invoke(request: Any?): Any {
        return timeoutMillis
    }
}
