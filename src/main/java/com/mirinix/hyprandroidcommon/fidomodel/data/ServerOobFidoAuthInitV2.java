package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The versioned out-of-band container of an authentication request.
 */
public class ServerOobFidoAuthInitV2 extends ServerOobFidoAuthInitV1 {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("version")
    private int version = 2;

    public ServerOobFidoAuthInitV2(ServerOobSessionBase session, ServerConfGetAuth payload) {
        super(session, payload);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
