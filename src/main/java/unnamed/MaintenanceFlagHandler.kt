package unnamed

import androidx.databinding.ViewDataBinding

// Shows the maintenance screen when the remote maintenance flag is set.
class MaintenanceFlagHandler(val owner: HostActivity<ViewDataBinding>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val remoteConfig = owner.firebaseService.remoteConfig
        // The incoming value is ignored; only the remote config flag decides.
        if (remoteConfig.getBoolean("feature_maintenance")) {
            owner.showMaintenanceScreen()
        }
    }
}
