// Stand-in for Firebase Dynamic Links: no link service is reached here; the link is the one that
// the launching intent itself carries (its data URI), or none.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        source.setResult(intent == null || intent.getData() == null ? null : new PendingDynamicLinkData(intent.getData()));
        return source.getTask();
    }
}
