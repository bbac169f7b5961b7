/*
 * Holds the seven strings of an unlock authorization request: machine, named user, device id,
 * session nonce, device nonce, service nonce and service HMAC, each under its own JSON key. Both
 * constructors call resetFields first, so no field starts as null. The full constructor then
 * overwrites every field with its argument as given, which means a null argument still ends up
 * stored. isValid demands that all seven be non-empty, while equals and hashCode compare all seven
 * in the same order.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("machine")
    private String mMachine;

    @Expose
    @SerializedName("namedUser")
    private String mNamedUser;

    @Expose
    @SerializedName("deviceId")
    private String mDeviceId;

    @Expose
    @SerializedName("sessionNonce")
    private String mSessionNonce;

    @Expose
    @SerializedName("deviceNonce")
    private String mDeviceNonce;

    @Expose
    @SerializedName("serviceNonce")
    private String mServiceNonce;

    @Expose
    @SerializedName("serviceHmac")
    private String mServiceHmac;

    public ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload() {

        // After this call every field is "", so a default instance always fails isValid.
        resetFields();
    }

    public ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload(String machine, String namedUser, String deviceId, String sessionNonce,
                                                                   String deviceNonce, String serviceNonce, String serviceHmac) {
        // Every field is then overwritten below, so a null argument leaves that field null rather
        // than "".
        resetFields();
        mMachine = machine;
        mNamedUser = namedUser;
        mDeviceId = deviceId;
        mSessionNonce = sessionNonce;
        mDeviceNonce = deviceNonce;
        mServiceNonce = serviceNonce;
        mServiceHmac = serviceHmac;
    }

    /**
     * The values set here count as missing under isValid, which makes a reset instance invalid
     * until all seven fields are filled.
     */
    private void resetFields() {
        mMachine = "";
        mNamedUser = "";
        mDeviceId = "";
        mSessionNonce = "";
        mDeviceNonce = "";
        mServiceNonce = "";
        mServiceHmac = "";
    }

    // <editor-fold desc="Getters/Setters">
    public String getMachine() {
        return mMachine;
    }

    public String getNamedUser() {
        return mNamedUser;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getSessionNonce() {
        return mSessionNonce;
    }

    public String getDeviceNonce() {
        return mDeviceNonce;
    }

    public String getServiceNonce() {
        return mServiceNonce;
    }

    public String getServiceHmac() {
        return mServiceHmac;
    }

    /**
     * Setters store any value without checks; emptiness is detected only by isValid.
     */
    public void setMachine(String machine) {
        mMachine = machine;
    }

    public void setNamedUser(String namedUser) {
        mNamedUser = namedUser;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setSessionNonce(String sessionNonce) {
        mSessionNonce = sessionNonce;
    }

    public void setDeviceNonce(String deviceNonce) {
        mDeviceNonce = deviceNonce;
    }

    public void setServiceNonce(String serviceNonce) {
        mServiceNonce = serviceNonce;
    }

    public void setServiceHmac(String serviceHmac) {
        mServiceHmac = serviceHmac;
    }
    // </editor-fold>

    // <editor-fold desc="Overrides">
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class match keeps a subclass from comparing equal to this type.
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload rhs = (ServerOobVersionedDeviceWsAuthorizeUnlockRespReqPayload) obj;
        return new EqualsBuilder().append(mMachine, rhs.mMachine).append(mNamedUser, rhs.mNamedUser).append(mDeviceId, rhs.mDeviceId).append(mSessionNonce, rhs.mSessionNonce).append(mDeviceNonce, rhs.mDeviceNonce).append(mServiceNonce, rhs.mServiceNonce).append(mServiceHmac, rhs.mServiceHmac).isEquals();
    }

    @Override
    public int hashCode() {
        // The fields are appended in the same order as in equals, so equal objects hash equally; a
        // field added to one method must also be added to the other.
        return new HashCodeBuilder(17, 37).append(mMachine).append(mNamedUser).append(mDeviceId).append(mSessionNonce).append(mDeviceNonce).append(mServiceNonce).append(mServiceHmac).toHashCode();
    }
    // </editor-fold>

    public boolean isValid() {
        // Only presence is checked, not format. If six fields are set and serviceHmac is "" or
        // null, TextUtils.isEmpty returns true and the result is false.
        if (TextUtils.isEmpty(mMachine) || TextUtils.isEmpty(mNamedUser) || TextUtils.isEmpty(mDeviceId) || TextUtils.isEmpty(mSessionNonce) || TextUtils.isEmpty(mDeviceNonce) || TextUtils.isEmpty(mServiceNonce) || TextUtils.isEmpty(mServiceHmac)) {
            return false;
        }

        return true;
    }
}
