package unnamed

/**
 * How the registration of one analytics extension ended.
 */
enum class ExtensionRegistrationResult {
    SUCCESS,
    DUPLICATE_EXTENSION_NAME,
    EXTENSION_INITIALIZATION_FAILURE
}
