/*
 * Error callback that logs each throwable it receives through Logger2.e with a fixed message.
 */
package unnamed

val instance: (Throwable) -> Unit = { throwable: Throwable ->
    Logger2.e(throwable, "Cannot requestAccessToken")
    Unit
}
