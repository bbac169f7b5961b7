package unnamed

/** What a CacheLoader's await() gives back once it is ready. */
interface LoaderResult
