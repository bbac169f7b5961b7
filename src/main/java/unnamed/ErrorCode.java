package unnamed;

/**
 * Why a wallet call was refused (see WalletValidationException).
 */
public enum ErrorCode {
    Mandatory,
    InvalidFormat,
    Unknown,
    Unexpected,
    WrongState
}
