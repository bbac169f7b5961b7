package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/** Posts JSON to the payment server. */
public final class ApiClient {
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private ApiClient() {
    }

    public static Response post(String url, JSONObject body) throws IOException {
        Request request = new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON)).build();
        return client.newCall(request).execute();
    }
}
