package unnamed

/** The context of the project's continuations: the standard library's coroutine context. */
typealias CoroutineContext2 = kotlin.coroutines.CoroutineContext
