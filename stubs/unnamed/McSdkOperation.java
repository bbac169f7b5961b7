package unnamed;

/** Stand-in for the ID Check SDK's operation names (outside authentication SDK, no registry serves it). */
public enum McSdkOperation {
    FIDO_REGISTRATION,
    FIDO_VERIFY_TRANSACTION,
    VERIFY_TRANSACTION,
    DISABLE_DEVICES
}
