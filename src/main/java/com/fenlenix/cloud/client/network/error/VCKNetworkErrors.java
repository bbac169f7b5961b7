package com.fenlenix.cloud.client.network.error;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.network.internal.commons.WrappedVCKException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import unnamed.ApiResponse;
import unnamed.ErrorContent;

/**
 * Use this static class to create {@link VCKError} objects from exceptions.
 *
 * Default codes provided in this static class can be used to compare error type with comparison
 * to catched exceptions codes.
 */
public class VCKNetworkErrors {

    public static final String CONNECTION_ERROR = "CONNECTION_ERROR";

    public static final String SECURITY_EXCEPTION = "SECURITY_EXCEPTION";

    public static final String SSL_ERROR = "SSL_ERROR";

    public static final String TIME_OUT = "TIME_OUT";

    public static final String UNKNOWN_HOST = "UNKNOWN_HOST";

    public static final String PROXY_ERROR = "PROXY_ERROR";

    public static final String NOT_CONNECTED_TO_INTERNET = "NOT_CONNECTED_TO_INTERNET";

    public static final String VPN_ERROR = "VPN_ERROR";

    public static final String RESOURCE_NOT_FOUND = "RESOURCE_NOT_FOUND";

    public static final String AUTHENTICATION_ERROR = "AUTHENTICATION_ERROR";

    public static final String AUTHENTICATION_EXPIRED = "AUTHENTICATION_EXPIRED";

    public static final String AUTHENTICATION_NOT_AVAILABLE = "AUTHENTICATION_NOT_AVAILABLE";

    public static final String REQUEST_ENCODING_ERROR = "REQUEST_ENCODING_ERROR";

    public static final String FORBIDDEN = "FORBIDDEN";

    public static final String PLATFORM_ERROR = "PLATFORM_ERROR";

    /* this code is returned when the serialization of server response fails */
    public static final String JSON_PARSING_EXCEPTION = "JSON_PARSING_EXCEPTION";

    /**
     * Creates a VCKNetworkError using the exception thrown.
     * In case the VCKNetworkError is caused by a VPN problem, its code is {@link #VPN_ERROR}.
     *
     * @param throwable {@link Exception}
     * @param code the code to use when the exception is not a known network error
     * @return {@link VCKNetworkError}
     */
    public static VCKNetworkError fromException(Exception throwable, String code) {
        // A null code falls back to GENERIC_ERROR. Any recognised exception type below replaces
        // the given code, whatever was passed in.
        if(code == null) {
            code = "GENERIC_ERROR";
        }
        // This is an if/else chain, so an exception matching several types takes the code of the
        // first matching branch.
        if (throwable instanceof NoDataConnectionException) {
            code = NOT_CONNECTED_TO_INTERNET;
        }
        else if (throwable instanceof InternalSecurityException) {
            // InternalSecurityException becomes VPN_ERROR when a VPN was detected, and PROXY_ERROR
            // in every other case.
            if(((InternalSecurityException)throwable).isVpnDetected()) {
                code = VPN_ERROR;
            } else {
                code = PROXY_ERROR;
            }
        }
        else if (throwable instanceof UnknownHostException) {
            code = UNKNOWN_HOST;
        }
        else if (throwable instanceof SocketTimeoutException) {
            code = TIME_OUT;
        }
        else if(throwable instanceof SSLException) {
            code = SSL_ERROR;
        }
        else if(throwable instanceof SecurityException) {
            code = SECURITY_EXCEPTION;
        }
        else if(throwable instanceof ConnectException) {
            code = CONNECTION_ERROR;
        }

        VCKNetworkError clientError = new VCKNetworkError(code, throwable);
        return clientError;
    }

    /**
     * Errors already in VCK form are passed through unchanged, so they are never wrapped twice. A
     * WrappedVCKException gives back its original error. Anything else is classified, falling back
     * to GENERIC_ERROR.
     */
    public static VCKError fromException(Exception throwable) {
        VCKError error;
        if(throwable instanceof VCKError) {
            error = (VCKError)throwable;
        } else if(throwable instanceof WrappedVCKException) {
           error = ((WrappedVCKException) throwable).getOriginalError();
        } else {
            error = fromException(throwable, "GENERIC_ERROR");
        }
        return error;
    }

    /**
     * The parser is called on every error response and must return a non-null ErrorContent.
     */
    public static VCKNetworkError fromResponse(ApiResponse<String> responseEntity, ErrorContentParser parser) {
        ErrorContent error = parser.parse(responseEntity);
        return new VCKNetworkError(responseEntity, error);
    }

    /**
     * Null-safe; a null error or code gives false. True only for transport-level failures,
     * including VPN, proxy and SSL problems. Server-side codes such as PLATFORM_ERROR or
     * RESOURCE_NOT_FOUND give false.
     */
    public static boolean isConnectivityError(VCKError error) {
        if(error == null) {
            return false;
        }
        String code = error.getCode();
        if(code == null) {
            return false;
        }
        switch(code) {
            case CONNECTION_ERROR:
            case NOT_CONNECTED_TO_INTERNET:
            case SECURITY_EXCEPTION:
            case TIME_OUT:
            case VPN_ERROR:
            case SSL_ERROR:
            case UNKNOWN_HOST:
            case PROXY_ERROR:
                return true;
            default:
                return false;
        }
    }

    /**
     * Null-safe; true only for the three AUTHENTICATION_* codes.
     */
    public static boolean isAuthenticationInvalid(VCKError error) {
        if(error == null) {
            return false;
        }
        String code = error.getCode();
        if(code == null) {
            return false;
        }
        switch(code) {
            case AUTHENTICATION_ERROR:
            case AUTHENTICATION_EXPIRED:
            case AUTHENTICATION_NOT_AVAILABLE:
                return true;
            default:
                return false;
        }
    }
}
