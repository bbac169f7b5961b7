/*
 * Runs one FIDO transaction authentication in three stages. First it builds a request payload
 * through IdCheckService and McSdkClient. Then it posts that payload to the account API under
 * fido/transactions/{transactionId}/authentication. Finally it passes the server's reply to
 * FidoSdk.processAuthentication, with a ProcessAuthenticationCallback that finishes the flow. A
 * guard is started on the ack sender before the first stage and cancelled once that stage ends.
 * First-stage errors go to AnalyticsService.reportError, network errors go directly to
 * callback.onError, and each stage is timed with its own PerformanceTracker timer.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.sylatix.biometrics.ValidationException;
import com.sylatix.biometrics.models.AssuranceLevel;
import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.AuthenticationRequest;
import com.fenlenix.cloud.client.idcm.internal.dto.AuthenticationResponse;
import com.fenlenix.cloud.client.idcm.model.IDCMAssuranceLevel;
import com.fenlenix.cloud.client.idcm.model.IDCMNotification;
import com.fenlenix.cloud.client.idcm.model.IDCMTransaction;

import java.lang.ref.Reference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class FidoAuthenticationTask implements Runnable {
    public final StatusListener2 callback;
    public final String baseUrl;
    public final FidoAckSender service;
    public final IDCMTransaction transaction;
    public final String transactionId;

    public FidoAuthenticationTask(FidoAckSender service, IDCMTransaction transaction, StatusListener2 callback, String baseUrl, String transactionId) {
        this.service = service;
        this.transaction = transaction;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.transactionId = transactionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object[] noArgs = new Object[0];
        Logger2.tree.log("try to get idCheckData from initializeFidoAuthentication", noArgs);
        String payloadLabel = IdcmNotificationMapper.TYPE_LABELS.get(IDCMNotification.Type.SDK_PAYLOAD);
        FidoAckSender fidoAckSender = this.service;
        String nickname = DatabaseUtils2.getAccount().getNickname();
        // The guard is keyed by the account nickname and the label mapped to the SDK_PAYLOAD
        // notification type. It stays open only for the payload-building step.
        fidoAckSender.startGuard(nickname, payloadLabel);
        IDCMTransaction transaction = this.transaction;
        IDCMAssuranceLevel assuranceLevel = transaction.getAssuranceLevel();
        AssuranceLevel level = FidoAckSender.assuranceLevelMap.get(assuranceLevel);
        // An assurance level with no entry in the map falls back to HIGH rather than failing the
        // transaction.
        if (level == null) {
            level = AssuranceLevel.HIGH;
        }
        PerformanceTracker.ActionTimer timer = new PerformanceTracker.ActionTimer("idCheckService.initializeFidoAuthentication");
        timer.start();
        IdCheckService idCheckService = IdCheckService.instance;
        String id = transaction.getId();
        String transactionAuthType = transaction.getTransactionAuthType();
        String auxiliaryData = transaction.getAuxiliaryData();
        ApiResult h;
        // When the service is flagged unavailable, its prepared result is used and no payload is
        // built or sent. That result still goes through the same isFailed check below.
        if (idCheckService.unavailable) {
            h = idCheckService.unavailableResult();
        } else {
            h = new ApiResult();
            try {
                McSdkClient.validateTransaction(id, transactionAuthType);
                if (level == null) {
                    throw new ValidationException("Assurance level is null");
                }
                JSONObject payload = new JSONObject();
                payload.put("deviceFingerprint", DeviceFingerprint.get());
                // modalityType is sent as the string "4", not as a number.
                payload.put("modalityType", "4");
                payload.put("transactionId", id);
                payload.put("transactionAuthType", transactionAuthType);
                payload.put("deviceNickname", idCheckService.getDeviceNickname());
                payload.put("auxiliaryData", auxiliaryData);
                // The level name is lowercased with Locale.ROOT, so HIGH becomes "high" whatever
                // the device locale is.
                payload.put("authenticationAssuranceLevel", level.name().toLowerCase(Locale.ROOT));
                // On success, sendRequest replaces the empty ApiResult. The request is keyed by
                // the device nickname and by the name of the FIDO_VERIFY_TRANSACTION operation.
                h = McSdkClient.sendRequest(idCheckService.getDeviceNickname(), payload.toString(), McSdkOperation.FIDO_VERIFY_TRANSACTION.name());
            } catch (ValidationException e) {
                Log.e("IdCheckService", "Failed: Invalid parameters provided for authentication: ", e);
                // Both catch branches mark h failed with code 1051 and the same localized message,
                // so validation and JSON errors cannot be told apart downstream.
                h.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
            } catch (JSONException e) {
                Log.e("IdCheckService", "Failed: Json Formation : " + e.getMessage());
                h.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
            }
        }
        timer.stop();
        // The guard is cancelled before the result is checked, so it is released on both the error
        // path and the success path.
        fidoAckSender.cancel();
        if (h.isFailed()) {
            Object[] errorArgs = {h.error};
            Logger2.tree.log("idCheckData from initializeFidoAuthentication contains error: %s", errorArgs);
            // On failure the error is reported along with the callback and the task ends here,
            // with no network call.
            AnalyticsService.reportError(h.error, this.callback);
            return;
        }
        Object[] doneArgs = new Object[0];
        Logger2.tree.log("idCheckData from initializeFidoAuthentication done", doneArgs);
        // The message produced by the first stage becomes the body of the authentication request.
        AuthenticationRequest mcSdkRequest = (AuthenticationRequest) new AuthenticationRequest().setMcSdkRequest(h.message);
        final PerformanceTracker.ActionTimer timer2 = new PerformanceTracker.ActionTimer("fidoAuthentication.network");
        timer2.start();
        // The presenter must be an AccountApiClient; any other type throws ClassCastException
        // here.
        AccountApiClient accountApiClient = (AccountApiClient) fidoAckSender.presenter;
        ApiRequest.RequestBuilder requestBuilder = accountApiClient.accountRequest(AuthenticationRequest.class, this.baseUrl);
        Uri.Builder uriBuilder = requestBuilder.uriBuilder;
        // The four segments are appended in order after whatever path the builder already holds,
        // giving …/fido/transactions/<transactionId>/authentication.
        uriBuilder.appendPath("fido");
        uriBuilder.appendPath("transactions");
        uriBuilder.appendPath(this.transactionId);
        uriBuilder.appendPath("authentication");
        requestBuilder.body = mcSdkRequest;
        ApiRequest build = requestBuilder.build();
        // enqueue makes the call asynchronous, so run returns right away. The outcome arrives
        // later through this callback, dispatched via CallbackHelper.DEFAULT.
        accountApiClient.client.post(build, AuthenticationResponse.class).enqueue(new ResultCallback3<AuthenticationResponse>() {
            @Override
            public final void onError(VCKError error) {
                // Network errors skip AnalyticsService and go straight to the caller's callback.
                FidoAuthenticationTask.this.callback.onError(error);
            }

            @Override
            public final void onSuccess(ApiResponse<AuthenticationResponse> apiResponse) {
                timer2.stop();
                Object[] resultArgs = new Object[0];
                Logger2.Sink tree = Logger2.tree;
                tree.log("fidoAuthentication done", resultArgs);
                AuthenticationResponse response = (AuthenticationResponse) apiResponse.body;
                FidoAuthenticationTask fidoAuthenticationTask = FidoAuthenticationTask.this;
                FidoAckSender sender = fidoAuthenticationTask.service;
                tree.log("processAuthentication... try processFidoAuthentication");
                PerformanceTracker.ActionTimer processTimer = new PerformanceTracker.ActionTimer("idCheckService.processFidoAuthentication");
                processTimer.start();
                IdCheckService checkService = IdCheckService.instance;
                // The activity is held through a Reference, so it is null if no reference was set
                // or the referent has been cleared. A null activity is passed to FidoSdk as it is.
                Reference activityRef = sender.fragmentRef;
                FragmentActivity activity = activityRef == null ? null : (FragmentActivity) activityRef.get();
                String mcSdkResponse = response.getMcSDKResponse();
                // The callback receives the sender, the still-running processTimer and the
                // caller's callback. Stopping that timer and reporting the final outcome are left
                // to it.
                ProcessAuthenticationCallback processCallback = new ProcessAuthenticationCallback(sender, processTimer, fidoAuthenticationTask.callback);
                FidoSdk.getInstance();
                String deviceNickname = checkService.getDeviceNickname();
                FidoSdk.processAuthentication(activity, deviceNickname, mcSdkResponse, processCallback);
            }
        }, CallbackHelper.DEFAULT);
    }
}
