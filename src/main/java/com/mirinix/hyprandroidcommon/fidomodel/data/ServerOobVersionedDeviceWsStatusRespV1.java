/*
 * Holds a server response with a list of machine-and-state entries plus the status from
 * ServerBaseResponse, with the same fields and checks as ServerOobVersionedDeviceWsStatusResp.
 * Because equals compares exact classes, an instance of this type never equals one of that type,
 * even with identical content.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceWsStatusRespV1 extends ServerBaseResponse {

    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("machines")
    private List<ServerOobVersionedDeviceWsStatusRespMachine> machines;

    public ServerOobVersionedDeviceWsStatusRespV1() {
        this.machines = new ArrayList<>();
    }

    /**
     * The list is stored by reference and may be null; getMachines later swaps a null for an empty
     * list.
     */
    public ServerOobVersionedDeviceWsStatusRespV1(
            final List<ServerOobVersionedDeviceWsStatusRespMachine> machines,
            final ServerOobStatus status) {
        super(status);
        this.machines = machines;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final ServerOobVersionedDeviceWsStatusRespV1 rhs = (ServerOobVersionedDeviceWsStatusRespV1) obj;
        // Parent equality, covering the status, is checked first, then the lists element by
        // element, in order.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(machines, rhs.machines)
                .isEquals();
    }

    public List<ServerOobVersionedDeviceWsStatusRespMachine> getMachines() {
        // Creating the list on first read changes the object, so isValid goes from false to true
        // once this getter runs on a null list.
        if(machines == null){
            machines = new ArrayList<>();
        }
        return machines;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .append(machines)
                .toHashCode();
    }

    @Override
    public boolean isValid() {
        // Fails only when the list is null; an empty list passes, and the entries themselves are
        // not validated.
        return super.isValid() && machines != null;
    }

    public void setMachines(final List<ServerOobVersionedDeviceWsStatusRespMachine> machines) {
        this.machines = machines;
    }
}
