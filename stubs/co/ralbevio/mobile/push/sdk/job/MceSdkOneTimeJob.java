// Stand-in for the push SDK's one-time job (not carried): retried after a failure, by its backoff plan.
package co.ralbevio.mobile.push.sdk.job;

import android.content.Context;

public interface MceSdkOneTimeJob<T> extends MceSdkJob<T> {
    long[] getBackoffPlan(Context context);
}
