/*
 * Models a registration response holding an OperationHeader, an fcParams string and a list of
 * Assertion objects, under the JSON keys header, fcParams and assertions. isValid requires all
 * three to be present and non-empty, and equals and hashCode compare by the same three fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RegistrationResponse extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    /**
     * Starts null; isValid returns false until a header is set.
     */
    @SerializedName("header")
    @Expose
    private OperationHeader header = null;
    @SerializedName("fcParams")
    @Expose
    private String fcParams = "";
    @SerializedName("assertions")
    @Expose
    private List<Assertion> assertions = null;

    public RegistrationResponse() {
    }

    public RegistrationResponse(OperationHeader header, String fcParams, List<Assertion> assertions) {
        this.header = header;
        this.fcParams = fcParams;
        this.assertions = assertions;
    }

    /**
     * Checks short-circuit left to right, so the null test on header guards the call to
     * header.isValid(true), and the null test on assertions guards isEmpty(). Example: a header
     * that passes its check, fcParams "x" and an empty assertions list give false; one element in
     * the list gives true.
     */
    public boolean isValid() {
        return header != null && header.isValid(true) &&
                !TextUtils.isEmpty(fcParams) &&
                assertions != null && !assertions.isEmpty();
    }

    public OperationHeader getHeader() {
        return header;
    }

    public void setHeader(OperationHeader header) {
        this.header = header;
    }

    public String getFcParams() {
        return fcParams;
    }

    public void setFcParams(String fcParams) {
        this.fcParams = fcParams;
    }

    public List<Assertion> getAssertions() {
        return assertions;
    }

    public void setAssertions(List<Assertion> assertions) {
        this.assertions = assertions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        RegistrationResponse rhs = (RegistrationResponse) other;
        // Assertions compare as lists, so both order and each element's equals count.
        return new EqualsBuilder()
                .append(header, rhs.header)
                .append(fcParams, rhs.fcParams)
                .append(assertions, rhs.assertions)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(header)
                .append(fcParams)
                .append(assertions)
                .toHashCode();
    }
}
