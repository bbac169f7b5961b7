package unnamed

import java.util.concurrent.CompletableFuture

/** Holds the future that a coroutine's completion settles ([FutureCallback]). */
class FutureHolder<T>(@JvmField val future: CompletableFuture<T>)
