package unnamed

/**
 * The project's copy of a continuation: the context that it runs in, and where a suspended call's
 * outcome (the project's [Result]) is handed back.
 */
interface Continuation2<in T> {
    val context: CoroutineContext2

    fun resumeWith(result: Result<T>)
}
