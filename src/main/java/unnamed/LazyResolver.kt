package unnamed

/**
 * Resolution is deferred until the returned lambda runs, and repeats on each run.
 */
fun LazyResolver(
    owner: ResolverState,
    annotationType: ResolverContext,
    kClass: MarkerInterface2,
    qualifier: MarkerInterface2
) = { Resolvers.resolve(owner, annotationType.keyOf(kClass), qualifier) }
