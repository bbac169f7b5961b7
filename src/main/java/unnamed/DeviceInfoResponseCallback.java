package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.BaseDeviceInfo;

/** Hands the answer of the device request to the caller's callback: the device as it came, or the error. */
public final class DeviceInfoResponseCallback implements ResultCallback3<BaseDeviceInfo> {
    public final AccountInfoCallback<BaseDeviceInfo> callback;

    public DeviceInfoResponseCallback(AccountInfoCallback<BaseDeviceInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(VCKError error) {
        Logger2.instance.error(error, "getDevice fail", new Object[0]);
        callback.onError(error);
    }

    @Override
    public void onSuccess(ApiResponse<BaseDeviceInfo> response) {
        callback.onSuccess(response.body);
    }
}
