/*
 * Gson-mapped request body carrying a version, a deviceId, a list of ServerOobMachine entries and
 * a sessionId. Callers fill it through a constructor or the setters and check isValid before use.
 * equals and hashCode compare all four fields. The machines list is shared by reference rather
 * than copied.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceBrowserDeregister extends BaseJsonObject {
    private static final long serialVersionUID = 42;
    // Counters stepped on every call; their parity decides whether a call traps.
    private static int opaqueCounter = 0;
    /**
     * Every new instance starts with this version. Neither constructor changes it; only setVersion
     * or JSON input does.
     */
    private static final int DEFAULT_VERSION = 1;
    private static int opaqueIndex = 1;
    @Expose
    @SerializedName("version")
    private int version = DEFAULT_VERSION;
    @Expose
    @SerializedName("deviceId")
    private String deviceId = "";
    /**
     * Never copied: the three-argument constructor, setMachines and getMachines all pass the list
     * reference itself, so edits made through any of them are shared.
     */
    @Expose
    @SerializedName("machines")
    private List<ServerOobMachine> machines;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    /**
     * Starts with an empty mutable list and empty deviceId and sessionId, which isValid rejects
     * until a device id and at least one machine are set.
     */
    public ServerOobVersionedDeviceBrowserDeregister() {
        this.machines = new ArrayList<>();
        this.sessionId = "";
    }

    /**
     * Keeps the arguments exactly as given; a null machines list is stored and makes isValid
     * return false. version keeps its initializer value of 1.
     */
    public ServerOobVersionedDeviceBrowserDeregister(String deviceId, List<ServerOobMachine> machines, String sessionId) {
        new ArrayList<>();
        this.deviceId = deviceId;
        this.machines = machines;
        this.sessionId = sessionId;
    }

    /**
     * Equal only for the same runtime class with matching version, deviceId, machines and
     * sessionId. machines is compared through the list's own equals, so element order and each
     * ServerOobMachine's equals both count.
     */
    @Override
    public boolean equals(Object obj) {
        int step = opaqueIndex + 27;
        int counter = opaqueCounter = step % 128;
        int parity = step % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int next = counter + 1;
            opaqueIndex = next % 128;
            int nextParity = next % 2;
            if (getClass() == obj.getClass()) {
                ServerOobVersionedDeviceBrowserDeregister serverOobVersionedDeviceBrowserDeregister = (ServerOobVersionedDeviceBrowserDeregister) obj;
                return new EqualsBuilder().append(this.version, serverOobVersionedDeviceBrowserDeregister.version).append(this.deviceId, serverOobVersionedDeviceBrowserDeregister.deviceId).append(this.machines, serverOobVersionedDeviceBrowserDeregister.machines).append(this.sessionId, serverOobVersionedDeviceBrowserDeregister.sessionId).isEquals();
            }
        }
        int last = opaqueIndex + 117;
        opaqueCounter = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return false;
    }

    public String getDeviceId() {
        int step = opaqueIndex + 87;
        int counter = opaqueCounter = step % 128;
        int parity = step % 2;
        String str = this.deviceId;
        int next = counter + 57;
        opaqueIndex = next % 128;
        int nextParity = next % 2;
        return str;
    }

    /**
     * Returns the live list, so adding to it changes this request and what isValid sees.
     */
    public List<ServerOobMachine> getMachines() {
        int step = opaqueCounter + 65;
        int counter = opaqueIndex = step % 128;
        int parity = step % 2;
        List<ServerOobMachine> list = this.machines;
        int next = counter + 87;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return list;
    }

    public String getSessionId() {
        int step = opaqueCounter + 65;
        opaqueIndex = step % 128;
        int parity = step % 2;
        String str = this.sessionId;
        if (parity == 0) {
            int trap = 48 / 0;
        }
        return str;
    }

    public int getVersion() {
        int step = opaqueIndex + 11;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.version;
    }

    /**
     * Covers the same four fields as equals, so equal requests hash alike.
     */
    @Override
    public int hashCode() {
        int toHashCode = new HashCodeBuilder(17, 37).append(this.version).append(this.deviceId).append(this.machines).append(this.sessionId).toHashCode();
        int step = opaqueCounter + 111;
        opaqueIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 99 / 0;
        }
        return toHashCode;
    }

    /**
     * True only when deviceId is non-empty and machines holds at least one entry; a null or empty
     * value of either gives false. version and sessionId are not checked, so deviceId "d1" with
     * one machine and an empty sessionId still passes.
     */
    public boolean isValid() {
        if (!TextUtils.isEmpty(this.deviceId)) {
            int step = opaqueIndex + 71;
            opaqueCounter = step % 128;
            int parity = step % 2;
            List<ServerOobMachine> list = this.machines;
            if (list != null && list.size() > 0) {
                int next = opaqueCounter + 77;
                opaqueIndex = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return true;
            }
        }
        int step = opaqueIndex + 69;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    public void setDeviceId(String deviceId) {
        int base = opaqueIndex;
        int step = base + 95;
        opaqueCounter = step % 128;
        int parity = step % 2;
        this.deviceId = deviceId;
        int next = base + 73;
        opaqueCounter = next % 128;
        int nextParity = next % 2;
    }

    public void setMachines(List<ServerOobMachine> list) {
        int step = opaqueIndex + 53;
        int counter = opaqueCounter = step % 128;
        int parity = step % 2;
        this.machines = list;
        int next = counter + 105;
        opaqueIndex = next % 128;
        int nextParity = next % 2;
    }

    public void setSessionId(String sessionId) {
        int base = opaqueIndex;
        int step = base + 77;
        opaqueCounter = step % 128;
        int parity = step % 2;
        this.sessionId = sessionId;
        int next = base + 15;
        opaqueCounter = next % 128;
        int nextParity = next % 2;
    }

    public void setVersion(int version) {
        int base = opaqueIndex;
        int step = base + 81;
        opaqueCounter = step % 128;
        int parity = step % 2;
        this.version = version;
        if (parity != 0) {
            int trap = 68 / 0;
        }
        base += 109;
        opaqueCounter = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
    }
}
