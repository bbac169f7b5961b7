/*
 * Enumerates the cash transfer operation with its display description.
 */
package unnamed

enum class CashTransferOperation(override val description: String) : Describable {
    CASH_TRANSFER("Bascule opérations comptant")
}
