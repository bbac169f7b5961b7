/*
 * Retrofit callback for a consent network call that returns a String body. On failure it passes
 * the error message to OTLogger.a. On a response, it reports whether the body is null or
 * undefined, then, for save types 1 and 2, forwards the body with the stored id and value to
 * ConsentNetworkCall.saveResponse().
 */
package unnamed;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveResponseCallback implements Callback<String> {
    /**
     * Only 1 and 2 reach saveResponse(); any other value is reported as a wrong save type and the
     * body is dropped.
     */
    public final int type;
    public final String value;
    public final String id;
    public final ConsentNetworkCall networkCall;

    public SaveResponseCallback(ConsentNetworkCall networkCall, int type, String id, String value) {
        this.networkCall = networkCall;
        this.type = type;
        this.id = id;
        this.value = value;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable throwable) {
        StringBuilder message = ListStringUtil.newBuilder(" network call response error out = ");
        message.append(throwable.getMessage());
        OTLogger.a(4, "NetworkCall", message.toString());
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // Retrofit gives a null body for a non-success status; types 1 and 2 still forward it as
        // is.
        String body = response.body();
        StringBuilder message = ListStringUtil.newBuilder(" out is null? = ");
        message.append(OtUtils.isNullOrUndefined(body));
        OTLogger.a(4, "NetworkCall", message.toString());
        String value = this.value;
        String id = this.id;
        ConsentNetworkCall consentNetworkCall = this.networkCall;
        int saveType = this.type;
        if (saveType == 1) {
            consentNetworkCall.saveResponse(saveType, body, id, value);
        } else if (saveType == 2) {
            consentNetworkCall.saveResponse(saveType, body, id, value);
        } else {
            StringBuilder message2 = ListStringUtil.newBuilder(" wrong save type = ");
            message2.append(saveType);
            OTLogger.a(4, "NetworkCall", message2.toString());
        }
    }
}
