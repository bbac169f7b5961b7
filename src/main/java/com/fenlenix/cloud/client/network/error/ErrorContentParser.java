package com.fenlenix.cloud.client.network.error;

import unnamed.ApiResponse;
import unnamed.ErrorContent;

/**
 * Turns a non-2xx response into an ErrorContent. CallNetworkTask uses DefaultErrorParser unless
 * one is set with setErrorParser. The result must not be null, because VCKNetworkError reads its
 * code directly.
 */
public interface ErrorContentParser {

    ErrorContent parse(ApiResponse<String> responseEntity);
}
