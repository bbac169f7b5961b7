/*
 * Given an optional error, publishes that error to the entry's state, then unregisters the entry's
 * file path.
 */
package unnamed

class CacheRemovalCallback(val owner: FileCacheEntry<Any?>) : Function1<Throwable?, Unit> {
  override fun invoke(error: Throwable?) {
    if (error != null) {
      this.owner.state.value = ErrorResult(error)
    }
    synchronized(FileCacheEntry.lock) {
      FileCacheEntry.registry.remove(owner.file().absolutePath)
    }
  }
}
