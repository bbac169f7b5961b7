/*
 * A PaymentApi subclass that only holds an ErrorCodeMapper as state.
 */
package unnamed

class ViewStateHolder(
    val state: ErrorCodeMapper,
) : PaymentApi()
