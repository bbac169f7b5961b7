/*
 * Provides a shared parser that turns an error response body into error content. The content
 * starts with the code "AUTHENTICATION_ERROR", and the code and message are replaced by the body's
 * JSON "error" and "error_description" fields when those are present.
 */
package unnamed;

import com.fenlenix.cloud.client.network.error.ErrorContentParser;
import com.fenlenix.cloud.client.network.internal.error.DefaultErrorContent;

import org.json.JSONObject;

public final class ErrorContentParsers {
    public static final AuthErrorParser PARSER = new AuthErrorParser();

    public static final class AuthErrorParser implements ErrorContentParser {
        @Override
        public final ErrorContent parse(ApiResponse<String> response) {
            DefaultErrorContent content = new DefaultErrorContent("AUTHENTICATION_ERROR");
            try {
                JSONObject json = new JSONObject(response.body);
                // optString with a null fallback gives null when the key is absent, and in that
                // case the default code is kept.
                String error = json.optString("error", null);
                if (error != null) {
                    content.setCode(error);
                }
                String description = json.optString("error_description", "No message available");
                content.setMessage(description);
            } catch (Exception ex) {
                content.setMessage("No message available");
            }
            return content;
        }
    }
}
