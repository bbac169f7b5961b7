/*
 * Gson-mapped message that pairs an out-of-band session with a registration payload under the JSON
 * keys "session" and "fidoPayload". Equality and hashing rest only on those two objects. isValid
 * combines their own checks, so a caller can test the pair before sending it or after parsing it.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoRegInitV1 extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("session")
    private ServerOobSessionBase session;
    @Expose
    @SerializedName("fidoPayload")
    private ServerConfGetReg fidoPayload;

    /**
     * Starts both fields as fresh default objects, so the getters return non-null values until a
     * setter stores something else.
     */
    public ServerOobFidoRegInitV1() {
        super();

        session = new ServerOobSessionBase();
        fidoPayload = new ServerConfGetReg();
    }

    /**
     * Stores both references exactly as given, null included; a null payload later makes isValid
     * return false.
     */
    public ServerOobFidoRegInitV1(ServerOobSessionBase session, ServerConfGetReg payload) {

        super();

        this.session = session;
        this.fidoPayload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            ServerOobFidoRegInitV1 castOther = (ServerOobFidoRegInitV1) other;
            // Delegates to the session's and payload's own equals; the version-bearing subclass
            // builds on this result.
            return new EqualsBuilder().append(session, castOther.session).append(fidoPayload, castOther.fidoPayload).isEquals();
        }
    }

    public ServerConfGetReg getFidoPayload() {
        return fidoPayload;
    }

    public ServerOobSessionBase getSession() {
        return session;
    }

    @Override
    public int hashCode() {
        // Appends the same two fields as equals, so equal objects get equal hash codes.
        return new HashCodeBuilder(17, 37).append(session).append(fidoPayload).toHashCode();
    }

    /**
     * A null session is skipped, but a present session must pass its own check; the payload then
     * decides. Example: null session with a valid payload gives true, and a valid session with a
     * null payload gives false.
     */
    public boolean isValid() {
        if (session != null) {
            if (!session.isValid()) {
                return false;
            }
        }

        if (fidoPayload != null) {
            return fidoPayload.isValid();
        }

        return false;
    }

    public void setFidoPayload(ServerConfGetReg payload) {
        fidoPayload = payload;
    }

    public void setSession(ServerOobSessionBase session) {
        this.session = session;
    }

}
