// cycle: app-ui
package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.authentication.RemoteDeviceStatusResponse
import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * This device as the card cloud's strong authentication knows it, for the screens of the logged-in
 * user.
 */
class DeviceListViewModel @Inject constructor(
    private val fenlenixService: FenlenixServiceWrapper,
    private val appPreferences: AppPreferences
) : LoadingViewModel() {

    /** The device's status, once loaded. */
    val deviceStatus = MutableLiveData<RemoteDeviceStatusResponse>()

    /** Asks the card cloud for the device's status; without a tenant account nothing is asked. */
    fun loadDevices() {
        val tenantAccountId = appPreferences.getTenantAccountId() ?: return
        disposable.add(
            fenlenixService.internalRemoteDeviceStatus(fenlenixService.restClient.appInstanceId, tenantAccountId)
                .subscribeOn(Schedulers.io())
                .subscribe({ deviceStatus.postValue(it) }, { Logger.error(it, "Device status could not be loaded") })
        )
    }
}
