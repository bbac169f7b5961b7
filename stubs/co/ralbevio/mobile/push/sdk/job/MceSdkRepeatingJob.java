// Stand-in for the push SDK's repeating job (not carried): run again after its interval.
package co.ralbevio.mobile.push.sdk.job;

import android.content.Context;

public interface MceSdkRepeatingJob<T> extends MceSdkJob<T> {
    long getRepeatingInterval(Context context);
}
