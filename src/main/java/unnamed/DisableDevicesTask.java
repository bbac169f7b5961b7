/*
 * Disables a list of devices for the current account in two network steps: McSdkClient first wraps
 * a JSON payload of the device fingerprint, this device's nickname and the target nicknames, then
 * the wrapped message is posted to the disableDevice endpoint. An ErrorReportingPresenter carries
 * the account nickname, executor, environment, device list and callback through both steps, and it
 * is marked started before the first step and collected after it. A failed first step is reported
 * to the callback and stops the request.
 */
package unnamed;

import android.util.Log;

import com.sylatix.biometrics.models.Account;
import com.fenlenix.cloud.client.idcm.internal.dto.DisableDeviceRequest;
import com.fenlenix.cloud.client.idcm.internal.dto.DisableDeviceResponse;
import com.fenlenix.cloud.client.idcm.model.IDCMNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DisableDevicesTask implements Runnable {
    public final AccountInfoCallback callback;
    public final List deviceIds;
    public final NicknameStore session;

    public DisableDevicesTask(NicknameStore nicknameStore, ArrayList arrayList, AccountInfoCallback accountInfoCallback) {
        this.session = nicknameStore;
        this.deviceIds = arrayList;
        this.callback = accountInfoCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NicknameStore nicknameStore;
        IdCheckClient client;
        ErrorReportingPresenter errorReportingPresenter = new ErrorReportingPresenter(client = (nicknameStore = this.session).services, nicknameStore.context);
        Account activeAccount = AccountDatabaseHelper.getInstance(AppContext.context).getAccount();
        // With no active account the nickname stays null, and that null is still passed to
        // markStarted.
        errorReportingPresenter.nickname = activeAccount != null ? activeAccount.getNickname() : null;
        errorReportingPresenter.executor = CallbackHelper.DEFAULT;
        errorReportingPresenter.environment = nicknameStore.settings.environment;
        List list;
        // The device list is copied, so later changes to deviceIds don't reach the presenter.
        errorReportingPresenter.nicknames = new ArrayList<>(list = this.deviceIds);
        AccountInfoCallback callback = this.callback;
        errorReportingPresenter.callback = callback;
        // An empty list still sends a request, with an empty deviceNicknames array.
        String[] strArr = new String[list.size()];
        list.toArray(strArr);
        IDCMNotification.Type sdkPayload = IDCMNotification.Type.SDK_PAYLOAD;
        String typeLabel = IdcmNotificationMapper.TYPE_LABELS.get(sdkPayload);
        errorReportingPresenter.markStarted(errorReportingPresenter.nickname, typeLabel);
        IdCheckService service = client.service;
        service.getClass();
        // Created before the try so the JSON failure path has a result to mark failed; a
        // successful send replaces it with the client's result.
        ApiResult apiResult = new ApiResult();
        JSONObject object = new JSONObject();
        try {
            object.put("deviceFingerprint", DeviceFingerprint.get());
            object.put("deviceNickname", service.getDeviceNickname());
            object.put("deviceNicknames", new JSONArray(strArr));
            String deviceNickname = service.getDeviceNickname();
            String payload = object.toString();
            String operation = McSdkOperation.DISABLE_DEVICES.name();
            apiResult = McSdkClient.sendRequest(deviceNickname, payload, operation);
        } catch (JSONException e) {
            Log.e("IdCheckService", "initializeDisableDevices failed", e);
            // A JSON error becomes a failed result, so it takes the same reporting path as a
            // failed send.
            apiResult.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
        }
        // Marked collected whether or not the first step failed.
        errorReportingPresenter.markCollected();
        if (apiResult.isFailed()) {
            AnalyticsService.reportError(apiResult.error, callback);
        } else {
            // The message returned by the first step becomes the body of the second request.
            DisableDeviceRequest disableDeviceRequest = (DisableDeviceRequest) new DisableDeviceRequest().setMcSdkRequest(apiResult.message);
            BaseApi apiClient = errorReportingPresenter.apiClient;
            ApiRequest.RequestBuilder requestBuilder = apiClient.newRequest(DisableDeviceRequest.class);
            requestBuilder.uriBuilder.appendEncodedPath("disableDevice");
            requestBuilder.body = disableDeviceRequest;
            ApiRequest apiRequest = requestBuilder.build();
            // The response is delivered to DisableDevicesCallback on the presenter's executor,
            // which is set to CallbackHelper.DEFAULT above.
            apiClient.client.post(apiRequest, DisableDeviceResponse.class).enqueue(new DisableDevicesCallback(errorReportingPresenter, callback), errorReportingPresenter.executor);
        }
    }
}
