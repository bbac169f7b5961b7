package unnamed

/**
 * A [Runnable] that completes the registration of an extension.
 *
 * The registration result is handed to the registration callback, if any. When registration failed,
 * the extension is removed again and its event dispatcher is shut down.
 */
class ExtensionRegistrationTask(private val extensionRegistrationInfo: ExtensionRegistrationInfo,
                                val registrationResult: w42) : Runnable {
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

        var error = w42.None
        if (registrationResult != error) { // If extension was not registered properly - remove it again
            ts3.d(
                "MobileCore",
                "EventHub",
                "Extension $extensionClass registration failed with error $registrationResult"
            )
            val container = eventHub.c.remove(extensionClass.name)
            if (container != null) {
                val dispatcher = container.i
                // Shut the dispatcher down unless that already happened
                run shutdown@{
                    // The state check and change are done under dispatcher.f, so a dispatcher that
                    // is already SHUTDOWN is not shut down again and h is not resubmitted.
                    synchronized(dispatcher.f) {
                        if (dispatcher.e == kn5.a_2.SHUTDOWN) {
                            return@shutdown
                        }
                        dispatcher.e = kn5.a_2.SHUTDOWN
                        dispatcher.d?.cancel(true)
                        dispatcher.d = null
                        dispatcher.b.clear()
                    }
                    // h is submitted before the executor is shut down.
                    dispatcher.h?.let { dispatcher.a.submit(it) }
                    dispatcher.a.shutdown()
                }
                eventHub.l()
                ts3.c(
                    "MobileCore", "EventHub", "Extension $extensionClass unregistered successfully"
                )
            } else {
                ts3.d(
                    "MobileCore",
                    "EventHub",
                    "Extension $extensionClass unregistration failed as extension was not registered"
                )
                // This applies only when nothing was registered under the class name. The error
                // then goes to the event hub instead of None.
                error = w42.ExtensionNotRegistered
            }
            eventHub.d(u42(null, error))
        } else {
            ts3.c("MobileCore", "EventHub", "Extension $extensionClass registered successfully")
            eventHub.l()
        }
        // When k is false, the class is also dropped from h and the hub is updated through m.
        if (!eventHub.k) {
            eventHub.h.remove(extensionClass)
            eventHub.m()
        }
    }
}
