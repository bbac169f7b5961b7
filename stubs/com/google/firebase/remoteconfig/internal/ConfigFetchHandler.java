// Stand-in for Firebase Remote Config's ConfigFetchHandler: only the response of a fetch, which
// FirebaseRemoteConfig's fetch continuation receives, and b, the step after its configuration is stored.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }

    /** Once the fetched configuration is stored, the fetch's response is the task's result. */
    public static Task b(FetchResponse response, ConfigContainer stored) {
        TaskCompletionSource<FetchResponse> source = new TaskCompletionSource<>();
        source.setResult(response);
        return source.getTask();
    }
}
