package com.mirinix.hyprandroidcommon.fidoclient.client;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.BasicTlvUtils;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegisterIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegistrationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import java.io.UnsupportedEncodingException;

/**
 * Builds the ASM 1.0 Register request for the chosen authenticator: the app ID, the user name, the
 * final challenge (the same fcParams that the registration response carries) and the attestation type.
 */
public final class AsmV1_0_Reg {

    public ASMRequest<RegisterIn> buildRequest(HyprFidoClientInterface hyprFidoClientInterface, String aaid,
            RegistrationRequest registrationRequest, String appId, short attestationType)
            throws HyprException, UnsupportedEncodingException {
        int authenticatorIndex = authenticatorIndexOf(hyprFidoClientInterface, aaid);
        String finalChallenge = BasicTlvUtils.getFinalChallenge(hyprFidoClientInterface.getBaseActivity(), appId,
                registrationRequest.getChallenge());
        RegisterIn registerIn = new RegisterIn(appId, registrationRequest.getUsername(), finalChallenge, attestationType);
        return new ASMRequest<>(Request.Register, HyprUafFidoData.HYPR_ASM_VERSION, authenticatorIndex, registerIn);
    }

    /**
     * The index of the AAID's authenticator in its ASM; an AAID that no ASM offers fails the operation.
     */
    static int authenticatorIndexOf(HyprFidoClientInterface hyprFidoClientInterface, String aaid) throws HyprException {
        AsmIntentInfo asmIntentInfo = hyprFidoClientInterface.getClientDataModel().getAsmIntentInfo(aaid);
        if (asmIntentInfo == null || asmIntentInfo.getAuthenticatorInfo() == null) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
                    255,
                    "buildAsmRequest asmIntentInfo null - aaid:" + aaid,
                    4010,
                    hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        return asmIntentInfo.getAuthenticatorInfo().getAuthenticatorIndex();
    }
}
