package unnamed

/** Hears the cached accounts by id once a fetch has come in, or null when it brought none. */
fun interface AccountCallback {
    operator fun invoke(accounts: Map<String, Any?>?)
}
