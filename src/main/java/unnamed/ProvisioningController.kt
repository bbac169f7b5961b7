package unnamed

import fr.melvania.android.model.WalletErrorConverter
import javax.inject.Inject

/**
 * The wallet's provisioning side, injected into WalletViewModel; its eligibility listeners
 * (WalletProvisioningAdapter) report SDK errors through its converter.
 */
class ProvisioningController @Inject constructor() {
    val errorConverter = WalletErrorConverter()
    /** Where the wallet's provisioning stands; `StatusObservableMapper` emits it. */
    var status = ProvisioningStatus.NOT_PROVISIONED
}
