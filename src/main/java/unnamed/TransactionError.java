/*
 * Deprecated set of seven transaction failure reasons, with no behaviour.
 */
package unnamed;

@Deprecated
public enum TransactionError {
    NetworkUnreachable,
    AbortedByNewTransaction,
    Unknown,
    TechnicalError,
    WalletLocked,
    WalletLogout,
    WalletDeleted
}
