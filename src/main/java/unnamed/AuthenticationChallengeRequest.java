/*
 * Immutable record pairing an OkHttp request with the response that answered it and a
 * caller-supplied timestamp.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;

public final class AuthenticationChallengeRequest {
    public final long timestamp;
    public final Response response;
    public final Request request;

    public AuthenticationChallengeRequest(long timestamp, Request request, Response response) {
        this.timestamp = timestamp;
        this.response = response;
        this.request = request;
    }

    @Override
    public final String toString() {
        // The output lists response before request and labels the timestamp "timeStamp", so log
        // text does not match the field names or constructor order.
        StringBuilder builder = new StringBuilder("AuthenticationChallengeRequest{response=");
        builder.append(this.response);
        builder.append(", request=");
        builder.append(this.request);
        builder.append(", timeStamp=");
        builder.append(this.timestamp);
        builder.append('}');
        return builder.toString();
    }
}
