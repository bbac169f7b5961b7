/*
 * Linkable state record, stamped at creation with the current transaction's id.
 */
package unnamed

abstract class State {
    var next: State? = null
    var sequenceNumber: Int = Transactions.current().id()

    abstract fun assign(value: State)
    abstract fun copy(): State

}
