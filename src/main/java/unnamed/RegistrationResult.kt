/*
 * Lists four named outcomes, with no fields or behavior attached.
 */
package unnamed

enum class RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
