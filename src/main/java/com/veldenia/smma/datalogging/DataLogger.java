package com.veldenia.smma.datalogging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veldenia.datalogging.DataLoggingService;
import com.veldenia.smma.enrollment.FileEnrollmentStore;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.result.RecognizerSessionResult;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.util.ContextUtils;

import java.io.File;

/**
 * This class will upload enrollment logs, models, and media.
 * <p/>
 * You can also log data yourself by asking for the enroll file locations.
 */
public class DataLogger extends BroadcastReceiver {
    /**
     * Registered in the constructor; destroy() must be called to unregister this receiver.
     */
    LocalBroadcastManager _mgr;
    String _enrollBroadcast, _authBroadcast;

    public DataLogger(Context context) {
        this(context, new EnrollParams(context), new AuthParams(context));
    }

    /**
     *
     * @param context needed to get aws identity pool id. not stored
     * @param enrollParams needed for broadcast action, enrollment store, and media store
     * @param authParams needed for broadcast action
     */
    public DataLogger(Context context, EnrollParams enrollParams, AuthParams authParams) {
        _mgr = LocalBroadcastManager.getInstance(context);
        // Throws before registering, so a rejected logger never stays registered for broadcasts.
        String awsIdentity = DataLoggingService.getAwsIdentityPool(context);
        if (awsIdentity.length() == 0) {
            throw new IllegalArgumentException("logger needs aws identity pool but none supplied");
        }
        _enrollBroadcast = enrollParams.getBroadcastName();
        _authBroadcast = authParams.getBroadcastName();
        IntentFilter filter = new IntentFilter();
        filter.addAction(_enrollBroadcast);
        filter.addAction(_authBroadcast);
        // Receives only local broadcasts from this process, for the enroll and auth actions.
        _mgr.registerReceiver(this, filter);
    }

    /**
     *
     * @param context needed to get aws identity pool id
     * @param params needed for enrollment store, media store and state files
     * @param outFileName name of the queued file
     */
    public static void uploadEnrollments(Context context, EnrollParams params, String outFileName) {
        // Both stores must be FileEnrollmentStore, or these casts throw ClassCastException.
        File enrollFile = ((FileEnrollmentStore) params.getEnrollmentStore()).getFile();
        File photoFile = ((FileEnrollmentStore) params.getMediaStore()).getFile();
        File passwordFile = params.getAuthStatePath();
        // The enrollment, media and auth state files are queued together under outFileName.
        DataLoggingService.addFilesToQueue(context,
                "enrollments",
                new File[] {enrollFile, photoFile, passwordFile},
                outFileName, false, params.getEncryptor());
    }

    public void destroy() {
        _mgr.unregisterReceiver(this);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    /**
     * Gets an File object from intent.
     *
     * @param intent Intent which may contain the file extra needed.
     * @param fileExtraKey Extra String key name.
     * @return File object.
     */
    public File getFileExtra(Intent intent, String fileExtraKey) {
        String tmpFileName = intent.getStringExtra(fileExtraKey);
        File tmpFile = null;
        if (tmpFileName != null) {
            tmpFile = new File(tmpFileName);
        }
        return tmpFile;
    }

    /**
     * Handles results from enroll and authentication sessions by queueing their logs,
     * and for completed enrollments, the enrollment files, for upload.
     *
     * @param context Application context.
     * @param intent Intent given to the receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Assumes every broadcast carries a RecognizerSessionResult; without one this throws
        // NullPointerException.
        RecognizerSessionResult result = intent.getParcelableExtra(RecognizerSessionResult.FIELD_NAME);
        SmmaParams params = (SmmaParams) result.getParams();
        File logFile = result.getSessionLogPath();
        // Metadata is written into the log before it is queued, so it goes out with the log.
        ContextUtils.writeAppMetadataJSON(context, logFile);
        // enroll file upload
        if ( intent.getAction().equals(_enrollBroadcast) ) {
            DataLoggingService.moveFileToQueue(context,
                    "enrollLogs",
                    logFile,
                    logFile.getName());

            // Enrollment files go out only for completed sessions with a file-backed store, named
            // after the session log so the two match.
            if ((result.getExitReason() == ExitReason.Completed)
                    && (params.getEnrollmentStore() instanceof FileEnrollmentStore)) {
                uploadEnrollments(context, (EnrollParams) params, logFile.getName());
            }
        }
        else if ( intent.getAction().equals(_authBroadcast) ) {
            DataLoggingService.moveFileToQueue(context,
                    "authLogs",
                    logFile,
                    logFile.getName());
        }
    }
}
