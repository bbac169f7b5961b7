package unnamed;

import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

/**
 * requestApproval delivers ActionIntents as a Task. launchResolution starts the flow and throws
 * SendIntentException when the intent cannot be sent.
 */
public interface ApprovalClient {

    Task<ActionIntents> requestApproval();

    boolean launchResolution(
            ActionIntents info,
            ApprovalLauncher approvalResultActivityLauncher,
            AppUpdateOptions appUpdateOptions) throws IntentSender.SendIntentException;

}
