package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.DisableDeviceResponse;

/**
 * Takes the card cloud's answer to a disable-devices request (written from DisableDevicesTask): the SDK reads its
 * payload for the device's nickname, as RejectTransactionTask2's answer does, and the callback hears of success or of
 * the error.
 */
public final class DisableDevicesCallback implements ResultCallback3<DisableDeviceResponse> {
    public final ErrorReportingPresenter presenter;
    public final AccountInfoCallback callback;

    public DisableDevicesCallback(ErrorReportingPresenter presenter, AccountInfoCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(ApiResponse<DisableDeviceResponse> response) {
        ApiResult result = RoundingUtils.parseResult(IdCheckService.instance.getDeviceNickname(), response.body.getMcSDKResponse());
        if (result.isFailed()) {
            AnalyticsService.reportError(result.error, callback);
        } else {
            callback.onSuccess(null);
        }
    }

    @Override
    public final void onError(VCKError error) {
        callback.onError(error);
    }
}
