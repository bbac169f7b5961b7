package unnamed

/** Names, as a future's tag, the resolver that will complete it. */
class ListenableFutureResolver
