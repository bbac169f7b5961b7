/*
 * Pairs one machine with a state string, the element type of the machine lists in the status
 * responses. Validity needs a non-null machine that is itself valid and a non-empty state, while
 * equality and hashing compare both fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceWsStatusRespMachine
        extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("machine")
    private ServerOobMachine machine;

    @Expose
    @SerializedName("state")
    private String state;

    public ServerOobVersionedDeviceWsStatusRespMachine() {
        // Fills both fields with non-null values so the getters never return null on a default
        // instance, though the empty state still fails isValid.
        this.machine = new ServerOobMachine();
        this.state = "";
    }

    /**
     * Null arguments are kept as given, and isValid then returns false.
     */
    public ServerOobVersionedDeviceWsStatusRespMachine(ServerOobMachine machine, String state) {
        new ServerOobMachine();
        this.machine = machine;
        this.state = state;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final ServerOobVersionedDeviceWsStatusRespMachine rhs = (ServerOobVersionedDeviceWsStatusRespMachine) obj;
        return new EqualsBuilder()
                .append(machine, rhs.machine)
                .append(state, rhs.state)
                .isEquals();
    }

    public ServerOobMachine getMachine() {
        return machine;
    }

    public String getState() {
        return state;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(machine)
                .append(state)
                .toHashCode();
    }

    public boolean isValid() {
        // The null check runs first, so machine.isValid() is never called on a null machine.
        return machine != null && machine.isValid() && !TextUtils.isEmpty(state);
    }

    public void setMachine(final ServerOobMachine machine) {
        this.machine = machine;
    }

    public void setState(final String state) {
        this.state = state;
    }
}
