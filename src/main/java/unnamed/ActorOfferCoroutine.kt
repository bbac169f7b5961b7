package unnamed

import kotlinx.coroutines.ensureActive

/** Consumes queued messages of the actor until none remain. */
class ActorOfferCoroutine<T : Any>(private val actor: SimpleActor<T>) {

  /** Receives and consumes one message per remaining count. */
  suspend fun offer() {
    // Must only start after count was raised above zero. It returns when count drops back to zero.
    check(actor.count.get() > 0)
    while (true) {
      // Throws CancellationException once the actor's scope is cancelled, even with messages still
      // counted.
      actor.scope.coroutineContext.ensureActive()
      actor.consumer(actor.channel.receive())
      if (actor.count.decrementAndGet() == 0) {
        return
      }
    }
  }
}
