/*
 * Holds one request envelope that Gson maps to JSON, made of a request type, an ASM version, an
 * authenticator index and a typed args payload. Each field is bound to its JSON key by
 * @SerializedName and is included because of @Expose. The constructors fill all four fields, and
 * setters can change them afterwards. isValid decides whether the envelope is usable against a
 * caller-supplied list of versions. equals and hashCode cover the same four fields, so requests
 * with equal content collide in hash-based collections.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class ASMRequest<T> extends BaseJsonObject {
    // Shared counters stepped by the accessors; parity checks on them guard the throw paths.
    private static int branchSeed = 1;
    private static int branchState;
    private static final long serialVersionUID = 42;
    @SerializedName("args")
    @Expose
    private T args;
    @SerializedName("asmVersion")
    @Expose
    private Version asmVersion;
    @SerializedName("authenticatorIndex")
    @Expose
    private Integer authenticatorIndex;
    @SerializedName("requestType")
    @Expose
    private Request requestType;

    public ASMRequest() {
        this.requestType = null;
        // A placeholder version with both parts -1 rather than null, so isValid gets past its null
        // check and leaves the verdict to Version.isValid.
        this.asmVersion = new Version((short) -1, (short) -1);
        this.authenticatorIndex = null;
        this.args = null;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = branchState;
        int i1 = i + 111;
        int i2 = i1 % 128;
        branchSeed = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            i += 15;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                int i3 = 56 / 0;
            }
            return true;
        }
        if (obj != null) {
            i2 += 57;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            if (getClass() == obj.getClass()) {
                ASMRequest request = (ASMRequest) obj;
                // EqualsBuilder compares each pair with equals, and two nulls count as equal; args
                // equality therefore depends on the payload type's own equals.
                return new EqualsBuilder().append(this.authenticatorIndex, request.authenticatorIndex).append(this.requestType, request.requestType).append(this.asmVersion, request.asmVersion).append(this.args, request.args).isEquals();
            }
        }
        return false;
    }

    public T getArgs() {
        int i = branchSeed + 33;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.args;
    }

    public Version getAsmVersion() {
        int i = branchState;
        int i1 = i + 53;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        Version version = this.asmVersion;
        int i3 = i + 81;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return version;
    }

    /**
     * Maps an unset index to 0, so callers cannot tell "unset" from index 0 here; isValid is the
     * way to detect the unset case.
     */
    public int getAuthenticatorIndex() {
        Integer num = this.authenticatorIndex;
        if (num == null) {
            int i = branchSeed + 83;
            branchState = i % 128;
            int i1 = i % 2;
            return 0;
        }
        int intValue = num.intValue();
        int i = branchState + 89;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return intValue;
    }

    public Request getRequestType() {
        int i = branchSeed + 81;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        Request request = this.requestType;
        int i3 = i1 + 3;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return request;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds in the same four fields that equals compares, using 17 as the seed and 37 as the
        // multiplier; a null field adds a fixed contribution instead of failing.
        int hashCode = new HashCodeBuilder(17, 37).append(this.requestType).append(this.asmVersion).append(this.authenticatorIndex).append(this.args).toHashCode();
        int i = branchSeed + 119;
        branchState = i % 128;
        int i1 = i % 2;
        return hashCode;
    }

    /**
     * The request is valid only when requestType is non-null, asmVersion is non-null and accepted
     * by Version.isValid for the given list, and authenticatorIndex is set and at least 0. For
     * example, a set type with an accepted version is rejected with index -1 and accepted with
     * index 0.
     */
    public boolean isValid(List<Version> list) {
        Request request = this.requestType;
        boolean z = false;
        if (request != null) {
            int i = branchState;
            int i1 = i + 107;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            Version version = this.asmVersion;
            if (version != null) {
                i += 63;
                branchSeed = i % 128;
                int i3 = i % 2;
                boolean valid = version.isValid(list);
                if (i3 == 0) {
                    int i4 = 97 / 0;
                    if (!valid) {
                        return z;
                    }
                } else if (!valid) {
                    return z;
                }
                // An index that was never set, for example after the no-arg constructor or
                // JSON without authenticatorIndex, leaves the request invalid.
                if (this.authenticatorIndex != null && this.authenticatorIndex.intValue() >= 0) {
                    int i4 = branchSeed + 103;
                    branchState = i4 % 128;
                    z = true;
                }
            }
        }
        return z;
    }

    public void setArgs(T t) {
        int i = branchState + 67;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        this.args = t;
        int i3 = i1 + 119;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setAsmVersion(Version version) {
        int i = branchSeed + 77;
        branchState = i % 128;
        int i1 = i % 2;
        this.asmVersion = version;
        if (i1 != 0) {
            int i2 = 81 / 0;
        }
    }

    public void setAuthenticatorIndex(int i) {
        int i1 = branchState + 89;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // Any int makes the index non-null, so after this call isValid checks only its sign.
        this.authenticatorIndex = Integer.valueOf(i);
        if (i2 == 0) {
            throw null;
        }
        int i3 = branchState + 13;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setRequestType(Request request) {
        int i = branchSeed;
        int i1 = i + 111;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        this.requestType = request;
        int i3 = i + 37;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Leaves args null; a payload, if needed, must be supplied through setArgs or the
     * four-argument constructor.
     */
    public ASMRequest(Request request, Version version, int i) {
        this.requestType = request;
        this.asmVersion = version;
        this.authenticatorIndex = Integer.valueOf(i);
        this.args = null;
    }

    public ASMRequest(Request request, Version version, int i, T t) {
        this.requestType = request;
        this.asmVersion = version;
        this.authenticatorIndex = Integer.valueOf(i);
        this.args = t;
    }
}
