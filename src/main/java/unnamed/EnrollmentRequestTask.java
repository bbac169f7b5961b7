package unnamed;

import android.os.AsyncTask;

/**
 * Sends one ID Check SDK step (its operation name and JSON payload, for the device's nickname) off
 * the main thread and hands the result to the callback on it.
 */
public final class EnrollmentRequestTask extends AsyncTask<String, Void, ApiResult> {
    public final String deviceNickname;
    public final String payload;
    public final String operation;
    public final ResultCallback6 callback;

    public EnrollmentRequestTask(String deviceNickname, String payload, String operation, ResultCallback6 callback) {
        this.deviceNickname = deviceNickname;
        this.payload = payload;
        this.operation = operation;
        this.callback = callback;
    }

    @Override
    protected final ApiResult doInBackground(String... params) {
        return McSdkClient.sendRequest(deviceNickname, payload, operation);
    }

    @Override
    protected final void onPostExecute(ApiResult result) {
        callback.onResult(result);
    }
}
