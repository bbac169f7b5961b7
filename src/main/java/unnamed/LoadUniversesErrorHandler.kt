/*
 * A shared error callback that logs any failure to load universes through Logger2 and does nothing
 * else.
 */
package unnamed

internal class LoadUniversesErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger2.instance.e(error, "Failed to load universes")
    }

    companion object {
        val instance = LoadUniversesErrorHandler()
    }

}
