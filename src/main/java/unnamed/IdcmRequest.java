package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An identity-check server request for the action that it is made with (verifyDevice: the device's
 * nickname and the verification code that a push brought). It hands its answer to the listener
 * through the verify controller that it makes of its nickname and listener (MisCommsTask's
 * FetchDataTask reads it); the handler is the task that reads the answer, the request itself.
 */
public final class IdcmRequest extends MisCommsTask {
    public String deviceNickname;
    public String verificationCode;
    public IdcmConfiguration config;
    public DeviceVerificationListener listener;
    public MisCommsTask handler;

    public IdcmRequest(String action) {
        super(action);
    }

    @Override
    public final String buildRequestData() {
        DeviceVerifyController verifyController = new DeviceVerifyController();
        verifyController.handler = listener;
        verifyController.nickname = deviceNickname;
        controller = verifyController;
        JSONObject data = new JSONObject();
        try {
            data.put("deviceNickname", deviceNickname);
            data.put("verificationCode", verificationCode);
            return data.toString();
        } catch (JSONException e) {
            // Returns null when the request body cannot be built, as PublicCertController does.
            return null;
        }
    }

    @Override
    public final String handleResponse(String response) {
        return handler == this ? response : handler.handleResponse(response);
    }
}
