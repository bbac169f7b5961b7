/*
 * Turns a push data map into an IDCMNotification and routes it by type. processNotification reads
 * the account and nickname from the raw map and the push type from a converted map, then maps
 * three type strings to enum values. Any failure while parsing gives an UNKNOWN notification, so
 * dispatch runs in every case. dispatchNotification posts 3DS requests for the user, starts a
 * device verification request when a verifier exists, or stores server random data from SDK
 * payloads. It returns a result that says whether the notification was handled or needs user
 * action.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.fenlenix.cloud.client.idcm.model.IDCMNotification;
import com.fenlenix.cloud.client.idcm.model.NotificationProcessResult;

import java.util.Map;

public class IdcmNotificationProcessor extends ServiceHolder implements NotificationProcessor {
    public final NotificationActionHandler actionHandler;
    public final EnrollmentStatusSource idCheckService;

    public IdcmNotificationProcessor(ServiceConfig serviceConfig,
            IdcmConfiguration idcmConfiguration,
            EnrollmentStatusSource enrollmentStatusSource,
            NotificationActionHandler actionHandler) {

        super(serviceConfig, idcmConfiguration);
        this.idCheckService = enrollmentStatusSource;
        this.actionHandler = actionHandler;
    }

    @Override
    public NotificationProcessResult processNotification(String identityId, Map<String, String> messages) {
        // messages must not be null. keySet() here runs outside the try, so a null map throws to
        // the caller instead of becoming UNKNOWN.
        Logger2.INSTANCE.log("processNotification from: %s ; data keys: %s", identityId, messages.keySet());
        IDCMNotification notification;
        try {
            Logger2.INSTANCE.log("try to cast push data to IDCMNotification");
            String account = messages.get("accountId");
            String deviceName = messages.get("deviceNickname");
            // account and deviceName come from the raw map, but the type and the stored messages
            // come from this converted map.
            Map<String, String> idcmMessages = IdcmNotificationMapper.toStringMap(messages);
            Logger2.INSTANCE.log("accountId: %s; deviceNickname: %s; idcmMessages keys: %s", account, deviceName, idcmMessages.keySet());
            String type = idcmMessages.get("pushType");
            Logger2.INSTANCE.log("type: %s", type);
            // A missing pushType and an unrecognised value both throw, and the catch below turns
            // either one into an UNKNOWN notification.
            if (type == null) {
                throw new IllegalArgumentException("invalid type string");
            }
            IDCMNotification.Type notificationType;
            switch (type) {
                case "3DS":
                    notificationType = IDCMNotification.Type.VERIFY_3DS;
                    break;
                case "MCSDKPayload":
                    notificationType = IDCMNotification.Type.SDK_PAYLOAD;
                    break;
                case "VERIFY_DEVICE":
                    notificationType = IDCMNotification.Type.VERIFY_DEVICE;
                    break;
                default:
                    throw new IllegalArgumentException("invalid type string");
            }
            notification = new IDCMNotification()
                    .setAccount(account)
                    .setDeviceNickname(deviceName)
                    .setType(notificationType)
                    .setMessages(idcmMessages);
        } catch (Exception e) {
            Logger2.INSTANCE.error(e, "parsing notification exception", new Object[0]);
            // Only the type is set on the fallback, so dispatch falls to the default branch and
            // reports not handled.
            notification = new IDCMNotification().setType(IDCMNotification.Type.UNKNOWN);
        }
        return dispatchNotification(identityId, notification);
    }

    public NotificationProcessResult dispatchNotification(String identityId, IDCMNotification idcmNotification) {
        Logger2.INSTANCE.log("idcmNotification %s", idcmNotification.getType());

        NotificationProcessResult result;

        switch (idcmNotification.getType()) {
            // A 3DS check needs the user, so the notification goes to NotificationBus and is
            // reported as needing user action. The getClass() call only null-checks actionHandler.
            case VERIFY_3DS:
                ((NotificationActionHandler) actionHandler).getClass();
                Logger2.INSTANCE.log("processNotification: %s", idcmNotification);
                NotificationBus.post(idcmNotification);
                result = NotificationProcessResult.userActionRequired(idcmNotification);
                break;
            case VERIFY_DEVICE:
                // idCheckService must be an EnrollmentStatusRepository; any other implementation
                // fails this cast with ClassCastException.
                EnrollmentStatusRepository processor = (EnrollmentStatusRepository) idCheckService;
                processor.getClass();
                Logger2.INSTANCE.info("processVerifyCodeNotification");
                // The verification code is masked in the log and only the nickname is printed.
                Logger2.INSTANCE.info("verificationCode %s; deviceNickname: %s", "***",
                        idcmNotification.getDeviceNickname());
                // With no verifier there is nothing to submit the code to, so the case falls back
                // to requiring user action.
                if (processor.verifier != null) {
                    BaseBundle verifyBundle = idcmNotification.asBundle();
                    VerificationFlow verifier = processor.verifier;
                    verifier.prepare();
                    VerificationListener callback = verifier.callback;
                    Logger2.INSTANCE.log("verifyDeviceWithCode... bundle: %s", verifyBundle.keySet());
                    // The timer starts here and is handed to DeviceVerifyHandler together with the
                    // verifier's callback, which receive the request's outcome.
                    PerformanceTracker.ActionTimer span = new PerformanceTracker.ActionTimer("IdCheckService.verifyDevice");
                    span.start();
                    IdCheckClient client = verifier.holder.idCheckService;
                    DeviceVerifyHandler listener = new DeviceVerifyHandler(span, callback, verifier);
                    client.getClass();
                    IdcmRequest request = new IdcmRequest("verifyDevice");
                    String verificationCode = verifyBundle.getString("verificationCode");
                    String deviceNickname = verifyBundle.getString("deviceNickname");
                    // The deviceId from the push is saved to preferences before the request is
                    // sent.
                    PreferenceUtils2.putPreference("deviceId", verifyBundle.getString("deviceId"));
                    request.deviceNickname = deviceNickname;
                    request.config = IdCheckClient.baseConfig;
                    request.verificationCode = verificationCode;
                    request.listener = listener;
                    request.handler = request;
                    // The request serves as its own handler and runs through its FetchDataTask.
                    // The result below is ok whatever that request later returns.
                    request.new FetchDataTask().execute(new String[0]);
                    result = NotificationProcessResult.ok(idcmNotification);
                } else {
                    result = NotificationProcessResult.userActionRequired(idcmNotification);
                }
                break;
            case SDK_PAYLOAD:
                Logger2.INSTANCE.log("processSDKPayloadNotification");
                // Copies every message into a Bundle so that the operation and payload fields can
                // be read by key.
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> item : idcmNotification.getMessages().entrySet()) {
                    bundle.putString(item.getKey(), item.getValue());
                }
                PerformanceTracker.ActionTimer payloadSpan = new PerformanceTracker.ActionTimer("idCheckService.setSDKPushPayload");
                payloadSpan.start();
                // primary comes from ServiceHolder and holds the client used for SDK payloads.
                IdCheckClient payloadClient = primary.idCheckService;
                payloadClient.getClass();
                // Only the SECURE_DEVICE_VERSION_2 operation, in any letter case, carries server
                // random data; other operations are accepted without storing anything.
                if ("SECURE_DEVICE_VERSION_2".equalsIgnoreCase(bundle.getString("operation"))) {
                    String serverRandomData = bundle.getString("serverRandomData");
                    String channelId = bundle.getString("channelId");
                    payloadClient.store.getClass();
                    // With no channelId the data is only logged. For the channel saved in
                    // preferences it goes to DataRepository, and for any other channel it is put
                    // in SessionStore2 under that channelId.
                    if (channelId == null) {
                        Logger2.INSTANCE.log("secure device payload without channelId");
                    } else if (channelId.equals(PreferenceUtils2.getPreference("channelId"))) {
                        DataRepository.storeServerRandomData(serverRandomData);
                    } else {
                        SessionStore2.serverRandomData.put(channelId, serverRandomData);
                    }
                    // The secure device state is marked dirty even when the channelId was missing.
                    SecureDeviceState.getInstance().dirty = true;
                }
                payloadSpan.stop();

                result = NotificationProcessResult.ok(idcmNotification);
                break;
            default:
                // UNKNOWN and any other type end here.
                result = NotificationProcessResult.notHandled();
        }
        return result;
    }
}
