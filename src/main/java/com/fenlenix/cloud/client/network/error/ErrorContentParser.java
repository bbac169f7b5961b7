package com.fenlenix.cloud.client.network.error;

import unnamed.ApiError;
import unnamed.ApiResponse;

/**
 * Turns a non-2xx response into an ApiError. CallNetworkTask uses DefaultErrorParser unless one is
 * set with setErrorParser. The result must not be null, because VCKNetworkError reads its code
 * directly.
 */
public interface ErrorContentParser {

    ApiError parse(ApiResponse<String> responseEntity);
}
