package unnamed

class DeliverTask(
    val source: ContinuationDispatcher,
    consumer: CancellableContinuationImpl<Unit>
) : Runnable {
    val consumer: CancellableContinuation<Unit> = consumer

    override fun run() {
        // Resumes the waiting continuation with Unit on the source dispatcher.
        consumer.completeResume(source, Unit)
    }
}
