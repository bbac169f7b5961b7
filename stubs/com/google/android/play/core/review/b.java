// Stand-in for Google Play's in-app review manager (com.google.android.play.core.review), under the
// short name b that its callers use; no review flow is shown: a request that shows nothing still
// completes, as it does on a phone where the Play Store decides not to show one.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class b {
    public b() {
    }

    /** Over the Play Store's review service, which this host does not have. */
    public b(Object service) {
    }

    /** requestReviewFlow(): completes with a review info that shows nothing. */
    public Task<ReviewInfo> b() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        source.setResult(new ReviewInfo());
        return source.getTask();
    }

    /** launchReviewFlow(activity, info): shows nothing and completes. */
    public Task<Void> a(Activity activity, ReviewInfo info) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
