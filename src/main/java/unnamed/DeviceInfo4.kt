package unnamed

/**
 * Why a device cannot hold the wallet.
 */
enum class DeviceInfo4 {
    OsNotSupported,
    OsVersionNotSupported,
    CpuArchitectureNotSupported,
    NoTelephony,
    NfcNotSupported,
    HceNotSupported,
    DeviceNotAllowed,
    DeviceSupportExpired,
    RootNotAllowed,
    ProductNotSupportedBySdk
}
