package unnamed;

/**
 * The status that a wallet SDK session ends with (Messenger.getStatus): NONE when it went well,
 * else why it stopped and whether it can be retried, reconnected or resumed.
 */
public enum ConnectionState {
    NONE,
    RETRY,
    RECONNECT,
    RESUME,
    ABORTED,
    BLOCKED,
    REJECTED,
    INVALID_CREDENTIALS,
    RESTART_REQUIRED,
    SDK_REQUIRED,
    SDK_UPGRADE,
    UNSUPPORTED,
    WARNING,
    CONFIG_ERROR,
    EMPTY_RESPONSE,
    PARSE_ERROR,
    READ_ERROR,
    WRITE_ERROR,
    STORAGE_ERROR,
    // a wallet task could not open the session (busy, unavailable) or failed.
    SESSION_BUSY,
    SESSION_UNAVAILABLE,
    TASK_FAILED,
    // the session ended with nothing more to report (NfcWalletController.onCardError), and a
    // status whose message is a fixed text of the SDK (DeviceInfo2.fromSource).
    NO_DETAILS,
    FIXED_LABEL,
    // the session asks for its protocol client to be set up (SessionStarter).
    SETUP_REQUIRED;

    /** The payment error code that the wallet's listeners receive for this status. */
    public final PaymentErrorCode getErrorCode() {
        switch (this) {
            case RETRY:
            case RECONNECT:
            case EMPTY_RESPONSE:
                return PaymentErrorCode.NetworkNotAvailable;
            case RESUME:
            case SESSION_BUSY:
                return PaymentErrorCode.OperationOnGoing;
            case ABORTED:
            case REJECTED:
                return PaymentErrorCode.OperationRefused;
            case BLOCKED:
                return PaymentErrorCode.WalletLocked;
            case INVALID_CREDENTIALS:
                return PaymentErrorCode.CustomerCredentialsInvalid;
            case RESTART_REQUIRED:
                return PaymentErrorCode.ActivationRequired;
            case SDK_REQUIRED:
            case SDK_UPGRADE:
            case UNSUPPORTED:
                return PaymentErrorCode.ProductNotSupportedBySdk;
            case CONFIG_ERROR:
            case PARSE_ERROR:
                return PaymentErrorCode.InvalidConfiguration;
            case READ_ERROR:
            case WRITE_ERROR:
            case STORAGE_ERROR:
            case SESSION_UNAVAILABLE:
            case TASK_FAILED:
                return PaymentErrorCode.InternalError;
            default:
                return PaymentErrorCode.OtherError;
        }
    }

    /** The level reported with the error code: none of these statuses carries one, so unset (-1). */
    public final int getLevel() {
        return -1;
    }
}
