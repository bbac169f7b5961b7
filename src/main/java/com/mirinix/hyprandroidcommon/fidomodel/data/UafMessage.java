/*
 * Holds a UAF protocol message as an already serialized string, plus an additional-data object,
 * both mapped to JSON by Gson under their annotated names. Equality and hash code combine the two
 * fields in the same order, so instances are equal only when both the message string and the
 * additional data are equal, or both null. The only declared constructor takes both values, and
 * the setters allow either one to be replaced later.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * <p>
 * The digital representation of a UAF Protocol Message payload.
 * </p>
 */
public class UafMessage extends BaseJsonObject {

    private static final long serialVersionUID = 42L;

    /**
     * The stringified UAF Protocol message.
     */
    @SerializedName("uafProtocolMessage")
    @Expose()
    private String uafProtocolMessage;

    /**
     * Additional data sent along with the message.
     */
    @SerializedName("additionalData")
    @Expose()
    private HyprAdditionalData additionalData;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps equals symmetric: a subclass
        // instance is never equal to a plain UafMessage.
        if (o == null || getClass() != o.getClass()) return false;

        UafMessage that = (UafMessage) o;

        return new EqualsBuilder()
                .append(uafProtocolMessage, that.uafProtocolMessage)
                .append(additionalData, that.additionalData)
                .isEquals();
    }

    public HyprAdditionalData getAdditionalData() {
        return additionalData;
    }

    public String getUafProtocolMessage() {
        return uafProtocolMessage;
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal objects always produce
        // identical hash codes; the seeds 17 and 37 match the other model classes.
        return new HashCodeBuilder(17, 37)
                .append(uafProtocolMessage)
                .append(additionalData)
                .toHashCode();
    }

    public void setAdditionalData(HyprAdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public void setUafProtocolMessage(String uafProtocolMessage) {
        this.uafProtocolMessage = uafProtocolMessage;
    }

    /**
     * Constructs a new UafMessage object.
     * @param uafProtocolMessage a stringified UAF Protocol message
     * @param additionalData additional data object
     */
    public UafMessage(String uafProtocolMessage, HyprAdditionalData additionalData) {
        this.uafProtocolMessage = uafProtocolMessage;
        this.additionalData = additionalData;
    }
}
