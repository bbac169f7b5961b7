/*
 * Runs DataRepository.decryptPayload on the stored key and value on a background thread, ignoring
 * the execute arguments. In onPostExecute, on the main thread, it then hands the resulting
 * ApiResult to the callback.
 */
package unnamed;

import android.os.AsyncTask;

public final class FetchTask extends AsyncTask {
    public final String key;
    public final String value;
    public final ResultCallback callback;

    public FetchTask(String str, String str2, ResultCallback fidoCallback) {
        this.key = str;
        this.value = str2;
        this.callback = fidoCallback;
    }

    @Override 
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        return DataRepository.decryptPayload(this.key, this.value);
    }

    @Override 
    public final void onPostExecute(Object obj) {
        ApiResult value = (ApiResult) obj;
        super.onPostExecute(value);
        this.callback.onResult(value);
    }
}
