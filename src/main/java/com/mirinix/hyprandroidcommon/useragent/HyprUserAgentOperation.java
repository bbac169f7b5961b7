package com.mirinix.hyprandroidcommon.useragent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.HyprDataModel;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.AuthenticatorData;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' way into the user agent: each perform method builds the operation data from the
 * current app profile and user, and runs it through HyprUafUserAgent; the result comes back through
 * a HyprOperationCallback.
 */
@Keep
public final class HyprUserAgentOperation {
    private static HyprUserAgentOperation instance;

    /** The result of one operation. */
    @Keep
    public interface HyprOperationCallback {
        void onSuccess();

        void onFail(HyprStatusResult hyprStatusResult);
    }

    private HyprUserAgentOperation() {
    }

    public static synchronized HyprUserAgentOperation getInstance() {
        if (instance == null) {
            instance = new HyprUserAgentOperation();
        }
        return instance;
    }

    public void performOperation(HyprBaseActivity activity, Request request, AuthenticatorData authenticatorData,
                                 HyprOperationCallback callback) throws HyprException {
        performOperation(activity, request, authenticatorData, callback, null, null, null);
    }

    /**
     * Runs a FIDO request (register, authenticate, deregister...) for the given authenticator, or
     * for any that the policy allows when it is null.
     */
    public void performOperation(HyprBaseActivity activity, Request request, AuthenticatorData authenticatorData,
                                 HyprOperationCallback callback, List<String> deregAaids, String transactionText,
                                 HyprPersonaExtraData personaExtraData) throws HyprException {
        HyprUafOperationData data = operationData(request,
                authenticatorData == null ? null : authenticatorData.getAaid(), personaExtraData);
        if (deregAaids != null) {
            data.setDeregAaids(deregAaids);
        }
        if (transactionText != null) {
            data.setTransactionContext(transactionText);
        }
        HyprUafUserAgent.getInstance().uafOperation(activity, data, wrap(callback));
    }

    public void performLogDiagnostic(HyprBaseActivity activity, HyprOperationCallback callback, String message) throws HyprException {
        HyprUafOperationData data = operationData(null, null, null);
        data.setTransactionContext(message);
        HyprUafUserAgent.getInstance().logDiagnostic(activity, data, wrap(callback));
    }

    public void performWorkstationStatus(HyprBaseActivity activity, HyprOperationCallback callback) throws HyprException {
        HyprUafUserAgent.getInstance().workstationStatus(activity, operationData(null, null, null), wrap(callback));
    }

    public void performWorkstationUnlock(HyprBaseActivity activity, HyprOperationCallback callback) throws HyprException {
        HyprUafUserAgent.getInstance().workstationUnlock(activity, operationData(null, null, null), wrap(callback));
    }

    public void performWorkstationUnlockCancel(HyprBaseActivity activity, HyprOperationCallback callback) throws HyprException {
        HyprUafUserAgent.getInstance().workstationUnlockCancel(activity, operationData(null, null, null), wrap(callback));
    }

    public void performWorkstationUnlockComplete(HyprBaseActivity activity, HyprOperationCallback callback) throws HyprException {
        HyprUafOperationData data = operationData(null, null, null);
        if (isOobVersion1()) {
            HyprUafUserAgent.getInstance().workstationUnlockCompleteV1(activity, data, wrap(callback));
        } else {
            HyprUafUserAgent.getInstance().workstationUnlockCompleteV2(activity, data, wrap(callback));
        }
    }

    public void performOobDeviceRegistration(HyprBaseActivity activity, HyprOperationCallback callback) throws HyprException {
        HyprUafOperationData data = operationData(null, null, null);
        if (isOobVersion1()) {
            HyprUafUserAgent.getInstance().oobDeviceRegistrationV1(activity, data, wrap(callback));
        } else {
            HyprUafUserAgent.getInstance().oobDeviceRegistrationV2(activity, data, wrap(callback));
        }
    }

    public void performOobRpDeviceSetup(HyprBaseActivity activity, String pinHash, String channelId, String pushId,
                                        HyprOperationCallback callback) throws HyprException {
        HyprUafOperationData data = operationData(null, null, null);
        data.setOobPin(pinHash);
        data.setChannelId(channelId);
        data.setPushId(pushId);
        if (isOobVersion1()) {
            HyprUafUserAgent.getInstance().oobRpDeviceSetupV1(activity, data, wrap(callback));
        } else {
            HyprUafUserAgent.getInstance().oobRpDeviceSetupV2(activity, data, wrap(callback));
        }
    }

    public void performOobLicenseDeviceSetup(HyprBaseActivity activity, String pinHash, HyprOperationCallback callback) throws HyprException {
        HyprUafOperationData data = operationData(null, null, null);
        data.setOobPin(pinHash);
        if (isOobVersion1()) {
            HyprUafUserAgent.getInstance().oobLicenseDeviceSetupV1(activity, data, wrap(callback));
        } else {
            HyprUafUserAgent.getInstance().oobLicenseDeviceSetupV2(activity, data, wrap(callback));
        }
    }

    /**
     * Forgets, on the server, the browsers whose remote-device db ids are given.
     */
    public void performBrowserDeregister(HyprBaseActivity activity, HyprOperationCallback callback, List<String> dbIds)
            throws HyprException {
        HyprUafUserAgent.getInstance().browserDeregister(activity, remoteDevicesData(dbIds), wrap(callback));
    }

    /**
     * Forgets, on the server, the workstations whose remote-device db ids are given.
     */
    public void performWorkstationDeregister(HyprBaseActivity activity, HyprOperationCallback callback, List<String> dbIds)
            throws HyprException {
        HyprUafUserAgent.getInstance().workstationDeregister(activity, remoteDevicesData(dbIds), wrap(callback));
    }

    private HyprUafOperationData remoteDevicesData(List<String> dbIds) throws HyprException {
        HyprUafOperationData data = operationData(null, null, null);
        List<HyprRemoteDeviceData> devices = new ArrayList<>();
        for (String dbId : dbIds) {
            devices.add(data.getHyprUserData().getRemoteDeviceDatas().getRemoteDevice(dbId));
        }
        data.setRemoteDeviceDatas(devices);
        return data;
    }

    private static boolean isOobVersion1() throws HyprException {
        return HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1;
    }

    /**
     * The operation data of the current user and app profile, with the profile's persona.
     */
    private static HyprUafOperationData operationData(Request request, String aaid, HyprPersonaExtraData extraData) throws HyprException {
        HyprDataModel model = HyprSetup.getDataModel();
        HyprUafOperationData data = new HyprUafOperationData(model.getUserData(), request, model.getUafFidoData(), aaid);
        HyprPersona persona = model.getAppProfiles().getCurAppProfile().getHyprPersona();
        if (persona != null && extraData != null) {
            persona.setExtraData(extraData);
        }
        data.setPersona(persona);
        return data;
    }

    private static HyprUserAgentCallback wrap(final HyprOperationCallback callback) {
        return new HyprUserAgentCallback() {
            private static final long serialVersionUID = 42L;

            @Override
            public void onSuccess(HyprBaseActivity activity) {
                callback.onSuccess();
            }

            @Override
            public void onSuccess(HyprBaseActivity activity, Object obj) {
                callback.onSuccess();
            }

            @Override
            public void onFail(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) {
                callback.onFail(hyprStatusResult);
            }
        };
    }
}
