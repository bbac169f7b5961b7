package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

/**
 * The client's answer to an authentication request: header, fcParams and the signed assertions.
 */
public class AuthenticationResponse extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    @SerializedName("header")
    @Expose
    private OperationHeader header = null;
    @SerializedName("fcParams")
    @Expose
    private String fcParams = "";
    @SerializedName("assertions")
    @Expose
    private List<Assertion> assertions = null;

    public AuthenticationResponse() {
    }

    public AuthenticationResponse(OperationHeader header, String fcParams, List<Assertion> assertions) {
        this.header = header;
        this.fcParams = fcParams;
        this.assertions = assertions;
    }

    public boolean isValid() {
        return header != null && header.isValid(true) && !TextUtils.isEmpty(fcParams)
                && assertions != null && !assertions.isEmpty();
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
}
