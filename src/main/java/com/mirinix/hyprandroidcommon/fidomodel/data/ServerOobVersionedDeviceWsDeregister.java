package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

/**
 * Asks the server to forget the given workstations of this phone, identified by its public key.
 */
public class ServerOobVersionedDeviceWsDeregister extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("version")
    private int version = 1;
    @Expose
    @SerializedName("hyprPublicKey")
    private String hyprPublicKey;
    @Expose
    @SerializedName("machines")
    private List<ServerOobMachine> machines;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    public ServerOobVersionedDeviceWsDeregister(String hyprPublicKey, List<ServerOobMachine> machines, String sessionId) {
        this.hyprPublicKey = hyprPublicKey;
        this.machines = machines;
        this.sessionId = sessionId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
