/*
 * Runnable that passes the event to the callback, or does nothing when the callback is null.
 */
package unnamed

fun CallbackRunner(
    callback: ((CallbackEvent) -> Unit)?,
    data: CallbackEvent
) = Runnable {
    callback?.invoke(data)
}
