/*
 * Holds a "uafResponse" string and an optional GetExtras, bound to the Gson JSON keys
 * "uafResponse" and "extras". The three constructors cover no values, the response alone, and both
 * values. Each one leaves extras null unless it is given. equals and hashCode use both fields, and
 * isValid accepts every state, including a null uafResponse.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerConfSend extends BaseJsonObject {

    /**
     * No default is assigned, so the no-arg constructor leaves this field null.
     */
    @SerializedName("uafResponse")
    @Expose
    private String uafResponse;
    @SerializedName("extras")
    @Expose
    private GetExtras extras;

    private static final long serialVersionUID = 42L;
    
    /**
     * No args constructor for use in serialization
     * 
     */
    public ServerConfSend() {
        this.extras = null;
    }

    public ServerConfSend(String uafResponse, GetExtras getExts) {
        this.uafResponse = uafResponse;
        this.extras = getExts;
    }

    public ServerConfSend(String uafResponse) {
        this.extras = null;
        this.uafResponse = uafResponse;
    }


    /**
     * 
     * @return
     *     The uafResponse
     */
    public String getUafResponse() {
        return uafResponse;
    }

    /**
     * 
     * @param uafResponse
     *     The uafResponse
     */
    public void setUafResponse(String uafResponse) {
        this.uafResponse = uafResponse;
    }

    /**
     * 
     * @return
     *     The extras
     */
    public GetExtras getGetExtras() {
        return extras;
    }

    /**
     * 
     * @param getExtras
     *     The extras
     */
    public void setGetExtras(GetExtras getExtras) {
        this.extras = getExtras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (this.getClass() != other.getClass())) {
            return false;
        }
        ServerConfSend that = ((ServerConfSend) other);
        // EqualsBuilder compares each pair null-safely: two nulls match, but a null and a non-null
        // value do not.
        return new EqualsBuilder().append(this.uafResponse, that.uafResponse).append(this.extras, that.extras).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal instances get equal hash codes; 17 is the seed
        // and 37 the odd multiplier.
        return new HashCodeBuilder(17, 37).append(this.uafResponse).append(this.extras).toHashCode();
    }

    public boolean isValid() {
        // Returns true with no checks on either field.
        return true;
    }

}
