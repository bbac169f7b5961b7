/*
 * Holds a server response that lists machine-and-state entries on top of the status kept by
 * ServerBaseResponse. getMachines replaces a null list with an empty one, while isValid fails for
 * a null list, so calling the getter first turns an invalid response into a valid one.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceWsStatusResp extends ServerBaseResponse {

    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("machines")
    private List<ServerOobVersionedDeviceWsStatusRespMachine> machines;

    /**
     * Starts with an empty list so a default instance passes the list check in isValid.
     */
    public ServerOobVersionedDeviceWsStatusResp() {
        this.machines = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object, not a copy, so later changes to that list show here.
     */
    public ServerOobVersionedDeviceWsStatusResp(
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
        final ServerOobVersionedDeviceWsStatusResp rhs = (ServerOobVersionedDeviceWsStatusResp) obj;
        // The parent's equality, covering the status, is folded in first; the lists must then
        // match element by element, in order.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(machines, rhs.machines)
                .isEquals();
    }

    public List<ServerOobVersionedDeviceWsStatusRespMachine> getMachines() {
        // Creating the list on first read means the getter never returns null, but it changes the
        // object, so later isValid and equals calls see the new empty list.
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
        return super.isValid() && machines != null;
    }

    public void setMachines(final List<ServerOobVersionedDeviceWsStatusRespMachine> machines) {
        this.machines = machines;
    }
}
