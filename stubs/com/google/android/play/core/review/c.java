// Stand-in for Google Play's review-flow callback (com.google.android.play.core.review, short name c):
// the Play Store's review service answers it with a bundle, which completes the review request.
package com.google.android.play.core.review;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import unnamed.ReviewCallback;
import unnamed.ReviewCallbackStub;

public class c extends ReviewCallbackStub implements ReviewCallback {
    private final TaskCompletionSource<ReviewInfo> source;

    public c(TaskCompletionSource<ReviewInfo> source) {
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.source = source;
    }

    public void p(Bundle bundle) {
        source.trySetResult(new ReviewInfo());
    }
}
