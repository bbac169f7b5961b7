// Stand-in for the consent SDK's consent screen (its banner's web view is not carried): keeps the mode, the
// script URL and the SDK's preferences that its callbacks read, and hands a download status to the listeners.
package com.lansano.otpublisherssdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lansano.otpublisherssdk.Connection.FileDownloadWorker;

public class OTPublishersSDKActivity extends Activity {
    static final String EXTRA_MODE = "OT_MODE";
    static final String EXTRA_SCRIPT_URL = "OT_SCRIPT_URL";
    static final String EXTRA_APPLICATION_ID = "OT_APPLICATION_ID";
    static final String EXTRA_FROM_ALERT = "OT_FROM_ALERT";

    /** The SDK's preferences. */
    public SharedPreferences n;

    /** The script URL. */
    public String z;

    /** The mode. */
    public int B;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n = getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0);
        z = getIntent().getStringExtra(EXTRA_SCRIPT_URL);
        B = getIntent().getIntExtra(EXTRA_MODE, 1);
    }

    public static void n(DownloadCompleteStatus status, int downloadStatus) {
        FileDownloadWorker.notifyDownloadStatus(status, downloadStatus);
    }
}
