/*
 * Mutable ErrorContent holding an error code, message and JSON context. The code is given at
 * construction; message and context stay null until their setters run, as DefaultErrorParser does.
 * toString prints all three fields, with the context rendered through JSONObject's own toString.
 */
package com.fenlenix.cloud.client.network.internal.error;

import org.json.JSONObject;

import unnamed.ErrorContent;

public class DefaultErrorContent implements ErrorContent {

    private String code;

    private String message;

    private JSONObject context;

    /**
     * Only the code is set here; getMessage and getContext return null until the setters are
     * called.
     */
    public DefaultErrorContent(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public JSONObject getContext() {
        return context;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContext(JSONObject context) {
        this.context = context;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DefaultErrorContent{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", context=" + context +
                '}';
    }
}
