/*
 * Rejects a transaction in two stages. First, a JSON payload with device details, status and
 * transaction data goes through McSdkClient.sendRequest. Then the returned message is posted as
 * the body to the backend's fido/transactions/<ref>/reject path. A failure in the first stage, a
 * transport error, or a failed RoundingUtils.parseResult on the backend reply goes to
 * callback.onError. Otherwise callback.onSuccess(null) is called. All inputs are fixed at
 * construction and only read in run.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.RejectTransactionRequest;
import com.fenlenix.cloud.client.idcm.internal.dto.RejectTransactionResponse;
import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class RejectTransactionTask2 implements Runnable {
    public final String baseUrl;
    public final RejectTransactionService service;
    public final RejectTransactionService.Params request;
    public final String transactionRef;
    public final AccountInfoCallback callback;

    public RejectTransactionTask2(RejectTransactionService service, RejectTransactionService.Params request, AccountInfoCallback callback, String baseUrl, String transactionRef) {
        this.service = service;
        this.request = request;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.transactionRef = transactionRef;
    }

    @Override
    public final void run() {
        IdCheckService idCheckService = IdCheckService.instance;
        String transactionId = this.request.transactionId;
        String authType = this.request.authType;
        boolean fraud = this.request.fraud;
        // payload starts as a fresh ApiResult so the catch block has an object to mark as failed
        // if building the JSON throws.
        ApiResult payload = new ApiResult();
        // The fraud flag selects the status: true sends "Fraud", false sends "Declined".
        String status = fraud ? "Fraud" : "Declined";
        JSONObject object = new JSONObject();
        try {
            object.put("deviceFingerprint", DeviceFingerprint.get());
            object.put("modalityType", "4");
            object.put("deviceNickname", idCheckService.getDeviceNickname());
            object.put("status", status);
            object.put("transactionId", transactionId);
            object.put("transactionAuthType", authType);
            // On success this replaces the initial payload, so the result of the SDK call alone
            // decides whether the backend request is made.
            payload = McSdkClient.sendRequest(idCheckService.getDeviceNickname(), object.toString(), McSdkOperation.VERIFY_TRANSACTION.name());
        } catch (JSONException e) {
            Log.e("IdCheckService", "initializeCancelTransaction failed", e);
            // JSON errors become a failed payload with code 1051, so they reach the same onError
            // path below instead of escaping run.
            payload.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
        }
        // Returning here means no backend request is sent after a failed first stage.
        if (payload.isFailed()) {
            this.callback.onError(new VCKError(payload.error.code, payload.error.message));
            return;
        }
        // The SDK message from the first stage becomes the body of the reject request.
        RejectTransactionRequest rejectTransactionRequest = (RejectTransactionRequest) new RejectTransactionRequest().setMcSdkRequest(payload.message);
        // This cast requires the service's presenter to be an AccountApiClient, which supplies
        // both the request builder and the HTTP client.
        AccountApiClient fido2BEClient = (AccountApiClient) this.service.presenter;
        ApiRequest.RequestBuilder builder = fido2BEClient.accountRequest(RejectTransactionRequest.class, this.baseUrl);
        Uri.Builder uriBuilder = builder.uriBuilder;
        // The segments are appended after baseUrl's path. For example, transactionRef "abc" gives
        // …/fido/transactions/abc/reject.
        uriBuilder.appendPath("fido").appendPath("transactions").appendPath(this.transactionRef).appendPath("reject");
        builder.body = rejectTransactionRequest;
        ApiRequest apiRequest = builder.build();
        // Both callbacks below run on CallbackHelper.DEFAULT.
        fido2BEClient.client.post(apiRequest, RejectTransactionResponse.class).enqueue(new ResultCallback3<RejectTransactionResponse>() {
            @Override
            public final void onSuccess(ApiResponse<RejectTransactionResponse> response) {
                SDKDtoResponse body = response.body;
                IdCheckService idCheckService = IdCheckService.instance;
                String mcSDKResponse = body.getMcSDKResponse();
                // An HTTP success still has to pass RoundingUtils.parseResult; only its result
                // decides success or error.
                ApiResult toSdkResult = RoundingUtils.parseResult(idCheckService.getDeviceNickname(), mcSDKResponse);
                if (toSdkResult.isFailed()) {
                    RejectTransactionTask2.this.callback.onError(new VCKError(toSdkResult.error.code, toSdkResult.error.message));
                } else {
                    // A successful rejection carries no data, so the callback receives null.
                    RejectTransactionTask2.this.callback.onSuccess(null);
                }
            }

            @Override
            public final void onError(VCKError error) {
                // Transport and HTTP errors are forwarded to the caller unchanged.
                RejectTransactionTask2.this.callback.onError(error);
            }
        }, CallbackHelper.DEFAULT);
    }
}
