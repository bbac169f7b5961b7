/*
 * Operation categories with descriptions; the only constant is FUNDING.
 */
package unnamed

enum class OperationCategory(
    override val description: String
) : Describable {
    FUNDING("Financement")
}
