/*
 * Lists credit tracking categories, each with its displayed description text.
 */
package unnamed

enum class CreditTrackingCategory(override val description: String) : Describable {
    CREDIT_REQUESTS("Suivi de demande")
}
