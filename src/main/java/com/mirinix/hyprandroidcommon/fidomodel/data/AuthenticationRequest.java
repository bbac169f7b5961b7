package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A UAF authentication request: the header, the server's challenge, the transactions to confirm
 * and the policy of the authenticators that may answer.
 */
public class AuthenticationRequest extends BaseHeaderRequest {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("challenge")
    private String challenge = "";
    @Expose
    @SerializedName("transaction")
    private List<Transaction> transaction = null;
    @Expose
    @SerializedName("policy")
    private Policy policy = null;

    @Override
    public boolean isValid(boolean checkChannelBinding) {
        return super.isValid(checkChannelBinding) && isValidChallenge(challenge) && policy != null && policy.isValid();
    }

    public String getChallenge() {
        return challenge;
    }

    public List<Transaction> getTransaction() {
        return transaction;
    }

    public Policy getPolicy() {
        return policy;
    }
}
