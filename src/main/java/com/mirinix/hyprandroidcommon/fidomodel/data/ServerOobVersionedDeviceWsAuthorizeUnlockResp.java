/*
 * Wraps the server's answer to the unlock-authorization request. It adds a nested object under the
 * JSON key "response" to whatever ServerBaseResponse holds, including the status passed to its
 * constructor. isValid chains three checks in order: the base check, a non-null nested object,
 * then that object's own isValid, which goes on to check its payload and links. equals and
 * hashCode fold the base class result in with the nested object.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceWsAuthorizeUnlockResp extends ServerBaseResponse {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("response")
    private ServerOobVersionedDeviceWsAuthorizeUnlockRespReq mRespReq;

    /**
     * The nested object is created empty so getRespReq is non-null, but isValid still fails
     * because its payload fields are empty and its link list is empty.
     */
    public ServerOobVersionedDeviceWsAuthorizeUnlockResp() { mRespReq = new ServerOobVersionedDeviceWsAuthorizeUnlockRespReq(); }

    public ServerOobVersionedDeviceWsAuthorizeUnlockResp(ServerOobVersionedDeviceWsAuthorizeUnlockRespReq respReq,
                                                         ServerOobStatus status) {
        // The status goes to the base class; respReq is stored unchecked, and a null one makes
        // isValid false.
        super(status);
        mRespReq = respReq;
    }

    // <editor-fold desc="Getters/Setters">
    public ServerOobVersionedDeviceWsAuthorizeUnlockRespReq getRespReq() {
        return mRespReq;
    }

    public void setRespReq(ServerOobVersionedDeviceWsAuthorizeUnlockRespReq respReq) {
        mRespReq = respReq;
    }
    // </editor-fold>

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        ServerOobVersionedDeviceWsAuthorizeUnlockResp rhs = (ServerOobVersionedDeviceWsAuthorizeUnlockResp) obj;
        // appendSuper folds in the base class equality, so two responses with equal nested objects
        // but different base state are unequal.
        return new EqualsBuilder().appendSuper(super.equals(obj)).append(mRespReq, rhs.mRespReq).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(mRespReq).toHashCode();
    }

    @Override
    public boolean isValid() {
        // The null test must come before mRespReq.isValid(); short-circuit evaluation stops there
        // and avoids a NullPointerException.
        return super.isValid() && (mRespReq != null) && mRespReq.isValid();
    }
}
