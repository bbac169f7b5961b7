/*
 * Defines an approval flow: requestApproval resolves asynchronously to an ActionIntents, and
 * launchResolution starts it through an activity result launcher.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

public interface ApprovalClient {

    Task<ActionIntents> requestApproval();

    boolean launchResolution(
            ActionIntents info,
            ActivityResultLauncher<IntentSenderRequest> approvalResultActivityLauncher,
            AppUpdateOptions appUpdateOptions) throws IntentSender.SendIntentException;

}
