package unnamed

/** The wallet's provisioning status, as `ProvisioningController` holds it and `StatusObservableSource` emits it. */
enum class ProvisioningStatus {
    NOT_PROVISIONED,
    PROVISIONED
}
