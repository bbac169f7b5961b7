package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The out-of-band container of a FIDO completion: the session and the signed UAF response.
 */
public class ServerOobFidoCompV1 extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("session")
    private ServerOobSession session;
    @Expose
    @SerializedName("fidoPayload")
    private ServerConfSend fidoPayload;

    public ServerOobFidoCompV1() {
        session = new ServerOobSession();
        fidoPayload = new ServerConfSend();
    }

    public ServerOobFidoCompV1(ServerOobSession session, ServerConfSend fidoPayload) {
        this.session = session;
        this.fidoPayload = fidoPayload;
    }

    public ServerOobSession getSession() {
        return session;
    }

    public ServerConfSend getFidoPayload() {
        return fidoPayload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ServerOobFidoCompV1 castOther = (ServerOobFidoCompV1) other;
        return new EqualsBuilder().append(session, castOther.session).append(fidoPayload, castOther.fidoPayload).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(session).append(fidoPayload).toHashCode();
    }

    public boolean isValid() {
        return session != null && session.isValid() && fidoPayload != null;
    }
}
