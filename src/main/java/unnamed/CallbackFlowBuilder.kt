package unnamed

class CallbackFlowBuilder<T>(
        private val block: suspend xz4<T>.() -> Unit,
        context: qo0,
        capacity: Int,
        onBufferOverflow: sy
) : b80<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun f(scope: xz4<T>) {
        scope.block()
        // After the block, scope.z() must be true; otherwise this throws IllegalStateException.
        if (!scope.z()) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details.")
        }
    }

    /**
     * Copies keep the same block, so the check still applies.
     */
    override fun g(context: qo0, capacity: Int, onBufferOverflow: sy): a80<T> =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
