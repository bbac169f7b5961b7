package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts a body to an address with the given headers; the result holds the failure, if any (an
 * error status or an I/O error). CrashApiClient sends through it.
 */
public final class HttpPostClient {
    public final TaggedLogger logger = new TaggedLogger("HttpPostClient");

    public Result post(String endpoint, byte[] body, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            return new Result(code, code / 100 == 2 ? null : new IOException("HTTP " + code + " from " + endpoint));
        } catch (IOException e) {
            return new Result(-1, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The response code (-1 when none came) and the failure, null on success. */
    public static final class Result {
        public final int code;
        public final Throwable error;

        public Result(int code, Throwable error) {
            this.code = code;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
