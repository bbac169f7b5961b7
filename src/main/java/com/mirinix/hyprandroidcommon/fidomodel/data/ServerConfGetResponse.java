/*
 * Adds a "uafRequest" string to ServerConfBaseResponse and extends its validity and reset logic.
 * The no-arg constructor runs init, which resets the base state through super.init before clearing
 * uafRequest. The two-arg constructor passes the code to the base constructor. isValid defers to
 * the base check first and then requires a non-empty uafRequest.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class ServerConfGetResponse extends ServerConfBaseResponse {

    @SerializedName("uafRequest")
    @Expose
    private String uafRequest;

    private static final long serialVersionUID = 42L;

    public ServerConfGetResponse() {
        init();
    }

    public ServerConfGetResponse(int code, String uafRequest) {
        super(code);
        this.uafRequest = uafRequest;
    }

    /**
     * 
     * @return
     *     The uafRequest
     */
    public String getUafRequest() {
        return uafRequest;
    }

    /**
     * 
     * @param uafRequest
     *     The uafRequest
     */
    public void setUafRequest(String uafRequest) {
        this.uafRequest = uafRequest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (this.getClass() != other.getClass())) {
            return false;
        }
        ServerConfGetResponse that = ((ServerConfGetResponse) other);
        // Only uafRequest and the exact class decide equality, and hashCode uses the same field.
        return new EqualsBuilder().append(this.uafRequest, that.uafRequest).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(this.uafRequest).toHashCode();
    }

    @Override
    public boolean isValid() {
        if(super.isValid()) {            
            // A null or "" uafRequest fails here even when the base check passes.
            return (!TextUtils.isEmpty(uafRequest));
        }else {
            return false;
        }
    }

    @Override
    public void init() {
        super.init();
        // Runs after super.init, so the base reset always happens first.
        uafRequest = null;
    }
}
