// Stand-in for the consent SDK's download service (Retrofit): fetches a file, a script or an image by its URL,
// relative to the base URL or absolute.
package consent.network.remote.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    Call<String> downloadFile(@Url String url);

    @GET
    Call<String> fetchText(@Url String url);

    @GET
    Call<ResponseBody> fetchImage(@Url String url);
}
