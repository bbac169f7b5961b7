package com.mirinix.hyprandroidcommon.fidoclient.client;

import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

/**
 * Builds the ASM 1.0 GetRegistrations request for the authenticator at the index; it carries no args.
 */
public final class AsmV1_0_GetReg {

    public ASMRequest<Object> build(HyprFidoClientInterface hyprFidoClientInterface, short authenticatorIndex) {
        return new ASMRequest<>(Request.GetRegistrations, HyprUafFidoData.HYPR_ASM_VERSION, authenticatorIndex);
    }
}
