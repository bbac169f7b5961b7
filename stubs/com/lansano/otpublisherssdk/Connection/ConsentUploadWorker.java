// Stand-in for the consent SDK's consent log upload worker: posts the payload stored under the work's payload id
// to the consent log's URL, drops it once posted, and asks for a retry when the post fails.
package com.lansano.otpublisherssdk.Connection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ConsentUploadWorker extends Worker {
    public ConsentUploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        String url = getInputData().getString("consent_log_base_url") + getInputData().getString("consent_log_end_point");
        String payloadId = getInputData().getString("payload_id");
        SharedPreferences preferences = getApplicationContext()
                .getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0);
        String payload = preferences.getString(payloadId, null);
        if (payload == null) {
            return ListenableWorker.Result.failure();
        }
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(payload, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return ListenableWorker.Result.retry();
            }
        } catch (IOException e) {
            return ListenableWorker.Result.retry();
        }
        preferences.edit().remove(payloadId).apply();
        return ListenableWorker.Result.success();
    }
}
