package com.fenlenix.cloud.client.network.error;

import com.fenlenix.cloud.client.commons.VCKError;

import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.ErrorContent;

/**
 * Network error holding information about the error that occurred during a request over the
 * network, that is a request to a VCK API. Please note that the VCKNetworkError may be also
 * related to a VPN problem.
 *
 * @see VCKNetworkErrors for the codes of several typical errors that can occur (e.g. VPN error)
 */
public class VCKNetworkError extends VCKError {

    /**
     * Returned by getStatuCode for errors that carry no server response, such as those built from
     * a code or an exception.
     */
    public static final int UNDEFINED_STATUS_CODE = -1;

    private JSONObject context;

    private ApiResponse<String> responseEntity;

    /**
     *
     * @param code {@link String} error code
     * @param message {@link String} error description
     */
    public VCKNetworkError(String code, String message) {
        super(code, message);
    }

    /**
     *
     * @param responseEntity the response from the Server
     * @param apiError the error parsed from the response
     */
    public VCKNetworkError(ApiResponse<String> responseEntity, ErrorContent apiError ) {
        // apiError must be non-null. Only this constructor sets responseEntity and context; they
        // stay null for all the others.
        super(apiError.getCode(), apiError.getMessage());
        this.responseEntity = responseEntity;
        this.context = apiError.getContext();
    }

    public VCKNetworkError(String code, String message, VCKError cause) {
        super(code, message, cause);
    }

    public VCKNetworkError(String message, Exception e) {
        super(message, e);
    }

    public JSONObject getContext() {
        return context;
    }

    public ApiResponse<String> getResponseEntity() {
        return responseEntity;
    }

    /**
     * Retrieves the HTTP status code in the {@link ApiResponse}.
     *
     * @return the HTTP status code, or {@link #UNDEFINED_STATUS_CODE} when there is no response
     */
    public int getStatuCode() {
        // Errors built from exceptions have no response entity, so they report
        // UNDEFINED_STATUS_CODE instead of an HTTP code.
        if(responseEntity == null) {
            return UNDEFINED_STATUS_CODE;
        } else {
            return responseEntity.statusCode;
        }
    }
}
