// Stand-in for Google Play's in-app review manager (com.google.android.play.core.review), under the
// short name b that its callers use; no review flow is shown: there is no Play Store here, so a
// review request fails as it does on a phone without one.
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

    /** requestReviewFlow(): fails with the Play Store missing. */
    public Task<ReviewInfo> b() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        source.setException(new ReviewException(-1));
        return source.getTask();
    }

    /** launchReviewFlow(activity, info): shows nothing and completes. */
    public Task<Void> a(Activity activity, ReviewInfo info) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
