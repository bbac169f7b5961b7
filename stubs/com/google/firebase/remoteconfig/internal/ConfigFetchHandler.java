// Stand-in for Firebase Remote Config's ConfigFetchHandler: only the response of a fetch, which
// FirebaseRemoteConfig's fetch continuation receives, b, the step after its configuration is stored, and d,
// the step after a fetch that was started at a given time, and e, the fetch that follows reading the cache.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Date;
import java.util.Map;

public class ConfigFetchHandler {
    public Date lastFetchTime;

    public static class FetchResponse {
    }

    /** Once the fetched configuration is stored, the fetch's response is the task's result. */
    public static Task b(FetchResponse response, ConfigContainer stored) {
        TaskCompletionSource<FetchResponse> source = new TaskCompletionSource<>();
        source.setResult(response);
        return source.getTask();
    }

    /**
     * The cached configuration is read: a fetch with the given custom headers follows. No server
     * is reached here, so the fetch's response is the cached configuration's (or the read's failure).
     */
    public static Task e(ConfigFetchHandler handler, Map<String, String> customHeaders, Task cached) {
        TaskCompletionSource<FetchResponse> source = new TaskCompletionSource<>();
        if (cached.isSuccessful()) {
            source.setResult(new FetchResponse());
        } else {
            source.setException(cached.getException());
        }
        return source.getTask();
    }

    /** A fetch started at fetchTime ended: on success its time is the last fetch's and its response the result. */
    public static Task d(ConfigFetchHandler handler, Date fetchTime, Task task) {
        TaskCompletionSource<FetchResponse> source = new TaskCompletionSource<>();
        if (task.isSuccessful()) {
            handler.lastFetchTime = fetchTime;
            source.setResult(task.getResult() instanceof FetchResponse ? (FetchResponse) task.getResult() : new FetchResponse());
        } else {
            source.setException(task.getException());
        }
        return source.getTask();
    }
}
