package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP response of the cloud: status code, headers and body. A successful response carries the
 * body parsed into T; an error response carries the raw body text.
 */
public final class ApiResponse<T> {
    public final int statusCode;
    public final Map<String, String> headers;
    public final T body;

    public ApiResponse(ResponseBuilder<T> builder) {
        this.statusCode = builder.statusCode;
        this.headers = builder.headers;
        boolean successful = builder.statusCode >= 200 && builder.statusCode < 300;
        this.body = successful ? builder.typedBody : (T) builder.body;
    }

    public static final class ResponseBuilder<T> {
        public final int statusCode;
        public final Map<String, String> headers = new HashMap<>();
        public String body;
        public T typedBody;

        public ResponseBuilder(int statusCode) {
            this.statusCode = statusCode;
        }

        public final ApiResponse<T> build() {
            return new ApiResponse<>(this);
        }
    }
}
