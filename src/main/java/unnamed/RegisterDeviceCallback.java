/*
 * Handles the result of an add-device request. Errors are logged and forwarded to the VckCallback.
 * On success the callback stops the request timer and starts a guard on FidoAckService, labelled
 * through IdcmNotificationMapper for VERIFY_DEVICE. It then processes the response inside a
 * separately timed block that either records an error in an ApiResult or stores the account id and
 * device nickname. A recorded error cancels the service guard and goes to
 * AnalyticsService.reportError. Otherwise the decoded response is parsed again for its
 * deviceNickname, and the callback finishes or receives an INVALID_JSON error.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.error.IDCMError;
import com.fenlenix.cloud.client.idcm.internal.dto.AddDeviceResponse;
import com.fenlenix.cloud.client.idcm.model.IDCMNotification;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.time.StopWatch;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterDeviceCallback implements ResultCallback3<AddDeviceResponse> {
    public final FidoAckService service;
    public final StopWatch timer;
    public final String customerAccountId;
    public final VckCallback callback;

    /**
     * The timer is stopped first thing on success. The account id is written to the database only
     * when processing reaches that step.
     */
    public RegisterDeviceCallback(FidoAckService service, PerformanceTracker.ActionTimer timer, String customerAccountId, VckCallback callback) {
        this.service = service;
        this.timer = timer;
        this.customerAccountId = customerAccountId;
        this.callback = callback;
    }

    /**
     * The error is logged with its message and passed unchanged to the callback. No guard is
     * started or cancelled on this path.
     */
    @Override
    public final void onError(VCKError e) {
        Object[] args = {e.getMessage()};
        Logger2.tree.error(e, "Fail to execute addDevice %s", args);
        callback.onError(e);
    }

    @Override
    public final void onSuccess(ApiResponse<AddDeviceResponse> response) {
        Object[] args = {response.body};
        Logger2.Sink log = Logger2.tree;
        log.info("registerDevice success: %s", args);
        AddDeviceResponse body = response.body;
        timer.stop();
        FidoAckService service = this.service;
        String mcSDKResponse = body.getMcSDKResponse();
        log.debug("completeDeviceRegistration...");
        String deviceNickName = body.getDeviceNickName();
        IDCMNotification.Type type = IDCMNotification.Type.VERIFY_DEVICE;
        // The guard starts before the response is examined. On the failure path below it is ended
        // by service.cancel.
        service.startGuard(deviceNickName, IdcmNotificationMapper.TYPE_LABELS.get(type));
        ConcurrentHashMap timers = PerformanceTracker.timers;
        // Times only the response processing, and is stopped whether or not that processing fails.
        PerformanceTracker.ActionTimer registrationTimer = new PerformanceTracker.ActionTimer("IdCheckService.completeDeviceRegistration");
        registrationTimer.start();
        ApiResult result = new ApiResult();
        // Any error set on result leaves this labelled block early through break; result.isFailed
        // then picks the callback path.
        process: {
            // Enabled consent aborts with error 1054 before the response or the account id is
            // examined.
            if (PreferenceUtils2.isAnyConsentEnabled()) {
                result.markFailed(new CertificateError(1054, AppContext.context.getString(2132084583)));
            } else {
                String customerAccountId = this.customerAccountId;
                // With no SDK response only the account id is recorded, and result.message stays
                // null.
                if (mcSDKResponse == null) {
                    if (customerAccountId != null) {
                        DatabaseUtils2.addAccount(customerAccountId);
                    } else {
                        Log.d("IdCheckService", "=== customerAccountID cannot be null.");
                        result.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
                    }
                } else {
                    // Decoding happens outside the try, so only JSON parse errors are turned into
                    // error 1051 below.
                    String decoded = new String(Base64EncodeDecoder.decodeBase64(mcSDKResponse));
                    try {
                        // optString yields an empty string when the key is missing, so a body
                        // without deviceNickname skips the database writes without failing here.
                        String nickname = new JSONObject(decoded).optString("deviceNickname");
                        if (!TextUtils.isEmpty(nickname)) {
                            if (customerAccountId == null) {
                                Log.d("IdCheckService", "=== customerAccountID cannot be null.");
                                result.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
                                break process;
                            }
                            // The account is stored before the nickname.
                            DatabaseUtils2.addAccount(customerAccountId);
                            DatabaseUtils2.updateNickname(nickname);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        result.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
                        break process;
                    }
                    // Reached only after the JSON parsed. The decoded text is kept for the second
                    // parse below.
                    result.message = decoded;
                }
            }
        }
        registrationTimer.stop();
        boolean hasError = result.isFailed();
        VckCallback callback = this.callback;
        // The failure path cancels the guard started earlier and reports the recorded
        // CertificateError.
        if (hasError) {
            service.cancel();
            Object[] errorArgs = new Object[1];
            CertificateError error = result.error;
            errorArgs[0] = error;
            Logger2.tree.debug("completeDeviceRegistration has error: %s", errorArgs);
            AnalyticsService.reportError(error, callback);
        } else {
            Object[] noArgs = new Object[0];
            Logger2.Sink debugLog = Logger2.tree;
            debugLog.debug("completeDeviceRegistration response processing...", noArgs);
            try {
                // getString, unlike optString above, throws when the key is absent. Example:
                // decoded text {} passes the first parse with an empty nickname and stores
                // nothing, then fails here and reports INVALID_JSON through onError.
                debugLog.debug("waitActivationCode %s", new JSONObject(result.message).getString("deviceNickname"));
                callback.onFinished();
            } catch (JSONException e) {
                Object[] exceptionArgs = {e.getMessage()};
                Logger2.tree.error(e, "handleRegisterDeviceImpl exception: %s", exceptionArgs);
                callback.onError(new IDCMError("INVALID_JSON", e.getMessage()));
            }
        }
    }
}
