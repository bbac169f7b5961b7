package com.mirinix.hyprandroidcommon.fidoclient.client;

import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregisterIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

/**
 * Builds the ASM 1.0 Deregister request for one key of an app ID on the authenticator at the index.
 */
public final class AsmV1_0_Dereg {

    public ASMRequest<DeregisterIn> build(HyprFidoClientInterface hyprFidoClientInterface, short authenticatorIndex,
            String appId, String keyId) {
        return new ASMRequest<>(Request.Deregister, HyprUafFidoData.HYPR_ASM_VERSION, authenticatorIndex,
                new DeregisterIn(appId, keyId));
    }
}
