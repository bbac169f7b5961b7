/*
 * Checks the SDK registration state and starts the next beacon verifier run only when that state
 * is REGISTERED. The job then reports itself finished in every case, so nothing is left pending
 * when the SDK is not registered. It asks for no threading and gives no backoff plan.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;

import co.ralbevio.mobile.push.sdk.api.MceSdk;
import co.ralbevio.mobile.push.sdk.api.SdkState;
import co.ralbevio.mobile.push.sdk.job.MceJobService;
import co.ralbevio.mobile.push.sdk.job.MceSdkOneTimeJob;

/**
 * Job that runs the beacons verifier when the SDK is registered.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BeaconsVerifierJob implements MceSdkOneTimeJob<Object> {

    @Override
    public void endJob(MceJobService service, Object response) {
    }

    @Override
    public long[] getBackoffPlan(Context context) {
        // Returns no plan at all rather than an empty array.
        return null;
    }

    @Override
    public boolean isThreaded() {
        return false;
    }

    @Override
    public boolean startJob(Context context, MceJobService jobService, Object response, JobParameters parameters, String actionExtra) {
        //Run verifier
        SdkState sdkState = MceSdk.getRegistrationClient().getSdkState(context);
        if(SdkState.REGISTERED.equals(sdkState)){
            BeaconsVerifier.runNext(context);
        }
        jobService.reportJobFinished(parameters, response, this, actionExtra, true, -1l, true);
        return true;
    }
}
