package unnamed

/**
 * A [Runnable] that completes the registration of an extension.
 *
 * The registration result is handed to the registration callback, if any. When registration failed,
 * the extension is removed again and its event dispatcher is shut down.
 */
class ExtensionRegistrationTask(private val extensionRegistrationInfo: ExtensionRegistrationInfo,
                                val registrationResult: EventHubError) : Runnable {
    override fun run() {

        val callback = extensionRegistrationInfo.extensionInfo.callback
        if (callback != null) { // Have the caller notified on the event hub.
            // The callback receives registrationResult, not the local error, so a later
            // ExtensionNotRegistered is never reported through it.
            extensionRegistrationInfo.extensionInfo.eventHub.d(CallbackRunnable(callback, this))
        }

        val extensionInfo = extensionRegistrationInfo.extensionInfo
        val eventHub = extensionInfo.eventHub
        val extensionClass = extensionInfo.extensionClass

        var error = EventHubError.None
        if (registrationResult != error) { // If extension was not registered properly - remove it again
            MobileCoreLog.warning(
                "MobileCore",
                "EventHub",
                "Extension $extensionClass registration failed with error $registrationResult"
            )
            val container = eventHub.c.remove(extensionClass.name)
            if (container != null) {
                val dispatcher = container.i
                // Shut the dispatcher down unless that already happened
                run shutdown@{
                    // The state check and change are done under dispatcher.stateLock, so a dispatcher that
                    // is already SHUTDOWN is not shut down again and teardownJob is not resubmitted.
                    synchronized(dispatcher.stateLock) {
                        if (dispatcher.state == SerialWorkDispatcher.State.SHUTDOWN) {
                            return@shutdown
                        }
                        dispatcher.state = SerialWorkDispatcher.State.SHUTDOWN
                        dispatcher.runningWork?.cancel(true)
                        dispatcher.runningWork = null
                        dispatcher.queue.clear()
                    }
                    // teardownJob is submitted before the executor is shut down.
                    dispatcher.teardownJob?.let { dispatcher.executor.submit(it) }
                    dispatcher.executor.shutdown()
                }
                eventHub.l()
                MobileCoreLog.debug(
                    "MobileCore", "EventHub", "Extension $extensionClass unregistered successfully"
                )
            } else {
                MobileCoreLog.warning(
                    "MobileCore",
                    "EventHub",
                    "Extension $extensionClass unregistration failed as extension was not registered"
                )
                // This applies only when nothing was registered under the class name. The error
                // then goes to the event hub instead of None.
                error = EventHubError.ExtensionNotRegistered
            }
            eventHub.d(ErrorCallbackRunnable(null, error))
        } else {
            MobileCoreLog.debug("MobileCore", "EventHub", "Extension $extensionClass registered successfully")
            eventHub.l()
        }
        // When k is false, the class is also dropped from h and the hub is updated through m.
        if (!eventHub.k) {
            eventHub.h.remove(extensionClass)
            eventHub.m()
        }
    }
}
