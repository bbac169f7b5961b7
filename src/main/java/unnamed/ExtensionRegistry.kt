package unnamed

/**
 * Registers the analytics extensions with the hub; each registration reports its result to its
 * completion function on the hub's thread.
 */
class ExtensionRegistry(private val hub: ExtensionHub) {
    private val registered = LinkedHashSet<Class<*>>()

    fun registerExtension(extensionClass: Class<*>, completion: UnaryFunction<ExtensionRegistrationResult, Any?>) {
        hub.executor.submit {
            val result = synchronized(registered) {
                if (registered.add(extensionClass)) ExtensionRegistrationResult.SUCCESS
                else ExtensionRegistrationResult.DUPLICATE_EXTENSION_NAME
            }
            completion(result)
        }
    }

    companion object {
        @JvmField
        val shared = ExtensionRegistry(ExtensionHub.shared)
    }
}
