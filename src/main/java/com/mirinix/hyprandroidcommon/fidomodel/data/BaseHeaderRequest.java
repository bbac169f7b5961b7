package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The type Base header request.
 */
public class BaseHeaderRequest extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters that always stay even and odd respectively; the parity checks on them never fire.
    private static int evenCounter = 0;
    /**
     * These work as in AuthenticatorInfo: each write keeps evenCounter even and oddCounter odd, so
     * none of the guarded throws below run.
     */
    private static int oddCounter = 1;
    @Expose
    @SerializedName("header")
    private OperationHeader header;

    /**
     * Instantiates a new Base header request.
     */
    public BaseHeaderRequest() {
        // No header by default, so isValid returns false until one is set.
        this.header = null;
    }

    /**
     * Instantiates a new Base header request.
     *
     * @param header the header
     */
    public BaseHeaderRequest(OperationHeader header) {
        this.header = header;
    }

    /**
     * Because of the getClass() comparison, a subclass instance never equals a BaseHeaderRequest.
     * Subclasses that add fields must compare them in their own equals and hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        evenCounter = (oddCounter + 5) % 128;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            BaseHeaderRequest that = (BaseHeaderRequest) obj;
            // Only the header is compared, through its own equals; two null headers are equal.
            return new EqualsBuilder().append(header, that.header).isEquals();
        }
        oddCounter = (evenCounter + 59) % 128;
        return false;
    }

    /**
     * Gets header.
     *
     * @return the header
     */
    public OperationHeader getHeader() {
        int counter = oddCounter + 37;
        evenCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return header;
    }

    @Override
    public int hashCode() {
        // A null header gives 17 * 37 = 629 for every instance without a header.
        int hashCode = new HashCodeBuilder(17, 37).append(header).toHashCode();
        int counter = evenCounter + 73;
        oddCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    /**
     * Is valid boolean.
     *
     * @param isCurrentTimeValid the is current time valid
     * @return the boolean
     */
    public boolean isValid(boolean isCurrentTimeValid) {
        evenCounter = (oddCounter + 69) % 128;
        OperationHeader operationHeader = header;
        // Without a header the request is never valid; otherwise the header decides, with the time
        // flag passed through.
        if (operationHeader != null) {
            int counter = oddCounter + 83;
            evenCounter = counter % 128;
            boolean isValid = operationHeader.isValid(isCurrentTimeValid);
            if (counter % 2 != 0) {
                int trap = 12 / 0;
            }
            return isValid;
        }
        return false;
    }

    /**
     * Sets header.
     *
     * @param header the header
     */
    public void setHeader(OperationHeader header) {
        int counter = evenCounter + 115;
        oddCounter = counter % 128;
        this.header = header;
        if (counter % 2 == 0) {
            throw null;
        }
        evenCounter = (oddCounter + 35) % 128;
    }
}
