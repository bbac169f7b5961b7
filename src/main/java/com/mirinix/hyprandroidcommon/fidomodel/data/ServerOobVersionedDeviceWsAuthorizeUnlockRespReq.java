/*
 * Holds the body of the server's unlock-authorization answer: a payload under
 * "authorizationRequest" and a list of Link objects under "links". The object is valid only when
 * the payload is non-null and valid and the list holds at least one entry. The list reference is
 * stored and returned as is, with no copy made. Any change made through getLinks or to a list
 * passed in therefore alters this object's equality and hash code.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceWsAuthorizeUnlockRespReq extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("authorizationRequest")
    private ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload mAuthReqPayload;

    @Expose
    @SerializedName("links")
    private List<Link> mLinks;

    public ServerOobVersionedDeviceWsAuthorizeUnlockRespReq() {
        mAuthReqPayload = new ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload();
        // Defaults give an empty payload and an empty list, so a default instance fails isValid
        // until both are filled.
        mLinks = new ArrayList<>();
    }

    public ServerOobVersionedDeviceWsAuthorizeUnlockRespReq(ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload authReqPayload,
                                                            List<Link> links) {
        mAuthReqPayload = authReqPayload;
        // Both references are stored as given; a null payload or null list is accepted here and
        // rejected only by isValid.
        mLinks = links;
    }

    // <editor-fold desc="Getters/Setters">
    public ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload getAuthReqPayload() {
        return mAuthReqPayload;
    }

    public List<Link> getLinks() {
        return mLinks;
    }

    public void setAuthReqPayload(ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload authReqPayload) {
        mAuthReqPayload = authReqPayload;
    }

    public void setLinks(List<Link> links) {
        mLinks = links;
    }
    // </editor-fold>

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        ServerOobVersionedDeviceWsAuthorizeUnlockRespReq rhs = (ServerOobVersionedDeviceWsAuthorizeUnlockRespReq) obj;
        // List equality compares the elements pairwise in order, so the same links in a different
        // order make two objects unequal.
        return new EqualsBuilder().append(mAuthReqPayload, rhs.mAuthReqPayload).append(mLinks, rhs.mLinks).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(mAuthReqPayload).append(mLinks).toHashCode();
    }

    /**
     * Each null test runs before the call it guards, so a null payload or list yields false
     * instead of throwing. For example, a valid payload with an empty list gives size 0, which is
     * <= 0, so the result is false.
     */
    public boolean isValid() {
        //We expect to have at least one Link - which is why the links list must not be empty
        if ((mAuthReqPayload == null) || !mAuthReqPayload.isValid() || (mLinks == null) || (mLinks.size() <= 0)) {
            return false;
        }

        return true;
    }
}
