package unnamed

/**
 * Wraps [block] so that the producer it runs on is closed once [controller] completes.
 */
internal fun cancelableChannelFlowCoroutine(
    controller: CompletionNotifier,
    block: suspend ProducerChannel<Any?>.() -> Unit
): suspend ProducerChannel<Any?>.() -> Unit = {
    controller.onCompletion {
        // Closed with a null cause once controller completes; the handler is registered before
        // block starts.
        close(null)
    }
    block()
}
