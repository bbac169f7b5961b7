/*
 * Turns an HTTP error response into a DefaultErrorContent. parse first picks a code from the
 * status alone through resolveCode, then tries to read the body as a JSON object. A non-empty
 * "error" or "errorCode" value replaces that code, the message comes from the message lookup, and
 * the context comes from the "context" object. If the body is not a JSON object, or any step
 * throws, setupErrorContent sets the fallback message and a null context, while the status-based
 * code stays.
 */
package com.fenlenix.cloud.client.network.internal.error;

import com.fenlenix.cloud.client.network.error.ErrorContentParser;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.ErrorContent;

public class DefaultErrorParser implements ErrorContentParser {

    private static final String FALLBACK_MESSAGE = "No message available";
    private static final String CONTEXT_KEY = "context";
    private static final String MESSAGE_KEY = "message";

    /**
     * These are HashSets, so their iteration order is not fixed; when a body holds both keys of
     * one set, which value wins is not defined.
     */
    private static final Set<String> ERROR_CODE_LOOKUP_SET;
    private static final Set<String> ERROR_MESSAGE_LOOKUP_SET;

    static {
        ERROR_CODE_LOOKUP_SET = new HashSet<>();
        ERROR_CODE_LOOKUP_SET.add("error");
        ERROR_CODE_LOOKUP_SET.add("errorCode");

        ERROR_MESSAGE_LOOKUP_SET = new HashSet<>();
        ERROR_MESSAGE_LOOKUP_SET.add(MESSAGE_KEY);
        ERROR_MESSAGE_LOOKUP_SET.add("errorMessage");
    }

    private String getCode(JSONObject object) {
        String res;

        for (String current : ERROR_CODE_LOOKUP_SET) {
            // optString turns non-string values into text, so a body {"errorCode": 500} yields the
            // code "500".
            res = object.optString(current, null);

            if (res != null && !res.isEmpty()) {
                return res;
            }
        }

        return null;
    }

    private String getMessage(JSONObject object) {
        String res;

        for (String current : ERROR_MESSAGE_LOOKUP_SET) {
            res = object.optString(current, null);

            if (res != null && !res.isEmpty()) {
                return res;
            }
        }

        // Reached only when no lookup key gave a non-empty string. Since "message" is in the set,
        // this returns the fallback text, except when "message" is present but empty, in which
        // case optString returns that empty string.
        return object.optString(MESSAGE_KEY, FALLBACK_MESSAGE);
    }

    @Override
    public ErrorContent parse(ApiResponse<String> r) {
        final int httpCode = r.statusCode;
        // Computed before parsing so the result has a code even when the body cannot be read.
        final String code = resolveCode(httpCode);
        final DefaultErrorContent res = new DefaultErrorContent(code);
        final String body = r.body;

        try {
            // Throws for a null or non-object body, such as plain text or a JSON array, which
            // sends control to the catch block.
            final JSONObject jo = new JSONObject(body);
            final String parsedCode = getCode(jo);

            if (parsedCode != null) {
                res.setCode(parsedCode);
            }

            res.setMessage(getMessage(jo));
            res.setContext(jo.optJSONObject(CONTEXT_KEY));
        } catch (Exception e) {
            setupErrorContent(res);
        }

        return res;
    }

    public String resolveCode(int httpCode) {
        // Example: 401 gives "AUTHENTICATION_ERROR", while 500 or any other unlisted status gives
        // "PLATFORM_ERROR".
        switch (httpCode) {
            case 401: {
                return "AUTHENTICATION_ERROR";
            }

            case 403: {
                return "FORBIDDEN";
            }

            case 404: {
                return "RESOURCE_NOT_FOUND";
            }

            default: {
                return "PLATFORM_ERROR";
            }
        }
    }

    /**
     * Leaves the code untouched, so the status-derived code from parse is what callers see for an
     * unreadable body.
     */
    public void setupErrorContent(DefaultErrorContent res) {
        res.setMessage(FALLBACK_MESSAGE);

        res.setContext(null);
    }
}
