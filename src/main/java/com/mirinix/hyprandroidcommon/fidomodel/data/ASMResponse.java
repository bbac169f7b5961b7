/*
 * Holds one response envelope made of an integer status code and a typed payload, mapped by Gson
 * to the JSON keys statusCode and responseData. The no-arg constructor marks the status as unset
 * with -1 and leaves the data null. The other constructors take the status, and optionally the
 * payload. equals and hashCode both use exactly these two fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ASMResponse<T> extends BaseJsonObject {
    // Shared counters stepped by the accessors; parity checks on them guard the throw paths.
    private static int branchSeed = 1;
    private static int branchState;
    private static final long serialVersionUID = 42;
    @SerializedName("responseData")
    @Expose
    private T responseData;
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    public ASMResponse() {
        this.statusCode = -1;
        this.responseData = null;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = branchSeed + 35;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ASMResponse response = (ASMResponse) obj;
            // The status is compared by value, and the payload is compared through its own equals,
            // with null equal only to null.
            return new EqualsBuilder().append(this.statusCode, response.statusCode).append(this.responseData, response.responseData).isEquals();
        }
        int i1 = branchSeed + 3;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return false;
    }

    public T getResponseData() {
        int i = branchState + 65;
        branchSeed = i % 128;
        int i1 = i % 2;
        T t = this.responseData;
        if (i1 == 0) {
            int i2 = 62 / 0;
        }
        return t;
    }

    public int getStatusCode() {
        int i = branchSeed;
        int i1 = i + 19;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = this.statusCode;
        int i4 = i + 9;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return i3;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines status then payload, consistent with the fields equals compares, so equal
        // responses hash alike.
        int hashCode = new HashCodeBuilder(17, 37).append(this.statusCode).append(this.responseData).toHashCode();
        int i = branchSeed + 37;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    public void setResponseData(T t) {
        int i = branchSeed + 111;
        int i1 = i % 128;
        branchState = i1;
        int i2 = i % 2;
        this.responseData = t;
        if (i2 != 0) {
            throw null;
        }
        i1 += 81;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public void setStatusCode(int i) {
        int i1 = branchState + 27;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        this.statusCode = i;
        if (i2 == 0) {
            int i3 = 11 / 0;
        }
    }

    /**
     * Builds a status-only response whose payload stays null until setResponseData is called.
     */
    public ASMResponse(int i) {
        this.responseData = null;
        this.statusCode = i;
    }

    public ASMResponse(int i, T t) {
        this.statusCode = i;
        this.responseData = t;
    }
}
