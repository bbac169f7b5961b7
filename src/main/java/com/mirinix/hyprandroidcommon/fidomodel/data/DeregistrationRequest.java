package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A UAF deregistration request: the header and the authenticators (AAID and key ID) to forget.
 */
public class DeregistrationRequest extends BaseHeaderRequest {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("authenticators")
    private List<DeregisterAuthenticator> authenticators = new ArrayList<>();

    @Override
    public boolean isValid(boolean checkChannelBinding) {
        if (!super.isValid(checkChannelBinding) || authenticators == null || authenticators.isEmpty()) {
            return false;
        }
        for (DeregisterAuthenticator authenticator : authenticators) {
            if (authenticator == null || !authenticator.isValid()) {
                return false;
            }
        }
        return true;
    }

    public List<DeregisterAuthenticator> getDeregisterAuthenticators() {
        return authenticators;
    }
}
