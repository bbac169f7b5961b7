package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

/**
 * The out-of-band container of an authentication request: the session and the FIDO payload.
 */
public class ServerOobFidoAuthInitV1 extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("session")
    private ServerOobSessionBase session;
    @Expose
    @SerializedName("fidoPayload")
    private ServerConfGetAuth fidoPayload;

    public ServerOobFidoAuthInitV1(ServerOobSessionBase session, ServerConfGetAuth payload) {
        super();
        this.session = session;
        this.fidoPayload = payload;
    }

    public ServerOobSessionBase getSession() {
        return session;
    }

    public ServerConfGetAuth getFidoPayload() {
        return fidoPayload;
    }
}
