package com.mirinix.hyprandroidcommon.fidoclient.client;

import com.mirinix.hyprandroidcommon.authenticator.BasicTlvUtils;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticateIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.MatchCriteria;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the ASM 1.0 Authenticate request for the chosen authenticator: the app ID, the key IDs that
 * the server's policy names for that AAID (none: any key of the app ID), the final challenge (the
 * same fcParams that the authentication response carries) and the transactions to confirm.
 */
public final class AsmV1_0_Auth {

    public ASMRequest<AuthenticateIn> buildAsmRequest(HyprFidoClientInterface hyprFidoClientInterface, String aaid,
            AuthenticationRequest authenticationRequest, String appId)
            throws HyprException, UnsupportedEncodingException {
        int authenticatorIndex = AsmV1_0_Reg.authenticatorIndexOf(hyprFidoClientInterface, aaid);
        List<String> keyIds = new ArrayList<>();
        if (authenticationRequest.getPolicy() != null && authenticationRequest.getPolicy().getAccepted() != null) {
            for (List<MatchCriteria> set : authenticationRequest.getPolicy().getAccepted()) {
                for (MatchCriteria criteria : set) {
                    if (criteria.getAaid() != null && criteria.getAaid().contains(aaid) && criteria.getKeyIds() != null) {
                        for (String keyId : criteria.getKeyIds()) {
                            if (!keyIds.contains(keyId)) {
                                keyIds.add(keyId);
                            }
                        }
                    }
                }
            }
        }
        String finalChallenge = BasicTlvUtils.getFinalChallenge(hyprFidoClientInterface.getBaseActivity(), appId,
                authenticationRequest.getChallenge());
        AuthenticateIn authenticateIn = new AuthenticateIn(appId, keyIds, finalChallenge,
                authenticationRequest.getTransaction());
        return new ASMRequest<>(Request.Authenticate, HyprUafFidoData.HYPR_ASM_VERSION, authenticatorIndex,
                authenticateIn);
    }
}
