package com.veldenia.smma.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.vvutils.R;

/**
 * The dialog that tells why a session ended without a result; the fragment adds its buttons.
 */
public class RecognizerFragmentErrorDialog extends AlertDialog.Builder {
    public RecognizerFragmentErrorDialog(Context context, SmmaParams params, ExitReason reason) {
        super(context, R.style.VVDialogStyle);
        setTitle(R.string.bad_error_title);
        setMessage(getMessageId(reason));
    }

    public static int getMessageId(ExitReason reason) {
        switch (reason) {
            case Perms: return R.string.perms_error;
            case TimedOut:
            case SilenceTimedOut: return R.string.timeout_error;
            case DiskSpace: return R.string.disk_space_error;
            case MediaUnavailable: return R.string.camera_audio_error;
            case NoEnrollments: return R.string.no_enrollments_error;
            default: return R.string.unexpected_error;
        }
    }
}
